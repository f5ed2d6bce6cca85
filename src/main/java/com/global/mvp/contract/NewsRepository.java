package com.global.mvp.contract;

import com.global.mvp.app.entity.AdvisoryListBean;
import com.global.mvp.app.entity.BaseResponse;
import com.global.mvp.app.entity.NewsBean;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface NewsRepository extends IModel {
    /**
     * NewsModel names these catId, page and size, and sends them as getNewsList's categoryid, page
     * and limit.
     */
    Observable<BaseResponse<List<NewsBean>>> requestNewsList(int type, int currentPage, int size);

    /**
     * Takes only a size and no page index, unlike requestNewsList.
     */
    Observable<BaseResponse<List<AdvisoryListBean>>> requestAdvisoryList(int size);

}
