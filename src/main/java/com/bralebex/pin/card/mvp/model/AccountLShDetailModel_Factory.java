/*
 * Builds AccountLShDetailModel objects for Dagger. Each get() constructs a new model from the
 * repository manager provider, then fills its gson and application fields through the members
 * injector.
 */
package com.bralebex.pin.card.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccountLShDetailModel_Factory implements Factory<AccountLShDetailModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    /**
     * This static entry point only wraps the three providers. None of them is queried until get()
     * is called.
     */
    public static AccountLShDetailModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new AccountLShDetailModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public AccountLShDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AccountLShDetailModel get() {
        // This delegates straight to newInstance, so the factory caches nothing and every call
        // returns a fresh model.
        return newInstance();
    }

    public AccountLShDetailModel newInstance() {
        // Constructor injection comes first. The gson and application fields stay null until the
        // two injector calls below run, so the constructor must not use them.
        AccountLShDetailModel accountLShDetailModel = new AccountLShDetailModel(repositoryManagerProvider.get());
        AccountLShDetailModel_MembersInjector.injectGson(accountLShDetailModel, gsonProvider.get());
        AccountLShDetailModel_MembersInjector.injectApplication(accountLShDetailModel, applicationProvider.get());
        return accountLShDetailModel;
    }
}
