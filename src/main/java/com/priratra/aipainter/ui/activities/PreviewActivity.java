/*
 * Shows one generated picture with its description and a readable style name, all taken from the
 * PreviewDataBean passed in the intent extra "data". setupData turns the bean's style key into a
 * display name and stores it in styleName. Domestic builds look the key up in
 * IndexViewModel.styles, and other builds use a fixed table of string resources. setupViews then
 * writes styleName into both the style and title views, so the resolved name appears there only if
 * setupData has already run. Permission results are forwarded to PermissionHelper, which holds a
 * shared tip dialog and a one-shot pending callback.
 */
package com.priratra.aipainter.ui.activities;

import kotlin.Pair;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.velritec.aipainter.databinding.ActivityPreviewBinding;
import com.priratra.aipainter.base.BaseVMActivity;
import com.priratra.aipainter.ui.model.IndexViewModel;
import com.priratra.aipainter.ui.view.WaterMarkAIView;
import com.priratra.globallibs.base.BaseFragmentDialog;
import com.priratra.globallibs.ui.dialog.TopTipDialog;

import app.bean.PreviewDataBean;
import app.bean.StyleBean;

import app.ui.listeners.PreviewClickListener;

import app.core.AppHolder;

import config.AppContextHolder;

import permission.PermissionHelper;

import utils.AppUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class PreviewActivity extends BaseVMActivity<ActivityPreviewBinding> {
    public static final int INITIAL_STATE;
    public ActivityPreviewBinding binding;
    public boolean isLoaded;
    public PreviewDataBean previewData;
    /**
     * Stays empty when the intent carries no bean or the bean has no style.
     */
    public String styleName = "";

    static {
        INITIAL_STATE = 0;
    }

    @Override
    public final void initImmersionBar() {
        setupImmersionBar(getBinding().statusBar, false);
    }

    @Override
    public final void setupData() {
        // getParcelableExtra returns null when the extra is absent, and the null check below ends
        // setup in that case.
        previewData = (PreviewDataBean) getIntent().getParcelableExtra("data");

        PreviewDataBean data = previewData;
        if (data == null) {
            return;
        }
        String style = data.style;
        if (style == null) {
            return;
        }

        AppHolder.getInstance();
        String targetName;
        if (AppUtils.isDomesticVersion()) {
            // The loop does not stop at a match, so if two entries share the key, the later
            // entry's dsc wins. With a null styles value, targetName stays null.
            List<StyleBean> styles = (List<StyleBean>) IndexViewModel.styles.getValue();
            targetName = null;
            if (styles != null) {
                ArrayList<Object> results = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(styles, 10));
                for (StyleBean styleBean : styles) {
                    if (kotlin.jvm.internal.Intrinsics.areEqual(styleBean.key, style)) {
                        targetName = styleBean.dsc;
                    }
                    results.add(kotlin.Unit.INSTANCE);
                }
            }
        } else {
            // Chinese style keys mapped to their localized labels
            Pair[] pairs = new Pair[17];
            pairs[0] = new Pair("动漫", getString(2131755222));
            pairs[1] = new Pair("卡通画", getString(2131755606));
            pairs[2] = new Pair("古风", getString(2131755225));
            pairs[3] = new Pair("水彩画", getString(2131756964));
            pairs[4] = new Pair("未来主义", getString(2131755694));
            pairs[5] = new Pair("像素风格", getString(2131756580));
            pairs[6] = new Pair("概念艺术", getString(2131756592));
            pairs[7] = new Pair("油画", getString(2131756561));
            pairs[8] = new Pair("赛博朋克", getString(2131755640));
            pairs[9] = new Pair("二次元", getString(2131755221));
            pairs[10] = new Pair("超现实主义", getString(2131756763));
            pairs[11] = new Pair("写实风格", getString(2131756674));
            pairs[12] = new Pair("蒸汽波艺术", getString(2131756955));
            pairs[13] = new Pair("浮世绘", getString(2131756949));
            pairs[14] = new Pair("low poly", getString(2131756318));
            pairs[15] = new Pair("巴洛克风格", getString(2131755236));
            pairs[16] = new Pair("洛丽塔风格", getString(2131755222));
            // Copies the 17 pairs into a map. A style key outside those entries makes map.get
            // return null.
            LinkedHashMap<Object, Object> map = new LinkedHashMap<>(kotlin.collections.MapsKt.mapCapacity(17));
            for (int index = 0; index < 17; index++) {
                Pair pair = pairs[index];
                map.put(pair.getFirst(), pair.getSecond());
            }
            targetName = (String) map.get(style);
        }
        // An empty key becomes the matched name or, failing that, the fallback string resource. A
        // non-empty key is replaced only when a name was found. For example, an unlisted key "abc"
        // is kept as "abc".
        if (kotlin.jvm.internal.Intrinsics.areEqual(style, "")) {
            if (targetName == null) {
                style = getString(2131756560);
            } else {
                style = targetName;
            }
        } else if (targetName != null) {
            style = targetName;
        }
        styleName = style;
    }

    @Override
    public final void setupListeners() {
        // Each of the seven views gets a PreviewClickListener with its own code from 0 to 6. The
        // listener uses that code to pick the action.
        getBinding().back.setOnClickListener(new PreviewClickListener(this, 0));
        getBinding().copyPrompt.setOnClickListener(new PreviewClickListener(this, 1));
        getBinding().reportEntry.setOnClickListener(new PreviewClickListener(this, 2));
        getBinding().retryText.setOnClickListener(new PreviewClickListener(this, 3));
        getBinding().saveText.setOnClickListener(new PreviewClickListener(this, 4));
        getBinding().previewLoginBtn.setOnClickListener(new PreviewClickListener(this, 5));
        getBinding().vipHdLayout.setOnClickListener(new PreviewClickListener(this, 6));
    }

    @Override
    public final void setupViews() {
        // Domestic builds hide reportEntry, although its click listener is still attached.
        if (AppUtils.isDomesticVersion()) {
            getBinding().reportEntry.setVisibility(View.GONE);
        }
        // With no bean the text is set to null, which a TextView shows as empty.
        TextView textView = getBinding().dscText;
        PreviewDataBean data = previewData;
        String picture = null;
        textView.setText(data != null ? data.dsc : null);

        if (previewData != null) {
            // The image is loaded only when a bean exists, and its pic may still be null.
            WaterMarkAIView markView = getBinding().previewLayout;
            if (previewData != null) {
                picture = previewData.pic;
            }
            markView.setImageURI(picture);
        }

        // The resolved style name is shown twice, as the style label and as the screen title.
        getBinding().style.setText(styleName);
        getBinding().title.setText(styleName);
    }

    @Override
    public final void initBinding() {
        // Same lookup scheme as the other screens. missingId tracks the first absent child, and
        // all 12 found views go into the binding.
        View root = getLayoutInflater().inflate(2131427368, null, false);
        int missingId = 2131230854;
        FrameLayout back = ViewBindings.findChildViewById(root, 2131230854);
        if (back != null) {
            missingId = 2131230989;
            LinearLayout copyPrompt = ViewBindings.findChildViewById(root, 2131230989);
            if (copyPrompt != null) {
                missingId = 2131231043;
                TextView dscText = ViewBindings.findChildViewById(root, 2131231043);
                if (dscText != null) {
                    missingId = 2131231215;
                    LinearLayout reportEntry = ViewBindings.findChildViewById(root, 2131231215);
                    if (reportEntry != null) {
                        missingId = 2131231409;
                        WaterMarkAIView previewLayout = ViewBindings.findChildViewById(root, 2131231409);
                        if (previewLayout != null) {
                            missingId = 2131231450;
                            FrameLayout previewLoginBtn = ViewBindings.findChildViewById(root, 2131231450);
                            if (previewLoginBtn != null) {
                                missingId = 2131231483;
                                TextView retryText = ViewBindings.findChildViewById(root, 2131231483);
                                if (retryText != null) {
                                    missingId = 2131231503;
                                    TextView saveText = ViewBindings.findChildViewById(root, 2131231503);
                                    if (saveText != null) {
                                        missingId = 2131231572;
                                        View statusBar = ViewBindings.findChildViewById(root, 2131231572);
                                        if (statusBar != null) {
                                            missingId = 2131231575;
                                            TextView style = ViewBindings.findChildViewById(root, 2131231575);
                                            if (style != null) {
                                                missingId = 2131231637;
                                                TextView title = ViewBindings.findChildViewById(root,
                                                        2131231637);
                                                if (title != null) {
                                                    missingId = 2131231782;
                                                    LinearLayout vipHdLayout = ViewBindings.findChildViewById(root,
                                                            2131231782);
                                                    if (vipHdLayout != null) {
                                                        binding = new ActivityPreviewBinding((LinearLayout) root, back,
                                                                copyPrompt, dscText, reportEntry, previewLayout, previewLoginBtn,
                                                                retryText, saveText, statusBar, style,
                                                                title, vipHdLayout);
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode,
                                                 String[] permissions,
                                                 int[] grantResults) {
        // Any exception from this helper call is caught and dropped, so the dialog and callback
        // handling below still run.
        try {
            com.bytedance.msdk.core.am.InlineHelpers.onPermissionsResult(AppContextHolder.context);
        } catch (Exception e) {
        }

        // The shared tip dialog is dismissed and cleared whatever the request code is.
        TopTipDialog dialog = PermissionHelper.tipDialog;
        if (dialog != null) {
            BaseFragmentDialog.dismissSafely(dialog);
            PermissionHelper.tipDialog = null;
        }

        // The pending callback is answered only for request codes 21289 and 21290. It is cleared
        // after a single answer, so a later result cannot fire it again.
        if (PermissionHelper.pendingCallback != null &&
                (requestCode == 21290 ||
                        requestCode == 21289)) {

            if (PermissionHelper.allGranted(permissions)) {
                PermissionHelper.pendingCallback.onResult(true);
            } else {
                PermissionHelper.pendingCallback.onResult(false);
                // On refusal, a tip is shown for the first permission in the request.
                PermissionHelper.showPermissionTip(this, permissions[0]);
            }
            PermissionHelper.pendingCallback = null;
        }
        // The framework handler runs last, after the helper state has been updated.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public final ActivityPreviewBinding getBinding() {
        return binding;
    }
}
