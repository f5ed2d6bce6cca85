/*
 * Declares the injection points for four fragments. All of them are built through the nested
 * Builder from one NewsView and the app-wide AppComponent.
 */
package com.global.mvp.di;

import com.global.mvp.contract.NewsView;
import com.global.mvp.mvp.ui.fragment.AdvisoryFragment;
import com.global.mvp.mvp.ui.fragment.HomeFragment;
import com.global.mvp.mvp.ui.fragment.NewsFragment;
import com.global.mvp.mvp.ui.fragment.SecondFragment;
import com.jess.arms.di.component.AppComponent;

public interface FragmentComponent {
    void injectSecond(SecondFragment fragment);

    void injectHome(HomeFragment fragment);

    void injectAdvisory(AdvisoryFragment fragment);

    void injectNews(NewsFragment fragment);

    /**
     * Both setters return the builder, so they can be chained before build().
     */
    interface Builder {
        Builder setModule(NewsView module);

        Builder setAppComponent(AppComponent appComponent);

        FragmentComponent build();
    }
}
