/*
 * Shows one news entry as a thumbnail, a title and an excerpt. The constructor fetches the
 * AppComponent from the item view's context and keeps its image loader; setData fills both text
 * views and starts the thumbnail load. onRelease cancels the thumbnail, then nulls the views and
 * the loader references, so the holder cannot be bound again after release.
 */
package com.global.mvp.mvp.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.global.mvp.app.entity.NewsBean;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.mvp.ob.global.store.app.R;

public class NewsItemHolder extends BaseHolder<NewsBean> {

    @BindView(R.id.iv_thumbnail)
    ImageView mThumbnail;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.tv_subtitle)
    TextView mSubTitle;

    private AppComponent appComponent;
    private ImageLoader imageLoader;

    /**
     * The loader is fetched once per holder and reused by every setData call on it.
     */
    public NewsItemHolder(View itemView) {
        super(itemView);
        // 这里 itemView 就是 Item 的根布局
        Context context = itemView.getContext();
        appComponent = ArmsUtils.obtainAppComponentFromContext(context);//这里 itemView 就是 Item 的根布局
        imageLoader = appComponent.imageLoader();
    }

    @Override
    protected void onRelease() {
        // The image is cleared before the fields are nulled, because the clear needs mThumbnail,
        // appComponent and imageLoader.
        imageLoader.clear(appComponent.application(), ImageConfigImpl.builder()
                .imageViews(mThumbnail)
                .build());
        this.mThumbnail = null;
        this.mTitle = null;
        this.mSubTitle = null;
        appComponent = null;
        imageLoader = null;
    }

    @Override
    public void setData(@NonNull NewsBean data, int position) {
        // Title and excerpt come straight from post_title and post_excerpt with no formatting.
        mTitle.setText(data.getPost_title());
        mSubTitle.setText(data.getPost_excerpt());
        // Unlike the advisory photos, the thumbnail is loaded with no corner radius; shape_round5
        // shows while loading and on failure.
        imageLoader.loadImage(itemView.getContext(), ImageConfigImpl.builder()
                .url(data.getThumbnail())
                .placeholder(R.drawable.shape_round5)
                .errorPic(R.drawable.shape_round5)
                .imageView(mThumbnail)
                .build());
    }


}
