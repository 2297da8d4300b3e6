/*
 * Declares an empty final class; it has no constants or methods.
 */
package com.velritec.aipainter;

public final class R$xml {
}
