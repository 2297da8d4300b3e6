/*
 * Declares an empty final class with no constants or methods.
 */
package com.velritec.aipainter;

public final class R$layout {
}
