/*
 * Writes an adapter into an already built HomePresenter, replacing any earlier value.
 */
package com.global.mvp.mvp.presenter;

import com.global.mvp.mvp.ui.adapter.HomeAdapter;

public final class HomePresenterInjectors {
  public static void injectAdapter(HomePresenter instance, HomeAdapter adapter) {
    instance.adapter = adapter;
  }
}
