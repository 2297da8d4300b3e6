/*
 * Builds in code a horizontal row of a check box and a text whose two clickable spans open the
 * agreement page or the policy page through MultiTypeHolder's web dialog holder. setAgree sets the
 * public agreed flag and the box's mark together. Each span looks up the hosting Activity only
 * when it is tapped, by unwrapping the view's context.
 */
package com.priratra.globallibs.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.MultiTypeHolder;

/**
 * The "I agree to the user agreement and privacy policy" row of the login and privacy dialogs: a
 * check box and a text whose two links open the agreement and the policy pages.
 */
public class AgreeUserAgreement extends LinearLayout {
    public boolean agreed;
    private final CheckBox box;

    public AgreeUserAgreement(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        box = new CheckBox(context);
        // Not clickable, so taps never toggle the mark; setAgree sets it, while writing agreed
        // directly leaves the box as it was.
        box.setClickable(false);
        addView(box);
        TextView text = new TextView(context);
        SpannableStringBuilder s = new SpannableStringBuilder("我已阅读并同意");
        // The lead text is 7 chars long, so this label's span covers 7 to 13. The joiner then sits
        // at 13, and the policy label covers 14 to 20.
        link(s, "《用户协议》", true);
        s.append("和");
        link(s, "《隐私政策》", false);
        text.setText(s);
        // Without LinkMovementMethod the ClickableSpans would receive no taps.
        text.setMovementMethod(LinkMovementMethod.getInstance());
        addView(text);
    }

    public void setAgree(boolean agree) {
        agreed = agree;
        box.setChecked(agree);
    }

    private void link(SpannableStringBuilder s, String label, boolean agreement) {
        int start = s.length();
        s.append(label);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended right after the label, such as the joiner,
        // out of the span.
        s.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Activity activity = activity();
                // With no Activity anywhere in the context chain, the click is dropped and no
                // dialog opens.
                if (activity == null) {
                    return;
                }
                if (agreement) {
                    MultiTypeHolder.getWebDialogHolder().showAgreementDialog(activity);
                } else {
                    MultiTypeHolder.getWebDialogHolder().showPrivacyPolicyDialog(activity);
                }
            }
        }, start, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private Activity activity() {
        Context context = getContext();
        // Walks down base contexts until it reaches an Activity. It stops at the first context
        // that is not a wrapper, and the method then returns null.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }
}
