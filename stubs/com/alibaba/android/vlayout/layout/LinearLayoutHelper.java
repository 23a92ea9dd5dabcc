// Stand-in for vlayout's LinearLayoutHelper (not served by any registry).
// Only the no-arg constructor is called: every item takes a full-width row.
package com.alibaba.android.vlayout.layout;

import com.alibaba.android.vlayout.LayoutHelper;

public class LinearLayoutHelper extends LayoutHelper {

    public LinearLayoutHelper() {
    }

    @Override
    public int getSpanSize(int position, int totalSpan) {
        return totalSpan;
    }
}
