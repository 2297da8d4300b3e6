/*
 * Declares an empty final class; it holds no fields or methods.
 */
package com.velritec.aipainter;

public final class R$animator {
}
