package com.global.mvp.contract;

import com.global.mvp.app.entity.BaseResponse;
import com.global.mvp.app.entity.ScheduleBean;
import com.jess.arms.mvp.a_2;

import io.reactivex.Observable;

import java.util.List;

public interface ScheduleRepository extends a_2 {
    /**
     * Takes no paging or filter arguments; ScheduleModel calls getScheduleList.
     */
    Observable<BaseResponse<List<ScheduleBean>>> getSchedule();
}
