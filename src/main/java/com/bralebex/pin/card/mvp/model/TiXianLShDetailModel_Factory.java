/*
 * Supplies TiXianLShDetailModel for injection: get() builds one with the repository manager,
 * assigns gson and application from their providers, and returns it.
 */
package com.bralebex.pin.card.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds TiXianLShDetailModel for Dagger: constructor injection first, then the two field injections.
 */
public final class TiXianLShDetailModel_Factory implements Factory<TiXianLShDetailModel> {
    /**
     * Fixed at construction and read in the order repository manager, gson, application on every
     * get().
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public TiXianLShDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Same outcome as the public constructor.
     */
    public static TiXianLShDetailModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new TiXianLShDetailModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public TiXianLShDetailModel get() {
        // The model's own constructor runs before the two fields below are assigned, so it cannot
        // use gson or application yet; each call produces a separate object.
        TiXianLShDetailModel model = new TiXianLShDetailModel(repositoryManagerProvider.get());
        model.gson = gsonProvider.get();
        model.application = applicationProvider.get();
        return model;
    }
}
