package com.global.mvp.di;

import android.app.Application;

import com.global.mvp.contract.MineView;
import com.global.mvp.mvp.model.MineModel;
import com.global.mvp.mvp.model.MineModelFactory;
import com.global.mvp.mvp.presenter.MinePresenter;
import com.global.mvp.mvp.presenter.MinePresenterFactory;
import com.global.mvp.mvp.ui.fragment.MineFragment;
import com.google.gson.Gson;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// Builds the "mine" screen's presenter on top of the app-wide component.
@SuppressWarnings("all")
public final class MineComponent implements MineComponent2 {
  private b.a.a_2<com.jess.arms.integration.j> appManagerProvider;

  private b.a.a_2<Gson> gsonProvider;

  private b.a.a_2<Application> applicationProvider;

  private b.a.a_2<MineModel> mineModelProvider;

  private b.a.a_2<MineView> viewProvider;

  private b.a.a_2<RxErrorHandler> rxErrorHandlerProvider;

  private b.a.a_2<MinePresenter> minePresenterProvider;

  /**
   * Private, so the only way in is builder(), which hands both values straight to initialize.
   */
  private MineComponent(com.jess.arms.a.a.a_2 appComponent, MineView mineModule) {
    initialize(appComponent, mineModule);
  }

  public static MineComponent2.Builder builder() {
    return new Builder();
  }

  /**
   * Providers are created in dependency order. The model needs the three app-level providers, and
   * the presenter needs the model, view and error-handler providers. Moving a line above the
   * fields it reads would pass null.
   */
  private void initialize(final com.jess.arms.a.a.a_2 appComponent, MineView mineModule) {

    this.appManagerProvider = new AppManagerProvider(appComponent);

    this.gsonProvider = new GsonProvider(appComponent);

    this.applicationProvider = new ApplicationProvider(appComponent);

    this.mineModelProvider =
        a.b.a_2.b(
            MineModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));

    this.viewProvider = a.b.c_2.a(mineModule);

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);

    // The raw cast removes the generic check, so a change to the model type will not fail
    // compilation here.
    this.minePresenterProvider =
        a.b.a_2.b(
            MinePresenterFactory.create((b.a.a_2) mineModelProvider, viewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(MineFragment mineFragment) {
    injectMineFragment(mineFragment);
  }

  /**
   * The presenter is fetched at injection time, so each inject call makes its own get() request.
   */
  private MineFragment injectMineFragment(MineFragment instance) {
    com.jess.arms.base.c_2.a(instance, minePresenterProvider.get());
    return instance;
  }

  /**
   * No caching: appComponent.e() is called on every get().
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
   * Each get() asks appComponent.f() again. Nothing is stored here.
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
   * build() passes each stored value through a.b.d_2.a before the constructor runs. Both setters
   * feed those calls.
   */
  private static final class Builder implements MineComponent2.Builder{
    private MineView mineModule;

    private com.jess.arms.a.a.a_2 appComponent;

    @Override
    public Builder setModule(MineView module) {
      this.mineModule = a.b.d_2.a(module);
      return this;
    }

    @Override
    public Builder setAppComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = a.b.d_2.a(appComponent);
      return this;
    }

    @Override
    public MineComponent2 build() {
      a.b.d_2.a(mineModule, MineView.class);
      a.b.d_2.a(appComponent, com.jess.arms.a.a.a_2.class);
      return new MineComponent(appComponent, mineModule);
    }
  }
}
