/*
 * Supplies ProfileModel objects: get() constructs one around the repository manager and then sets
 * its gson and application fields from the matching providers.
 */
package com.bralebex.pin.card.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds ProfileModel for Dagger: constructor injection first, then the two field injections.
 */
public final class ProfileModelFactory implements Factory<ProfileModel> {
    /**
     * Fixed at construction; get() reads all three in the order repository manager, gson,
     * application.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ProfileModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Same as calling the constructor, with the providers passed through in order.
     */
    public static ProfileModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ProfileModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public ProfileModel get() {
        ProfileModel model = new ProfileModel(repositoryManagerProvider.get());
        model.gson = gsonProvider.get();
        model.application = applicationProvider.get();
        // The two field writes above only compile while gson and application stay visible to this
        // package, so making them private would break this factory.
        return model;
    }
}
