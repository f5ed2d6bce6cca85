package com.jess.arms.c;

/**
 * Stand-in for MVPArms' Preconditions (the library is not served): a non-null check.
 */
public final class g {

    private g() {
    }

    public static <T> T a(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
