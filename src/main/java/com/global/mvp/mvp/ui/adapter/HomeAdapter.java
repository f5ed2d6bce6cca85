/*
 * News adapter over its own growable list, with a full replace and an append.
 */
package com.global.mvp.mvp.ui.adapter;

import com.global.mvp.app.entity.NewsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Article rows of its own list, which HomePresenter replaces or extends a page at a time.
 */
public class HomeAdapter extends NewsAdapter {

    public HomeAdapter() {
        // A fresh ArrayList, so the clear and addAll below work on a mutable list.
        super(new ArrayList<>());
    }

    public void setNewData(List<NewsBean> data) {
        mInfos.clear();
        mInfos.addAll(data);
        notifyDataSetChanged();
    }

    public void addData(List<NewsBean> data) {
        int start = mInfos.size();
        mInfos.addAll(data);
        // Only the new rows are announced: with 10 rows and 5 more, positions 10 to 14 are
        // inserted.
        notifyItemRangeInserted(start, data.size());
    }
}
