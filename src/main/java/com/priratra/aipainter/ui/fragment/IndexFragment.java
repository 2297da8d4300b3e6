/*
 * Builds the main painting screen from a layout whose views are looked up by numeric id and held
 * in a FragmentIndexBinding, then fills it from the session config and the IndexViewModel's
 * LiveData. The base class drives it through hook methods. Each hook uses getBinding, so
 * initBinding must have run first, or getBinding throws. afterSetup reads the config's painter
 * section to set the model type, option labels, resolutions, the prompt length and a two-column
 * preview grid. setupViews, setupData, setupListeners and setupObservers load the view model,
 * attach listeners and observers, and build the style list. Listeners are created with this
 * fragment and reach its public fields. submitRequest sends the prompt job, uploading the picked
 * image first when there is one, and loadRotatedBitmap turns a picked image into a compressed,
 * upright Bitmap.
 */
package com.priratra.aipainter.ui.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.text.Editable;
import android.text.InputFilter;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewbinding.ViewBindings;

import config.AppContextHolder;

import app.bean.PreviewDataBean;

import com.velritec.aipainter.databinding.FragmentIndexBinding;
import com.priratra.aipainter.adapter.ArtistAdapter;
import com.priratra.aipainter.adapter.AtmosphereAdapter;
import com.priratra.aipainter.adapter.CompositionLightAdapter;
import com.priratra.aipainter.adapter.IdeaAdapter;
import com.priratra.aipainter.adapter.PaintingSpeciesAdapter;
import com.priratra.aipainter.adapter.StyleAdapter;
import com.priratra.aipainter.base.BaseVMFragment;
import com.priratra.aipainter.ui.model.IndexViewModel;
import com.priratra.aipainter.ui.view.CircleImageView;
import com.priratra.globallibs.base.BaseFragmentDialog;
import com.priratra.globallibs.business.FileUploader;
import com.priratra.globallibs.business.SessionManager;
import com.priratra.globallibs.ui.dialog.Loading;
import com.priratra.globallibs.ui.dialog.TopTipDialog;

import kotlin.jvm.internal.Intrinsics;
import common.ImageHelper;
import common.ViewExpander;

import app.net.model.AppConfig;

import app.core.AppHolder;

import app.index.ImageUploadCallback;
import app.index.IndexClickListener;
import app.index.IndexUiUpdater;
import app.index.JobSubmitter;
import app.index.LayoutHeightCapture;
import app.index.PromptTextWatcher;
import app.index.StyleSelectListener;

import app.ui.listeners.ObserverAdapter;
import app.ui.listeners.PlaceholderClickListener;

import media.CompressOptions;
import media.UriUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import permission.PermissionHelper;

import state.AppState;
import support.HeightAnimation;
import support.ModelType;
import support.RecyclerHelper;

import app.login.AdvancedSettingCheckListener;

import utils.AppUtils;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The public fields are shared state: listener objects such as IndexClickListener,
 * StyleSelectListener and JobSubmitter are given this fragment, and the methods below read the
 * fields each time they run rather than caching them.
 */
public final class IndexFragment extends BaseVMFragment<FragmentIndexBinding> {
    public static int initialSelection;
    public boolean isLoading;
    /**
     * Replaced by a new adapter on every updateStyleAdapter call and null before the first one;
     * setupListeners throws an uninitialized-property exception if it is still null when read.
     */
    public StyleAdapter styleAdapter;
    /**
     * Flipped at the end of every updateStyleAdapter call, so its value at call time picks the
     * list for that call and the next call shows the other one. It starts false, so the first call
     * shows the short list.
     */
    public boolean showAllStyles;
    /**
     * Filled from the config's "keywords" array in afterSetup; entries are appended and the list
     * is never cleared here, so each afterSetup run adds its entries again.
     */
    public final ArrayList<String> keywords = new ArrayList<>();
    /**
     * selectedStyle, selectedType and selectedResolution start with these literal defaults, and
     * nothing in this class writes them after construction.
     */
    public String selectedStyle = "二次元";
    public String selectedType = "二次元";
    public String selectedResolution = "1024*1024";
    /**
     * Filled by afterSetup with optString, so a non-string entry is added in its string form
     * rather than rejected. Like keywords, it is appended to without clearing.
     */
    public final ArrayList<String> resolutions = new ArrayList<>();
    /**
     * Passed unchanged to ViewExpander.expandView when the advanced switch is found checked in
     * setupData.
     */
    public int advancedFlag;
    /**
     * Checked by submitRequest: null sends the job at once, while a non-null value makes the image
     * upload run first.
     */
    public Uri imageUri;
    /**
     * Assigned only in initBinding; read through getBinding, which refuses a null value.
     */
    public FragmentIndexBinding binding;

    @Override
    public final FragmentIndexBinding getBinding() {
        // The field is copied to a local, so the value that passes the null check is the same one
        // returned.
        FragmentIndexBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        // throwUninitializedPropertyAccessException always throws, so the following throw null
        // only satisfies the compiler and is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void initImmersionBar() {
        // Passes the top divider view and Boolean.FALSE to the base class's applyStatusBar.
        // Calling getBinding here means the binding must already exist when the base class invokes
        // this hook.
        applyStatusBar(getBinding().dividerView, Boolean.FALSE);
    }

    @Override
    public final void initBinding() {
        // Inflates without a parent and without attaching, so the fragment owns the returned tree.
        // The cast to LinearLayout at the binding constructor requires the layout's root to be
        // one.
        View root = getLayoutInflater().inflate(2131427435, null, false);
        // missingId is set to each view's id just before that view is looked up. When a lookup
        // returns null, control drops out of every nested if with missingId still naming that
        // view, and the exception below reports it. The initial value matches the first lookup.
        int missingId = 2131230815;
        TextView titleText = ViewBindings.findChildViewById(root, 2131230815);
        if (titleText != null) {
            missingId = 2131230817;
            LinearLayout advancedSetting = ViewBindings.findChildViewById(root, 2131230817);
            if (advancedSetting != null) {
                missingId = 2131230818;
                SwitchCompat visibilitySwitch = ViewBindings.findChildViewById(root, 2131230818);
                if (visibilitySwitch != null) {
                    missingId = 2131230840;
                    RecyclerView artist = ViewBindings.findChildViewById(root, 2131230840);
                    if (artist != null) {
                        missingId = 2131230841;
                        FrameLayout tagContainer = ViewBindings.findChildViewById(root, 2131230841);
                        if (tagContainer != null) {
                            missingId = 2131230842;
                            TextView emptyText = ViewBindings.findChildViewById(root, 2131230842);
                            if (emptyText != null) {
                                missingId = 2131230845;
                                FrameLayout styleContainer = ViewBindings.findChildViewById(root, 2131230845);
                                if (styleContainer != null) {
                                    missingId = 2131230846;
                                    TextView styleTitleText = ViewBindings.findChildViewById(root, 2131230846);
                                    if (styleTitleText != null) {
                                        missingId = 2131230847;
                                        RecyclerView atmospheres = ViewBindings.findChildViewById(root, 2131230847);
                                        if (atmospheres != null) {
                                            missingId = 2131230941;
                                            FrameLayout ideaContainer = ViewBindings.findChildViewById(root, 2131230941);
                                            if (ideaContainer != null) {
                                                missingId = 2131230973;
                                                RecyclerView compositionLight = ViewBindings.findChildViewById(root, 2131230973);
                                                if (compositionLight != null) {
                                                    missingId = 2131230974;
                                                    FrameLayout worksContainer = ViewBindings.findChildViewById(root, 2131230974);
                                                    if (worksContainer != null) {
                                                        missingId = 2131230975;
                                                        TextView worksTitleText = ViewBindings.findChildViewById(root, 2131230975);
                                                        if (worksTitleText != null) {
                                                            missingId = 2131231007;
                                                            ImageView addImage = ViewBindings.findChildViewById(root, 2131231007);
                                                            if (addImage != null) {
                                                                missingId = 2131231015;
                                                                AppCompatEditText promptEditText = ViewBindings.findChildViewById(root, 2131231015);
                                                                if (promptEditText != null) {
                                                                    missingId = 2131231139;
                                                                    RecyclerView worksRecyclerView = ViewBindings.findChildViewById(root, 2131231139);
                                                                    if (worksRecyclerView != null) {
                                                                        missingId = 2131231150;
                                                                        // Five ids, here and at the next two checks and
                                                                        // later at two more, are only tested for presence.
                                                                        // They are not passed to the binding, but their
                                                                        // absence still fails inflation.
                                                                        if (ViewBindings.findChildViewById(root, 2131231150) != null) {
                                                                            missingId = 2131231162;
                                                                            if (ViewBindings.findChildViewById(root, 2131231162) != null) {
                                                                                missingId = 2131231163;
                                                                                if (ViewBindings.findChildViewById(root, 2131231163) != null) {
                                                                                    missingId = 2131231173;
                                                                                    ImageView clearImage = ViewBindings.findChildViewById(root, 2131231173);
                                                                                    if (clearImage != null) {
                                                                                        missingId = 2131231174;
                                                                                        LinearLayout toolbarLayout = ViewBindings.findChildViewById(root, 2131231174);
                                                                                        if (toolbarLayout != null) {
                                                                                            missingId = 2131231176;
                                                                                            LinearLayout bottomLayout = ViewBindings.findChildViewById(root, 2131231176);
                                                                                            if (bottomLayout != null) {
                                                                                                missingId = 2131231177;
                                                                                                LinearLayout vipLayout = ViewBindings.findChildViewById(root, 2131231177);
                                                                                                if (vipLayout != null) {
                                                                                                    missingId = 2131231179;
                                                                                                    TextView vipTitleText = ViewBindings.findChildViewById(root, 2131231179);
                                                                                                    if (vipTitleText != null) {
                                                                                                        missingId = 2131231180;
                                                                                                        TextView vipPriceText = ViewBindings.findChildViewById(root, 2131231180);
                                                                                                        if (vipPriceText != null) {
                                                                                                            missingId = 2131231181;
                                                                                                            TextView vipOriginalPriceText = ViewBindings.findChildViewById(root, 2131231181);
                                                                                                            if (vipOriginalPriceText != null) {
                                                                                                                missingId = 2131231182;
                                                                                                                TextView vipDayText = ViewBindings.findChildViewById(root, 2131231182);
                                                                                                                if (vipDayText != null) {
                                                                                                                    missingId = 2131231251;
                                                                                                                    if (ViewBindings.findChildViewById(root, 2131231251) != null) {
                                                                                                                        missingId = 2131231305;
                                                                                                                        ImageView vipImage = ViewBindings.findChildViewById(root, 2131231305);
                                                                                                                        if (vipImage != null) {
                                                                                                                            missingId = 2131231384;
                                                                                                                            RecyclerView paintingSpecies = ViewBindings.findChildViewById(root, 2131231384);
                                                                                                                            if (paintingSpecies != null) {
                                                                                                                                missingId = 2131231385;
                                                                                                                                FrameLayout bannerContainer = ViewBindings.findChildViewById(root, 2131231385);
                                                                                                                                if (bannerContainer != null) {
                                                                                                                                    missingId = 2131231386;
                                                                                                                                    TextView bannerTitleText = ViewBindings.findChildViewById(root, 2131231386);
                                                                                                                                    if (bannerTitleText != null) {
                                                                                                                                        missingId = 2131231409;
                                                                                                                                        FrameLayout extraContainer = ViewBindings.findChildViewById(root, 2131231409);
                                                                                                                                        if (extraContainer != null) {
                                                                                                                                            missingId = 2131231410;
                                                                                                                                            FrameLayout shareContainer = ViewBindings.findChildViewById(root, 2131231410);
                                                                                                                                            if (shareContainer != null) {
                                                                                                                                                missingId = 2131231411;
                                                                                                                                                CircleImageView avatarView = ViewBindings.findChildViewById(root, 2131231411);
                                                                                                                                                if (avatarView != null) {
                                                                                                                                                    missingId = 2131231479;
                                                                                                                                                    RadioButton radioOptionOne = ViewBindings.findChildViewById(root, 2131231479);
                                                                                                                                                    if (radioOptionOne != null) {
                                                                                                                                                        missingId = 2131231480;
                                                                                                                                                        RadioButton radioOptionTwo = ViewBindings.findChildViewById(root, 2131231480);
                                                                                                                                                        if (radioOptionTwo != null) {
                                                                                                                                                            missingId = 2131231481;
                                                                                                                                                            RadioButton radioOptionThree = ViewBindings.findChildViewById(root, 2131231481);
                                                                                                                                                            if (radioOptionThree != null) {
                                                                                                                                                                missingId = 2131231527;
                                                                                                                                                                RadioGroup optionGroup = ViewBindings.findChildViewById(root, 2131231527);
                                                                                                                                                                if (optionGroup != null) {
                                                                                                                                                                    missingId = 2131231566;
                                                                                                                                                                    FrameLayout footerContainer = ViewBindings.findChildViewById(root, 2131231566);
                                                                                                                                                                    if (footerContainer != null) {
                                                                                                                                                                        missingId = 2131231572;
                                                                                                                                                                        View dividerView = ViewBindings.findChildViewById(root, 2131231572);
                                                                                                                                                                        if (dividerView != null) {
                                                                                                                                                                            missingId = 2131231576;
                                                                                                                                                                            RecyclerView footerRecyclerView = ViewBindings.findChildViewById(root, 2131231576);
                                                                                                                                                                            if (footerRecyclerView != null) {
                                                                                                                                                                                missingId = 2131231622;
                                                                                                                                                                                TextView footerTitleText = ViewBindings.findChildViewById(root, 2131231622);
                                                                                                                                                                                if (footerTitleText != null) {
                                                                                                                                                                                    missingId = 2131231617;
                                                                                                                                                                                    if (ViewBindings.findChildViewById(root, 2131231617) != null) {
                                                                                                                                                                                        missingId = 2131231635;
                                                                                                                                                                                        ImageView footerImage = ViewBindings.findChildViewById(root, 2131231635);
                                                                                                                                                                                        if (footerImage != null) {
                                                                                                                                                                                            missingId = 2131231739;
                                                                                                                                                                                            TextView footerSubtitleText = ViewBindings.findChildViewById(root, 2131231739);
                                                                                                                                                                                            if (footerSubtitleText != null) {
                                                                                                                                                                                                missingId = 2131231773;
                                                                                                                                                                                                FrameLayout bottomContainer = ViewBindings.findChildViewById(root, 2131231773);
                                                                                                                                                                                                if (bottomContainer != null) {
                                                                                                                                                                                                    // Reached only when every lookup succeeded. The
                                                                                                                                                                                                    // arguments must follow the FragmentIndexBinding
                                                                                                                                                                                                    // constructor's parameter order exactly, because
                                                                                                                                                                                                    // many share a type, so a swap would compile and
                                                                                                                                                                                                    // bind the wrong view.
                                                                                                                                                                                                    this.binding = new FragmentIndexBinding((LinearLayout) root, titleText, advancedSetting, visibilitySwitch, artist, tagContainer, emptyText, styleContainer, styleTitleText, atmospheres, ideaContainer, compositionLight, worksContainer, worksTitleText, addImage, promptEditText, worksRecyclerView, clearImage, toolbarLayout, bottomLayout, vipLayout, vipTitleText, vipPriceText, vipOriginalPriceText, vipDayText, vipImage, paintingSpecies, bannerContainer, bannerTitleText, extraContainer, shareContainer, avatarView, radioOptionOne, radioOptionTwo, radioOptionThree, optionGroup, footerContainer, dividerView, footerRecyclerView, footerTitleText, footerImage, footerSubtitleText, bottomContainer);
                                                                                                                                                                                                    // Returning here skips the failure path below, which
                                                                                                                                                                                                    // runs only when some lookup returned null.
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
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // names the view rather than a number. It throws Resources.NotFoundException if the id is
        // unknown.
        String resourceName = root.getResources().getResourceName(missingId);
        // Failing here stops the hook chain, so no later hook runs with a half-built binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void afterSetup() {
        ModelType modelType;
        try {
            JSONObject painterConfig;
            try {
                // A null config or a missing session instance surfaces as a NullPointerException
                // caught below, which logs and returns without touching the views.
                AppConfig config = SessionManager.getInstance().config;
                // The getClass call dereferences config so that a null config throws here, inside
                // the NullPointerException handler, rather than later.
                config.getClass();
                try {
                    painterConfig = config.configJson.getJSONObject("aipainter");
                } catch (JSONException e) {
                    // A config without the painter section leaves the tab as the layout has it.
                    AppUtils.logException(e);
                    return;
                }
            } catch (NullPointerException e) {
                // Logs and returns, leaving resolutions, keywords, the model type and the preview
                // grid as they were.
                AppUtils.logException(e);
                return;
            }
            // Unlike the missing painter section, a missing "pics", "keywords", "type",
            // "resolution" or "input" key, or a wrong type, throws JSONException. The outer
            // handler rethrows it, so the fragment fails instead of returning quietly.
            JSONArray pics = painterConfig.getJSONArray("pics");
            JSONArray keywordArray = painterConfig.getJSONArray("keywords");
            AppState appState = AppState.INSTANCE;
            // areEqual is a null-safe equals on the exact string. Any other value, including the
            // same word in another letter case, selects TYPE_OPENAI.
            if (Intrinsics.areEqual(painterConfig.getString("type"), "baidu")) {
                modelType = ModelType.TYPE_BAIDU;
            } else {
                modelType = ModelType.TYPE_OPENAI;
            }
            // The type is written to a static in AppState, so it applies to the whole app and not
            // only to this fragment.
            AppState.type = modelType;
            // The three radio labels come from one of two sets of string resources, chosen by the
            // type read back through getType.
            if (appState.getType() == ModelType.TYPE_BAIDU) {
                getBinding().radioOptionOne.setText(getString(2131756679));
                getBinding().radioOptionTwo.setText(getString(2131756681));
                getBinding().radioOptionThree.setText(getString(2131756683));
            } else {
                getBinding().radioOptionOne.setText(getString(2131756678));
                getBinding().radioOptionTwo.setText(getString(2131756680));
                getBinding().radioOptionThree.setText(getString(2131756682));
            }
            JSONArray resolutionArray = painterConfig.getJSONArray("resolution");
            // setValue delivers synchronously and, as LiveData requires, must run on the main
            // thread. The value becomes the prompt length limit that setupListeners reads.
            IndexViewModel.progress.setValue(painterConfig.getInt("input"));
            // Built here and handed to IdeaAdapter once at the end. It is not kept in a field, so
            // later code cannot add to the grid through this fragment.
            ArrayList ideas = new ArrayList();
            int resolutionCount = resolutionArray.length();
            // Copies the resolution array in order. For example, ["512*512","1024*1024"] adds
            // those two strings after whatever the list already held.
            for (int i = 0; i < resolutionCount; i++) {
                this.resolutions.add(resolutionArray.optString(i));
            }
            int picCount = pics.length();
            // Each pics entry must itself be an array with at least four elements. get(0) to
            // get(3) throw JSONException for a shorter entry, and extra elements are ignored.
            for (int i = 0; i < picCount; i++) {
                // toString accepts non-string elements, so an entry such as ["a","b","c",4]
                // produces the fields "a","b","c","4". The entry is fetched again for each
                // element, but the result is the same.
                String first = pics.getJSONArray(i).get(0).toString();
                String second = pics.getJSONArray(i).get(1).toString();
                String third = pics.getJSONArray(i).get(2).toString();
                String fourth = pics.getJSONArray(i).get(3).toString();
                // The last three constructor arguments are fixed values and are the same for every
                // preview.
                ideas.add(new PreviewDataBean(first, second, third, fourth, 0, 0, 48));
            }
            int keywordCount = keywordArray.length();
            for (int i = 0; i < keywordCount; i++) {
                // getString throws JSONException for a missing index, so the loop stops at the
                // first bad entry and the handler below rethrows it.
                String keyword = keywordArray.getString(i);
                Intrinsics.checkNotNullExpressionValue(keyword, "getString(...)");
                this.keywords.add(keyword);
            }
            FragmentIndexBinding binding = getBinding();
            // Two columns in vertical orientation.
            binding.worksRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            // requireContext throws IllegalStateException if the fragment is not attached, so this
            // hook must run while it is.
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            // A new IdeaAdapter replaces any earlier one, so a repeated afterSetup shows only the
            // ideas built in that run.
            binding.worksRecyclerView.setAdapter(new IdeaAdapter(context, ideas));
        } catch (JSONException e) {
            // The checked JSONException leaves this method unchanged as the original exception.
            // Writing throw before the call tells the compiler that this path does not complete.
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void setupViews() {
        // AppState.freeUsage is app-wide, so every observer of it sees the value posted here.
        MutableLiveData mutableLiveData = AppState.freeUsage;
        // Reads a stored string for the key day_free_usage. A null result posts 0. Otherwise
        // parseInt converts it, and a non-numeric value throws NumberFormatException out of this
        // hook.
        String str = com.bumptech.glide.d_2.q("day_free_usage");
        // postValue is asynchronous: observers get the number on a later main-thread pass, not
        // before this method returns.
        mutableLiveData.postValue(str == null ? 0 : Integer.parseInt(str));
        IndexViewModel model = AppHolder.getIndexViewModel();
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // getClass forces a NullPointerException here if AppHolder returned no view model, even
        // though loadData is then called statically.
        model.getClass();
        IndexViewModel.loadData(context);
        LinearLayout advancedSetting = getBinding().advancedSetting;
        // The panel is made visible before the layout listener is added so that the next layout
        // pass measures it at its full height, which the listener then sees along with this
        // fragment.
        advancedSetting.setVisibility(View.VISIBLE);
        advancedSetting.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutHeightCapture(this, advancedSetting));
    }

    @Override
    public final void setupData() {
        // The first argument is the key the base class's addCallback registers under, and the
        // listener's second argument selects its behaviour. setupObservers registers the same
        // listener class under another key with index 1.
        addCallback(60001, new StyleSelectListener(this, 0));
        // Unchecking before the change listener is attached further down means this reset does not
        // trigger AdvancedSettingCheckListener.
        getBinding().visibilitySwitch.setChecked(false);
        // Right after setChecked(false) this test is false, so in this method only the collapse
        // branch below runs.
        if (getBinding().visibilitySwitch.isChecked()) {
            LinearLayout advancedSetting = getBinding().advancedSetting;
            Intrinsics.checkNotNullExpressionValue(advancedSetting, "advancedSetting");
            ViewExpander.expandView(advancedFlag, advancedSetting);
        } else {
            LinearLayout advancedSetting = getBinding().advancedSetting;
            Intrinsics.checkNotNullExpressionValue(advancedSetting, "advancedSetting");
            // Animates the panel's height from its measured height to 0. If the panel has not been
            // measured yet, the measured height is 0 and the animation goes from 0 to 0.
            HeightAnimation heightAnimation = new HeightAnimation(advancedSetting, advancedSetting.getMeasuredHeight(), 0);
            // The collapse takes 200 milliseconds.
            heightAnimation.setDuration(200L);
            advancedSetting.startAnimation(heightAnimation);
        }
        getBinding().visibilitySwitch.setOnCheckedChangeListener(new AdvancedSettingCheckListener(this));
        // IndexClickListener branches on its integer argument. Each clickable view gets its own
        // index, 0 to 17 here and 18 and 19 in setupListeners, so reusing an index would give two
        // views the same action.
        getBinding().worksContainer.setOnClickListener(new IndexClickListener(this, 0));
        getBinding().worksTitleText.setOnClickListener(new IndexClickListener(this, 1));
        getBinding().tagContainer.setOnClickListener(new IndexClickListener(this, 2));
        getBinding().emptyText.setOnClickListener(new IndexClickListener(this, 3));
        getBinding().bottomContainer.setOnClickListener(new IndexClickListener(this, 4));
        getBinding().ideaContainer.setOnClickListener(new IndexClickListener(this, 5));
        getBinding().footerImage.setOnClickListener(new IndexClickListener(this, 6));
        // Added as a text watcher, so it runs on every edit to the prompt, including edits the
        // length filter shortens.
        getBinding().promptEditText.addTextChangedListener(new PromptTextWatcher(this));
        getBinding().footerContainer.setOnClickListener(new IndexClickListener(this, 7));
        getBinding().shareContainer.setOnClickListener(new IndexClickListener(this, 8));
        getBinding().addImage.setOnClickListener(new IndexClickListener(this, 9));
        getBinding().radioOptionOne.setOnClickListener(new IndexClickListener(this, 10));
        getBinding().radioOptionTwo.setOnClickListener(new IndexClickListener(this, 11));
        getBinding().radioOptionThree.setOnClickListener(new IndexClickListener(this, 12));
        getBinding().vipImage.setOnClickListener(new IndexClickListener(this, 13));
        getBinding().bannerContainer.setOnClickListener(new IndexClickListener(this, 14));
        getBinding().bannerTitleText.setOnClickListener(new IndexClickListener(this, 15));
        getBinding().styleContainer.setOnClickListener(new IndexClickListener(this, 16));
        getBinding().styleTitleText.setOnClickListener(new IndexClickListener(this, 17));
    }

    @Override
    public final void setupListeners() {
        FragmentIndexBinding binding = getBinding();
        // The style list uses four columns, unlike the two-column preview grid set up in
        // afterSetup.
        binding.footerRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        // The idea container is shown only to non-members whose channel is not "huawei".
        int visibility = View.GONE;
        FrameLayout ideaContainer = binding.ideaContainer;
        // The test unboxes checkMember's Boolean, and the channel is compared with a literal, so
        // membership or that single channel hides the container.
        if (!SessionManager.getInstance().checkMember().booleanValue() && !Intrinsics.areEqual("huawei", AppUtils.getChannel(requireContext()))) {
            visibility = View.VISIBLE;
        }
        ideaContainer.setVisibility(visibility);
        // Creates styleAdapter and flips showAllStyles. On the first run, with the flag false, the
        // list shows the first eight styles and the flag becomes true, so the next
        // updateStyleAdapter call shows every style.
        updateStyleAdapter();
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // Read through a local after updateStyleAdapter has assigned it, so the null branch
        // further down is reached only if that call left the field null.
        StyleAdapter styleAdapter = this.styleAdapter;
        InputFilter[] filters = null;
        if (styleAdapter != null) {
            // Marks the style at index 1 as selected in the adapter just built. A later
            // updateStyleAdapter call creates a fresh adapter without this selection.
            styleAdapter.selectStyle(1);
            RecyclerView paintingSpecies = binding.paintingSpecies;
            Intrinsics.checkNotNullExpressionValue(paintingSpecies, "paintingSpecies");
            // The four attribute lists get the same RecyclerHelper setup, each with its own
            // adapter built from the context.
            RecyclerHelper.setupRecycler(paintingSpecies, context, new PaintingSpeciesAdapter(context));
            RecyclerView atmospheres = binding.atmospheres;
            Intrinsics.checkNotNullExpressionValue(atmospheres, "atmospheres");
            RecyclerHelper.setupRecycler(atmospheres, context, new AtmosphereAdapter(context));
            RecyclerView compositionLight = binding.compositionLight;
            Intrinsics.checkNotNullExpressionValue(compositionLight, "compositionLight");
            RecyclerHelper.setupRecycler(compositionLight, context, new CompositionLightAdapter(context));
            RecyclerView artist = binding.artist;
            Intrinsics.checkNotNullExpressionValue(artist, "artist");
            RecyclerHelper.setupRecycler(artist, context, new ArtistAdapter(context));
            LiveData liveData = IndexViewModel.progress;
            // progress holds 90 from loadData in setupViews, or the config's "input" that an
            // earlier afterSetup stored, so filters is set before setFilters reads it.
            Integer maxLength = (Integer) liveData.getValue();
            if (maxLength != null) {
                // LengthFilter cuts input to the limit. For example, with 90 a paste that would
                // make the prompt 120 characters long keeps only enough characters to reach 90.
                filters = new InputFilter[]{new InputFilter.LengthFilter(maxLength.intValue())};
            }
            binding.promptEditText.setFilters(filters);
            // The toolbar uses a PlaceholderClickListener, while the VIP and bottom layouts get
            // IndexClickListener indexes 18 and 19.
            binding.toolbarLayout.setOnClickListener(new PlaceholderClickListener(2));
            binding.vipLayout.setOnClickListener(new IndexClickListener(this, 18));
            binding.bottomLayout.setOnClickListener(new IndexClickListener(this, 19));
            // Members also lose the title text and the clear icon. Nothing here shows them again
            // for non-members, so the layout's own visibility applies to them.
            if (SessionManager.getInstance().checkMember()) {
                getBinding().titleText.setVisibility(View.GONE);
                getBinding().clearImage.setVisibility(View.GONE);
            }
            // Only English replaces these eight texts with strings from resources. Other languages
            // keep the texts from the layout.
            if (AppUtils.isEnglish()) {
                binding.vipTitleText.setText(getString(2131755697));
                binding.vipPriceText.setText(getString(2131755698));
                binding.vipOriginalPriceText.setText(getString(2131755699));
                binding.vipDayText.setText(getString(2131755700));
                binding.worksTitleText.setText(getString(2131755627));
                binding.emptyText.setText(getString(2131755229));
                binding.bannerTitleText.setText(getString(2131756564));
                binding.styleTitleText.setText(getString(2131755231));
            }
            // RadioGroup.check sets the checked state without performing a click, so the click
            // listener with index 11 on this button does not run.
            binding.optionGroup.check(binding.radioOptionTwo.getId());
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("styleAdapter");
        throw null;
    }

    @Override
    public final void setupObservers() {
        LiveData promptData = IndexViewModel.prompt;
        // Each observer is tied to the fragment's own lifecycle, so it stays registered until the
        // fragment is destroyed and then receives the latest value each time the fragment becomes
        // active again. This includes values set earlier in afterSetup and setupViews.
        promptData.observe(this, new ObserverAdapter(4, new IndexUiUpdater(this, 0)));
        LiveData progressData = IndexViewModel.progress;
        // IndexUiUpdater indexes 0 to 6 line up with prompt, progress, styles, subjects, tones,
        // compositions and artists, in that order, so a new LiveData needs its own index.
        progressData.observe(this, new ObserverAdapter(4, new IndexUiUpdater(this, 1)));
        LiveData stylesData = IndexViewModel.styles;
        stylesData.observe(this, new ObserverAdapter(4, new IndexUiUpdater(this, 2)));
        LiveData subjectsData = IndexViewModel.subjects;
        subjectsData.observe(this, new ObserverAdapter(4, new IndexUiUpdater(this, 3)));
        LiveData tonesData = IndexViewModel.tones;
        tonesData.observe(this, new ObserverAdapter(4, new IndexUiUpdater(this, 4)));
        LiveData compositionsData = IndexViewModel.compositions;
        compositionsData.observe(this, new ObserverAdapter(4, new IndexUiUpdater(this, 5)));
        LiveData artistsData = IndexViewModel.artists;
        artistsData.observe(this, new ObserverAdapter(4, new IndexUiUpdater(this, 6)));
        // Registered as the last observer-side callback, under a different key from the one in
        // setupData, with StyleSelectListener index 1.
        addCallback(103, new StyleSelectListener(this, 1));
    }

    public final void updateStyleAdapter() {
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // A fresh adapter is built on every call instead of reusing the old one, so its selection
        // and scroll state start over.
        StyleAdapter adapter = new StyleAdapter(context);
        this.styleAdapter = adapter;
        List firstStyles;
        if (this.showAllStyles) {
            // The full list, or an empty one when styles has no value yet.
            List styles = (List) IndexViewModel.styles.getValue();
            if (styles == null) {
                styles = new ArrayList();
            }
            adapter.styles = styles;
        } else {
            List styles = (List) IndexViewModel.styles.getValue();
            // subList returns a view of the LiveData's current list, not a copy, covering indexes
            // 0 to 7. For example, with 20 styles it shows items 0 to 7.
            if (styles == null || (firstStyles = styles.subList(0, 8)) == null) {
                firstStyles = new ArrayList();
            }
            adapter.styles = firstStyles;
        }
        RecyclerView recyclerView = getBinding().footerRecyclerView;
        StyleAdapter current = this.styleAdapter;
        if (current != null) {
            // setAdapter replaces the adapter on the list, and the flag is flipped only after
            // that, so the next call chooses the other list size.
            recyclerView.setAdapter(current);
            this.showAllStyles = !this.showAllStyles;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("styleAdapter");
            throw null;
        }
    }

    public final void submitRequest() {
        // Stops further taps on the submit container from starting another submission; nothing in
        // this method makes it clickable again.
        getBinding().footerContainer.setClickable(false);
        // getText returns the Editable that the view holds, and that object is what JobSubmitter
        // receives.
        Editable text = getBinding().promptEditText.getText();
        JSONArray jobs = new JSONArray();
        JSONObject jobJson = new JSONObject();
        JSONArray extArray = new JSONArray();
        // The jobs array, the job object and the ext array start empty and are filled by
        // JobSubmitter when it is invoked.
        JobSubmitter submitter = new JobSubmitter(this, jobJson, text, extArray, jobs);
        // Without a picked image the job is submitted directly, otherwise after the upload
        if (this.imageUri == null) {
            // With no image the submitter runs at once with null in place of an upload result.
            submitter.invoke(null);
            return;
        }
        // The uploader is created on first use and kept in a static, so later submissions from any
        // caller reuse the same instance.
        if (FileUploader.instance == null) {
            FileUploader.instance = new FileUploader();
        }
        // The upload is asynchronous: ImageUploadCallback passes the result to the same submitter,
        // so the job is sent only after the upload reports back.
        FileUploader.instance.uploadFile(this.imageUri, new ImageUploadCallback(submitter));
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        // Fetched before the try so that requireActivity's exception for a detached fragment is
        // not swallowed by the catch below.
        FragmentActivity activity = requireActivity();
        try {
            // Any exception from this call is ignored, so dismissing the tip dialog and settling
            // the pending callback still happen.
            com.bytedance.msdk.core.am.InlineHelpers.onPermissionsResult(AppContextHolder.application);
        } catch (Exception unused) {
        }
        TopTipDialog topTipDialog = PermissionHelper.tipDialog;
        if (topTipDialog != null) {
            // The shared tip dialog is dismissed and its static cleared, so a later result does
            // not try to dismiss it again.
            BaseFragmentDialog.dismissSafely(topTipDialog);
            PermissionHelper.tipDialog = null;
        }
        // Only the two request codes tested here settle the pending callback. Other codes, or no
        // pending callback, go straight to the superclass.
        if (PermissionHelper.pendingCallback != null && (requestCode == 21290 || requestCode == 21289)) {
            // Whether the permissions were granted is decided by PermissionHelper.allGranted from
            // the permission names.
            if (PermissionHelper.allGranted(permissions)) {
                PermissionHelper.pendingCallback.onResult(true);
            } else {
                PermissionHelper.pendingCallback.onResult(false);
                // On denial a tip is shown for the first requested permission in the hosting
                // activity, which must be an AppCompatActivity for the cast to succeed.
                PermissionHelper.showPermissionTip((AppCompatActivity) activity, permissions[0]);
            }
            // Clearing the callback makes each request answer once; a repeated result for the same
            // code finds no callback.
            PermissionHelper.pendingCallback = null;
        }
        // The superclass runs after the shared permission state has been settled.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public final void onResume() {
        // Any loading dialogs still open are dismissed each time the fragment resumes, before the
        // superclass's onResume runs.
        Loading.dismissAll();
        super.onResume();
    }

    public Bitmap loadRotatedBitmap(Uri uri) {
        InputStream inputStream;
        try {
            // The image is compressed with maxSize 2400 and quality 85, and the result is read
            // from the compressed image's Uri.
            CompressOptions compressOptions = new CompressOptions();
            compressOptions.maxSize = 2400;
            compressOptions.quality = 85;
            Uri compressedUri = ImageHelper.compressImage(uri, UriUtils.getMimeType(uri), compressOptions);
            inputStream = AppContextHolder.context.getContentResolver().openInputStream(compressedUri);
        } catch (FileNotFoundException e) {
            AppUtils.logException(e);
            // If the compressed image cannot be opened, inputStream stays null, the decode block
            // is skipped, and the method returns null.
            inputStream = null;
        }
        Bitmap bitmap = null;
        if (inputStream != null) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            try {
                // This first pass reads only the original image's bounds into options. An
                // IOException here is logged and the decode below still runs.
                InputStream boundsStream = AppContextHolder.context.getContentResolver().openInputStream(uri);
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeStream(boundsStream, null, options);
                boundsStream.close();
            } catch (IOException e) {
                AppUtils.logException(e);
            }
            // Resetting inJustDecodeBounds and using sample size 1 makes the second pass decode
            // the compressed stream at its full size.
            options.inJustDecodeBounds = false;
            options.inSampleSize = 1;
            bitmap = BitmapFactory.decodeStream(inputStream, null, options);
            try {
                inputStream.close();
            } catch (IOException e) {
                AppUtils.logException(e);
            }
            // The rotation is read from the original Uri. Only a positive value rotates the
            // bitmap; 0 or a negative value returns the decoded bitmap as it is.
            int exifRotation = ImageHelper.getExifRotation(uri);
            if (exifRotation > 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(exifRotation);
                // Rotating 90 degrees swaps the dimensions, so a 1000 by 750 bitmap becomes 750 by
                // 1000. The filter argument smooths the rotated pixels.
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
        }
        return bitmap;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of type erasure the cast to T does nothing at runtime, so the original Throwable
        // is thrown as it is. Callers write throw before the call so the compiler treats that path
        // as ending.
        throw (T) thrown;
    }
}
