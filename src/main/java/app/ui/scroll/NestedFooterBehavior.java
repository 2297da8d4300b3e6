package app.ui.scroll;

import android.view.View;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

public final class NestedFooterBehavior
extends SimpleComponent
implements RefreshFooter {
    /**
     * Passes a null view to the base class, so no view is bound here.
     */
    protected NestedFooterBehavior() {
        super((View)null);
    }
}
