package com.jess.arms.base;

import com.jess.arms.mvp.BasePresenter;

/**
 * Stand-in for MVPArms' lazy-loading fragment (the library is not served):
 * {@link #lazyLoadData()} runs once a view of the fragment first becomes visible to the user.
 */
public abstract class BaseLazyLoadFragment<P extends BasePresenter<?, ?>> extends BaseFragment<P> {
    private boolean isLoaded;

    @Override
    public void onResume() {
        super.onResume();
        lazyLoad();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed()) {
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isLoaded = false;
    }

    private void lazyLoad() {
        if (!isLoaded && !isHidden()) {
            isLoaded = true;
            lazyLoadData();
        }
    }

    /**
     * The lazy load: the view is shown for the first time.
     */
    protected abstract void lazyLoadData();
}
