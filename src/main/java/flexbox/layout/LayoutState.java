/*
 * Mutable scratch state for one flexbox fill pass, giving the available space, the next item and
 * flex line, the offsets and the directions items and layout advance in.
 */
package flexbox.layout;

public final class LayoutState {
    public boolean infinite;
    /**
     * Both directions start at 1, and nothing in this class changes them.
     */
    public int itemDirection = 1;
    public int layoutDirection = 1;
    public int lastScrollDelta;
    public int flexLinePosition;
    public int position;
    public int offset;
    public int scrollingOffset;
    public int available;
    public boolean recycle;

    /**
     * infinite and recycle are left out of the string.
     */
    public final String toString() {
        return "LayoutState{mAvailable=" + this.available + ", mFlexLinePosition=" + this.flexLinePosition + ", mPosition=" + this.position + ", mOffset=" + this.offset + ", mScrollingOffset=" + this.scrollingOffset + ", mLastScrollDelta=" + this.lastScrollDelta + ", mItemDirection=" + this.itemDirection + ", mLayoutDirection=" + this.layoutDirection + "}";
    }
}
