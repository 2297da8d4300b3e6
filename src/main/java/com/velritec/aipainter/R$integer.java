/*
 * Declares an empty final class, with no fields or methods defined.
 */
package com.velritec.aipainter;

public final class R$integer {
}
