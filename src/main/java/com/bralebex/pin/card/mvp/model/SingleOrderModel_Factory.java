/*
 * Creates a fresh SingleOrderModel per get() call, using the repository manager for construction
 * and two further providers for its gson and application fields.
 */
package com.bralebex.pin.card.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds SingleOrderModel for Dagger: constructor injection first, then the two field injections.
 */
public final class SingleOrderModel_Factory implements Factory<SingleOrderModel> {
    /**
     * Nothing is resolved up front; each provider is called only while get() builds a model.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public SingleOrderModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static SingleOrderModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new SingleOrderModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public SingleOrderModel get() {
        // With no cache here, repeated calls never hand out the same SingleOrderModel twice.
        SingleOrderModel model = new SingleOrderModel(repositoryManagerProvider.get());
        model.gson = gsonProvider.get();
        // Assigning application directly needs the field to be reachable from this package.
        model.application = applicationProvider.get();
        return model;
    }
}
