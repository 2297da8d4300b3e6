/*
 * Declares one public int array, RoundImageView, of seven fixed values.
 */
package com.velritec.aipainter;

public final class R$styleable {
  public static final int[] RoundImageView = {
    2130903346, 2130903739, 2130903740, 2130903741, 2130903742, 2130903743, 2130903744
  };
}
