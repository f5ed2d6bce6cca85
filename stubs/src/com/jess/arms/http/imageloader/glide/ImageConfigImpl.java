package com.jess.arms.http.imageloader.glide;

import android.widget.ImageView;

/**
 * Stand-in for MVPArms' ImageConfigImpl (the library is not served): what to load, where, and how.
 */
public class ImageConfigImpl {
    private final String url;
    private final ImageView imageView;
    private final ImageView[] imageViews;
    private final int placeholder;
    private final int errorPic;
    private final int imageRadius;

    private ImageConfigImpl(Builder builder) {
        this.url = builder.url;
        this.imageView = builder.imageView;
        this.imageViews = builder.imageViews;
        this.placeholder = builder.placeholder;
        this.errorPic = builder.errorPic;
        this.imageRadius = builder.imageRadius;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getUrl() {
        return url;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public ImageView[] getImageViews() {
        return imageViews;
    }

    public int getPlaceholder() {
        return placeholder;
    }

    public int getErrorPic() {
        return errorPic;
    }

    public int getImageRadius() {
        return imageRadius;
    }

    /**
     * MVPArms' builder also offers options such as cacheStrategy, isCircle, isCenterCrop and
     * clearing the memory or disk cache; this stub keeps only these six.
     */
    public static final class Builder {
        private String url;
        private ImageView imageView;
        private ImageView[] imageViews = new ImageView[0];
        private int placeholder;
        private int errorPic;
        private int imageRadius;

        private Builder() {
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder imageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        /**
         * The views whose loads are cleared.
         */
        public Builder imageViews(ImageView... imageViews) {
            this.imageViews = imageViews;
            return this;
        }

        /**
         * The image shown when the load fails.
         */
        public Builder errorPic(int errorPic) {
            this.errorPic = errorPic;
            return this;
        }

        /**
         * The corner radius, in pixels.
         */
        public Builder imageRadius(int imageRadius) {
            this.imageRadius = imageRadius;
            return this;
        }

        /**
         * The image shown while loading.
         */
        public Builder placeholder(int placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public ImageConfigImpl build() {
            return new ImageConfigImpl(this);
        }
    }
}
