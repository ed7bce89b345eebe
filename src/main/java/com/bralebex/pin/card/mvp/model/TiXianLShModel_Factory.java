/*
 * Makes TiXianLShModel objects: the constructor receives the repository manager, and the gson and
 * application fields are then set directly, once per get() call.
 */
package com.bralebex.pin.card.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds TiXianLShModel for Dagger: constructor injection first, then the two field injections.
 */
public final class TiXianLShModel_Factory implements Factory<TiXianLShModel> {
    /**
     * Held without change for the factory's lifetime; only get() resolves them.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public TiXianLShModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Static equivalent of the constructor.
     */
    public static TiXianLShModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new TiXianLShModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public TiXianLShModel get() {
        // No reuse: each call returns a new TiXianLShModel, even when the providers themselves
        // hand back shared objects.
        TiXianLShModel model = new TiXianLShModel(repositoryManagerProvider.get());
        model.gson = gsonProvider.get();
        model.application = applicationProvider.get();
        // Returned only after both fields are written.
        return model;
    }
}
