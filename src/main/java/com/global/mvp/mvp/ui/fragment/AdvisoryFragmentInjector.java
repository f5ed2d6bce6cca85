/*
 * Assigns a supplied AdvisoryAdapter to AdvisoryFragment's package-visible adapter field; sharing
 * the fragment's package is what allows the direct write.
 */
package com.global.mvp.mvp.ui.fragment;

import com.global.mvp.mvp.ui.adapter.AdvisoryAdapter;

public final class AdvisoryFragmentInjector {

    public static void injectAdapter(AdvisoryFragment fragment, AdvisoryAdapter adapter) {
        fragment.adapter = adapter;
    }
}
