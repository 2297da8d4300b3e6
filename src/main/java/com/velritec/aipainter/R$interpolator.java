/*
 * Declares an empty final class; nothing is declared inside it.
 */
package com.velritec.aipainter;

public final class R$interpolator {
}
