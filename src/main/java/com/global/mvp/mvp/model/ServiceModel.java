/*
 * Implements ServiceRepository by forwarding a category id to ApiService.getServiceList through
 * the repository manager that BaseModel keeps.
 */
package com.global.mvp.mvp.model;

import android.app.Application;

import com.global.mvp.app.entity.BaseResponse;
import com.global.mvp.app.entity.ServiceBean;
import com.global.mvp.app.api.ApiService;
import com.global.mvp.contract.ServiceRepository;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class ServiceModel extends BaseModel implements ServiceRepository {
    public ServiceModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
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
     * categoryId passes through unchanged, with no check here for zero or negative values, and the
     * Observable returned is ApiService's own.
     */
    @Override
    public Observable<BaseResponse<List<ServiceBean>>> getServices(int categoryId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getServiceList(categoryId);
    }
}
