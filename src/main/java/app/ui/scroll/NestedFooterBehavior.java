package app.ui.scroll;

import android.view.View;

import p4.FooterBehaviorContract;
import s4.ScrollBehavior;

public final class NestedFooterBehavior
extends ScrollBehavior
implements FooterBehaviorContract {
    /**
     * Passes a null view to the base class, so no view is bound here.
     */
    protected NestedFooterBehavior() {
        super((View)null);
    }
}
