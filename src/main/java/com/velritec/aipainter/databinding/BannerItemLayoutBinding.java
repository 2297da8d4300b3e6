/*
 * Meets ViewBinding without holding any views; getRoot always returns null.
 */
package com.velritec.aipainter.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class BannerItemLayoutBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }

}
