/*
 * Groups a query's text, resolution and style with a list of extra strings, with value equality
 * over all four fields. The constructor stores every argument exactly as passed.
 */
package app.bean;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Nothing is null-checked here. equals tolerates null fields through Intrinsics.areEqual, but hashCode
 * needs text and ext non-null.
 */
public final class QueryDataBean {
    public final String text;
    public final String resolution;
    public final String style;
    /**
     * ext holds the caller's ArrayList reference itself, so later changes made through that list
     * alter the results of equals and hashCode.
     */
    public final List<String> ext;

    public QueryDataBean(String text, String resolution, String style, ArrayList<String> ext) {
        this.text = text;
        this.resolution = resolution;
        this.style = style;
        this.ext = ext;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QueryDataBean)) {
            return false;
        }
        QueryDataBean queryDataBean = (QueryDataBean) obj;
        return Intrinsics.areEqual(this.text, queryDataBean.text) && Intrinsics.areEqual(this.resolution, queryDataBean.resolution) && Intrinsics.areEqual(this.style, queryDataBean.style) && Intrinsics.areEqual(this.ext, queryDataBean.ext);
    }

    @Override
    public int hashCode() {
        // text's hash times 31 seeds the result, then resolution and style are folded in through
        // hashStep. ext's hash is added last, with no further multiply.
        return this.ext.hashCode() + com.bytedance.msdk.core.am.InlineHelpers.hashStep(this.style, com.bytedance.msdk.core.am.InlineHelpers.hashStep(this.resolution, this.text.hashCode() * 31, 31), 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("QueryDataBean(text=");
        builder.append(this.text);
        builder.append(", resolution=");
        builder.append(this.resolution);
        builder.append(", style=");
        builder.append(this.style);
        builder.append(", ext=");
        // The result looks like QueryDataBean(text=t, resolution=r, style=s, ext=[x]).
        builder.append(this.ext);
        builder.append(')');
        return builder.toString();
    }
}
