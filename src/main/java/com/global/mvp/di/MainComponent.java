/*
 * Assembles the main screen's dependencies from an app-wide AppComponent and a SwitchView, then
 * gives the resulting presenter to a MainActivity. Builder collects both inputs, and build()
 * passes them to the private constructor, which runs initialize() once to chain the providers
 * together. Small nested providers forward to the AppComponent on every get(). The model and
 * presenter providers are memoized with DoubleCheck, so each MainComponent holds one MainModel and
 * one MainPresenter. inject() takes that presenter and stores it on the activity.
 */
package com.global.mvp.di;

import android.app.Application;

import com.global.mvp.contract.SwitchView;
import com.global.mvp.mvp.model.MainModel;
import com.global.mvp.mvp.model.MainModelFactory;
import com.global.mvp.mvp.presenter.MainPresenter;
import com.global.mvp.mvp.presenter.MainPresenterFactory;
import com.global.mvp.mvp.ui.activity.MainActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// Builds the main screen's presenter on top of the app-wide component.
@SuppressWarnings("all")
public final class MainComponent implements MainComponent2 {
  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * DoubleCheck memoizes this provider: the first get() builds the MainModel, and every later
   * get() on this component returns that same object.
   */
  private Provider<MainModel> mainModelProvider;

  private Provider<SwitchView> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<MainPresenter> mainPresenterProvider;

  /**
   * The constructor is private, so Builder.build() is the only way to create the component, and
   * every provider is assigned before it returns.
   */
  private MainComponent(AppComponent appComponent, SwitchView mainModule) {
    initialize(appComponent, mainModule);
  }

  public static MainComponent2.Builder builder() {
    return new Builder();
  }

  /**
   * Each factory captures the provider fields it is given at the moment it is called. A provider
   * must therefore be assigned before any line that passes it on; reordering these lines would
   * hand a factory a null field.
   */
  private void initialize(final AppComponent appComponent, SwitchView mainModule) {

    this.appManagerProvider = new AppManagerProvider(appComponent);

    this.gsonProvider = new GsonProvider(appComponent);

    this.applicationProvider = new ApplicationProvider(appComponent);

    this.mainModelProvider =
        DoubleCheck.provider(
            MainModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));

    this.viewProvider = InstanceFactory.create(mainModule);

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);

    // The raw Provider cast passes the memoized model provider without matching its generic type,
    // so the presenter is built on the single MainModel.
    this.mainPresenterProvider =
        DoubleCheck.provider(
            MainPresenterFactory.create((Provider) mainModelProvider, viewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  private MainActivity injectMainActivity(MainActivity instance) {
    // With DoubleCheck, two activities injected by one component get the same presenter: the first
    // get() creates it and the second returns it.
    BaseActivity_MembersInjector.injectMPresenter(instance, mainPresenterProvider.get());
    return instance;
  }

  /**
   * Calls appComponent.repositoryManager() on every get() instead of keeping the result, so each call returns
   * whatever the app component gives at that moment.
   */
  private static class AppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to appComponent.gson() on every get() and stores nothing. A null result throws
   * NullPointerException with the message below.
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
   * Asks appComponent.rxErrorHandler() on every get(). The presenter factory receives this
   * provider, not a fixed handler.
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
   * Setters return this for chaining. build() runs Preconditions.checkBuilderRequirement on both stored values before the
   * component is constructed.
   */
  private static final class Builder implements MainComponent2.Builder{
    private SwitchView mainModule;

    private AppComponent appComponent;

    @Override
    public Builder setModule(SwitchView module) {
      // A null module fails here with NullPointerException, so this setter can never leave the
      // field set to null.
      this.mainModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MainComponent2 build() {
      // If a setter was never called, its field is still null and this throws
      // IllegalStateException naming the missing type, before any provider exists.
      Preconditions.checkBuilderRequirement(mainModule, SwitchView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MainComponent(appComponent, mainModule);
    }
  }
}
