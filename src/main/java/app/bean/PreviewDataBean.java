/*
 * Parcelable record of one preview item: size, style, picture, description and two integer ids.
 * One constructor takes every value directly, and the other first applies bit-flag defaults; both
 * reject null strings. writeToParcel writes the four strings and then the two ints, and any reader
 * of the parcel must consume them in that same order.
 */
package app.bean;

import android.os.Parcel;
import android.os.Parcelable;

import callback.ParcelCreator;
import kotlin.jvm.internal.Intrinsics;

public final class PreviewDataBean implements Parcelable {
    /**
     * Android looks up this public static CREATOR field by name to rebuild instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<PreviewDataBean> CREATOR = new ParcelCreator(2);
    public final String size;
    public final String style;
    public final String pic;
    public final String dsc;
    public final int jobId;
    public final int id;

    /**
     * The direct constructor takes the ids first and then the four strings, and uses all of them
     * exactly as given.
     */
    public PreviewDataBean(int jobId, int id, String size, String style, String pic, String dsc) {
        Intrinsics.checkNotNull(size, "size");
        Intrinsics.checkNotNull(style, "style");
        Intrinsics.checkNotNull(pic, "pic");
        Intrinsics.checkNotNull(dsc, "dsc");
        this.size = size;
        this.style = style;
        this.pic = pic;
        this.dsc = dsc;
        this.jobId = jobId;
        this.id = id;
    }

    // Bits of defaults: 1 uses the default size, 16 zeroes jobId, 32 zeroes id
    public PreviewDataBean(String size, String style, String pic, String dsc, int jobId, int id, int defaults) {
        // The flags are applied before the null checks, so a null size is accepted when bit 1 is
        // set. For example, defaults 49 (1+16+32) gives size "1024*1024", jobId 0 and id 0,
        // whatever was passed in.
        jobId = (defaults & 16) != 0 ? 0 : jobId;
        id = (defaults & 32) != 0 ? 0 : id;
        size = (defaults & 1) != 0 ? "1024*1024" : size;
        Intrinsics.checkNotNull(size, "size");
        Intrinsics.checkNotNull(style, "style");
        Intrinsics.checkNotNull(pic, "pic");
        Intrinsics.checkNotNull(dsc, "dsc");
        this.size = size;
        this.style = style;
        this.pic = pic;
        this.dsc = dsc;
        this.jobId = jobId;
        this.id = id;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // Zero means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreviewDataBean)) {
            return false;
        }
        PreviewDataBean previewDataBean = (PreviewDataBean) obj;
        // All six fields take part: the strings compare by content and the ids by value.
        return Intrinsics.areEqual(this.size, previewDataBean.size) && Intrinsics.areEqual(this.style, previewDataBean.style) && Intrinsics.areEqual(this.pic, previewDataBean.pic) && Intrinsics.areEqual(this.dsc, previewDataBean.dsc) && this.jobId == previewDataBean.jobId && this.id == previewDataBean.id;
    }

    @Override
    public int hashCode() {
        // size seeds the hash, and style, pic and dsc are folded in through hashStep in that
        // order. jobId is then added and the sum multiplied by 31, and id is added last.
        return Integer.hashCode(this.id) + (Integer.hashCode(this.jobId) + com.bytedance.msdk.core.am.InlineHelpers.hashStep(this.dsc, com.bytedance.msdk.core.am.InlineHelpers.hashStep(this.pic, com.bytedance.msdk.core.am.InlineHelpers.hashStep(this.style, this.size.hashCode() * 31, 31), 31), 31)) * 31;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("PreviewDataBean(size=");
        builder.append(this.size);
        builder.append(", style=");
        builder.append(this.style);
        builder.append(", pic=");
        builder.append(this.pic);
        builder.append(", dsc=");
        builder.append(this.dsc);
        builder.append(", jobId=");
        builder.append(this.jobId);
        builder.append(", id=");
        builder.append(this.id);
        builder.append(')');
        return builder.toString();
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // A null parcel fails here, before anything is written.
        Intrinsics.checkNotNull(parcel, "dest");
        // This write order (size, style, pic, dsc, jobId, id) is the parcel layout, so changing it
        // breaks reading of parcels written in the old order.
        parcel.writeString(this.size);
        parcel.writeString(this.style);
        parcel.writeString(this.pic);
        parcel.writeString(this.dsc);
        parcel.writeInt(this.jobId);
        parcel.writeInt(this.id);
    }
}
