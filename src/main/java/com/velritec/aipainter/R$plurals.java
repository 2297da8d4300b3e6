/*
 * Declares an empty final class with no fields or methods.
 */
package com.velritec.aipainter;

public final class R$plurals {
}
