/*
 * Implements ScheduleRepository with one argument-free request, which it forwards to
 * ApiService.getScheduleList through BaseModel's repository manager.
 */
package com.global.mvp.mvp.model;

import android.app.Application;

import com.global.mvp.app.entity.BaseResponse;
import com.global.mvp.app.entity.ScheduleBean;
import com.global.mvp.app.api.ApiService;
import com.global.mvp.contract.ScheduleRepository;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class ScheduleModel extends BaseModel implements ScheduleRepository {
    public ScheduleModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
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
     * Returns ApiService's Observable as is, so the subscriber receives whatever that Observable
     * emits, errors included.
     */
    @Override
    public Observable<BaseResponse<List<ScheduleBean>>> getSchedule() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getScheduleList();
    }
}
