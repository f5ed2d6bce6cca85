/*
 * Runs a paged list of services for a view of type ScheduleView2. loadServices requests one page
 * on IO with up to three retries two seconds apart. On the main thread it either replaces
 * serviceList or appends to it and then notifies serviceAdapter. It opens and closes the refresh
 * or load-more indicator around the request. The chain is disposed with the view's lifecycle, and
 * failures go to RxErrorHandler before paging is marked finished.
 */
package com.global.mvp.mvp.presenter;

import android.app.Application;

import com.global.mvp.app.entity.BaseResponse;
import com.global.mvp.app.entity.ServiceBean;
import com.global.mvp.contract.ServiceRepository;
import com.global.mvp.contract.ScheduleView2;
import com.global.mvp.mvp.ui.adapter.ServiceAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class ServicePresenter extends BasePresenter<ServiceRepository, ScheduleView2> {
    /**
     * The adapter and the list are package-private and used without null checks. They must be set
     * before a non-empty page arrives, and the adapter must read this same list instance.
     */
    ServiceAdapter serviceAdapter;
    List<ServiceBean> serviceList;

    private RxErrorHandler errorHandler;
    /**
     * Index in serviceList where the most recently appended page begins; it only changes when a
     * non-empty page succeeds.
     */
    private int serviceInsertPosition;

    public ServicePresenter(ServiceRepository model, ScheduleView2 serviceView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, serviceView);
        this.errorHandler = handler;
    }

    /**
     * isRefresh decides both which indicator is used and whether the page replaces or extends
     * serviceList.
     */
    public void loadServices(int pageNumber, boolean isRefresh) {
        mModel.getServices(pageNumber).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    // This runs on the main thread through the later subscribeOn, and only once
                    // per call because retries resubscribe above it.
                    if (isRefresh) {
                        mRootView.showLoading();
                    } else {
                        mRootView.startLoadMore();
                    }
                })//在订阅之前执行
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    //关闭上拉刷新和下拉加载
                    if (isRefresh) {
                        mRootView.hideLoading();
                    } else {
                        mRootView.finishLoadMore();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ServiceBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ServiceBean>> response) {
                        // A failed, null or empty page is read as the end of the data; both
                        // indicators are closed, then doFinally closes the matching one again.
                        if (response.isSuccess() && response.getData() != null && response.getData().size() > 0) {
                            mRootView.setNoMoreData(false);
                            // Clearing first makes previousCount 0 on refresh, so the new page
                            // starts at index 0.
                            if (isRefresh) {
                                //清空列表
                                serviceList.clear();
                            }
                            // For example, 15 rows and a 15-item load-more page set
                            // serviceInsertPosition to 15, grow the list to 30 and notify an
                            // insert of 15 rows at 15.
                            int previousCount = serviceList.size();
                            serviceInsertPosition = previousCount;
                            serviceList.addAll(response.getData());
                            if (isRefresh) {
                                // A refresh changed both old and new rows, so only a full notify
                                // describes it correctly.
                                serviceAdapter.notifyDataSetChanged();
                            } else {
                                serviceAdapter.notifyItemRangeInserted(serviceInsertPosition, response.getData().size());
                            }
                        } else {
                            mRootView.setNoMoreData(true);
                            mRootView.hideLoading();
                            mRootView.finishLoadMore();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // After RxErrorHandler has handled the throwable, paging is marked
                        // finished and both indicators are closed.
                        super.onError(throwable);
                        mRootView.setNoMoreData(true);
                        mRootView.hideLoading();
                        mRootView.finishLoadMore();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }
}
