package common;

import android.view.View;

import support.HeightAnimation;

/** Opens a collapsed panel to the height it had when first laid out. */
public final class ViewExpander {
    private ViewExpander() {
    }

    public static void expandView(int targetHeight, View view) {
        HeightAnimation animation = new HeightAnimation(view, view.getMeasuredHeight(), targetHeight);
        animation.setDuration(200L);
        view.startAnimation(animation);
    }
}
