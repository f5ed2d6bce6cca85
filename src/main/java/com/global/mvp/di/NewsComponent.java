package com.global.mvp.di;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.global.mvp.app.entity.AdvisoryListBean;
import com.global.mvp.app.entity.HomeSlideBean;
import com.global.mvp.app.entity.NewsBean;
import com.global.mvp.contract.NewsView;
import com.global.mvp.di.provider.AdvisoryAdapterFactory;
import com.global.mvp.di.provider.AdvisoryLayoutManagerFactory;
import com.global.mvp.di.provider.AdvisoryListFactory;
import com.global.mvp.di.provider.HomeAdapterFactory;
import com.global.mvp.di.provider.HomeSlideListFactory;
import com.global.mvp.di.provider.NewsAdapterFactory;
import com.global.mvp.di.provider.NewsListFactory;
import com.global.mvp.di.provider.SecondAdapterFactory;
import com.global.mvp.mvp.model.NewsModel;
import com.global.mvp.mvp.model.NewsModelFactory;
import com.global.mvp.mvp.presenter.HomePresenter;
import com.global.mvp.mvp.presenter.HomePresenterFactory;
import com.global.mvp.mvp.presenter.NewsPresenter;
import com.global.mvp.mvp.presenter.NewsPresenterFactory;
import com.global.mvp.mvp.ui.adapter.AdvisoryAdapter;
import com.global.mvp.mvp.ui.adapter.HomeAdapter;
import com.global.mvp.mvp.ui.adapter.NewsAdapter;
import com.global.mvp.mvp.ui.adapter.SecondAdapter;
import com.global.mvp.mvp.ui.fragment.AdvisoryFragment;
import com.global.mvp.mvp.ui.fragment.AdvisoryFragmentInjector;
import com.global.mvp.mvp.ui.fragment.HomeFragment;
import com.global.mvp.mvp.ui.fragment.HomeFragmentInjector;
import com.global.mvp.mvp.ui.fragment.NewsFragment;
import com.global.mvp.mvp.ui.fragment.NewsFragmentInjector;
import com.global.mvp.mvp.ui.fragment.SecondFragment;
import com.global.mvp.mvp.ui.fragment.SecondFragmentInjector;
import com.google.gson.Gson;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// Shared graph for the home, news, advisory and second fragments.
@SuppressWarnings("all")
public final class NewsComponent implements FragmentComponent {
  private b.a.a_2<com.jess.arms.integration.j> appManagerProvider;

  private b.a.a_2<Gson> gsonProvider;

  private b.a.a_2<Application> applicationProvider;

  private b.a.a_2<NewsModel> newsModelProvider;

  private b.a.a_2<NewsView> viewProvider;

  private b.a.a_2<RxErrorHandler> rxErrorHandlerProvider;

  private b.a.a_2<HomeAdapter> homeAdapterProvider;

  private b.a.a_2<HomePresenter> homePresenterProvider;

  private b.a.a_2<RecyclerView.LayoutManager> layoutManagerProvider;

  private b.a.a_2<List<HomeSlideBean>> homeSlideListProvider;

  private b.a.a_2<List<NewsBean>> newsListProvider;

  private b.a.a_2<List<AdvisoryListBean>> advisoryListProvider;

  private b.a.a_2<NewsAdapter> newsAdapterProvider;

  private b.a.a_2<AdvisoryAdapter> advisoryAdapterProvider;

  private b.a.a_2<NewsPresenter> newsPresenterProvider;

  private b.a.a_2<SecondAdapter> secondAdapterProvider;

  /**
   * Private. Only builder() creates instances, with the values given to its setters.
   */
  private NewsComponent(com.jess.arms.a.a.a_2 appComponent, NewsView newsModule) {
    initialize(appComponent, newsModule);
  }

  public static FragmentComponent.Builder builder() {
    return new Builder();
  }

  /**
   * One graph serves four fragments. Some providers are shared between presenters, adapters and
   * fragments, so changing one provider line can affect several screens.
   */
  private void initialize(final com.jess.arms.a.a.a_2 appComponent, NewsView newsModule) {

    this.appManagerProvider = new AppManagerProvider(appComponent);

    this.gsonProvider = new GsonProvider(appComponent);

    this.applicationProvider = new ApplicationProvider(appComponent);

    this.newsModelProvider =
        a.b.a_2.b(
            NewsModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));

    this.viewProvider = a.b.c_2.a(newsModule);

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);

    // The same provider object goes into the home presenter and into injectHomeFragment, so both
    // draw from one source.
    this.homeAdapterProvider = a.b.a_2.b(HomeAdapterFactory.create());

    // The raw cast skips the generic check between the model provider and the factory's parameter.
    this.homePresenterProvider =
        a.b.a_2.b(
            HomePresenterFactory.create(
                (b.a.a_2) newsModelProvider, viewProvider, rxErrorHandlerProvider, homeAdapterProvider));

    // Built from the view provider. The same layout-manager provider is injected into both home
    // and news fragments.
    this.layoutManagerProvider = a.b.a_2.b(AdvisoryLayoutManagerFactory.create(viewProvider));

    this.homeSlideListProvider = a.b.a_2.b(HomeSlideListFactory.create());

    // Must come before the news adapter and the news presenter. Both are given this same provider.
    this.newsListProvider = a.b.a_2.b(NewsListFactory.create());

    // Shared by the advisory adapter, the second adapter and the news presenter, so all three take
    // lists from one provider.
    this.advisoryListProvider = a.b.a_2.b(AdvisoryListFactory.create());

    this.newsAdapterProvider = a.b.a_2.b(NewsAdapterFactory.create(newsListProvider));

    this.advisoryAdapterProvider = a.b.a_2.b(AdvisoryAdapterFactory.create(advisoryListProvider));

    // Assigned only after both list providers and both adapter providers exist. Reordering would
    // pass null fields.
    this.newsPresenterProvider =
        a.b.a_2.b(
            NewsPresenterFactory.create(
                (b.a.a_2) newsModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                newsListProvider,
                advisoryListProvider,
                newsAdapterProvider,
                advisoryAdapterProvider));

    // Built after the presenter and not given to it. Only injectSecondFragment reads it.
    this.secondAdapterProvider = a.b.a_2.b(SecondAdapterFactory.create(advisoryListProvider));
  }

  @Override
  public void injectHome(HomeFragment homeFragment) {
    injectHomeFragment(homeFragment);
  }

  @Override
  public void injectNews(NewsFragment newsFragment) {
    injectNewsFragment(newsFragment);
  }

  @Override
  public void injectAdvisory(AdvisoryFragment advisoryFragment) {
    injectAdvisoryFragment(advisoryFragment);
  }

  @Override
  public void injectSecond(SecondFragment secondFragment) {
    injectSecondFragment(secondFragment);
  }

  /**
   * The adapter injected here comes from the same provider that was passed to the home presenter.
   */
  private HomeFragment injectHomeFragment(HomeFragment instance) {
    com.jess.arms.base.c_2.a(instance, homePresenterProvider.get());
    HomeFragmentInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    HomeFragmentInjector.injectAdapter(instance, homeAdapterProvider.get());
    HomeFragmentInjector.injectSlides(instance, homeSlideListProvider.get());
    return instance;
  }

  private NewsFragment injectNewsFragment(NewsFragment instance) {
    com.jess.arms.base.c_2.a(instance, newsPresenterProvider.get());
    NewsFragmentInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    NewsFragmentInjector.injectAdapter(instance, newsAdapterProvider.get());
    return instance;
  }

  /**
   * Advisory and second fragments get the news presenter, not one of their own.
   */
  private AdvisoryFragment injectAdvisoryFragment(AdvisoryFragment instance) {
    com.jess.arms.base.c_2.a(instance, newsPresenterProvider.get());
    AdvisoryFragmentInjector.injectAdapter(instance, advisoryAdapterProvider.get());
    return instance;
  }

  private SecondFragment injectSecondFragment(SecondFragment instance) {
    com.jess.arms.base.c_2.a(instance, newsPresenterProvider.get());
    SecondFragmentInjector.injectAdapter(instance, secondAdapterProvider.get());
    return instance;
  }

  /**
   * Reads appComponent.e() on every get(). The result is not kept.
   */
  private static class AppManagerProvider implements b.a.a_2<com.jess.arms.integration.j> {
    private final com.jess.arms.a.a.a_2 appComponent;

    AppManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.j get() {
      return a.b.d_2.a(
          appComponent.e(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * A new appComponent.f() call each time get() runs.
   */
  private static class GsonProvider implements b.a.a_2<Gson> {
    private final com.jess.arms.a.a.a_2 appComponent;

    GsonProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return a.b.d_2.a(
          appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements b.a.a_2<Application> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return a.b.d_2.a(
          appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements b.a.a_2<RxErrorHandler> {
    private final com.jess.arms.a.a.a_2 appComponent;

    RxErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return a.b.d_2.a(
          appComponent.g(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Both values are passed through a.b.d_2.a in build() before the component is created. The
   * setters are the only way to supply them.
   */
  private static final class Builder implements FragmentComponent.Builder{
    private NewsView newsModule;

    private com.jess.arms.a.a.a_2 appComponent;

    @Override
    public Builder setModule(NewsView module) {
      this.newsModule = a.b.d_2.a(module);
      return this;
    }

    @Override
    public Builder setAppComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = a.b.d_2.a(appComponent);
      return this;
    }

    @Override
    public FragmentComponent build() {
      a.b.d_2.a(newsModule, NewsView.class);
      a.b.d_2.a(appComponent, com.jess.arms.a.a.a_2.class);
      return new NewsComponent(appComponent, newsModule);
    }
  }
}
