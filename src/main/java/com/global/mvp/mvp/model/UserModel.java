/*
 * Implements UserRepository by sending login and register calls to ApiService through the
 * repository manager that BaseModel keeps.
 */
package com.global.mvp.mvp.model;

import android.app.Application;

import com.global.mvp.app.entity.BaseResponse;
import com.global.mvp.app.api.ApiService;
import com.global.mvp.contract.UserRepository;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class UserModel extends BaseModel implements UserRepository {

    public UserModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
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
     * id and password go to ApiService.login unchanged and in the same order; the payload type
     * stays Object, so the caller decides how to read it.
     */
    @Override
    public Observable<BaseResponse<Object>> login(String id, String password) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).login(id, password);
    }

    /**
     * Uses the same argument order as login, sent to ApiService.register.
     */
    @Override
    public Observable<BaseResponse<Object>> register(String id, String password) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).register(id, password);
    }

}
