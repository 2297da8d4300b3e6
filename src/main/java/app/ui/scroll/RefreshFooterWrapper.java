/*
 * SimpleComponent typed as a refresh footer and built with a null argument; only code in its
 * package can construct it.
 */
package app.ui.scroll;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

public final class RefreshFooterWrapper
extends SimpleComponent
implements RefreshFooter {
    protected RefreshFooterWrapper() {
        super(null);
    }
}
