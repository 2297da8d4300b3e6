/*
 * Carries an anchor position and offset across Parcel round trips. writeToParcel writes the two
 * ints in the same order the Parcel constructor reads them, so the two must change together.
 */
package flexbox.layout;

import callback.ParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedState implements Parcelable {
    public static final Parcelable.Creator<SavedState> CREATOR = new ParcelCreator(1);
    public int anchorPosition;
    public int anchorOffset;

    public SavedState(Parcel parcel) {
        this.anchorPosition = parcel.readInt();
        this.anchorOffset = parcel.readInt();
    }

    public final int describeContents() {
        return 0;
    }

    public final String toString() {
        return "SavedState{mAnchorPosition=" + this.anchorPosition + ", mAnchorOffset=" + this.anchorOffset + '}';
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.anchorPosition);
        parcel.writeInt(this.anchorOffset);
    }

    /**
     * Copies the values, so later edits to the source do not affect this state.
     */
    public SavedState(SavedState other) {
        this.anchorPosition = other.anchorPosition;
        this.anchorOffset = other.anchorOffset;
    }
}
