/*
 * Implements MineRepository by forwarding both of its requests to ApiService, which it obtains
 * through the repository manager that BaseModel keeps as mRepositoryManager.
 */
package com.global.mvp.mvp.model;

import android.app.Application;

import com.global.mvp.app.entity.BaseResponse;
import com.global.mvp.app.entity.SwitchV2;
import com.global.mvp.app.entity.UserInfoBean;
import com.global.mvp.app.api.ApiService;
import com.global.mvp.contract.MineRepository;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class MineModel extends BaseModel implements MineRepository {
    public MineModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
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
     * Same call as MainModel.requestSwitch: both arguments pass unchanged to getSwitchConfig.
     */
    @Override
    public Observable<BaseResponse<SwitchV2>> requestSwitch(String headerName, String appVersion) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getSwitchConfig(headerName, appVersion);
    }

    /**
     * Obtains ApiService anew on each call and returns its Observable unaltered; with Retrofit's
     * RxJava adapter the request runs only on subscription.
     */
    @Override
    public Observable<BaseResponse<UserInfoBean>> getUserInfo() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getUserInfo();
    }
}
