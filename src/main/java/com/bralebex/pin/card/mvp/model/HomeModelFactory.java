/*
 * Hands out a fresh HomeModel each time get() runs, building it from the repository manager and
 * then setting its gson and application fields from the other two providers.
 */
package com.bralebex.pin.card.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds HomeModel for Dagger: constructor injection first, then the two field injections.
 */
public final class HomeModelFactory implements Factory<HomeModel> {
    /**
     * Kept as passed in and read only inside get(), so each new model takes whatever the providers
     * return at that moment.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public HomeModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static HomeModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new HomeModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public HomeModel get() {
        // Nothing is cached: two get() calls give two distinct HomeModel objects, even if the
        // providers share their instances.
        HomeModel model = new HomeModel(repositoryManagerProvider.get());
        model.gson = gsonProvider.get();
        model.application = applicationProvider.get();
        return model;
    }
}
