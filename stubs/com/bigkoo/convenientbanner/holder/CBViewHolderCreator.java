// Stand-in for the ConvenientBanner library's CBViewHolderCreator (not served by any registry).
// Only the members the app calls are provided.
package com.bigkoo.convenientbanner.holder;

/** Makes one page holder; the app uses it raw and returns its own Holder from createHolder(). */
public interface CBViewHolderCreator<H> {
    H createHolder();
}
