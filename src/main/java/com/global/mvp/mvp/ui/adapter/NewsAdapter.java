/*
 * Adapter for article rows over the given list: there is one view type, and each row is inflated
 * from item_news and bound by a NewsItemHolder. HomeAdapter extends it with list updates.
 */
package com.global.mvp.mvp.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.global.mvp.app.entity.NewsBean;
import com.global.mvp.mvp.ui.holder.NewsItemHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.mvp.ob.global.store.app.R;

import java.util.List;

/**
 * Article rows: thumbnail, title and excerpt.
 */
public class NewsAdapter extends DefaultAdapter<NewsBean> {

    public NewsAdapter(List<NewsBean> infos) {
        super(infos);
    }

    @NonNull
    @Override
    public BaseHolder<NewsBean> getHolder(@NonNull View v, int viewType) {
        return new NewsItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_news;
    }
}
