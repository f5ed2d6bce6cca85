/*
 * Builds one object graph shared by LoginActivity and RegisterActivity. initialize combines a
 * UserModule and an AppComponent into providers, and each inject method sets the activity's
 * presenter. The UserRepository is obtained through the module from the memoized UserModel, and
 * the UserView also comes from the module; both feed the memoized UserPresenter. Because the
 * presenter is cached per component instance, a login and a register screen injected through the
 * same component receive the same presenter object.
 */
package com.global.mvp.di;

import android.app.Application;

import com.global.mvp.contract.UserRepository;
import com.global.mvp.contract.UserView;
import com.global.mvp.di.provider.UserContractFactory;
import com.global.mvp.di.provider.UserModule;
import com.global.mvp.di.provider.UserViewFactory;
import com.global.mvp.mvp.model.UserModel;
import com.global.mvp.mvp.model.UserModelFactory;
import com.global.mvp.mvp.presenter.UserPresenter;
import com.global.mvp.mvp.presenter.UserPresenterFactory;
import com.global.mvp.mvp.ui.activity.LoginActivity;
import com.global.mvp.mvp.ui.activity.RegisterActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the dependencies of the login and register screens from {@link UserModule} and the app-wide component.
 */
public final class DaggerUserComponent implements UserComponent {
  private Provider<IRepositoryManager> repositoryManager;

  private Provider<Gson> gson;

  private Provider<Application> application;

  private Provider<UserModel> userModel;

  private Provider<UserRepository> userApi;

  private Provider<UserView> userView;

  private Provider<RxErrorHandler> errorHandler;

  private Provider<ImageLoader> imageLoader;

  private Provider<AppManager> appManager;

  private Provider<UserPresenter> userPresenter;

  /**
   * Private, so it is reached only through Builder.build() once both arguments are present.
   */
  private DaggerUserComponent(UserModule userModuleParam, AppComponent appComponentParam) {
    initialize(userModuleParam, appComponentParam);
  }

  /**
   * Returns the concrete Builder, since UserComponent declares no builder interface of its own.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory captures the provider fields at creation. userModel must
   * exist before userApi, and userApi, userView and the three AppComponent providers before
   * userPresenter; otherwise those factories would receive null.
   */
  private void initialize(final UserModule userModuleParam, final AppComponent appComponentParam) {
    this.repositoryManager = new RepositoryManagerProvider(appComponentParam);
    this.gson = new GsonProvider(appComponentParam);
    this.application = new ApplicationProvider(appComponentParam);
    this.userModel = DoubleCheck.provider(UserModelFactory.create(repositoryManager, gson, application));
    // The module decides how the repository is produced from the model provider. The result is
    // cached, so there is one repository per component.
    this.userApi = DoubleCheck.provider(UserContractFactory.create(userModuleParam, userModel));
    // Also taken from the module, and cached, so each get() yields the same view.
    this.userView = DoubleCheck.provider(UserViewFactory.create(userModuleParam));
    this.errorHandler = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoader = new ImageLoaderProvider(appComponentParam);
    this.appManager = new AppManagerProvider(appComponentParam);
    // Every presenter get() on this component returns one instance, built from the cached
    // repository and view.
    this.userPresenter = DoubleCheck.provider(UserPresenterFactory.create(userApi, userView, errorHandler, application, imageLoader, appManager));
  }

  /**
   * Reads the same cached presenter that injectRegisterActivity uses.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, userPresenter.get());
    return instance;
  }

  /**
   * Shares its presenter with the login path when both run on one component.
   */
  private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, userPresenter.get());
    return instance;
  }

  @Override
  public void injectLogin(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  @Override
  public void injectRegister(RegisterActivity activity) {
    injectRegisterActivity(activity);
  }

  /**
   * Public, but its constructor is private, so a Builder is obtained only from builder().
   */
  public static final class Builder {
    private UserModule userModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws NullPointerException on null at once; a second call replaces the first value.
     */
    public Builder setModule(UserModule userModule) {
      this.userModule = Preconditions.checkNotNull(userModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the type if the module or the AppComponent was never
     * set.
     */
    public UserComponent build() {
      Preconditions.checkBuilderRequirement(userModule, UserModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerUserComponent(userModule, appComponent);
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
