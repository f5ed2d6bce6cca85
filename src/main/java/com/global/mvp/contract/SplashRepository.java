package com.global.mvp.contract;

import com.jess.arms.mvp.a_2;

/**
 * Adds nothing to a_2; SplashModel implements it without requests.
 */
public interface SplashRepository extends a_2 {
}
