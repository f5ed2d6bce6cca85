/*
 * Loads one page of news for a category into a HomeAdapter and drives the view's pull-to-refresh
 * and load-more indicators around the request. loadHomeData builds one Rx chain. The repository
 * call runs on an IO thread with retries. The view callbacks and adapter updates run on the main
 * thread. The chain is disposed with the view's lifecycle. The isRefresh flag decides, from start
 * to finish, whether the page replaces the shown list or is appended to it.
 */
package com.global.mvp.mvp.presenter;

import com.global.mvp.app.entity.BaseResponse;
import com.global.mvp.app.entity.NewsBean;
import com.global.mvp.contract.NewsRepository;
import com.global.mvp.contract.NewsView;
import com.global.mvp.mvp.ui.adapter.HomeAdapter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class HomePresenter extends BasePresenter<NewsRepository, NewsView> {
    /**
     * Package-private and dereferenced directly in onNext, so it must be non-null by the time a
     * non-empty page arrives.
     */
    HomeAdapter adapter;

    private RxErrorHandler errorHandler;

    public HomePresenter(NewsRepository model, NewsView newsView, RxErrorHandler handler) {
        super(model, newsView);
        this.errorHandler = handler;
    }

    public void loadHomeData(int categoryId, boolean isRefresh, int pageNumber, int pageSize) {
        // retryWhen sits above doOnSubscribe, so a retry resubscribes only to the request and the
        // indicator is started once. Up to three retries, two seconds apart, are made before
        // onError. The later subscribeOn(mainThread) is what puts doOnSubscribe on the main
        // thread, while the first one still runs the request on IO.
        mModel.requestNewsList(categoryId, pageNumber, pageSize)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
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
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<NewsBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<NewsBean>> response) {
                        // A failed, null or empty page counts as the end of the data. Both
                        // indicators are closed here, and doFinally then closes the one matching
                        // isRefresh as well.
                        if (response.isSuccess() && response.getData() != null && response.getData().size() > 0) {
                            mRootView.setNoMoreData(false);
                            // A refresh hands the page to setNewData and a load-more hands it to
                            // addData, so pulling to refresh on page 1 replaces what was shown
                            // rather than stacking on it.
                            if (isRefresh) {
                                //清空列表
                                adapter.setNewData(response.getData());

                            } else {
                                adapter.addData(response.getData());
                            }
                        } else {
                            mRootView.setNoMoreData(true);
                            mRootView.hideLoading();
                            mRootView.finishLoadMore();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The throwable goes to RxErrorHandler first; marking no more data
                        // afterwards stops further load-more attempts after a failure.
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
