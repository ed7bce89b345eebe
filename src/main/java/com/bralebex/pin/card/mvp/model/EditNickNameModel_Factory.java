/*
 * Keeps three providers and, on each get call, pulls one value from each to assemble a fresh
 * EditNickNameModel; nothing is cached, so two calls return two distinct models.
 */
package com.bralebex.pin.card.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds EditNickNameModel for Dagger: constructor injection first, then the two field injections.
 */
public final class EditNickNameModel_Factory implements Factory<EditNickNameModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public EditNickNameModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Only stores the providers; none of them is called until get runs, so every dependency lookup
     * is deferred to that point.
     */
    public static EditNickNameModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new EditNickNameModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public EditNickNameModel get() {
        EditNickNameModel model = new EditNickNameModel(repositoryManagerProvider.get());
        // These writes follow the constructor, so the model's constructor runs before gson and
        // application are set from these providers; both fields need package access for this to
        // compile.
        model.gson = gsonProvider.get();
        model.application = applicationProvider.get();
        return model;
    }
}
