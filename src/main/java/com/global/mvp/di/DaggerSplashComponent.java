/*
 * Builds SplashActivity's object graph. initialize wires an AppComponent and a PermissionView into
 * providers, and inject gives the activity its presenter and an RxPermissions object. The model,
 * presenter and RxPermissions are memoized per component instance through DoubleCheck, while
 * values taken from the AppComponent are looked up again on each get(). The presenter is built
 * from the model, the view and the error handler, and RxPermissions from the view alone.
 */
package com.global.mvp.di;

import android.app.Application;

import com.global.mvp.contract.PermissionView;
import com.global.mvp.di.provider.PermissionFactory;
import com.global.mvp.mvp.model.SplashModel;
import com.global.mvp.mvp.model.SplashModelFactory;
import com.global.mvp.mvp.presenter.SplashPresenter;
import com.global.mvp.mvp.presenter.SplashPresenterFactory;
import com.global.mvp.mvp.ui.activity.SplashActivity;
import com.global.mvp.mvp.ui.activity.SplashActivityInjector;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the dependencies of {@link SplashActivity} from the app-wide component and the splash view.
 */
public final class DaggerSplashComponent implements SplashComponent {
  private Provider<IRepositoryManager> repositoryManager;

  private Provider<Gson> gson;

  private Provider<Application> application;

  private Provider<SplashModel> splashModel;

  private Provider<PermissionView> splashModule;

  private Provider<RxErrorHandler> errorHandler;

  private Provider<SplashPresenter> splashPresenter;

  private Provider<RxPermissions> rxPermissions;

  /**
   * Private, so it is reached only via Builder.build() after both arguments were checked.
   */
  private DaggerSplashComponent(AppComponent appComponentParam, PermissionView splashModuleParam) {
    initialize(appComponentParam, splashModuleParam);
  }

  public static SplashComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each factory captures the current provider fields, so repositoryManager, gson and application
   * must be assigned before the model line, and splashModule before the presenter and permission
   * lines. Otherwise those factories would receive null providers.
   */
  private void initialize(final AppComponent appComponentParam, final PermissionView splashModuleParam) {
    this.repositoryManager = new RepositoryManagerProvider(appComponentParam);
    this.gson = new GsonProvider(appComponentParam);
    this.application = new ApplicationProvider(appComponentParam);
    this.splashModel = DoubleCheck.provider(SplashModelFactory.create(repositoryManager, gson, application));
    // Every get() on this returns the exact PermissionView passed to the builder.
    this.splashModule = InstanceFactory.create(splashModuleParam);
    this.errorHandler = new RxErrorHandlerProvider(appComponentParam);
    // Cached, so every inject through one component receives the same presenter.
    this.splashPresenter = DoubleCheck.provider(SplashPresenterFactory.create((Provider) splashModel, splashModule, errorHandler));
    // Created from the view only and cached, so repeated injects through one component get the
    // same RxPermissions instance.
    this.rxPermissions = DoubleCheck.provider(PermissionFactory.create(splashModule));
  }

  /**
   * The first call triggers creation of the cached presenter and RxPermissions, and later calls
   * reuse them.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, splashPresenter.get());
    SplashActivityInjector.injectRxPermissions(instance, rxPermissions.get());
    return instance;
  }

  @Override
  public void inject(SplashActivity activity) {
    injectSplashActivity(activity);
  }

  /**
   * Each setter throws NullPointerException on null, and the last call wins. build() throws
   * IllegalStateException if either value is still missing.
   */
  private static final class Builder implements SplashComponent.Builder {
    private PermissionView splashModule;

    private AppComponent appComponent;

    @Override
    public Builder setModule(PermissionView module) {
      this.splashModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public SplashComponent build() {
      Preconditions.checkBuilderRequirement(splashModule, PermissionView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSplashComponent(appComponent, splashModule);
    }
  }

  /**
   * Adapts AppComponent.repositoryManager() to a Provider with no caching; a null result throws
   * NullPointerException with the message shown.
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
   * Same delegation for gson().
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
}
