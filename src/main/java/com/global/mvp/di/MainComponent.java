package com.global.mvp.di;

import android.app.Application;

import com.global.mvp.contract.SwitchView;
import com.global.mvp.mvp.model.MainModel;
import com.global.mvp.mvp.model.MainModelFactory;
import com.global.mvp.mvp.presenter.MainPresenter;
import com.global.mvp.mvp.presenter.MainPresenterFactory;
import com.global.mvp.mvp.ui.activity.MainActivity;
import com.google.gson.Gson;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// Builds the main screen's presenter on top of the app-wide component.
@SuppressWarnings("all")
public final class MainComponent implements MainComponent2 {
  private b.a.a_2<com.jess.arms.integration.j> appManagerProvider;

  private b.a.a_2<Gson> gsonProvider;

  private b.a.a_2<Application> applicationProvider;

  private b.a.a_2<MainModel> mainModelProvider;

  private b.a.a_2<SwitchView> viewProvider;

  private b.a.a_2<RxErrorHandler> rxErrorHandlerProvider;

  private b.a.a_2<MainPresenter> mainPresenterProvider;

  /**
   * Private, so instances come only from builder(), which passes both values through unchanged.
   */
  private MainComponent(com.jess.arms.a.a.a_2 appComponent, SwitchView mainModule) {
    initialize(appComponent, mainModule);
  }

  public static MainComponent2.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider field is assigned before any factory call that takes it. A field
   * read earlier would still be null and would be handed over as null.
   */
  private void initialize(final com.jess.arms.a.a.a_2 appComponent, SwitchView mainModule) {

    this.appManagerProvider = new AppManagerProvider(appComponent);

    this.gsonProvider = new GsonProvider(appComponent);

    this.applicationProvider = new ApplicationProvider(appComponent);

    this.mainModelProvider =
        a.b.a_2.b(
            MainModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));

    this.viewProvider = a.b.c_2.a(mainModule);

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);

    // The raw cast drops the type argument, so a mismatch between the model provider and the
    // factory's parameter is not caught at compile time.
    this.mainPresenterProvider =
        a.b.a_2.b(
            MainPresenterFactory.create((b.a.a_2) mainModelProvider, viewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  /**
   * get() runs here, once per injection, not when the component is built.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    com.jess.arms.base.b_2.a(instance, mainPresenterProvider.get());
    return instance;
  }

  /**
   * Calls appComponent.e() on every get() instead of keeping the result, so each call returns
   * whatever the app component gives at that moment.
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
   * Like the other providers here, this asks appComponent again on each get().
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
   * Setters return this for chaining. build() runs a.b.d_2.a on both stored values before the
   * component is constructed.
   */
  private static final class Builder implements MainComponent2.Builder{
    private SwitchView mainModule;

    private com.jess.arms.a.a.a_2 appComponent;

    @Override
    public Builder setModule(SwitchView module) {
      this.mainModule = a.b.d_2.a(module);
      return this;
    }

    @Override
    public Builder setAppComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = a.b.d_2.a(appComponent);
      return this;
    }

    @Override
    public MainComponent2 build() {
      a.b.d_2.a(mainModule, SwitchView.class);
      a.b.d_2.a(appComponent, com.jess.arms.a.a.a_2.class);
      return new MainComponent(appComponent, mainModule);
    }
  }
}
