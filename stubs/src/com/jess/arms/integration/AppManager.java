package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for MVPArms' AppManager (the library is not served): knows the application and the
 * activity in front, and starts activities from it.
 */
public final class AppManager {
    private static final AppManager APP_MANAGER = new AppManager();

    private Application mApplication;
    /**
     * MVPArms keeps a list of all live activities, with calls to find or finish them; this stub
     * tracks only the one last created or resumed.
     */
    private Activity mCurrentActivity;

    public static AppManager getAppManager() {
        return APP_MANAGER;
    }

    public void init(Application application) {
        mApplication = application;
        mCurrentActivity = null;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                mCurrentActivity = activity;
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                mCurrentActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (mCurrentActivity == activity) {
                    mCurrentActivity = null;
                }
            }
        });
    }

    public Application getApplication() {
        return mApplication;
    }

    public void startActivity(Intent intent) {
        if (mCurrentActivity != null) {
            mCurrentActivity.startActivity(intent);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mApplication.startActivity(intent);
        }
    }
}
