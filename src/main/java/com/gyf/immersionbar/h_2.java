package com.gyf.immersionbar;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * The app's R8-renamed calls of the ImmersionBar library class
 * (com.gyf.immersionbar.ImmersionBar), handed on to the served library.
 * j/k = with(Activity)/with(Fragment), h(boolean) = statusBarDarkFont, h.f = statusBarView,
 * l = fitsStatusBarType (3 = fits the status-bar view), d() = init().
 */
public final class h_2 {
    /** The bar parameters the callers write (mBarParams). */
    public static final class Params {
        public View f;
    }

    private final ImmersionBar bar;
    public final Params h = new Params();
    public int l;

    private h_2(ImmersionBar bar) {
        this.bar = bar;
    }

    public static h_2 j(Activity activity) {
        return new h_2(ImmersionBar.with(activity));
    }

    public static h_2 k(Fragment fragment) {
        return new h_2(ImmersionBar.with(fragment));
    }

    public h_2 h(boolean darkFont) {
        bar.statusBarDarkFont(darkFont);
        return this;
    }

    public void d() {
        if (l == 3 && h.f != null) {
            bar.statusBarView(h.f);
        }
        bar.init();
    }
}
