/*
 * SimpleComponent typed as a refresh header and built with a null argument; only code in its
 * package can construct it.
 */
package app.ui.scroll;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

public final class RefreshHeaderWrapper
extends SimpleComponent
implements RefreshHeader {
    protected RefreshHeaderWrapper() {
        super(null);
    }
}
