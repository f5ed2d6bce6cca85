package com.jess.arms.mvp;

import com.jess.arms.integration.IRepositoryManager;

/**
 * Stand-in for MVPArms' BaseModel (the library is not served): holds the repository manager in
 * {@code a}, through which models obtain their Retrofit services.
 */
public class BaseModel implements IModel {
    protected IRepositoryManager a;

    public BaseModel(IRepositoryManager repositoryManager) {
        this.a = repositoryManager;
    }

    @Override
    public void onDestroy() {
        a = null;
    }
}
