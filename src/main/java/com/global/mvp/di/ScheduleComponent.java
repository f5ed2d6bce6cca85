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

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// Builds the schedule screen's presenter, list and adapter on top of the app-wide component.
@SuppressWarnings("all")
public final class ScheduleComponent implements ScheduleComponent2 {
  private b.a.a_2<com.jess.arms.integration.j> appManagerProvider;

  private b.a.a_2<Gson> gsonProvider;

  private b.a.a_2<Application> applicationProvider;

  private b.a.a_2<ScheduleModel> scheduleModelProvider;

  private b.a.a_2<ScheduleView> viewProvider;

  private b.a.a_2<RxErrorHandler> rxErrorHandlerProvider;

  private b.a.a_2<List<ScheduleBean>> scheduleListProvider;

  /**
   * Typed as the raw RecyclerView.Adapter, so no specific adapter class is checked here.
   */
  private b.a.a_2<RecyclerView.Adapter> scheduleAdapterProvider;

  private b.a.a_2<SchedulePresenter> schedulePresenterProvider;

  private b.a.a_2<RecyclerView.LayoutManager> layoutManagerProvider;

  /**
   * Private. Instances come only through builder().
   */
  private ScheduleComponent(com.jess.arms.a.a.a_2 appComponent, ScheduleView scheduleModule) {
    initialize(appComponent, scheduleModule);
  }

  public static ScheduleComponent2.Builder builder() {
    return new Builder();
  }

  /**
   * Order is required: the list provider comes before the adapter, and both come before the
   * presenter, because each factory call reads fields set above it.
   */
  private void initialize(
      final com.jess.arms.a.a.a_2 appComponent, ScheduleView scheduleModule) {

    this.appManagerProvider = new AppManagerProvider(appComponent);

    this.gsonProvider = new GsonProvider(appComponent);

    this.applicationProvider = new ApplicationProvider(appComponent);

    this.scheduleModelProvider =
        a.b.a_2.b(
            ScheduleModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));

    this.viewProvider = a.b.c_2.a(scheduleModule);

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);

    this.scheduleListProvider = a.b.a_2.b(ScheduleListFactory.create());

    // Gets the same list provider later passed to the presenter, so adapter and presenter read
    // from one source.
    this.scheduleAdapterProvider = a.b.a_2.b(ScheduleAdapterFactory.create(scheduleListProvider));

    // The raw cast on the model provider bypasses the generic type check.
    this.schedulePresenterProvider =
        a.b.a_2.b(
            SchedulePresenterFactory.create(
                (b.a.a_2) scheduleModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                scheduleListProvider,
                scheduleAdapterProvider));

    // Assigned last. Nothing in initialize reads it, so it is used only by injectScheduleFragment.
    this.layoutManagerProvider = a.b.a_2.b(ScheduleLayoutManagerFactory.create(viewProvider));
  }

  @Override
  public void inject(ScheduleFragment scheduleFragment) {
    injectScheduleFragment(scheduleFragment);
  }

  /**
   * Every get() here runs at injection time. The presenter goes in first, then the layout manager
   * and the adapter.
   */
  private ScheduleFragment injectScheduleFragment(ScheduleFragment instance) {
    com.jess.arms.base.c_2.a(instance, schedulePresenterProvider.get());
    ScheduleFragmentInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    ScheduleFragmentInjector.injectAdapter(instance, scheduleAdapterProvider.get());
    return instance;
  }

  /**
   * Calls appComponent.e() on every get() rather than storing it.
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
   * appComponent.f() is called again on each get().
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
   * build() runs a.b.d_2.a on the stored view and app component before constructing. Setters
   * return this so they can be chained.
   */
  private static final class Builder implements ScheduleComponent2.Builder{
    private ScheduleView scheduleModule;

    private com.jess.arms.a.a.a_2 appComponent;

    @Override
    public Builder setModule(ScheduleView module) {
      this.scheduleModule = a.b.d_2.a(module);
      return this;
    }

    @Override
    public Builder setAppComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = a.b.d_2.a(appComponent);
      return this;
    }

    @Override
    public ScheduleComponent2 build() {
      a.b.d_2.a(scheduleModule, ScheduleView.class);
      a.b.d_2.a(appComponent, com.jess.arms.a.a.a_2.class);
      return new ScheduleComponent(appComponent, scheduleModule);
    }
  }
}
