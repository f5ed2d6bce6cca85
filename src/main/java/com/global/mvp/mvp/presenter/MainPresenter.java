/*
 * Fetches a switch configuration for a type and a second string t and hands it to the view, with a
 * loading indicator shown for the duration. The request runs on an IO thread with up to three
 * retries two seconds apart. The view calls happen on the main thread, and the chain is disposed
 * with the view's lifecycle.
 */
package com.global.mvp.mvp.presenter;

import com.global.mvp.app.entity.BaseResponse;
import com.global.mvp.app.entity.SwitchV2;
import com.global.mvp.contract.SwitchRepository;
import com.global.mvp.contract.SwitchView;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class MainPresenter extends BasePresenter<SwitchRepository, SwitchView> {
    private RxErrorHandler errorHandler;

    public MainPresenter(SwitchRepository model, SwitchView switchView, RxErrorHandler handler) {
        super(model, switchView);
        this.errorHandler = handler;
    }

    public void fetchSwitch(String type, String t) {
        // doOnSubscribe runs on the main thread because of the second subscribeOn, and because it
        // sits below retryWhen, retries never re-show the loader.
        mModel.requestSwitch(type, t)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())//在订阅之前执行
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SwitchV2>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<SwitchV2> response) {
                        // A null response, an unsuccessful one or null data makes no view call
                        // here; only doFinally hides the loader.
                        if (response == null) return;
                        if (response.isSuccess() && response.getData() != null) {
                            //请求成功
                            mRootView.showSwitch(response.getData());

                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // After RxErrorHandler has handled the throwable, the view receives
                        // showSwitchCode with the fixed value -2. This is the only path in this
                        // class that calls showSwitchCode.
                        super.onError(throwable);
                        mRootView.hideLoading();
                        mRootView.showSwitchCode(-2);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }
}
