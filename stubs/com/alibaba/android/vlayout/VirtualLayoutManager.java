// Stand-in for vlayout's VirtualLayoutManager (not served by any registry).
// Only the (Context) constructor is called by the app; DelegateAdapter hands it the layout
// helpers of its sub-adapters. It is a vertical GridLayoutManager whose span count is the least
// common multiple of the helpers' columns, each item's span being asked of its helper.
package com.alibaba.android.vlayout;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class VirtualLayoutManager extends GridLayoutManager {

    private final List<LayoutHelper> helpers = new ArrayList<>();

    public VirtualLayoutManager(Context context) {
        super(context, 1);
        setSpanSizeLookup(new SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                for (LayoutHelper helper : helpers) {
                    if (helper.isInRange(position)) {
                        return helper.getSpanSize(position, getSpanCount());
                    }
                }
                return getSpanCount();
            }
        });
    }

    public void setLayoutHelpers(List<LayoutHelper> layoutHelpers) {
        helpers.clear();
        int span = 1;
        for (LayoutHelper helper : layoutHelpers) {
            helpers.add(helper);
            span = lcm(span, helper.getSpanCount());
        }
        if (span != getSpanCount()) {
            setSpanCount(span);
        }
    }

    private static int lcm(int a, int b) {
        int x = a, y = b;
        while (y != 0) {
            int t = x % y;
            x = y;
            y = t;
        }
        return a / x * b;
    }
}
