/*
 * Keeps three providers and, on each get call, pulls one value from each to assemble a fresh
 * AccountLiuShuiModel; nothing is cached, so two calls return two distinct models.
 */
package com.bralebex.pin.card.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds AccountLiuShuiModel for Dagger: constructor injection first, then the two field injections.
 */
public final class AccountLiuShuiModel_Factory implements Factory<AccountLiuShuiModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public AccountLiuShuiModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Only stores the providers; none of them is called until get runs, so every dependency lookup
     * is deferred to that point.
     */
    public static AccountLiuShuiModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new AccountLiuShuiModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public AccountLiuShuiModel get() {
        AccountLiuShuiModel model = new AccountLiuShuiModel(repositoryManagerProvider.get());
        // These writes follow the constructor, so the model's constructor runs before gson and
        // application are set from these providers; both fields need package access for this to
        // compile.
        model.gson = gsonProvider.get();
        model.application = applicationProvider.get();
        return model;
    }
}
