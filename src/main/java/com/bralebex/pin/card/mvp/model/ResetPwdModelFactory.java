/*
 * Produces ResetPwdModel on demand: each get() constructs one with the repository manager, fills
 * its gson and application fields, and returns it.
 */
package com.bralebex.pin.card.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds ResetPwdModel for Dagger: constructor injection first, then the two field injections.
 */
public final class ResetPwdModelFactory implements Factory<ResetPwdModel> {
    /**
     * Providers are read lazily, one get() each per model built, in the order repository manager,
     * gson, application.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ResetPwdModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Static counterpart of the constructor with identical arguments.
     */
    public static ResetPwdModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ResetPwdModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public ResetPwdModel get() {
        // A fresh model per call, so state held in one ResetPwdModel is not seen by the next one
        // this factory returns.
        ResetPwdModel model = new ResetPwdModel(repositoryManagerProvider.get());
        model.gson = gsonProvider.get();
        model.application = applicationProvider.get();
        return model;
    }
}
