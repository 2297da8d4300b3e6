package com.priratra.globallibs.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.d_2;
import com.priratra.globallibs.R;
import com.priratra.globallibs.base.BaseFragmentDialog;

import app.login.LanguageClickListener;

import analytics.Analytics;

import utils.AppUtils;

/**
 * Language picker that shows a checkmark beside the stored language code.
 */
public class SelectLanguageDialog extends BaseFragmentDialog {
    public static final int UNSET_VALUE = 0;
    public String selectedLanguage;
    public View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 设置对话框样式
        setStyle(STYLE_NO_TITLE, R.style.SpaceSplitDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Analytics.trackScreen("选择语言");
        rootView = inflater.inflate(R.layout.dialog_select_language, null);

        // Read once per view creation; if nothing is stored and this is null, the equals calls
        // below return false, so no checkmark shows.
        selectedLanguage = d_2.q("user_selected_language");

        // 添加关闭按钮点击事件
        rootView.findViewById(2131230899).setOnClickListener(new LanguageClickListener(this, 0));

        rootView.findViewById(R.id.select_zh).setOnClickListener(new LanguageClickListener(this, 2));
        rootView.findViewById(R.id.select_en).setOnClickListener(new LanguageClickListener(this, 3));
        rootView.findViewById(R.id.select_fr).setOnClickListener(new LanguageClickListener(this, 4));
        rootView.findViewById(R.id.select_ru).setOnClickListener(new LanguageClickListener(this, 5));
        rootView.findViewById(R.id.select_ja).setOnClickListener(new LanguageClickListener(this, 6));
        rootView.findViewById(R.id.select_de).setOnClickListener(new LanguageClickListener(this, 7));
        rootView.findViewById(R.id.select_es).setOnClickListener(new LanguageClickListener(this, 8));
        rootView.findViewById(R.id.select_it).setOnClickListener(new LanguageClickListener(this, 9));
        rootView.findViewById(R.id.select_pt).setOnClickListener(new LanguageClickListener(this, 10));
        // Codes do not follow layout order: close uses 0, pl uses 1, and the rest take 2 to 10 in
        // the order listed.
        rootView.findViewById(R.id.select_pl).setOnClickListener(new LanguageClickListener(this, 1));

        // Checkmarks are set only here; after selectedLanguage changes, updateCheckmarks must run
        // again.
        updateCheckmarks();

        return rootView;
    }

    /**
     * Comparison is exact and case-sensitive, with the literal code as receiver.
     */
    public final void updateCheckmark(int viewId, String languageCode) {
        View checkmark = rootView.findViewById(viewId);
        if (languageCode.equals(selectedLanguage)) {
            checkmark.setVisibility(View.VISIBLE);
        } else {
            checkmark.setVisibility(View.GONE);
        }
    }

    public final void updateCheckmarks() {
        AppUtils.log(null, "selectedLanguageCode = " + selectedLanguage);

        // Each checkmark id is paired with one code; adding a language needs both a listener above
        // and a pair here.
        updateCheckmark(2131231199, "en");
        updateCheckmark(2131231198, "de");
        updateCheckmark(2131231200, "es");
        updateCheckmark(2131231208, "pt");
        updateCheckmark(2131231201, "fr");
        updateCheckmark(2131231207, "pl");
        updateCheckmark(2131231210, "ru");
        updateCheckmark(2131231202, "it");
        updateCheckmark(2131231196, "zh");
        updateCheckmark(2131231203, "ja");
    }
}
