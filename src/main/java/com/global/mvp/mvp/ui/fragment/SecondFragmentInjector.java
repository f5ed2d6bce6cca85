/*
 * Assigns a SecondAdapter to SecondFragment's package-visible @Inject adapter field from within
 * the same package.
 */
package com.global.mvp.mvp.ui.fragment;

import com.global.mvp.mvp.ui.adapter.SecondAdapter;

public final class SecondFragmentInjector {

    public static void injectAdapter(SecondFragment fragment, SecondAdapter adapter) {
        fragment.adapter = adapter;
    }
}
