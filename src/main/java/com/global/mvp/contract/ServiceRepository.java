/*
 * Declares one request, implemented by ServiceModel, that fetches the service list for a numeric
 * category id as an Observable of BaseResponse.
 */
package com.global.mvp.contract;

import com.global.mvp.app.entity.BaseResponse;
import com.global.mvp.app.entity.ServiceBean;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface ServiceRepository extends IModel {
    Observable<BaseResponse<List<ServiceBean>>> getServices(int categoryId);
}
