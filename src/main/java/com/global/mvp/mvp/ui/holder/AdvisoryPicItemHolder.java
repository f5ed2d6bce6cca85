/*
 * Loads one advisory photo into a rounded ImageView through the app-wide ImageLoader and cancels
 * that load when the holder is released. The constructor takes the AppComponent from the item
 * view's context and keeps its image loader; onRelease clears the image and then drops both
 * references, so setData must not run after release.
 */
package com.global.mvp.mvp.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.global.mvp.app.entity.AdvisoryPicBean;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.mvp.ob.global.store.app.R;

public class AdvisoryPicItemHolder extends BaseHolder<AdvisoryPicBean> {

    @BindView(R.id.img_photos)
    ImageView mImgPhotos;

    private AppComponent appComponent;
    private ImageLoader imageLoader;

    public AdvisoryPicItemHolder(View itemView) {
        super(itemView);
        Context context = itemView.getContext();
        appComponent = ArmsUtils.obtainAppComponentFromContext(context);//这里 itemView 就是 Item 的根布局
        imageLoader = appComponent.imageLoader();
    }

    @Override
    protected void onRelease() {
        // The clear uses the application from the component, and imageViews lists which views to
        // clear, here just the photo.
        imageLoader.clear(appComponent.application(), ImageConfigImpl.builder()
                .imageViews(mImgPhotos)
                .build());
        // Both are nulled after the clear, since the clear itself still needs them.
        appComponent = null;
        imageLoader = null;
    }

    @Override
    public void setData(@NonNull AdvisoryPicBean data, int position) {
        // Each bind starts a new load into the same ImageView, replacing what a recycled holder
        // showed.
        imageLoader.loadImage(itemView.getContext(), ImageConfigImpl.builder()
                .url(data.getUrl())
                .imageRadius(10)
                .placeholder(R.drawable.shape_round5)
                .errorPic(R.drawable.shape_round5)
                .imageView(mImgPhotos)
                .build());
    }
}
