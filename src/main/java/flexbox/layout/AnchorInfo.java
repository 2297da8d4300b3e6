/*
 * Holds the anchor a FlexboxLayoutManager layout pass starts from: adapter position, flex line,
 * pixel coordinate and direction. reset clears it to unset values and derives layoutFromEnd from
 * the manager's a and b fields. assignCoordinate then reads layoutFromEnd to fill coordinate from
 * the manager's m padding bounds, so it must run after layoutFromEnd is set.
 */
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

    /**
     * When q() is false and e is set, the start side is mirrored against the width: width 1080
     * with a start bound of 24 gives 1056. The end side uses the end bound in both branches.
     */
    public static void assignCoordinate(AnchorInfo anchorInfo) {
        int coordinate;
        FlexboxLayoutManager layoutManager = anchorInfo.layoutManager;
        if (!layoutManager.q() && layoutManager.e) {
            if (anchorInfo.layoutFromEnd) {
                coordinate = layoutManager.m.getEndAfterPadding();
            } else {
                coordinate = layoutManager.getWidth() - layoutManager.m.getStartAfterPadding();
            }
            anchorInfo.coordinate = coordinate;
            return;
        }
        if (anchorInfo.layoutFromEnd) {
            coordinate = layoutManager.m.getEndAfterPadding();
        } else {
            coordinate = layoutManager.m.getStartAfterPadding();
        }
        anchorInfo.coordinate = coordinate;
    }

    /**
     * Uses -1 and Integer.MIN_VALUE as "unset" sentinels; perpendicularCoordinate is left
     * untouched.
     */
    public static void reset(AnchorInfo anchorInfo) {
        anchorInfo.position = -1;
        anchorInfo.flexLinePosition = -1;
        anchorInfo.coordinate = Integer.MIN_VALUE;
        anchorInfo.valid = false;
        anchorInfo.assignedFromSavedState = false;
        boolean fromEnd = false;
        FlexboxLayoutManager layoutManager = anchorInfo.layoutManager;
        // With q() true, layoutFromEnd is set when b is 0 and a is 1, or when b is 2. With q()
        // false the same holds with a being 3 instead of 1. Every other combination lays out from
        // the start.
        if (layoutManager.q()) {
            int flexWrap = layoutManager.b;
            if (flexWrap == 0) {
                if (layoutManager.a == 1) {
                    fromEnd = true;
                }
                anchorInfo.layoutFromEnd = fromEnd;
                return;
            }
            if (flexWrap == 2) {
                fromEnd = true;
            }
            anchorInfo.layoutFromEnd = fromEnd;
            return;
        }
        int flexWrap = layoutManager.b;
        if (flexWrap == 0) {
            if (layoutManager.a == 3) {
                fromEnd = true;
            }
            anchorInfo.layoutFromEnd = fromEnd;
            return;
        }
        if (flexWrap == 2) {
            fromEnd = true;
        }
        anchorInfo.layoutFromEnd = fromEnd;
    }

    public final String toString() {
        return "AnchorInfo{mPosition=" + this.position + ", mFlexLinePosition=" + this.flexLinePosition + ", mCoordinate=" + this.coordinate + ", mPerpendicularCoordinate=" + this.perpendicularCoordinate + ", mLayoutFromEnd=" + this.layoutFromEnd + ", mValid=" + this.valid + ", mAssignedFromSavedState=" + this.assignedFromSavedState + "}";
    }
}
