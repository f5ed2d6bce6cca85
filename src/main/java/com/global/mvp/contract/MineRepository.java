/*
 * Declares the two requests MineModel fulfils: the switch config for a header name and app
 * version, and the user info, each as an Observable of BaseResponse.
 */
package com.global.mvp.contract;

import com.global.mvp.app.entity.BaseResponse;
import com.global.mvp.app.entity.SwitchV2;
import com.global.mvp.app.entity.UserInfoBean;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface MineRepository extends IModel {
    Observable<BaseResponse<SwitchV2>> requestSwitch(String headerName, String appVersion);

    Observable<BaseResponse<UserInfoBean>> getUserInfo();
}
