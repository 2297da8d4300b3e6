/*
 * Declares an empty final class holding no fields or methods.
 */
package com.velritec.aipainter;

public final class R$string {
}
