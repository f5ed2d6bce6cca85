package com.jess.arms.mvp;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Stand-in for MVPArms' BasePresenter (the library is not served). A view that is a
 * LifecycleOwner gets the presenter as an observer, so {@code @OnLifecycleEvent} methods of
 * presenters run.
 */
public class BasePresenter<M extends IModel, V extends IView> implements LifecycleObserver {
    protected M mModel;
    protected V mRootView;

    /**
     * MVPArms rejects a null model or view here; this stub accepts both.
     */
    public BasePresenter(M model, V rootView) {
        this.mModel = model;
        this.mRootView = rootView;
        if (rootView instanceof LifecycleOwner) {
            ((LifecycleOwner) rootView).getLifecycle().addObserver(this);
        }
    }

    public void onDestroy() {
        if (mModel != null) {
            mModel.onDestroy();
        }
        mModel = null;
        mRootView = null;
    }
}
