package app.ui.scroll;

import android.view.View;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

public final class NestedHeaderBehavior
extends SimpleComponent
implements RefreshHeader {
    /**
     * Passes a null view to the base class, so no view is bound here.
     */
    protected NestedHeaderBehavior() {
        super((View)null);
    }
}
