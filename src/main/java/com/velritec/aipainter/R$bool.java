/*
 * Declares an empty final class; no constants are defined here.
 */
package com.velritec.aipainter;

public final class R$bool {
}
