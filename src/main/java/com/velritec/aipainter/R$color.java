/*
 * Declares an empty final class that contains no fields or methods.
 */
package com.velritec.aipainter;

public final class R$color {
}
