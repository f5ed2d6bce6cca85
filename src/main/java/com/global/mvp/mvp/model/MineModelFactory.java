package com.global.mvp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.j;

/**
 * Builds a new MineModel on every get(); this factory caches no instance.
 */
public final class MineModelFactory implements a.b.b_2<MineModel> {
  private final b.a.a_2<j> managerProvider;

  private final b.a.a_2<Gson> gsonProvider;

  private final b.a.a_2<Application> applicationProvider;

  /**
   * Stores the three providers without calling them; nothing is read until get().
   */
  public MineModelFactory(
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
  public static MineModelFactory create(
                       b.a.a_2<j> managerProvider,b.a.a_2<Gson> gsonProvider,b.a.a_2<Application> applicationProvider) {
      return new MineModelFactory(managerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public MineModel get() {
    // Calls get() on all three providers on every call, in constructor argument order.
    MineModel result =
    newInstance(
                managerProvider.get(), gsonProvider.get(), applicationProvider.get());
    return result;
  }

  /**
   * Static path for callers that already hold the three values and have no providers.
   */
  public static MineModel newInstance(
      j manager, Gson gson, Application application) {
    return new MineModel(
                manager,
                gson,
                application);
  }
}
