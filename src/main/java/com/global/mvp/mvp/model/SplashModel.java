/*
 * Satisfies SplashRepository without any requests; its constructor only hands the repository
 * manager to BaseModel.
 */
package com.global.mvp.mvp.model;

import android.app.Application;

import com.global.mvp.contract.SplashRepository;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class SplashModel extends BaseModel implements SplashRepository {

    public SplashModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
    }

    /**
     * Adds nothing to BaseModel's teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
