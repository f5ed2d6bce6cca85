/*
 * Wires the "mine" fragment's presenter from the app-wide AppComponent and a MineView supplied
 * through Builder. initialize() creates providers that forward to the AppComponent, a memoized
 * MineModel built from three of them, and a memoized MinePresenter built from the model, the view
 * and the error handler. inject() pulls that presenter and sets it on a MineFragment, so every
 * fragment injected by the same component instance shares one presenter and one model.
 */
package com.global.mvp.di;

import android.app.Application;

import com.global.mvp.contract.MineView;
import com.global.mvp.mvp.model.MineModel;
import com.global.mvp.mvp.model.MineModelFactory;
import com.global.mvp.mvp.presenter.MinePresenter;
import com.global.mvp.mvp.presenter.MinePresenterFactory;
import com.global.mvp.mvp.ui.fragment.MineFragment;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// Builds the "mine" screen's presenter on top of the app-wide component.
@SuppressWarnings("all")
public final class MineComponent implements MineComponent2 {
  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Only this component instance caches the model. A new MineComponent from builder() starts with
   * an empty cache and builds a fresh MineModel on its first use.
   */
  private Provider<MineModel> mineModelProvider;

  private Provider<MineView> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<MinePresenter> minePresenterProvider;

  /**
   * Reachable only from Builder.build(), after both inputs have passed their null checks.
   */
  private MineComponent(AppComponent appComponent, MineView mineModule) {
    initialize(appComponent, mineModule);
  }

  public static MineComponent2.Builder builder() {
    return new Builder();
  }

  /**
   * The assignment order is a dependency order. The forwarding providers come first, then the
   * model that consumes them, then the view and error handler, and the presenter comes last
   * because it needs all of them.
   */
  private void initialize(final AppComponent appComponent, MineView mineModule) {

    this.appManagerProvider = new AppManagerProvider(appComponent);

    this.gsonProvider = new GsonProvider(appComponent);

    this.applicationProvider = new ApplicationProvider(appComponent);

    this.mineModelProvider =
        DoubleCheck.provider(
            MineModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));

    this.viewProvider = InstanceFactory.create(mineModule);

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);

    // The raw cast lets the Provider<MineModel> be handed over without a generic type match. The
    // presenter still reads the one memoized model.
    this.minePresenterProvider =
        DoubleCheck.provider(
            MinePresenterFactory.create((Provider) mineModelProvider, viewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(MineFragment mineFragment) {
    injectMineFragment(mineFragment);
  }

  private MineFragment injectMineFragment(MineFragment instance) {
    // The first inject call creates the presenter and, through it, the model. Later calls reuse
    // both, so injecting twice sets the same presenter twice.
    BaseFragment_MembersInjector.injectMPresenter(instance, minePresenterProvider.get());
    return instance;
  }

  /**
   * No caching: appComponent.repositoryManager() is called on every get().
   */
  private static class AppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null repository manager from the app component is turned into a NullPointerException with
     * the message below.
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Each get() asks appComponent.gson() again. Nothing is stored here.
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
   * Forwards every get() to appComponent.application(). Nothing is cached, and a null result is
   * rejected by checkNotNull.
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
   * appComponent.rxErrorHandler() is read on every get(), and a null result is rejected by
   * checkNotNull.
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
   * build() passes each stored value through Preconditions.checkBuilderRequirement before the constructor runs. Both setters
   * feed those calls.
   */
  private static final class Builder implements MineComponent2.Builder{
    private MineView mineModule;

    private AppComponent appComponent;

    @Override
    public Builder setModule(MineView module) {
      // A null module throws NullPointerException at once instead of failing later in build().
      this.mineModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MineComponent2 build() {
      // Either unset field makes checkBuilderRequirement throw IllegalStateException, so no
      // half-built component is ever constructed.
      Preconditions.checkBuilderRequirement(mineModule, MineView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MineComponent(appComponent, mineModule);
    }
  }
}
