/*
 * Declares an empty final class that defines no constants at all.
 */
package com.velritec.aipainter;

public final class R$navigation {
}
