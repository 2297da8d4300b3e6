package app.index;

import android.content.Context;
import android.text.InputFilter;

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

/**
 * Applies one kind of view-model update to the fragment, chosen by mode. Mode 0 sets the prompt
 * text and 1 sets the length limit. Mode 2 picks the selected style. Modes 3, 4, 5 and default
 * refresh the keyword sections.
 */
public final class IndexUiUpdater implements Function1 {
    public final int mode;
    public final IndexFragment fragment;

    public IndexUiUpdater(IndexFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        IndexFragment indexFragment = this.fragment;
        boolean z6 = true;
        switch (i) {
            case 0:
                String str = (String) obj;
                int i2 = IndexFragment.initialSelection;
                indexFragment.getBinding().promptEditText.setText(str);
                indexFragment.getBinding().promptEditText.setFocusableInTouchMode(true);
                // The field is made focusable in touch mode first, because otherwise requestFocus
                // can be refused.
                indexFragment.getBinding().promptEditText.requestFocus();
                FragmentIndexBinding binding = indexFragment.getBinding();
                CharSequence text = indexFragment.getBinding().promptEditText.getText();
                // The toolbar dims to 0.4 alpha while the prompt is empty and shows at full
                // opacity otherwise. This is the same rule as PromptTextWatcher.afterTextChanged.
                binding.toolbarLayout.setAlpha(text == null || text.length() == 0 ? 0.4f : 1.0f);
                return unit;
            case 1:
                Integer num = (Integer) obj;
                int i3 = IndexFragment.initialSelection;
                FragmentIndexBinding binding2 = indexFragment.getBinding();
                StringBuilder sb = new StringBuilder();
                CharSequence text2 = indexFragment.getBinding().promptEditText.getText();
                // The counter reads "length/limit". For example, 12 characters with a limit of 90
                // gives "12/90". A null num is appended as "null".
                sb.append(text2 != null ? text2.length() : 0);
                sb.append('/');
                sb.append(num);
                binding2.footerTitleText.setText(sb.toString());
                FragmentIndexBinding binding3 = indexFragment.getBinding();
                // setFilters replaces the whole filter array, so any other filter on the field is
                // dropped.
                InputFilter[] filters = new InputFilter[1];
                // A null limit falls back to 90 characters.
                filters[0] = new InputFilter.LengthFilter(num != null ? num.intValue() : 90);
                binding3.promptEditText.setFilters(filters);
                CharSequence text3 = indexFragment.getBinding().promptEditText.getText();
                int length = text3 != null ? text3.length() : 0;
                Integer num2 = (Integer) IndexViewModel.progress.getValue();
                // This compares against the stored progress value (default 90), not num. It only
                // warns and does not shorten the text.
                if (length > (num2 != null ? num2.intValue() : 90)) {
                    Toaster.show(0, indexFragment.getString(R.string.prompt_error));
                }
                return unit;
            case 2:
                List list = (List) obj;
                int i4 = IndexFragment.initialSelection;
                Intrinsics.checkNotNull(list);
                ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(list));
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    StyleBean styleBean = (StyleBean) it.next();
                    // When several beans are selected, the last one wins. When none is, the
                    // previous selectedStyle and selectedType stay.
                    if (styleBean.isSelect) {
                        indexFragment.selectedStyle = styleBean.dsc;
                        indexFragment.selectedType = styleBean.key;
                    }
                    arrayList.add(unit);
                }
                return unit;
            case 3:
                List list2 = (List) obj;
                int i5 = IndexFragment.initialSelection;
                Intrinsics.checkNotNull(list2);
                Iterator it2 = list2.iterator();
                // z6 ends true only if some keyword is added. An empty list counts as none added.
                while (true) {
                    if (!it2.hasNext()) {
                        z6 = false;
                        break;
                    }
                    if (((KeyWordBean) it2.next()).isAdded) {
                        break;
                    }
                }
                // The section title is hidden (GONE) once any keyword is added and shown
                // otherwise. The same rule applies to styleTitleText, worksTitleText and emptyText
                // below.
                if (z6) {
                    indexFragment.getBinding().bannerTitleText.setVisibility(8);
                } else {
                    indexFragment.getBinding().bannerTitleText.setVisibility(0);
                }
                RecyclerView recyclerView = indexFragment.getBinding().paintingSpecies;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "paintingSpecies");
                Context requireContext = indexFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                Context requireContext2 = indexFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                // A fresh adapter is bound on every update rather than reusing the current one.
                RecyclerHelper.setupRecycler(recyclerView, requireContext, new PaintingSpeciesAdapter(requireContext2));
                return unit;
            case 4:
                List list3 = (List) obj;
                int i6 = IndexFragment.initialSelection;
                Intrinsics.checkNotNull(list3);
                Iterator it3 = list3.iterator();
                while (true) {
                    if (!it3.hasNext()) {
                        z6 = false;
                        break;
                    }
                    if (((KeyWordBean) it3.next()).isAdded) {
                        break;
                    }
                }
                if (z6) {
                    indexFragment.getBinding().styleTitleText.setVisibility(8);
                } else {
                    indexFragment.getBinding().styleTitleText.setVisibility(0);
                }
                // Mode 4 drives the atmospheres list and its title.
                RecyclerView recyclerView2 = indexFragment.getBinding().atmospheres;
                Intrinsics.checkNotNullExpressionValue(recyclerView2, "atmospheres");
                Context requireContext3 = indexFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext(...)");
                Context requireContext4 = indexFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext4, "requireContext(...)");
                RecyclerHelper.setupRecycler(recyclerView2, requireContext3, new AtmosphereAdapter(requireContext4));
                return unit;
            case 5:
                List list4 = (List) obj;
                int i7 = IndexFragment.initialSelection;
                Intrinsics.checkNotNull(list4);
                Iterator it4 = list4.iterator();
                while (true) {
                    if (!it4.hasNext()) {
                        z6 = false;
                        break;
                    }
                    if (((KeyWordBean) it4.next()).isAdded) {
                        break;
                    }
                }
                if (z6) {
                    indexFragment.getBinding().worksTitleText.setVisibility(8);
                } else {
                    indexFragment.getBinding().worksTitleText.setVisibility(0);
                }
                // Mode 5 drives the compositionLight list and its title.
                RecyclerView recyclerView3 = indexFragment.getBinding().compositionLight;
                Intrinsics.checkNotNullExpressionValue(recyclerView3, "compositionLight");
                Context requireContext5 = indexFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext5, "requireContext(...)");
                Context requireContext6 = indexFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext6, "requireContext(...)");
                RecyclerHelper.setupRecycler(recyclerView3, requireContext5, new CompositionLightAdapter(requireContext6));
                return unit;
            default:
                List list5 = (List) obj;
                int i8 = IndexFragment.initialSelection;
                Intrinsics.checkNotNull(list5);
                Iterator it5 = list5.iterator();
                while (true) {
                    if (!it5.hasNext()) {
                        z6 = false;
                        break;
                    }
                    if (((KeyWordBean) it5.next()).isAdded) {
                        break;
                    }
                }
                if (z6) {
                    indexFragment.getBinding().emptyText.setVisibility(8);
                } else {
                    indexFragment.getBinding().emptyText.setVisibility(0);
                }
                // Every mode other than 0–5 drives the artist list.
                RecyclerView recyclerView4 = indexFragment.getBinding().artist;
                Intrinsics.checkNotNullExpressionValue(recyclerView4, "artist");
                Context requireContext7 = indexFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext7, "requireContext(...)");
                Context requireContext8 = indexFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext8, "requireContext(...)");
                RecyclerHelper.setupRecycler(recyclerView4, requireContext7, new ArtistAdapter(requireContext8));
                return unit;
        }
    }
}
