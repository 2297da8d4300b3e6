/*
 * Declares an empty final class; no constants or methods appear.
 */
package com.velritec.aipainter;

public final class R$raw {
}
