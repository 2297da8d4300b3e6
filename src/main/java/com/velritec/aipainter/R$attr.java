/*
 * Declares an empty final class without any constants or methods.
 */
package com.velritec.aipainter;

public final class R$attr {
}
