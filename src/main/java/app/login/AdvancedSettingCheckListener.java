/*
 * Reacts to a toggle on an IndexFragment by showing or hiding its advancedSetting panel. The
 * checked state is first copied into the fragment's isLoading field. A checked toggle then hands
 * the panel to ViewExpander, and an unchecked one animates the panel's height down to zero over
 * 200 ms.
 */
package app.login;

import android.view.animation.Animation;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.priratra.aipainter.ui.fragment.IndexFragment;

import support.HeightAnimation;
import kotlin.jvm.internal.Intrinsics;
import common.ViewExpander;

public final class AdvancedSettingCheckListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * Held as a plain Fragment and cast on every change.
     */
    public final Fragment fragment;

    public AdvancedSettingCheckListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The constructor accepts any Fragment, but this cast throws ClassCastException unless the
        // fragment is an IndexFragment.
        IndexFragment indexFragment = (IndexFragment) fragment;
        indexFragment.isLoading = isChecked;
        if (isChecked) {
            LinearLayout layout = indexFragment.getBinding().advancedSetting;
            Intrinsics.checkNotNull(layout, "advancedSetting");

            // Expanding is left to ViewExpander with advancedFlag.
            ViewExpander.expandView(indexFragment.advancedFlag, layout);
        } else {
            LinearLayout advancedSetting = indexFragment.getBinding().advancedSetting;
            Intrinsics.checkNotNull(advancedSetting, "advancedSetting");

            // collapse from the current height down to 0
            int initialHeight = advancedSetting.getMeasuredHeight();
            // The collapse starts from the size last measured. For example, a panel measured at
            // 480 px shrinks from 480 to 0.
            Animation animation = new HeightAnimation(advancedSetting, initialHeight, 0);
            animation.setDuration(200);

            advancedSetting.startAnimation(animation);
        }
    }
}
