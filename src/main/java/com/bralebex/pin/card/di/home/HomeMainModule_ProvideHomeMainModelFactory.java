/*
 * Adapts HomeMainModule's model-providing method to Dagger's Factory interface: each get call
 * takes a HomeMainModel from the supplied provider, passes it through the module, and rejects a
 * null result.
 */
package com.bralebex.pin.card.di.home;

import com.bralebex.pin.card.mvp.contract.HomeMainContract;
import com.bralebex.pin.card.mvp.model.HomeMainModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HomeMainModule_ProvideHomeMainModelFactory
        implements Factory<HomeMainContract.HomeMainContractModel> {
    private final HomeMainModule module;

    private final Provider<HomeMainModel> modelProvider;

    public HomeMainModule_ProvideHomeMainModelFactory(
            HomeMainModule module, Provider<HomeMainModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    /**
     * Static entry point that does the same as the constructor; neither argument is checked for
     * null here.
     */
    public static HomeMainModule_ProvideHomeMainModelFactory create(
            HomeMainModule module, Provider<HomeMainModel> modelProvider) {
        return new HomeMainModule_ProvideHomeMainModelFactory(module, modelProvider);
    }

    public HomeMainContract.HomeMainContractModel provideHomeMainModel() {
        // Throws a NullPointerException with this message if the module returns null, so callers
        // never receive a null model.
        return Preconditions.checkNotNull(
                module.provideHomeMainModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public HomeMainContract.HomeMainContractModel get() {
        return provideHomeMainModel();
    }
}
