package com.jess.arms.integration;

/**
 * Stand-in for MVPArms' IRepositoryManager (the library is not served).
 */
public interface IRepositoryManager {
    /**
     * The Retrofit service of the given interface.
     */
    <T> T obtainRetrofitService(Class<T> service);
}
