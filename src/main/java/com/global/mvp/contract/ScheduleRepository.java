/*
 * Declares one argument-free request, implemented by ScheduleModel, that returns the schedule list
 * wrapped in a BaseResponse.
 */
package com.global.mvp.contract;

import com.global.mvp.app.entity.BaseResponse;
import com.global.mvp.app.entity.ScheduleBean;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface ScheduleRepository extends IModel {
    Observable<BaseResponse<List<ScheduleBean>>> getSchedule();
}
