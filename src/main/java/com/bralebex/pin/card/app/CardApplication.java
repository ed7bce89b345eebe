/*
 * Builds the app-wide objects once, at process start, and exposes them through one AppComponent
 * that the per-screen components read via method references. Each object is a local made in
 * onCreate and captured by the anonymous AppComponent, so every getter returns the same instance
 * for the life of the process.
 */
package com.bralebex.pin.card.app;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The application: creates the one app-wide AppComponent that every screen's component reads.
 */
public class CardApplication extends Application implements App {
    /**
     * This field is null until onCreate has run, and getAppComponent returns it as it stands.
     */
    private AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        final AppManager appManager = new AppManager().init(this);
        final IRepositoryManager repositoryManager = new IRepositoryManager() {
        };
        final RxErrorHandler rxErrorHandler = new RxErrorHandler();
        final ImageLoader imageLoader = new ImageLoader();
        final Gson gson = new Gson();
        // Each getter returns a local captured above, and application() returns this Application.
        appComponent = new AppComponent() {
            @Override
            public Application application() {
                return CardApplication.this;
            }

            @Override
            public AppManager appManager() {
                return appManager;
            }

            @Override
            public IRepositoryManager repositoryManager() {
                return repositoryManager;
            }

            @Override
            public RxErrorHandler rxErrorHandler() {
                return rxErrorHandler;
            }

            @Override
            public ImageLoader imageLoader() {
                return imageLoader;
            }

            @Override
            public Gson gson() {
                return gson;
            }
        };
    }

    @Override
    public AppComponent getAppComponent() {
        return appComponent;
    }
}
