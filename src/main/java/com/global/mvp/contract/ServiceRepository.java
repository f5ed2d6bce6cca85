package com.global.mvp.contract;

import com.global.mvp.app.entity.BaseResponse;
import com.global.mvp.app.entity.ServiceBean;
import com.jess.arms.mvp.a_2;

import io.reactivex.Observable;

import java.util.List;

public interface ServiceRepository extends a_2 {
    /**
     * ServiceModel passes categoryId to getServiceList unchanged.
     */
    Observable<BaseResponse<List<ServiceBean>>> getServices(int categoryId);
}
