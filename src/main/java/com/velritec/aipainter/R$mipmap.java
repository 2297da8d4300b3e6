/*
 * Declares an empty final class; it carries no fields or methods.
 */
package com.velritec.aipainter;

public final class R$mipmap {
}
