package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

/**
 * Stand-in for MVPArms' app-wide component (the library is not served): the objects every screen
 * shares, built once from the application's base URL and its error listener.
 */
public class AppComponent {
    private final Application application;
    private final Gson gson = new Gson();
    private final IRepositoryManager repositoryManager;
    private final RxErrorHandler rxErrorHandler;
    private final ImageLoader imageLoader = new ImageLoader();
    private final AppManager appManager = AppManager.getAppManager();

    /**
     * In MVPArms the component is a Dagger interface whose objects, among them an OkHttpClient and
     * caches, are configured through ConfigModule; this stub builds its six objects itself.
     */
    public AppComponent(Application application, String baseUrl, ResponseErrorListener errorListener) {
        this.application = application;
        this.repositoryManager = new RepositoryManager(baseUrl, gson);
        this.rxErrorHandler = new RxErrorHandler(application, errorListener);
        appManager.init(application);
    }

    public Application application() {
        return application;
    }

    public IRepositoryManager repositoryManager() {
        return repositoryManager;
    }

    public Gson gson() {
        return gson;
    }

    public RxErrorHandler rxErrorHandler() {
        return rxErrorHandler;
    }

    public ImageLoader imageLoader() {
        return imageLoader;
    }

    public AppManager appManager() {
        return appManager;
    }
}
