/*
 * Shows AdvisoryListBean entries in rows inflated from item_advisory, each bound by an
 * AdvisoryItemHolder. DefaultAdapter keeps the list passed to the constructor.
 */
package com.global.mvp.mvp.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.global.mvp.app.entity.AdvisoryListBean;
import com.global.mvp.mvp.ui.holder.AdvisoryItemHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.mvp.ob.global.store.app.R;

import java.util.List;

/**
 * Advisory rows: the article's title over a grid of its photos.
 */
public class SecondAdapter extends DefaultAdapter<AdvisoryListBean> {

    public SecondAdapter(List<AdvisoryListBean> infos) {
        super(infos);
    }

    @NonNull
    @Override
    public BaseHolder<AdvisoryListBean> getHolder(@NonNull View v, int viewType) {
        // One view type serves every row, so the ids this holder binds must all be present in
        // item_advisory.
        return new AdvisoryItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_advisory;
    }
}
