package com.jess.arms.http.imageloader;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

/**
 * Stand-in for MVPArms' ImageLoader with its Glide strategy (the library is not served).
 */
public class ImageLoader {

    /**
     * Clears the loads of the config's image views.
     */
    public void clear(Context context, ImageConfigImpl config) {
        for (ImageView imageView : config.getImageViews()) {
            Glide.with(context).clear(imageView);
        }
    }

    /**
     * Loads the config's URL into its image view, with its placeholder, error image and corners.
     */
    public void loadImage(Context context, ImageConfigImpl config) {
        // MVPArms hands the config to its configured loading strategy; this stub always calls
        // Glide itself, applying only the placeholder, error image and corners.
        RequestBuilder<Drawable> request = Glide.with(context).load(config.getUrl())
                .placeholder(drawable(context, config.getPlaceholder()))
                .error(drawable(context, config.getErrorPic()));
        if (config.getImageRadius() > 0) {
            request = request.transform(new RoundedCorners(config.getImageRadius()));
        }
        request.into(config.getImageView());
    }

    /**
     * Resolved here rather than by Glide, whose resource loading wants the AppCompat library.
     */
    private static Drawable drawable(Context context, int id) {
        return id == 0 ? null : ContextCompat.getDrawable(context, id);
    }
}
