/*
 * Supplies SplashModel instances to Dagger. It keeps three providers from construction. Each get()
 * reads them once and builds the model through newInstance, so a new SplashModel comes out of
 * every call, even though the model defines no requests.
 */
package com.global.mvp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SplashModelFactory implements Factory<SplashModel> {
  /**
   * The constructor sets these once, and only get() reads them.
   */
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SplashModelFactory(
          Provider<IRepositoryManager> managerProvider,
          Provider<Gson> gsonProvider,
          Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Static equivalent of the constructor; no factory is shared between calls.
   */
  public static SplashModelFactory create(
                       Provider<IRepositoryManager> managerProvider,Provider<Gson> gsonProvider,Provider<Application> applicationProvider) {
      return new SplashModelFactory(managerProvider, gsonProvider, applicationProvider);
  }

  /**
   * The three providers are read in order: manager, Gson, Application.
   */
  @Override
  public SplashModel get() {
    SplashModel result =
    newInstance(
                managerProvider.get(), gsonProvider.get(), applicationProvider.get());
    return result;
  }

  /**
   * Creates the model straight from values, for callers that have no providers.
   */
  public static SplashModel newInstance(
      IRepositoryManager manager, Gson gson, Application application) {
    return new SplashModel(
                manager,
                gson,
                application);
  }
}
