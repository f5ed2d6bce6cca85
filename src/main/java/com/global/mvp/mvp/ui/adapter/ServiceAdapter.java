/*
 * Shows ServiceBean entries in rows inflated from item_news, each bound by a ServiceItemHolder.
 * DefaultAdapter keeps the list passed in.
 */
package com.global.mvp.mvp.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.global.mvp.app.entity.ServiceBean;
import com.global.mvp.mvp.ui.holder.ServiceItemHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.mvp.ob.global.store.app.R;

import java.util.List;

/**
 * Customer-service rows: thumbnail, title and excerpt, as article rows show them.
 */
public class ServiceAdapter extends DefaultAdapter<ServiceBean> {

    public ServiceAdapter(List<ServiceBean> infos) {
        super(infos);
    }

    @NonNull
    @Override
    public BaseHolder<ServiceBean> getHolder(@NonNull View v, int viewType) {
        return new ServiceItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        // The row reuses item_news, and ServiceItemHolder's binding requires iv_thumbnail,
        // tv_title and tv_subtitle in it, so removing one of them from that layout throws as soon
        // as a row is created.
        return R.layout.item_news;
    }
}
