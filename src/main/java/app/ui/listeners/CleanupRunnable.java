/*
 * Runnable with three behaviors chosen by kind, none of which needs a screen reference. Kind 0
 * works on static LiveData held by IndexViewModel, so it can run from anywhere that reaches the
 * main thread. Kind 1 dismisses the one Loading dialog referenced through Loading.instance. Any
 * other kind dismisses every loading dialog via Loading.dismissAll. LiveData.setValue throws when
 * called off the main thread, so kind 0 must be posted there.
 */
package app.ui.listeners;

import androidx.lifecycle.MutableLiveData;

import com.priratra.aipainter.ui.model.IndexViewModel;
import com.priratra.globallibs.base.BaseFragmentDialog;
import com.priratra.globallibs.ui.dialog.Loading;

import kotlin.Lazy;
import kotlin.Unit;
import app.bean.KeyWordBean;
import collections.CollectionUtils;
import app.core.AppHolder;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.List;

public final class CleanupRunnable implements Runnable {
    public final int kind;

    public CleanupRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        Object compositionList = null;
        switch (this.kind) {
            case 0:
                // Clears the prompt and unselects every keyword in all four lists.
                Lazy repository = IndexViewModel.repository;
                // The view model is fetched only for this call; its result is discarded because
                // every field used below is static.
                AppHolder.getIndexViewModel().getClass();
                IndexViewModel.setPrompt("");
                MutableLiveData subjects = IndexViewModel.subjects;
                List subjectList = (List) subjects.getValue();
                Object unit = Unit.INSTANCE;
                if (subjectList != null) {
                    // This ArrayList collects one Unit per keyword and is never read afterwards;
                    // only the isAdded change on each KeyWordBean has an effect.
                    ArrayList subjectResults = new ArrayList(CollectionUtils.sizeOrDefault(subjectList));
                    for (Object subject : subjectList) {
                        ((KeyWordBean) subject).isAdded = false;
                        subjectResults.add(unit);
                    }
                } else {
                    subjectList = null;
                }
                // The same list instance is set back so observers are notified even though only
                // the elements' flags changed. A missing list stays null.
                subjects.setValue(subjectList);
                MutableLiveData artists = IndexViewModel.artists;
                List artistList = (List) artists.getValue();
                if (artistList != null) {
                    ArrayList artistResults = new ArrayList(CollectionUtils.sizeOrDefault(artistList));
                    for (Object artist : artistList) {
                        ((KeyWordBean) artist).isAdded = false;
                        artistResults.add(unit);
                    }
                } else {
                    artistList = null;
                }
                artists.setValue(artistList);
                MutableLiveData tones = IndexViewModel.tones;
                List toneList = (List) tones.getValue();
                if (toneList != null) {
                    ArrayList toneResults = new ArrayList(CollectionUtils.sizeOrDefault(toneList));
                    for (Object tone : toneList) {
                        ((KeyWordBean) tone).isAdded = false;
                        toneResults.add(unit);
                    }
                } else {
                    toneList = null;
                }
                tones.setValue(toneList);
                // compositionList starts as null at the top of run and takes the list only when
                // one exists, which matches the null handling of the three lists above.
                MutableLiveData compositions = IndexViewModel.compositions;
                List compositionValues = (List) compositions.getValue();
                if (compositionValues != null) {
                    ArrayList compositionResults = new ArrayList(CollectionUtils.sizeOrDefault(compositionValues));
                    for (Object composition : compositionValues) {
                        ((KeyWordBean) composition).isAdded = false;
                        compositionResults.add(unit);
                    }
                    compositionList = compositionValues;
                }
                compositions.setValue(compositionList);
                return;
            case 1:
                // Loading.instance is a Reference, so the dialog may already be gone; a null from
                // get() skips the dismiss but still clears the static.
                Reference reference = Loading.instance;
                if (reference != null) {
                    Loading loading = (Loading) reference.get();
                    if (loading != null) {
                        BaseFragmentDialog.dismissSafely(loading);
                    }
                    // Clearing the static means a second kind-1 run finds null and returns without
                    // doing anything.
                    Loading.instance = null;
                    return;
                }
                return;
            default:
                Loading.dismissAll();
                return;
        }
    }
}
