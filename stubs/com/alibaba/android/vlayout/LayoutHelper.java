// Stand-in for vlayout's LayoutHelper (not served by any registry).
// Only what the app and the other stand-in classes use: the item range a helper covers and the
// span each of its items takes in VirtualLayoutManager's grid.
package com.alibaba.android.vlayout;

public abstract class LayoutHelper {

    private int start = -1;
    private int end = -1;

    /** Positions (inclusive, in the whole list) of the items this helper lays out. */
    public void setRange(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    public boolean isInRange(int position) {
        return position >= start && position <= end;
    }

    /** Columns of this helper; the layout manager's span count is a multiple of every helper's. */
    public int getSpanCount() {
        return 1;
    }

    /** Span of the item at position when a row is totalSpan wide. */
    public abstract int getSpanSize(int position, int totalSpan);
}
