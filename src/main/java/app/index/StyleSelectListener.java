/*
 * Reacts to bus events for the index fragment, with the mode choosing the reaction. Mode 0
 * selects, in the style adapter, the style whose dsc matches the event's message. Any other mode
 * hides the VIP views once the session reports membership.
 */
package app.index;

import android.os.Message;

import com.priratra.aipainter.adapter.StyleAdapter;
import com.priratra.aipainter.ui.fragment.IndexFragment;
import com.priratra.aipainter.ui.model.IndexViewModel;
import com.priratra.globallibs.business.SessionManager;

import java.util.List;

import kotlin.collections.CollectionsKt;
import app.bean.StyleBean;
import bus.EventListener;
import kotlin.jvm.internal.Intrinsics;
import events.Event;

public final class StyleSelectListener implements EventListener {
    public final int mode;
    public final IndexFragment fragment;

    public StyleSelectListener(IndexFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override // bus.EventListener
    public final void onEvent(Event event) {
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(event, "it");
                event.consume();
                // The payload must be an android.os.Message. Its obj is turned into text with
                // String.valueOf, so a null obj becomes "null".
                Object styleName = ((Message) event.payload).obj;
                StyleAdapter styleAdapter = fragment.styleAdapter;
                // This throws if the fragment's styleAdapter has not been set yet.
                if (styleAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("styleAdapter");
                    throw null;
                }
                String key = String.valueOf(styleName);
                Iterable styles = (List) IndexViewModel.styles.getValue();
                // The chosen index is the first position whose dsc equals the key, or 0 when
                // nothing matches or the list is null. For example, dsc values "a", "b", "c" with
                // key "b" select 1, and key "d" selects 0.
                int index = 0;
                if (styles != null) {
                    int position = 0;
                    for (Object item : styles) {
                        int next = position + 1;
                        if (position < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        if (Intrinsics.areEqual(key, ((StyleBean) item).dsc)) {
                            index = position;
                            break;
                        }
                        position = next;
                    }
                }
                styleAdapter.selectStyle(index);
                return;
            }
            default: {
                int selection = IndexFragment.initialSelection;
                Intrinsics.checkNotNullParameter(event, "it");
                // Visibility 8 is View.GONE. The views are only ever hidden here, so an event for
                // a non-member changes nothing.
                if (SessionManager.getInstance().checkMember()) {
                    fragment.getBinding().vipEntry.setVisibility(8);
                    fragment.getBinding().vipHint.setVisibility(8);
                }
                return;
            }
        }
    }
}
