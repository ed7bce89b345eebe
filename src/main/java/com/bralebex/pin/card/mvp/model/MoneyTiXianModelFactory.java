/*
 * Builds MoneyTiXianModel instances for injection: each get() passes the repository manager into
 * the constructor, then assigns the gson and application fields from their providers.
 */
package com.bralebex.pin.card.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds MoneyTiXianModel for Dagger: constructor injection first, then the two field injections.
 */
public final class MoneyTiXianModelFactory implements Factory<MoneyTiXianModel> {
    /**
     * Each provider is asked once per get() call and never before, so building the factory
     * resolves nothing.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public MoneyTiXianModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MoneyTiXianModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MoneyTiXianModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public MoneyTiXianModel get() {
        // A new object per call, so sharing one MoneyTiXianModel between users would have to come
        // from a scope around this factory, not from the factory itself.
        MoneyTiXianModel model = new MoneyTiXianModel(repositoryManagerProvider.get());
        model.gson = gsonProvider.get();
        model.application = applicationProvider.get();
        return model;
    }
}
