/*
 * Declares an empty final class; it defines no fields or methods.
 */
package com.velritec.aipainter;

public final class R$drawable {
}
