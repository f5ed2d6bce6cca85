/*
 * Sends register and login requests through the repository and reports the server's message to the
 * view, calling the matching success callback when the response succeeds. Both requests run on IO
 * with up to three retries two seconds apart. The loader and the view callbacks run on the main
 * thread, and each chain is disposed with the view's lifecycle.
 */
package com.global.mvp.mvp.presenter;

import android.app.Application;

import com.global.mvp.app.entity.BaseResponse;
import com.global.mvp.contract.UserRepository;
import com.global.mvp.contract.UserView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class UserPresenter extends BasePresenter<UserRepository, UserView> {

    private RxErrorHandler errorHandler;


    public UserPresenter(UserRepository model, UserView userView, RxErrorHandler handler, Application application,
                         ImageLoader imageLoader, AppManager appManager) {
        super(model, userView);
        this.errorHandler = handler;
    }

    /**
     * A failed request resubscribes to the observable from mModel.register up to three times
     * before onError; the loader is shown only once.
     */
    public void register(String username, String password) {
        mModel.register(username, password)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())//在订阅之前执行
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        // The message is shown for every response, successful or not, before any
                        // success callback.
                        mRootView.showMessage(response.getMsg());
                        if (response.isSuccess()) {
                            // onRegisterSuccess is only called when isSuccess is true.
                            mRootView.onRegisterSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // RxErrorHandler handles the throwable first; doFinally hides the loader
                        // again afterwards.
                        super.onError(throwable);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * Same flow as register; retries resubscribe to the observable from mModel.login.
     */
    public void login(String username, String password) {
        mModel.login(username, password)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())//在订阅之前执行
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        // The server message is shown whether or not the login succeeded.
                        mRootView.showMessage(response.getMsg());
                        if (response.isSuccess()) {
                            // showLoginSuccess is only called when isSuccess is true.
                            mRootView.showLoginSuccess();
                        }

                    }
                    @Override
                    public void onError(Throwable throwable) {
                        // The error goes to RxErrorHandler, then the loader is hidden; doFinally
                        // repeats hideLoading.
                        super.onError(throwable);
                        mRootView.hideLoading();

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }
}
