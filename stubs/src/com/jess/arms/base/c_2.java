package com.jess.arms.base;

import com.jess.arms.mvp.BasePresenter;

/**
 * Stand-in for MVPArms' generated injector of BaseFragment (the library is not served): sets a
 * fragment's presenter.
 */
public final class c_2 {

    private c_2() {
    }

    public static <P extends BasePresenter<?, ?>> void a(BaseFragment<P> instance, P presenter) {
        instance.mPresenter = presenter;
    }
}
