// Stand-in for the ConvenientBanner library's OnItemClickListener (not served by any registry).
// Only the members the app calls are provided.
package com.bigkoo.convenientbanner.listener;

/** Called with the data position of the banner page that was clicked. */
public interface OnItemClickListener {
    void onItemClick(int position);
}
