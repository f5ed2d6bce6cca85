/*
 * Provides one shared dependency graph for four fragments: home, news, advisory and second. The
 * graph is built from the app-wide AppComponent and a NewsView supplied through Builder. One
 * memoized NewsModel feeds two presenters: HomePresenter, which also takes the home adapter, and
 * NewsPresenter, which takes the news and advisory lists and their adapters. Each inject method
 * pulls its presenter and, where the fragment needs them, a layout manager, an adapter and slide
 * data. Because every non-forwarding provider is wrapped in DoubleCheck, fragments injected from
 * one NewsComponent instance receive identical presenter, adapter, list and layout manager
 * objects.
 */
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
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import java.util.List;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// Shared graph for the home, news, advisory and second fragments.
@SuppressWarnings("all")
public final class NewsComponent implements FragmentComponent {
  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * One model per component, shared by the home and news presenters, so both work against the same
   * NewsModel object.
   */
  private Provider<NewsModel> newsModelProvider;

  private Provider<NewsView> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Given both to HomePresenter and to HomeFragment, so the presenter and the fragment hold one
   * adapter instance.
   */
  private Provider<HomeAdapter> homeAdapterProvider;

  private Provider<HomePresenter> homePresenterProvider;

  /**
   * Shared by the home and news fragments: both injections call get() on this one memoized
   * provider and so receive the same LayoutManager object.
   */
  private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  private Provider<List<HomeSlideBean>> homeSlideListProvider;

  /**
   * The news adapter and the news presenter are both built from this provider, so they are handed
   * one list instance per component.
   */
  private Provider<List<NewsBean>> newsListProvider;

  private Provider<List<AdvisoryListBean>> advisoryListProvider;

  private Provider<NewsAdapter> newsAdapterProvider;

  private Provider<AdvisoryAdapter> advisoryAdapterProvider;

  /**
   * Backs three fragments: news, advisory and second. All three receive this single presenter
   * instance when they are injected from the same component.
   */
  private Provider<NewsPresenter> newsPresenterProvider;

  private Provider<SecondAdapter> secondAdapterProvider;

  /**
   * Reachable only through Builder.build(), which has already rejected a missing view or app
   * component.
   */
  private NewsComponent(AppComponent appComponent, NewsView newsModule) {
    initialize(appComponent, newsModule);
  }

  public static FragmentComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The assignments follow dependency order. Lists come before the adapters that take them, and
   * adapters and lists come before NewsPresenter, because each factory captures the provider
   * field's value at the moment it is created.
   */
  private void initialize(final AppComponent appComponent, NewsView newsModule) {

    this.appManagerProvider = new AppManagerProvider(appComponent);

    this.gsonProvider = new GsonProvider(appComponent);

    this.applicationProvider = new ApplicationProvider(appComponent);

    this.newsModelProvider =
        DoubleCheck.provider(
            NewsModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));

    this.viewProvider = InstanceFactory.create(newsModule);

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);

    // The home adapter takes no inputs, so it can be built before the home presenter, which needs
    // it.
    this.homeAdapterProvider = DoubleCheck.provider(HomeAdapterFactory.create());

    this.homePresenterProvider =
        DoubleCheck.provider(
            HomePresenterFactory.create(
                (Provider) newsModelProvider, viewProvider, rxErrorHandlerProvider, homeAdapterProvider));

    // Built from the view provider, so the layout manager is tied to the NewsView passed to the
    // builder.
    this.layoutManagerProvider = DoubleCheck.provider(AdvisoryLayoutManagerFactory.create(viewProvider));

    this.homeSlideListProvider = DoubleCheck.provider(HomeSlideListFactory.create());

    this.newsListProvider = DoubleCheck.provider(NewsListFactory.create());

    this.advisoryListProvider = DoubleCheck.provider(AdvisoryListFactory.create());

    // Both adapters take list providers, so the lists above must be assigned first or the
    // factories would capture null.
    this.newsAdapterProvider = DoubleCheck.provider(NewsAdapterFactory.create(newsListProvider));

    this.advisoryAdapterProvider = DoubleCheck.provider(AdvisoryAdapterFactory.create(advisoryListProvider));

    // The raw cast passes the model provider without a generic match. The presenter receives the
    // same list and adapter providers that the fragments draw from.
    this.newsPresenterProvider =
        DoubleCheck.provider(
            NewsPresenterFactory.create(
                (Provider) newsModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                newsListProvider,
                advisoryListProvider,
                newsAdapterProvider,
                advisoryAdapterProvider));

    // Built after the presenter and not given to it, so nothing would notify it of new rows:
    // injectSecondFragment hands the fragment the advisory adapter (a SecondAdapter) instead.
    this.secondAdapterProvider = DoubleCheck.provider(SecondAdapterFactory.create(advisoryListProvider));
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

  private HomeFragment injectHomeFragment(HomeFragment instance) {
    // Getting the home presenter first creates the memoized NewsModel and the home adapter that
    // the next lines reuse.
    BaseFragment_MembersInjector.injectMPresenter(instance, homePresenterProvider.get());
    // The same provider feeds the news fragment below, so the home and news fragments end up
    // holding one LayoutManager.
    HomeFragmentInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    HomeFragmentInjector.injectAdapter(instance, homeAdapterProvider.get());
    HomeFragmentInjector.injectSlides(instance, homeSlideListProvider.get());
    return instance;
  }

  private NewsFragment injectNewsFragment(NewsFragment instance) {
    // The first get() here, or in the advisory or second injection, creates the NewsPresenter.
    // Later calls return that object.
    BaseFragment_MembersInjector.injectMPresenter(instance, newsPresenterProvider.get());
    NewsFragmentInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    NewsFragmentInjector.injectAdapter(instance, newsAdapterProvider.get());
    return instance;
  }

  private AdvisoryFragment injectAdvisoryFragment(AdvisoryFragment instance) {
    // The advisory fragment has no layout manager injected. It gets only the shared presenter and
    // the advisory adapter.
    BaseFragment_MembersInjector.injectMPresenter(instance, newsPresenterProvider.get());
    AdvisoryFragmentInjector.injectAdapter(instance, advisoryAdapterProvider.get());
    return instance;
  }

  private SecondFragment injectSecondFragment(SecondFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, newsPresenterProvider.get());
    SecondFragmentInjector.injectAdapter(instance, advisoryAdapterProvider.get());
    return instance;
  }

  /**
   * Reads appComponent.repositoryManager() on every get(). The result is not kept.
   */
  private static class AppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * checkNotNull converts a null repository manager into a NullPointerException carrying the
     * message below.
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * A new appComponent.gson() call each time get() runs.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards every get() to appComponent.application() without storing the result. A null result
   * throws NullPointerException.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The error handler is fetched from appComponent each time the presenter factories call get(),
   * and a null result is rejected.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Both values are passed through Preconditions.checkBuilderRequirement in build() before the component is created. The
   * setters are the only way to supply them.
   */
  private static final class Builder implements FragmentComponent.Builder{
    private NewsView newsModule;

    private AppComponent appComponent;

    @Override
    public Builder setModule(NewsView module) {
      // Rejects a null module immediately with NullPointerException.
      this.newsModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public FragmentComponent build() {
      // A builder whose setModule or setAppComponent was never called fails here with
      // IllegalStateException naming the missing type.
      Preconditions.checkBuilderRequirement(newsModule, NewsView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewsComponent(appComponent, newsModule);
    }
  }
}
