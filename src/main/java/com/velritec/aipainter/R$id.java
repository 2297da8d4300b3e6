/*
 * Declares an empty final class holding no constants or methods.
 */
package com.velritec.aipainter;

public final class R$id {
}
