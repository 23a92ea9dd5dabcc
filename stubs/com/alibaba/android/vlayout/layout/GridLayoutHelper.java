// Stand-in for vlayout's GridLayoutHelper (not served by any registry).
// Only the called members: (spanCount) and setAutoExpand. Items fill spanCount columns; with
// auto-expand the items of an incomplete last row share the whole row.
package com.alibaba.android.vlayout.layout;

import com.alibaba.android.vlayout.LayoutHelper;

public class GridLayoutHelper extends LayoutHelper {

    private final int spanCount;
    private boolean autoExpand = true;

    public GridLayoutHelper(int spanCount) {
        this.spanCount = spanCount < 1 ? 1 : spanCount;
    }

    public void setAutoExpand(boolean autoExpand) {
        this.autoExpand = autoExpand;
    }

    @Override
    public int getSpanCount() {
        return spanCount;
    }

    @Override
    public int getSpanSize(int position, int totalSpan) {
        int span = totalSpan / spanCount;
        if (autoExpand) {
            int count = getEnd() - getStart() + 1;
            int rest = count % spanCount;
            int local = position - getStart();
            // The last item of an incomplete last row takes what is left of the row.
            if (rest != 0 && local == count - 1) {
                return totalSpan - (rest - 1) * span;
            }
        }
        return span;
    }
}
