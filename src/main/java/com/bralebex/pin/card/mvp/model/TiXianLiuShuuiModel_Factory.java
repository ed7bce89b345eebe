/*
 * Builds a new TiXianLiuShuuiModel each time get() runs, passing the repository manager to the
 * constructor and then writing gson and application into its fields.
 */
package com.bralebex.pin.card.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds TiXianLiuShuuiModel for Dagger: constructor injection first, then the two field injections.
 */
public final class TiXianLiuShuuiModel_Factory implements Factory<TiXianLiuShuuiModel> {
    /**
     * Stored as passed; the factory keeps no other state and caches nothing it builds.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public TiXianLiuShuuiModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Static counterpart to the constructor with the same argument order.
     */
    public static TiXianLiuShuuiModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new TiXianLiuShuuiModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public TiXianLiuShuuiModel get() {
        // Two calls give two distinct objects, and the constructor cannot yet see the gson or
        // application values assigned below it.
        TiXianLiuShuuiModel model = new TiXianLiuShuuiModel(repositoryManagerProvider.get());
        model.gson = gsonProvider.get();
        model.application = applicationProvider.get();
        return model;
    }
}
