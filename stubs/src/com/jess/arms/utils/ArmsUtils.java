package com.jess.arms.utils;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

/**
 * Stand-in for MVPArms' ArmsUtils (the library is not served), with the helpers the app calls.
 */
public final class ArmsUtils {

    private ArmsUtils() {
    }

    public static void configRecyclerView(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        // MVPArms also sets fixed size and a DefaultItemAnimator; this stub sets only the layout
        // manager.
        recyclerView.setLayoutManager(layoutManager);
    }

    public static String getString(Context context, int id) {
        return context.getResources().getString(id);
    }

    /**
     * Starts from the activity in front, or as a new task when there is none.
     */
    public static void startActivity(Intent intent) {
        AppManager.getAppManager().startActivity(intent);
    }

    /**
     * Shows the text to the user; call it on the main thread.
     */
    public static void snackbarText(String text) {
        // This stub shows a Toast, while MVPArms shows a Snackbar.
        Toast.makeText(AppManager.getAppManager().getApplication(), text, Toast.LENGTH_SHORT).show();
    }

    public static AppComponent obtainAppComponentFromContext(Context context) {
        return ((App) context.getApplicationContext()).getAppComponent();
    }
}
