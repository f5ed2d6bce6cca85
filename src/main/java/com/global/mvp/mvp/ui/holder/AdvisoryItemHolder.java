/*
 * Displays one advisory post as a title above a three-column grid of its photos. The constructor
 * builds the nested image list once per holder, and setData refills a single pictures list for
 * each post bound to it. A tap on any photo is forwarded as a click on the whole item view, so the
 * item's own click handling also covers photo taps.
 */
package com.global.mvp.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.global.mvp.app.entity.AdvisoryListBean;
import com.global.mvp.app.entity.AdvisoryPicBean;
import com.global.mvp.mvp.ui.adapter.AdvisoryImgAdapter;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.mvp.ob.global.store.app.R;

import java.util.ArrayList;
import java.util.List;

public class AdvisoryItemHolder extends BaseHolder<AdvisoryListBean> {

    @BindView(R.id.tv_advisory_title)
    TextView mTitle;
    @BindView(R.id.rv_advisory)
    RecyclerView mRvAdvisory;


    /**
     * The same list object goes to imageAdapter in the constructor and is refilled in place, so
     * the holder keeps one list across rebinds.
     */
    private List<AdvisoryPicBean> pictures = new ArrayList<>();
    private AdvisoryImgAdapter imageAdapter;

    public AdvisoryItemHolder(View itemView) {
        super(itemView);
        imageAdapter = new AdvisoryImgAdapter(pictures);
        // Three columns: a post with seven photos fills two full rows and one photo on a third.
        GridLayoutManager layoutManager = new GridLayoutManager(itemView.getContext(), 3);
        mRvAdvisory.setLayoutManager(layoutManager);
        // Nested scrolling is off so the inner grid does not take scroll gestures from the outer
        // list.
        mRvAdvisory.setNestedScrollingEnabled(false);
        mRvAdvisory.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(@NonNull View v, int viewType, @NonNull Object item, int position) {
                // Re-dispatches the tap on the item's root view, so whatever click listener the
                // root has fires for photo taps too.
                itemView.performClick();
            }
        });
    }

    @Override
    protected void onRelease() {
        // Only the view references are dropped; imageAdapter and the pictures list stay with the
        // holder.
        mTitle = null;
        mRvAdvisory = null;
    }

    @Override
    public void setData(@NonNull AdvisoryListBean data, int position) {
        mTitle.setText(data.getPost_title());
        pictures.clear();
        // getMore() and getPhotos() must both be non-null or this throws; an empty photo list
        // leaves the grid with no cells.
        pictures.addAll(data.getMore().getPhotos());
        imageAdapter.setData(pictures);
    }
}
