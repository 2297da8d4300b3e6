/*
 * Immutable value object carrying a preview's size, style, pic and dsc strings plus jobId and id,
 * passed between Android components through a Parcel. All four strings are checked non-null on
 * construction, so equals, hashCode and toString can use them directly. The masked constructor
 * picks defaults and then delegates to the full constructor. writeToParcel writes the strings and
 * then the ints in field order, so whatever rebuilds the bean from a Parcel must read them back in
 * that same order.
 */
package com.priratra.aipainter.bean;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import creators.PreviewDataBeanCreator;

public final class PreviewDataBean implements Parcelable {
    /**
     * Android looks up this static field by name to recreate instances from a Parcel.
     */
    public static final Parcelable.Creator<PreviewDataBean> CREATOR = new PreviewDataBeanCreator();
    public final String size;
    public final String style;
    public final String pic;
    public final String dsc;
    public final int jobId;
    public final int id;

    public PreviewDataBean(String size, String style, String pic, String dsc, int jobId, int id) {
        // Fails fast here, so a null string can never reach the fields.
        Intrinsics.checkNotNullParameter(size, "size");
        Intrinsics.checkNotNullParameter(style, "style");
        Intrinsics.checkNotNullParameter(pic, "pic");
        Intrinsics.checkNotNullParameter(dsc, "dsc");
        this.size = size;
        this.style = style;
        this.pic = pic;
        this.dsc = dsc;
        this.jobId = jobId;
        this.id = id;
    }

    // Bits in defaultMask select default values for size (1), jobId (16) and id (32).
    public PreviewDataBean(String size, String style, String pic, String dsc, int jobId, int id,
                           int defaultMask) {
        // Bits 2, 4 and 8 are not checked, so style, pic and dsc are always used as passed; for
        // example, mask 17 (1|16) gives size "1024*1024" and jobId 0 but keeps id.
        this((defaultMask & 1) != 0 ? "1024*1024" : size, style, pic, dsc,
                (defaultMask & 16) != 0 ? 0 : jobId,
                (defaultMask & 32) != 0 ? 0 : id);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.size);
        out.writeString(this.style);
        out.writeString(this.pic);
        out.writeString(this.dsc);
        out.writeInt(this.jobId);
        out.writeInt(this.id);
    }

    public String toString() {
        return "PreviewDataBean(size=" + this.size + ", style=" + this.style + ", pic=" + this.pic + ", dsc=" + this.dsc + ", jobId=" + this.jobId + ", id=" + this.id + ')';
    }

    public int hashCode() {
        // Each field is folded in with multiplier 31, and the ints are added as they are; this
        // matches the fields compared in equals.
        int result = this.size.hashCode();
        result = result * 31 + this.style.hashCode();
        result = result * 31 + this.pic.hashCode();
        result = result * 31 + this.dsc.hashCode();
        result = result * 31 + this.jobId;
        result = result * 31 + this.id;
        return result;
    }

    public boolean equals(Object other) {
        // Same reference returns true at once, before any field comparison.
        if (this != other) {
            if (other instanceof PreviewDataBean) {
                PreviewDataBean bean = (PreviewDataBean) other;
                if (Intrinsics.areEqual(this.size, bean.size) && Intrinsics.areEqual(this.style, bean.style) && Intrinsics.areEqual(this.pic, bean.pic) && Intrinsics.areEqual(this.dsc, bean.dsc) && this.jobId == bean.jobId && this.id == bean.id) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
