package com.stx.xhb.androidx;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.stx.xhb.androidx.entity.SimpleBannerInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for XBanner's banner view (the library is not served): shows its items' images one at
 * a time and moves on to the next by itself.
 */
public class XBanner extends ImageView {
    private static final long AUTO_PLAY_MILLIS = 3000;
    private final List<SimpleBannerInfo> items = new ArrayList<>();
    private int current;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            show(current + 1);
            postDelayed(this, AUTO_PLAY_MILLIS);
        }
    };

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBannerData(List<? extends SimpleBannerInfo> data) {
        items.clear();
        items.addAll(data);
        show(0);
        restartAutoPlay();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }

    private void restartAutoPlay() {
        removeCallbacks(next);
        if (items.size() > 1) {
            postDelayed(next, AUTO_PLAY_MILLIS);
        }
    }

    private void show(int position) {
        if (items.isEmpty()) {
            return;
        }
        current = position % items.size();
        Object image = items.get(current).getXBannerUrl();
        // This stub draws only drawable resource ids and ignores other values, while XBanner draws
        // nothing itself and hands each item to the loadImage callback.
        if (image instanceof Integer) {
            setImageResource((Integer) image);
        }
    }
}
