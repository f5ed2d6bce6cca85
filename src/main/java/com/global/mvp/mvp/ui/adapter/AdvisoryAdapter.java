/*
 * Adds no behavior of its own: rows, holders and layout all come from SecondAdapter, built over
 * the given advisory list.
 */
package com.global.mvp.mvp.ui.adapter;

import com.global.mvp.app.entity.AdvisoryListBean;

import java.util.List;

/**
 * The advisory rows of SecondAdapter: NewsPresenter notifies this one, so SecondFragment shows it
 * too.
 */
public class AdvisoryAdapter extends SecondAdapter {

    public AdvisoryAdapter(List<AdvisoryListBean> infos) {
        super(infos);
    }
}
