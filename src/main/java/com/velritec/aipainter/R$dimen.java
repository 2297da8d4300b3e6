/*
 * Declares an empty final class with no constants in it.
 */
package com.velritec.aipainter;

public final class R$dimen {
}
