package com.stx.xhb.androidx.d;

/**
 * Stand-in for XBanner's banner item (the library is not served).
 */
public abstract class b_2 {
    /**
     * What the banner shows for the item: a drawable resource id.
     */
    public abstract Object getXBannerUrl();
}
