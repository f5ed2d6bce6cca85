/*
 * Declares the switch-config request that MainModel implements; MineRepository declares the same
 * signature.
 */
package com.global.mvp.contract;

import com.global.mvp.app.entity.BaseResponse;
import com.global.mvp.app.entity.SwitchV2;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface SwitchRepository extends IModel {
    Observable<BaseResponse<SwitchV2>> requestSwitch(String headerName, String appVersion);

}
