package com.global.mvp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.j;

/**
 * Builds a new ServiceModel on every get(); this factory caches no instance.
 */
public final class ServiceModelFactory implements a.b.b_2<ServiceModel> {
  private final b.a.a_2<j> managerProvider;

  private final b.a.a_2<Gson> gsonProvider;

  private final b.a.a_2<Application> applicationProvider;

  /**
   * Stores the three providers without calling them; nothing is read until get().
   */
  public ServiceModelFactory(
      b.a.a_2<j> managerProvider,
      b.a.a_2<Gson> gsonProvider,
      b.a.a_2<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Same as the constructor; a static entry point for callers.
   */
  public static ServiceModelFactory create(
                       b.a.a_2<j> managerProvider,b.a.a_2<Gson> gsonProvider,b.a.a_2<Application> applicationProvider) {
      return new ServiceModelFactory(managerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public ServiceModel get() {
    // Calls get() on all three providers on every call, in constructor argument order.
    ServiceModel result =
    newInstance(
                managerProvider.get(), gsonProvider.get(), applicationProvider.get());
    return result;
  }

  /**
   * Static path for callers that already hold the three values and have no providers.
   */
  public static ServiceModel newInstance(
      j manager, Gson gson, Application application) {
    return new ServiceModel(
                manager,
                gson,
                application);
  }
}
