package flexbox.layout;

import com.google.android.flexbox.FlexboxLayoutManager;

public final class AnchorInfo {
    public int position;
    public int flexLinePosition;
    public int coordinate;
    public int perpendicularCoordinate;
    public boolean layoutFromEnd;
    public boolean valid;
    public boolean assignedFromSavedState;
    public final FlexboxLayoutManager layoutManager;

    public AnchorInfo(FlexboxLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        this.perpendicularCoordinate = 0;
    }

    public static void assignCoordinate(AnchorInfo anchorInfo) {
        int coordinate;
        FlexboxLayoutManager layoutManager2 = anchorInfo.layoutManager;
        if (!layoutManager2.q() && layoutManager2.e) {
            if (anchorInfo.layoutFromEnd) {
                coordinate = layoutManager2.m.getEndAfterPadding();
            } else {
                coordinate = layoutManager2.getWidth() - layoutManager2.m.getStartAfterPadding();
            }
            anchorInfo.coordinate = coordinate;
            return;
        }
        if (anchorInfo.layoutFromEnd) {
            coordinate = layoutManager2.m.getEndAfterPadding();
        } else {
            coordinate = layoutManager2.m.getStartAfterPadding();
        }
        anchorInfo.coordinate = coordinate;
    }

    public static void reset(AnchorInfo anchorInfo) {
        anchorInfo.position = -1;
        anchorInfo.flexLinePosition = -1;
        anchorInfo.coordinate = Integer.MIN_VALUE;
        anchorInfo.valid = false;
        anchorInfo.assignedFromSavedState = false;
        boolean isRTL = false;
        FlexboxLayoutManager layoutManager2 = anchorInfo.layoutManager;
        if (layoutManager2.q()) {
            int i = layoutManager2.b;
            if (i == 0) {
                if (layoutManager2.a == 1) {
                    isRTL = true;
                }
                anchorInfo.layoutFromEnd = isRTL;
                return;
            }
            if (i == 2) {
                isRTL = true;
            }
            anchorInfo.layoutFromEnd = isRTL;
            return;
        }
        int i2 = layoutManager2.b;
        if (i2 == 0) {
            if (layoutManager2.a == 3) {
                isRTL = true;
            }
            anchorInfo.layoutFromEnd = isRTL;
            return;
        }
        if (i2 == 2) {
            isRTL = true;
        }
        anchorInfo.layoutFromEnd = isRTL;
    }

    public final String toString() {
        return "AnchorInfo{mPosition=" + this.position + ", mFlexLinePosition=" + this.flexLinePosition + ", mCoordinate=" + this.coordinate + ", mPerpendicularCoordinate=" + this.perpendicularCoordinate + ", mLayoutFromEnd=" + this.layoutFromEnd + ", mValid=" + this.valid + ", mAssignedFromSavedState=" + this.assignedFromSavedState + "}";
    }
}
