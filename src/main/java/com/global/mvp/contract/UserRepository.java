/*
 * Declares login and register requests; each takes an id and a password and returns a BaseResponse
 * whose payload is typed only as Object.
 */
package com.global.mvp.contract;

import com.global.mvp.app.entity.BaseResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface UserRepository extends IModel {
    Observable<BaseResponse<Object>> login(String id, String password);

    Observable<BaseResponse<Object>> register(String id, String password);
}
