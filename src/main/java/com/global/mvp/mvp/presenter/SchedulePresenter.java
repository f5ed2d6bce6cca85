/*
 * Loads the schedule and replaces the shown list in place, with a loading indicator around the
 * request. The request runs on IO with up to three retries two seconds apart. The list update and
 * adapter notify run on the main thread, and the chain is disposed with the view's lifecycle.
 */
package com.global.mvp.mvp.presenter;

import androidx.recyclerview.widget.RecyclerView;

import com.global.mvp.app.entity.BaseResponse;
import com.global.mvp.app.entity.ScheduleBean;
import com.global.mvp.contract.ScheduleRepository;
import com.global.mvp.contract.ScheduleView;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class SchedulePresenter extends BasePresenter<ScheduleRepository, ScheduleView> {
    private RxErrorHandler errorHandler;
    /**
     * SchedulePresenterFactory.get passes a provided list and adapter to ScheduleInjectors for
     * each new instance. Both fields are used without null checks once a non-empty response
     * arrives.
     */
    List<ScheduleBean> scheduleList;
    RecyclerView.Adapter scheduleAdapter;

    public SchedulePresenter(ScheduleRepository model, ScheduleView scheduleView, RxErrorHandler handler) {
        super(model, scheduleView);
        this.errorHandler = handler;
    }

    public void loadSchedule() {
        // The loader is shown once on the main thread; retries resubscribe only to getSchedule.
        mModel.getSchedule().subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })//在订阅之前执行
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ScheduleBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ScheduleBean>> response) {
                        // A failed, null or empty response leaves the previous rows and the view
                        // unchanged, apart from hiding the loader.
                        if (response.isSuccess() && response.getData() != null && response.getData().size() > 0) {
                            //清空列表
                            scheduleList.clear();
                            scheduleList.addAll(response.getData());
                            scheduleAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // RxErrorHandler handles the throwable before the loader is hidden;
                        // doFinally hides it as well.
                        mRootView.hideLoading();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The list and adapter are released together with the handler at teardown.
        this.scheduleList = null;
        this.scheduleAdapter = null;
        this.errorHandler = null;
    }
}
