/*
 * Supplies SingleExchModel instances: get() passes the repository manager to the constructor, then
 * sets gson and application from their providers and returns the finished model.
 */
package com.bralebex.pin.card.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds SingleExchModel for Dagger: constructor injection first, then the two field injections.
 */
public final class SingleExchModel_Factory implements Factory<SingleExchModel> {
    /**
     * Each holds a source of one dependency; the factory asks each one once per model it builds.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public SingleExchModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Builds the factory the same way the constructor does.
     */
    public static SingleExchModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new SingleExchModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public SingleExchModel get() {
        // Every call yields a separate object; keeping one shared model depends on scoping outside
        // this factory.
        SingleExchModel model = new SingleExchModel(repositoryManagerProvider.get());
        model.gson = gsonProvider.get();
        model.application = applicationProvider.get();
        return model;
    }
}
