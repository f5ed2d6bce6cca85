/*
 * Photo grid adapter for one row: every cell uses the same holder and layout whatever the view
 * type, and setData swaps the whole list.
 */
package com.global.mvp.mvp.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.global.mvp.app.entity.AdvisoryPicBean;
import com.global.mvp.mvp.ui.holder.AdvisoryPicItemHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.mvp.ob.global.store.app.R;

import java.util.List;

/**
 * The photo cells of one advisory row.
 */
public class AdvisoryImgAdapter extends DefaultAdapter<AdvisoryPicBean> {

    public AdvisoryImgAdapter(List<AdvisoryPicBean> infos) {
        super(infos);
    }

    public void setData(List<AdvisoryPicBean> data) {
        // The passed list becomes the backing list itself, and the whole grid redraws.
        mInfos = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseHolder<AdvisoryPicBean> getHolder(@NonNull View v, int viewType) {
        return new AdvisoryPicItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_advisory_pic;
    }
}
