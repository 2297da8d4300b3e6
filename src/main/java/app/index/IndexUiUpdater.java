/*
 * Applies one incoming value to the index screen's binding, and the mode picks how that value is
 * read. Mode 0 loads a prompt string. Mode 1 applies an Integer character limit to the prompt and
 * its counter. Mode 2 copies the selected StyleBean onto the fragment. Modes 3, 4, 5 and every
 * other value each take a KeyWordBean list, toggle one hint label and rebuild one RecyclerView.
 * Every branch returns Unit. Values are cast unchecked, so a value of the wrong type throws
 * ClassCastException and a null list throws in checkNotNull.
 */
package app.index;

import android.content.Context;
import android.text.InputFilter;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velritec.aipainter.R;
import com.velritec.aipainter.databinding.FragmentIndexBinding;
import com.priratra.aipainter.adapter.ArtistAdapter;
import com.priratra.aipainter.adapter.AtmosphereAdapter;
import com.priratra.aipainter.adapter.CompositionLightAdapter;
import com.priratra.aipainter.adapter.PaintingSpeciesAdapter;
import com.priratra.aipainter.ui.fragment.IndexFragment;
import com.priratra.aipainter.ui.model.IndexViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.bean.KeyWordBean;
import app.bean.StyleBean;
import app.listeners.PhoneLengthFilter;
import support.RecyclerHelper;
import kotlin.jvm.internal.Intrinsics;
import collections.CollectionUtils;
import kotlin.jvm.functions.Function1;
import toast.Toaster;
import kotlin.Unit;

public final class IndexUiUpdater implements Function1 {
    /**
     * Fixed at construction, so each instance only ever handles one kind of value.
     */
    public final int mode;
    /**
     * Its binding and fields are written by invoke. The list branches call requireContext, which
     * throws IllegalStateException if the fragment is not attached.
     */
    public final IndexFragment fragment;

    public IndexUiUpdater(IndexFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override // functions.Function1
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        IndexFragment indexFragment = this.fragment;
        // Only one branch runs per call, so the starting true is never carried from one list scan
        // to another.
        boolean anyAdded = true;
        switch (this.mode) {
            case 0:
                String prompt = (String) value;
                // The prompt is set first, then the field becomes focusable in touch mode and
                // takes focus. The toolbar alpha is computed from the text read back afterwards,
                // so a null or empty prompt gives an empty field and 0.4, and any text gives 1.0.
                indexFragment.getBinding().promptEditText.setText(prompt);
                indexFragment.getBinding().promptEditText.setFocusableInTouchMode(true);
                indexFragment.getBinding().promptEditText.requestFocus();
                FragmentIndexBinding binding = indexFragment.getBinding();
                CharSequence text = indexFragment.getBinding().promptEditText.getText();
                binding.toolbarLayout.setAlpha(text == null || text.length() == 0 ? 0.4f : 1.0f);
                return unit;
            case 1:
                Integer limit = (Integer) value;
                FragmentIndexBinding counterBinding = indexFragment.getBinding();
                StringBuilder sb = new StringBuilder();
                CharSequence counted = indexFragment.getBinding().promptEditText.getText();
                // The counter reads "length/limit". For example, 12 characters with a limit of 90
                // gives "12/90". A null limit is appended as "null".
                sb.append(counted != null ? counted.length() : 0);
                sb.append('/');
                sb.append(limit);
                counterBinding.footerTitleText.setText(sb.toString());
                FragmentIndexBinding filterBinding = indexFragment.getBinding();
                InputFilter[] filters = new InputFilter[1];
                // The filter only acts on later edits, and text already longer than the new limit
                // is kept. Setting a one-element array also drops any filters set on the field
                // earlier.
                filters[0] = new InputFilter.LengthFilter(limit != null ? limit.intValue() : 90);
                filterBinding.promptEditText.setFilters(filters);
                CharSequence current = indexFragment.getBinding().promptEditText.getText();
                // For example, a 95-character prompt with a stored progress of 90 triggers the
                // warning, and a null progress falls back to the same 90.
                int length = current != null ? current.length() : 0;
                Integer maxLength = (Integer) IndexViewModel.progress.getValue();
                // This compares against the stored progress value (default 90), not limit. It only
                // warns and does not shorten the text.
                if (length > (maxLength != null ? maxLength.intValue() : 90)) {
                    Toaster.show(0, indexFragment.getString(R.string.prompt_error));
                }
                return unit;
            case 2:
                // Every StyleBean is visited. A selected one copies its dsc into selectedStyle and
                // its key into selectedType. If several are selected the last one wins, and if
                // none is, both fields keep their earlier values, which JobSubmitter later reads.
                List styles = (List) value;
                Intrinsics.checkNotNull(styles);
                ArrayList results = new ArrayList(CollectionUtils.sizeOrDefault(styles));
                Iterator it = styles.iterator();
                while (it.hasNext()) {
                    StyleBean styleBean = (StyleBean) it.next();
                    if (styleBean.isSelect) {
                        indexFragment.selectedStyle = styleBean.dsc;
                        indexFragment.selectedType = styleBean.key;
                    }
                    results.add(unit);
                }
                return unit;
            case 3:
                // Mode 3 drives bannerTitleText and the paintingSpecies list.
                List subjects = (List) value;
                Intrinsics.checkNotNull(subjects);
                Iterator subjectIterator = subjects.iterator();
                // anyAdded ends true only if some keyword is added. An empty list counts as none added.
                while (true) {
                    if (!subjectIterator.hasNext()) {
                        anyAdded = false;
                        break;
                    }
                    if (((KeyWordBean) subjectIterator.next()).isAdded) {
                        break;
                    }
                }
                // The label is hidden as soon as one keyword is added and shown again when none
                // are.
                if (anyAdded) {
                    indexFragment.getBinding().bannerTitleText.setVisibility(View.GONE);
                } else {
                    indexFragment.getBinding().bannerTitleText.setVisibility(View.VISIBLE);
                }
                RecyclerView subjectList = indexFragment.getBinding().paintingSpecies;
                Intrinsics.checkNotNullExpressionValue(subjectList, "paintingSpecies");
                Context subjectContext = indexFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(subjectContext, "requireContext(...)");
                Context subjectAdapterContext = indexFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(subjectAdapterContext, "requireContext(...)");
                // A new adapter is created on every update and is given only a context, never the
                // list itself.
                RecyclerHelper.setupRecycler(subjectList, subjectContext, new PaintingSpeciesAdapter(subjectAdapterContext));
                return unit;
            // Mode 4 repeats the same steps for styleTitleText and the atmospheres list with an
            // AtmosphereAdapter.
            case 4:
                List tones = (List) value;
                Intrinsics.checkNotNull(tones);
                Iterator toneIterator = tones.iterator();
                while (true) {
                    if (!toneIterator.hasNext()) {
                        anyAdded = false;
                        break;
                    }
                    if (((KeyWordBean) toneIterator.next()).isAdded) {
                        break;
                    }
                }
                if (anyAdded) {
                    indexFragment.getBinding().styleTitleText.setVisibility(View.GONE);
                } else {
                    indexFragment.getBinding().styleTitleText.setVisibility(View.VISIBLE);
                }
                RecyclerView toneList = indexFragment.getBinding().atmospheres;
                Intrinsics.checkNotNullExpressionValue(toneList, "atmospheres");
                Context toneContext = indexFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(toneContext, "requireContext(...)");
                Context toneAdapterContext = indexFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(toneAdapterContext, "requireContext(...)");
                RecyclerHelper.setupRecycler(toneList, toneContext, new AtmosphereAdapter(toneAdapterContext));
                return unit;
            // Mode 5 repeats the same steps for worksTitleText and the compositionLight list with
            // a CompositionLightAdapter.
            case 5:
                List compositions = (List) value;
                Intrinsics.checkNotNull(compositions);
                Iterator compositionIterator = compositions.iterator();
                while (true) {
                    if (!compositionIterator.hasNext()) {
                        anyAdded = false;
                        break;
                    }
                    if (((KeyWordBean) compositionIterator.next()).isAdded) {
                        break;
                    }
                }
                if (anyAdded) {
                    indexFragment.getBinding().worksTitleText.setVisibility(View.GONE);
                } else {
                    indexFragment.getBinding().worksTitleText.setVisibility(View.VISIBLE);
                }
                RecyclerView compositionList = indexFragment.getBinding().compositionLight;
                Intrinsics.checkNotNullExpressionValue(compositionList, "compositionLight");
                Context compositionContext = indexFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(compositionContext, "requireContext(...)");
                Context compositionAdapterContext = indexFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(compositionAdapterContext, "requireContext(...)");
                RecyclerHelper.setupRecycler(compositionList, compositionContext, new CompositionLightAdapter(compositionAdapterContext));
                return unit;
            // Any mode outside 0 to 5 lands here and treats the value as a KeyWordBean list
            // driving emptyText and the artist list.
            default:
                List artists = (List) value;
                Intrinsics.checkNotNull(artists);
                Iterator artistIterator = artists.iterator();
                while (true) {
                    if (!artistIterator.hasNext()) {
                        anyAdded = false;
                        break;
                    }
                    if (((KeyWordBean) artistIterator.next()).isAdded) {
                        break;
                    }
                }
                if (anyAdded) {
                    indexFragment.getBinding().emptyText.setVisibility(View.GONE);
                } else {
                    indexFragment.getBinding().emptyText.setVisibility(View.VISIBLE);
                }
                RecyclerView artistList = indexFragment.getBinding().artist;
                Intrinsics.checkNotNullExpressionValue(artistList, "artist");
                Context artistContext = indexFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(artistContext, "requireContext(...)");
                Context artistAdapterContext = indexFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(artistAdapterContext, "requireContext(...)");
                RecyclerHelper.setupRecycler(artistList, artistContext, new ArtistAdapter(artistAdapterContext));
                return unit;
        }
    }
}
