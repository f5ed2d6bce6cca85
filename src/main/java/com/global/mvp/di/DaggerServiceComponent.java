/*
 * Builds the object graph for ServiceActivity. initialize turns an AppComponent and a
 * ScheduleView2 into a chain of providers, and inject reads the presenter, layout manager and
 * adapter from that chain into the activity. Providers that read from the AppComponent ask it
 * again on every get(). The model, bean list, adapter, presenter and layout manager are wrapped in
 * DoubleCheck, so each is created once per component instance and then reused. Instances come only
 * through builder(), which insists on both inputs before construction.
 */
package com.global.mvp.di;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.global.mvp.app.entity.ServiceBean;
import com.global.mvp.contract.ScheduleView2;
import com.global.mvp.di.provider.ServiceAdapterFactory;
import com.global.mvp.di.provider.ServiceLayoutManagerFactory;
import com.global.mvp.di.provider.ServiceListFactory;
import com.global.mvp.mvp.model.ServiceModel;
import com.global.mvp.mvp.model.ServiceModelFactory;
import com.global.mvp.mvp.presenter.ServicePresenter;
import com.global.mvp.mvp.presenter.ServicePresenterFactory;
import com.global.mvp.mvp.ui.activity.ServiceActivity;
import com.global.mvp.mvp.ui.activity.ServiceActivityInjector;
import com.global.mvp.mvp.ui.adapter.ServiceAdapter;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import java.util.List;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the dependencies of {@link ServiceActivity} from the app-wide component and the service view.
 */
public final class DaggerServiceComponent implements ServiceComponent {
  private Provider<IRepositoryManager> repositoryManager;

  private Provider<Gson> gson;

  private Provider<Application> application;

  private Provider<ServiceModel> serviceModel;

  private Provider<ScheduleView2> serviceModule;

  private Provider<RxErrorHandler> errorHandler;

  private Provider<ImageLoader> imageLoader;

  private Provider<AppManager> appManager;

  /**
   * Memoized, so the adapter factory and the presenter factory both draw one and the same list
   * instance from it within a component.
   */
  private Provider<List<ServiceBean>> serviceBeans;

  private Provider<ServiceAdapter> serviceAdapter;

  private Provider<ServicePresenter> servicePresenter;

  private Provider<RecyclerView.LayoutManager> layoutManager;

  /**
   * Private, so it is reached only through Builder.build(), which has already rejected null or
   * missing arguments.
   */
  private DaggerServiceComponent(AppComponent appComponentParam, ScheduleView2 serviceModuleParam) {
    initialize(appComponentParam, serviceModuleParam);
  }

  public static ServiceComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each factory captures the provider fields as they stand when it is
   * created, so every field must be assigned before the line that passes it on. Moving the
   * serviceBeans line below the serviceAdapter line, for example, would hand the adapter factory a
   * null provider.
   */
  private void initialize(final AppComponent appComponentParam, final ScheduleView2 serviceModuleParam) {
    this.repositoryManager = new RepositoryManagerProvider(appComponentParam);
    this.gson = new GsonProvider(appComponentParam);
    this.application = new ApplicationProvider(appComponentParam);
    // DoubleCheck defers creation to the first get() and caches the result for as long as this
    // component lives.
    this.serviceModel = DoubleCheck.provider(ServiceModelFactory.create(repositoryManager, gson, application));
    // Wraps the view already supplied to the builder so it can go wherever a Provider is expected;
    // every get() returns that same object.
    this.serviceModule = InstanceFactory.create(serviceModuleParam);
    this.errorHandler = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoader = new ImageLoaderProvider(appComponentParam);
    this.appManager = new AppManagerProvider(appComponentParam);
    this.serviceBeans = DoubleCheck.provider(ServiceListFactory.create());
    this.serviceAdapter = DoubleCheck.provider(ServiceAdapterFactory.create(serviceBeans));
    // The presenter factory holds the same memoized bean-list and adapter providers that inject
    // reads, so within one component the presenter and the activity see a single adapter instance.
    this.servicePresenter = DoubleCheck.provider(ServicePresenterFactory.create((Provider) serviceModel, serviceModule, errorHandler, application, imageLoader, appManager, serviceBeans, serviceAdapter));
    // Depends only on the view given to the builder, and is cached like the presenter.
    this.layoutManager = DoubleCheck.provider(ServiceLayoutManagerFactory.create(serviceModule));
  }

  /**
   * The first call creates the presenter and the layout manager. Repeated calls on the same
   * component hand out the cached instances, so two activities injected through one component
   * share one presenter, one layout manager and one adapter.
   */
  private ServiceActivity injectServiceActivity(ServiceActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, servicePresenter.get());
    ServiceActivityInjector.injectLayoutManager(instance, layoutManager.get());
    ServiceActivityInjector.injectAdapter(instance, serviceAdapter.get());
    return instance;
  }

  @Override
  public void inject(ServiceActivity activity) {
    injectServiceActivity(activity);
  }

  /**
   * Each setter throws NullPointerException on null at once, and calling one twice keeps the last
   * value. build() throws IllegalStateException naming the type when either value was never set.
   */
  private static final class Builder implements ServiceComponent.Builder {
    private ScheduleView2 serviceModule;

    private AppComponent appComponent;

    @Override
    public Builder setModule(ScheduleView2 module) {
      this.serviceModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ServiceComponent build() {
      Preconditions.checkBuilderRequirement(serviceModule, ScheduleView2.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerServiceComponent(appComponent, serviceModule);
    }
  }

  /**
   * Adapts AppComponent.repositoryManager() to a Provider. It caches nothing, so each get() asks
   * the AppComponent again, and a null result throws NullPointerException with the message shown.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same delegation for gson(): no caching, and a null value fails fast.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same delegation for application().
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same delegation for rxErrorHandler().
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same delegation for imageLoader().
   */
  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same delegation for appManager().
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
