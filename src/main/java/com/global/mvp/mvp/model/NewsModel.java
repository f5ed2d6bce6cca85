/*
 * Implements NewsRepository by mapping its paging request and its advisory request onto ApiService
 * calls. It reaches ApiService through BaseModel's repository manager.
 */
package com.global.mvp.mvp.model;

import android.app.Application;

import com.global.mvp.app.entity.AdvisoryListBean;
import com.global.mvp.app.entity.BaseResponse;
import com.global.mvp.app.entity.NewsBean;
import com.global.mvp.app.api.ApiService;
import com.global.mvp.contract.NewsRepository;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class NewsModel extends BaseModel implements NewsRepository {

    public NewsModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
    }

    /**
     * Adds nothing to BaseModel's teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The arguments are reordered: requestNewsList(3, 2, 10) becomes getNewsList(2, 10, 3), with
     * page first and category last.
     */
    @Override
    public Observable<BaseResponse<List<NewsBean>>> requestNewsList(int catId, int page, int size) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getNewsList(page, size, catId);
    }

    /**
     * size is the only argument to getAdvisoryListMore; this request has no page or category.
     */
    @Override
    public Observable<BaseResponse<List<AdvisoryListBean>>> requestAdvisoryList(int size) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getAdvisoryListMore(size);
    }

}
