package app.ui.scroll;

import android.view.View;

import p4.HeaderBehaviorContract;
import s4.ScrollBehavior;

public final class NestedHeaderBehavior
extends ScrollBehavior
implements HeaderBehaviorContract {
    /**
     * Passes a null view to the base class, so no view is bound here.
     */
    protected NestedHeaderBehavior() {
        super((View)null);
    }
}
