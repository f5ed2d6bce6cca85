/*
 * Asks for external-storage permissions when the view is created and reports the outcome as a
 * short message on the view. The permissions to ask for come from the view, and the stored
 * RxErrorHandler is passed on to PermissionUtil.
 */
package com.global.mvp.mvp.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.global.mvp.contract.PermissionView;
import com.global.mvp.contract.SplashRepository;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class SplashPresenter extends BasePresenter<SplashRepository, PermissionView> {
    private RxErrorHandler errorHandler;

    public SplashPresenter(SplashRepository model, PermissionView rootView, RxErrorHandler handler) {
        super(model, rootView);
        errorHandler = handler;
    }

    /**
     * Request runtime permissions
     */
    public void requestPermissions(boolean requestBaseData) {


        // The three callbacks tell apart a grant, a denial marked never-ask-again and an ordinary
        // denial. Each one only shows a message.
        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mRootView.showMessage("Success");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> never) {
                mRootView.showMessage("Need to go to the settings");
            }

            @Override
            public void onRequestPermissionFailure(List<String> failure) {
                mRootView.showMessage("Request permissions failure");
            }
        }, mRootView.getPermissions(), errorHandler);
    }

    /**
     * Fires on ON_CREATE when the presenter is registered as an observer of the view's lifecycle,
     * so the request starts as the screen is created.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        requestPermissions(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the handler after base teardown so the presenter no longer holds it.
        this.errorHandler = null;
    }
}
