package com.jess.arms.mvp;

/**
 * Stand-in for MVPArms' model interface (the library is not served): what every model releases.
 */
public interface IModel {
    void onDestroy();
}
