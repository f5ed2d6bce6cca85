/*
 * Wraps a local drawable resource id as one banner item, and getXBannerUrl hands that Integer over
 * where the banner asks for its image source.
 */
package com.global.mvp.app.entity;

import com.stx.xhb.androidx.entity.SimpleBannerInfo;

public class HomeSlideBean extends SimpleBannerInfo {

    // 图片资源id
    private Integer resImage;

    public HomeSlideBean(Integer img) {
        resImage = img;
    }

    public Integer getResImage() {
        return resImage;
    }

    @Override
    public Object getXBannerUrl() {
        return resImage;
    }

    public void setResImage(Integer resImage) {
        this.resImage = resImage;
    }
}
