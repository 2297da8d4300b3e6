/*
 * Text view that picks its gravity from the laid-out line count: centered when the text fits on
 * one line, start-aligned when it wraps.
 */
package com.priratra.globallibs.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class AutoAlignTextView extends AppCompatTextView {
    public AutoAlignTextView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The line count is read after super.onLayout so it reflects the width just laid out;
        // empty text has 0 lines and is centered.
        super.onLayout(changed, left, top, right, bottom);
        // Center a single line, start-align wrapped text
        if (getLineCount() <= 1) {
            setGravity(Gravity.CENTER);
        } else {
            setGravity(Gravity.START);
        }
    }
}
