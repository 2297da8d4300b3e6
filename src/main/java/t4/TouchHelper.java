package t4;

import android.content.res.Resources;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smart.refresh.layout.util.SmartUtil;

/** SmartRefreshLayout's SmartUtil touch helpers under the names the scroll wrapper uses, with the screen density. */
public final class TouchHelper {
    public static final float value = Resources.getSystem().getDisplayMetrics().density;

    private TouchHelper() {
    }

    public static boolean hitTest(ViewGroup parent, View child, float x, float y, PointF outOffset) {
        return SmartUtil.isTransformedTouchPointInView(parent, child, x, y, outOffset);
    }

    public static boolean isScrollable(View view) {
        return SmartUtil.isContentView(view);
    }
}
