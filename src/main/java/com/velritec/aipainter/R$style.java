/*
 * Declares an empty final class with nothing declared inside it.
 */
package com.velritec.aipainter;

public final class R$style {
}
