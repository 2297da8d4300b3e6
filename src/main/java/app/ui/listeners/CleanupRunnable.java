package app.ui.listeners;

import androidx.lifecycle.MutableLiveData;

import com.priratra.aipainter.ui.activities.WaitActivity;
import com.priratra.aipainter.ui.model.IndexViewModel;
import com.priratra.globallibs.base.BaseFragmentDialog;
import com.priratra.globallibs.ui.dialog.Loading;

import base.LazyValue;
import base.UnitValue;
import app.bean.KeyWordBean;
import collections.CollectionUtils;
import app.core.AppHolder;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.List;

/**
 * Kind 0 resets the prompt and keywords, 1 dismisses the tracked Loading dialog, and any other
 * kind dismisses every Loading dialog.
 */
public final class CleanupRunnable implements Runnable {
    public final int kind;

    public CleanupRunnable(int i) {
        this.kind = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object obj = null;
        switch (i) {
            case 0:
                // Clears the prompt and unselects every keyword in all four lists.
                int i2 = WaitActivity.defaultValue;
                LazyValue repository = IndexViewModel.repository;
                // getClass is called only for its null check.
                AppHolder.getIndexViewModel().getClass();
                // LiveData.setValue throws off the main thread, so this runnable must run there.
                IndexViewModel.setPrompt("");
                MutableLiveData mutableLiveData = IndexViewModel.subjects;
                List list = (List) mutableLiveData.getValue();
                Object obj2 = UnitValue.INSTANCE;
                if (list != null) {
                    ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(list));
                    // Every item must be a KeyWordBean, or the cast throws. Items are changed in
                    // place.
                    for (Object item : list) {
                        ((KeyWordBean) item).isAdded = false;
                        arrayList.add(obj2);
                    }
                } else {
                    list = null;
                }
                // The same list is set back so observers see the cleared flags. A missing list
                // stays null.
                mutableLiveData.setValue(list);
                MutableLiveData mutableLiveData2 = IndexViewModel.artists;
                List list2 = (List) mutableLiveData2.getValue();
                if (list2 != null) {
                    ArrayList arrayList2 = new ArrayList(CollectionUtils.sizeOrDefault(list2));
                    for (Object item2 : list2) {
                        ((KeyWordBean) item2).isAdded = false;
                        arrayList2.add(obj2);
                    }
                } else {
                    list2 = null;
                }
                mutableLiveData2.setValue(list2);
                MutableLiveData mutableLiveData3 = IndexViewModel.tones;
                List list3 = (List) mutableLiveData3.getValue();
                if (list3 != null) {
                    ArrayList arrayList3 = new ArrayList(CollectionUtils.sizeOrDefault(list3));
                    for (Object item3 : list3) {
                        ((KeyWordBean) item3).isAdded = false;
                        arrayList3.add(obj2);
                    }
                } else {
                    list3 = null;
                }
                mutableLiveData3.setValue(list3);
                MutableLiveData mutableLiveData4 = IndexViewModel.compositions;
                List list4 = (List) mutableLiveData4.getValue();
                if (list4 != null) {
                    ArrayList arrayList4 = new ArrayList(CollectionUtils.sizeOrDefault(list4));
                    for (Object item4 : list4) {
                        ((KeyWordBean) item4).isAdded = false;
                        arrayList4.add(obj2);
                    }
                    obj = list4;
                }
                mutableLiveData4.setValue(obj);
                return;
            case 1:
                Reference reference = Loading.instance;
                if (reference != null) {
                    // The reference may already be cleared, and then only the field is reset.
                    Loading loading = (Loading) reference.get();
                    if (loading != null) {
                        BaseFragmentDialog.dismissSafely(loading);
                    }
                    // The field is cleared even when nothing was left to dismiss.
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
