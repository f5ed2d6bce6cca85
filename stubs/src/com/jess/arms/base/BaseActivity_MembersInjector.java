package com.jess.arms.base;

import com.jess.arms.mvp.BasePresenter;

/**
 * Stand-in for MVPArms' generated injector of BaseActivity (the library is not served).
 */
public final class BaseActivity_MembersInjector {

    private BaseActivity_MembersInjector() {
    }

    public static <P extends BasePresenter<?, ?>> void injectMPresenter(BaseActivity<P> instance, P mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
