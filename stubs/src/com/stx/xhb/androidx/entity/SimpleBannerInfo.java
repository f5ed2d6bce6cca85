package com.stx.xhb.androidx.entity;

/**
 * Stand-in for XBanner's banner item (the library is not served).
 */
public abstract class SimpleBannerInfo {
    /**
     * What the banner shows for the item: a drawable resource id.
     */
    public abstract Object getXBannerUrl();
}
