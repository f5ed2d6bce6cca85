package com.global.mvp.contract;

import com.jess.arms.mvp.IModel;

/**
 * Adds nothing to IModel; SplashModel implements it without requests.
 */
public interface SplashRepository extends IModel {
}
