/*
 * Implements SwitchRepository by forwarding its one request to ApiService. The ApiService comes
 * from the repository manager that the constructor hands to BaseModel.
 */
package com.global.mvp.mvp.model;

import android.app.Application;

import com.global.mvp.app.entity.BaseResponse;
import com.global.mvp.app.entity.SwitchV2;
import com.global.mvp.app.api.ApiService;
import com.global.mvp.contract.SwitchRepository;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class MainModel extends BaseModel implements SwitchRepository {

    public MainModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * headerName and appVersion pass unchanged, in the same order, to getSwitchConfig; with
     * Retrofit's RxJava adapter nothing is sent until the Observable is subscribed.
     */
    @Override
    public Observable<BaseResponse<SwitchV2>> requestSwitch(String headerName, String appVersion) {
        // Calls obtainRetrofitService with ApiService.class on every request; nothing is cached here.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getSwitchConfig(headerName, appVersion);
    }

}
