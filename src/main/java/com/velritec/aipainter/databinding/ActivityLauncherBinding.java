/*
 * Wraps the LinearLayout passed to the constructor and returns that same view from getRoot,
 * meeting ViewBinding with no other fields.
 */
package com.velritec.aipainter.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityLauncherBinding implements ViewBinding {
  public final LinearLayout rootView;

  public ActivityLauncherBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
