// Stand-in for the ConvenientBanner library's Holder (not served by any registry).
// Only the members the app calls are provided.
package com.bigkoo.convenientbanner.holder;

import android.content.Context;
import android.view.View;

/** One banner page: builds its view once, then shows the item at a position. */
public interface Holder<T> {
    View createView(Context context);

    void UpdateUI(Context context, int position, T data);
}
