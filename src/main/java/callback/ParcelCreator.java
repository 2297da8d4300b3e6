package callback;

import android.os.Parcel;
import android.os.Parcelable;

import app.bean.PreviewDataBean;
import flexbox.layout.SavedState;

/**
 * The Parcelable.Creator of two classes, picked by kind: 1 = flexbox SavedState, 2 = PreviewDataBean
 * (read in writeToParcel's order: size, style, pic, dsc, jobId, id).
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (kind == 1) {
            return new SavedState(parcel);
        }
        String size = parcel.readString();
        String style = parcel.readString();
        String pic = parcel.readString();
        String dsc = parcel.readString();
        int jobId = parcel.readInt();
        return new PreviewDataBean(jobId, parcel.readInt(), size, style, pic, dsc);
    }

    @Override
    public Object[] newArray(int size) {
        return kind == 1 ? new SavedState[size] : new PreviewDataBean[size];
    }
}
