/*
 * Creates SettingMainModel objects for injection by calling the constructor with the repository
 * manager and then assigning the gson and application fields from two more providers.
 */
package com.bralebex.pin.card.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds SettingMainModel for Dagger: constructor injection first, then the two field injections.
 */
public final class SettingMainModelFactory implements Factory<SettingMainModel> {
    /**
     * None of these is resolved when the factory is made; resolution waits until get().
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public SettingMainModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static SettingMainModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new SettingMainModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public SettingMainModel get() {
        // Work inside the model's constructor sees the repository manager but not yet the gson or
        // application values set just below.
        SettingMainModel model = new SettingMainModel(repositoryManagerProvider.get());
        model.gson = gsonProvider.get();
        model.application = applicationProvider.get();
        // Returned fully assigned; nothing is kept in the factory.
        return model;
    }
}
