/*
 * Backs a profile screen with two independent requests. One fetches a switch configuration and
 * reports it through showSwitchResult. The other fetches the current user's info, stores it in the
 * UserInfoManager singleton and shows the login name. Both use the same chain: request on IO with
 * up to three retries two seconds apart, view calls on the main thread, disposal tied to the
 * view's lifecycle. Each call toggles the same loading indicator on its own, so if both are in
 * flight, whichever finishes first hides it.
 */
package com.global.mvp.mvp.presenter;

import android.text.TextUtils;

import com.global.mvp.app.entity.BaseResponse;
import com.global.mvp.app.entity.SwitchV2;
import com.global.mvp.app.entity.UserInfoBean;
import com.global.mvp.app.entity.UserInfoManager;
import com.global.mvp.contract.MineRepository;
import com.global.mvp.contract.MineView;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class MinePresenter extends BasePresenter<MineRepository, MineView> {

    private RxErrorHandler errorHandler;

    public MinePresenter(MineRepository model, MineView mineView, RxErrorHandler handler) {
        super(model, mineView);
        this.errorHandler = handler;
    }

    public void fetchSwitch(String type, String t) {
        // onError is not overridden here, so a failure goes only to RxErrorHandler through
        // ErrorHandleSubscriber, and doFinally hides the loader.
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
                        // A null response is ignored; an unsuccessful response or null data also
                        // produces no view call.
                        if (response == null) return;
                        if (response.isSuccess() && response.getData() != null) {
                            //请求成功
                            mRootView.showSwitchResult(response.getData());

                        }
                    }
                });
    }

    public void fetchUserInfo() {
        // The loader is shown once on the main thread; retries resubscribe only to getUserInfo.
        mModel.getUserInfo()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())//在订阅之前执行
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserInfoBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserInfoBean> response) {
                        // The data is stored whenever the response succeeds with data, independent
                        // of the login check below, so the singleton can be updated while the view
                        // shows nothing.
                        if (response.isSuccess() && response.getData() != null) {
                            UserInfoManager.getInstance().setPersonInfo(response.getData());
                        }
                        // For example, a successful response whose user_login is null or "" still
                        // updates UserInfoManager, but showUserLogin is not called.
                        if (response.isSuccess() && response.getData() != null && !TextUtils.isEmpty(response.getData().getUser_login())) {
                            //请求成功

                            mRootView.showUserLogin(response.getData().getUser_login());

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

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }
}
