/*
 * Handles clicks for several list adapters and dialogs, picking the action by an integer kind
 * fixed at construction. Four kinds remove a keyword tag. Each looks up the clicked entry's dsc
 * and clears isAdded on the first matching KeyWordBean in a shared static IndexViewModel LiveData
 * list. It then credits progress with the tag's length plus one, republishes the list, and
 * rebuilds the adapter's items from the entries still marked added. The other kinds open a
 * preview, select a style or position, or fill rating stars, always using the position captured
 * when the listener was created.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import analytics.Analytics;
import app.bean.KeyWordBean;
import app.core.AppHolder;
import app.handler.PositionHandler;
import kotlin.jvm.internal.Intrinsics;
import collections.CollectionUtils;

import com.priratra.aipainter.adapter.ArtistAdapter;
import com.priratra.aipainter.adapter.AtmosphereAdapter;
import com.priratra.aipainter.adapter.CompositionLightAdapter;
import com.priratra.aipainter.adapter.IdeaAdapter;
import com.priratra.aipainter.adapter.PaintingSpeciesAdapter;
import com.priratra.aipainter.adapter.StyleAdapter;
import com.priratra.aipainter.ui.activities.PreviewActivity;
import com.priratra.aipainter.ui.model.IndexViewModel;
import com.priratra.globallibs.ui.dialog.RateusDialog;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class AdapterClickListener implements View.OnClickListener {

    /**
     * Receiver of the click; its runtime type must match what kind expects, or the cast in onClick
     * throws ClassCastException.
     */
    public final Object target;
    public final int position;
    /**
     * Selects the branch in onClick: 0 artists, 1 tones, 3 compositions, 5 subjects, 4 preview, 6
     * style, 7 rating, 8 position select; 2 and any other value reach the default branch.
     */
    public final int kind;

    public AdapterClickListener(int position, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Unit unit = Unit.INSTANCE;

        // Cases 0, 1, 3 and 5 repeat the same tag-removal steps against different LiveData lists
        // and adapters, so a change to one usually belongs in all four.
        switch (kind) {
            case 0: {
                ArtistAdapter artistAdapter = (ArtistAdapter) target;
                // Read before the adapter's items are replaced further down, since position would
                // then point at a different entry.
                String dsc = artistAdapter.items.get(position).dsc;
                MutableLiveData artistsData = IndexViewModel.artists;
                List current = (List) artistsData.getValue();

                // Proceeds when the shared list is unset or position lies inside it; a position at
                // or past its size does nothing. A null list still passes: the lookup below is
                // skipped, null is posted back and the adapter ends up with an empty item list.
                if (current == null || position < current.size()) {
                    artistAdapter.notifyItemRemoved(position);

                    AppHolder.getInstance().getClass();
                    // Throws NullPointerException if the entry has no dsc, before any LiveData
                    // state is touched.
                    Intrinsics.checkNotNull(dsc, "dsc");
                    // 删除标签内容
                    List<KeyWordBean> value = (List<KeyWordBean>) artistsData.getValue();
                    if (value != null) {
                        KeyWordBean keyWordBean = null;
                        // Matches by dsc text rather than identity and stops at the first hit, so
                        // with duplicate dsc values only the earliest entry is cleared.
                        for (KeyWordBean item : value) {
                            if (Intrinsics.areEqual(item.dsc, dsc)) {
                                keyWordBean = item;
                                break;
                            }
                        }
                        if (keyWordBean != null) {
                            keyWordBean.isAdded = false;
                        }
                        if (keyWordBean != null) {
                            MutableLiveData progress = IndexViewModel.progress;
                            Integer count = (Integer) progress.getValue();
                            Integer newValue = null;
                            if (count != null) {
                                // Gives back the tag's length plus one: progress 20 and dsc "oil"
                                // become 24. If progress holds null, null is written back.
                                newValue = count + dsc.length() + 1;
                            }
                            progress.setValue(newValue);
                        }
                    }

                    // Re-posting the same list is what notifies observers, because flipping
                    // isAdded on an element does not trigger LiveData by itself.
                    artistsData.setValue(value);

                    // Rebuilds the adapter's list from only the entries still flagged isAdded, in
                    // model order; the cleared tag drops out here.
                    ArrayList<KeyWordBean> newList = new ArrayList<>();
                    List<KeyWordBean> items = (List<KeyWordBean>) IndexViewModel.artists.getValue();
                    if (items != null) {
                        ArrayList<Unit> results = new ArrayList<>(CollectionUtils.sizeOrDefault(items));
                        for (KeyWordBean item : items) {
                            if (item.isAdded) newList.add(item);
                            results.add(unit);
                        }
                    }

                    // Assigned before the notify call so rebound rows read the filtered list.
                    artistAdapter.items = newList;
                    // The range runs from position to the end of the adapter's new, filtered list.
                    artistAdapter.notifyItemRangeChanged(position,
                            newList != null ? newList.size() - position : 0);
                }
                return;
            }
            case 1: {
                AtmosphereAdapter atmosphereAdapter = (AtmosphereAdapter) target;
                String dsc = atmosphereAdapter.items.get(position).dsc;
                MutableLiveData tones = IndexViewModel.tones;
                List current = (List) tones.getValue();

                if (current == null || position < current.size()) {
                    atmosphereAdapter.notifyItemRemoved(position);

                    AppHolder.getInstance().getClass();
                    Intrinsics.checkNotNull(dsc, "dsc");
                    // 删除标签内容
                    List<KeyWordBean> value = (List<KeyWordBean>) tones.getValue();
                    if (value != null) {
                        KeyWordBean keyWordBean = null;
                        for (KeyWordBean item : value) {
                            if (Intrinsics.areEqual(item.dsc, dsc)) {
                                keyWordBean = item;
                                break;
                            }
                        }
                        if (keyWordBean != null) {
                            keyWordBean.isAdded = false;
                        }
                        if (keyWordBean != null) {
                            MutableLiveData progress = IndexViewModel.progress;
                            Integer count = (Integer) progress.getValue();
                            Integer newValue = null;
                            if (count != null) {
                                newValue = count + dsc.length() + 1;
                            }
                            progress.setValue(newValue);
                        }
                    }

                    tones.setValue(value);

                    ArrayList<KeyWordBean> newList = new ArrayList<>();
                    List<KeyWordBean> items = (List<KeyWordBean>) IndexViewModel.tones.getValue();
                    if (items != null) {
                        ArrayList<Unit> results = new ArrayList<>(CollectionUtils.sizeOrDefault(items));
                        for (KeyWordBean item : items) {
                            if (item.isAdded) newList.add(item);
                            results.add(unit);
                        }
                    }

                    atmosphereAdapter.items = newList;
                    // For example, five remaining tags and position 2 give a range of three items
                    // starting at index 2.
                    atmosphereAdapter.notifyItemRangeChanged(position,
                            newList != null ? newList.size() - position : 0);
                }
                return;
            }
            case 3: {
                CompositionLightAdapter compositionLightAdapter = (CompositionLightAdapter) target;
                String dsc = compositionLightAdapter.items.get(position).dsc;
                MutableLiveData compositions = IndexViewModel.compositions;
                List current = (List) compositions.getValue();

                if (current == null || position < current.size()) {
                    compositionLightAdapter.notifyItemRemoved(position);

                    AppHolder.getInstance().getClass();
                    Intrinsics.checkNotNull(dsc, "dsc");
                    // 删除标签内容
                    List<KeyWordBean> value = (List<KeyWordBean>) compositions.getValue();
                    if (value != null) {
                        KeyWordBean keyWordBean = null;
                        for (KeyWordBean item : value) {
                            if (Intrinsics.areEqual(item.dsc, dsc)) {
                                keyWordBean = item;
                                break;
                            }
                        }
                        if (keyWordBean != null) {
                            keyWordBean.isAdded = false;
                        }
                        if (keyWordBean != null) {
                            MutableLiveData progress = IndexViewModel.progress;
                            Integer count = (Integer) progress.getValue();
                            Integer newValue = null;
                            if (count != null) {
                                newValue = count + dsc.length() + 1;
                            }
                            progress.setValue(newValue);
                        }
                    }

                    compositions.setValue(value);

                    ArrayList<KeyWordBean> newList = new ArrayList<>();
                    List<KeyWordBean> items = (List<KeyWordBean>) IndexViewModel.compositions.getValue();
                    if (items != null) {
                        ArrayList<Unit> results = new ArrayList<>(CollectionUtils.sizeOrDefault(items));
                        for (KeyWordBean item : items) {
                            if (item.isAdded) newList.add(item);
                            results.add(unit);
                        }
                    }

                    compositionLightAdapter.items = newList;
                    compositionLightAdapter.notifyItemRangeChanged(position,
                            newList != null ? newList.size() - position : 0);
                }
                return;
            }
            case 4: {
                IdeaAdapter ideaAdapter = (IdeaAdapter) target;
                // Logs the clicked option's dsc under "option_click" before navigating.
                Analytics.logEvent("option_click", ideaAdapter.items.get(position).dsc);
                Context context = ideaAdapter.context;
                // The adapter's context must already be set; otherwise Kotlin's
                // uninitialized-property exception is thrown.
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                Intent intent = new Intent(context, PreviewActivity.class);
                // The entry itself travels under the "data" key, so it must be Parcelable or the
                // cast fails.
                intent.putExtra("data", (Parcelable) ideaAdapter.items.get(position));
                context.startActivity(intent);
                return;
            }
            case 5: {
                PaintingSpeciesAdapter speciesAdapter = (PaintingSpeciesAdapter) target;
                // This adapter keeps its entries in species rather than items, and species is also
                // the field replaced below.
                String dsc = speciesAdapter.species.get(position).dsc;
                MutableLiveData subjects = IndexViewModel.subjects;
                List current = (List) subjects.getValue();

                if (current == null || position < current.size()) {
                    speciesAdapter.notifyItemRemoved(position);

                    AppHolder.getInstance().getClass();
                    Intrinsics.checkNotNull(dsc, "dsc");
                    // 删除标签内容
                    List<KeyWordBean> value = (List<KeyWordBean>) subjects.getValue();
                    if (value != null) {
                        KeyWordBean keyWordBean = null;
                        for (KeyWordBean item : value) {
                            if (Intrinsics.areEqual(item.dsc, dsc)) {
                                keyWordBean = item;
                                break;
                            }
                        }
                        if (keyWordBean != null) {
                            keyWordBean.isAdded = false;
                        }
                        if (keyWordBean != null) {
                            MutableLiveData progress = IndexViewModel.progress;
                            Integer count = (Integer) progress.getValue();
                            Integer newValue = null;
                            if (count != null) {
                                newValue = count + dsc.length() + 1;
                            }
                            progress.setValue(newValue);
                        }
                    }

                    subjects.setValue(value);

                    ArrayList<KeyWordBean> newList = new ArrayList<>();
                    List<KeyWordBean> items = (List<KeyWordBean>) IndexViewModel.subjects.getValue();
                    if (items != null) {
                        ArrayList<Unit> results = new ArrayList<>(CollectionUtils.sizeOrDefault(items));
                        for (KeyWordBean item : items) {
                            if (item.isAdded) newList.add(item);
                            results.add(unit);
                        }
                    }

                    speciesAdapter.species = newList;
                    speciesAdapter.notifyItemRangeChanged(position,
                            newList != null ? newList.size() - position : 0);
                }
                return;
            }
            // All selection state for styles lives in the style adapter.
            case 6:
                ((StyleAdapter) target).selectStyle(position);
                return;
            case 7: {
                RateusDialog rateusDialog = (RateusDialog) target;
                // The stored rating is the zero-based star index, so the first star gives 0.
                rateusDialog.selectedRating = position;

                // Fills stars up to and including the clicked one: position 2 gives stars 0 to 2
                // the first drawable and stars 3 and 4 the other. Five starIds are read, so the
                // array needs at least five.
                for (int i = 0; i < 5; i++) {
                    int imgRes = (position >= i) ? 2131165722 : 2131165723;
                    rateusDialog.rootView.findViewById(
                            rateusDialog.starIds[i]).setBackgroundResource(imgRes);
                }
                return;
            }
            // Passes true as the second argument to select, alongside the position.
            case 8:
                ((PositionHandler) target).select(position, true);
                return;
            // Kind 2 and unlisted kinds land here and hand the position to handle.
            default:
                ((PositionHandler) target).handle(position);
                throw null;
        }
    }
}
