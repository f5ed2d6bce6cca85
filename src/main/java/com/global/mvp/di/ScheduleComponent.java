/*
 * Wires the schedule fragment from the app-wide AppComponent and a ScheduleView supplied through
 * Builder. initialize() builds memoized providers in dependency order. First comes the
 * ScheduleModel, built from three providers that forward to the AppComponent. Next come a schedule
 * list and an adapter built from that list, then a presenter that takes the model, the view, the
 * error handler, the list and the adapter. A layout manager built from the view comes last.
 * inject() gives the fragment the presenter, the layout manager and the adapter. Because each of
 * these providers is wrapped in DoubleCheck, the fragment and the presenter hold the same adapter
 * and list objects for a given component instance.
 */
package com.global.mvp.di;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.global.mvp.app.entity.ScheduleBean;
import com.global.mvp.contract.ScheduleView;
import com.global.mvp.di.provider.ScheduleAdapterFactory;
import com.global.mvp.di.provider.ScheduleLayoutManagerFactory;
import com.global.mvp.di.provider.ScheduleListFactory;
import com.global.mvp.mvp.model.ScheduleModel;
import com.global.mvp.mvp.model.ScheduleModelFactory;
import com.global.mvp.mvp.presenter.SchedulePresenter;
import com.global.mvp.mvp.presenter.SchedulePresenterFactory;
import com.global.mvp.mvp.ui.fragment.ScheduleFragment;
import com.global.mvp.mvp.ui.fragment.ScheduleFragmentInjector;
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

// Builds the schedule screen's presenter, list and adapter on top of the app-wide component.
@SuppressWarnings("all")
public final class ScheduleComponent implements ScheduleComponent2 {
  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<ScheduleModel> scheduleModelProvider;

  private Provider<ScheduleView> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * The presenter and the adapter are both built from this provider, so both receive the one list
   * this component memoizes.
   */
  private Provider<List<ScheduleBean>> scheduleListProvider;

  /**
   * Typed as a plain RecyclerView.Adapter, so code that takes this provider sees only that base
   * type.
   */
  private Provider<RecyclerView.Adapter> scheduleAdapterProvider;

  /**
   * Each ScheduleComponent creates at most one SchedulePresenter, on the first get().
   */
  private Provider<SchedulePresenter> schedulePresenterProvider;

  private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  /**
   * Private; build() is the only caller, and it has already checked that both inputs were set.
   */
  private ScheduleComponent(AppComponent appComponent, ScheduleView scheduleModule) {
    initialize(appComponent, scheduleModule);
  }

  public static ScheduleComponent2.Builder builder() {
    return new Builder();
  }

  /**
   * The list must be assigned before the adapter, and both before the presenter, because each
   * factory captures the provider fields as they are at that moment. A null field would be
   * captured if the order changed.
   */
  private void initialize(
      final AppComponent appComponent, ScheduleView scheduleModule) {

    this.appManagerProvider = new AppManagerProvider(appComponent);

    this.gsonProvider = new GsonProvider(appComponent);

    this.applicationProvider = new ApplicationProvider(appComponent);

    this.scheduleModelProvider =
        DoubleCheck.provider(
            ScheduleModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));

    this.viewProvider = InstanceFactory.create(scheduleModule);

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);

    // The list factory takes no inputs, so the list is the first memoized value the adapter and
    // the presenter can share.
    this.scheduleListProvider = DoubleCheck.provider(ScheduleListFactory.create());

    // Wrapping in DoubleCheck means every get() returns the same adapter. The adapter the fragment
    // displays is therefore the one the presenter receives.
    this.scheduleAdapterProvider = DoubleCheck.provider(ScheduleAdapterFactory.create(scheduleListProvider));

    // The raw cast passes the model provider without a generic type match. The list and adapter
    // providers here are the same ones the fragment draws from.
    this.schedulePresenterProvider =
        DoubleCheck.provider(
            SchedulePresenterFactory.create(
                (Provider) scheduleModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                scheduleListProvider,
                scheduleAdapterProvider));

    // Depends only on the view, so it is assigned last; nothing else in this graph consumes it.
    this.layoutManagerProvider = DoubleCheck.provider(ScheduleLayoutManagerFactory.create(viewProvider));
  }

  @Override
  public void inject(ScheduleFragment scheduleFragment) {
    injectScheduleFragment(scheduleFragment);
  }

  private ScheduleFragment injectScheduleFragment(ScheduleFragment instance) {
    // The first call creates the presenter, which in turn forces creation of the model, the list
    // and the adapter.
    BaseFragment_MembersInjector.injectMPresenter(instance, schedulePresenterProvider.get());
    ScheduleFragmentInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    // This returns the adapter already built for the presenter above, not a second one.
    ScheduleFragmentInjector.injectAdapter(instance, scheduleAdapterProvider.get());
    return instance;
  }

  /**
   * Calls appComponent.repositoryManager() on every get() rather than storing it.
   */
  private static class AppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null repository manager becomes a NullPointerException with the message below.
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * appComponent.gson() is called again on each get().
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
   * Forwards to appComponent.application() on every get(). A null result throws
   * NullPointerException.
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
   * appComponent.rxErrorHandler() is called on each get() and its result is not kept. A null
   * result is rejected.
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
   * build() runs Preconditions.checkBuilderRequirement on the stored view and app component before constructing. Setters
   * return this so they can be chained.
   */
  private static final class Builder implements ScheduleComponent2.Builder{
    private ScheduleView scheduleModule;

    private AppComponent appComponent;

    @Override
    public Builder setModule(ScheduleView module) {
      // A null module throws NullPointerException here, before build() is reached.
      this.scheduleModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ScheduleComponent2 build() {
      // An unset view or app component makes this throw IllegalStateException, so initialize()
      // never runs with a missing input.
      Preconditions.checkBuilderRequirement(scheduleModule, ScheduleView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ScheduleComponent(appComponent, scheduleModule);
    }
  }
}
