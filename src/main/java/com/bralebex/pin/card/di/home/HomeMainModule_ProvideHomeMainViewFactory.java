/*
 * Adapts HomeMainModule's view-providing method to Dagger's Factory interface, so each get call
 * returns the view stored in that module.
 */
package com.bralebex.pin.card.di.home;

import com.bralebex.pin.card.mvp.contract.HomeMainContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeMainModule_ProvideHomeMainViewFactory
        implements Factory<HomeMainContract.HomeMainContractView> {
    private final HomeMainModule module;

    public HomeMainModule_ProvideHomeMainViewFactory(HomeMainModule module) {
        this.module = module;
    }

    public static HomeMainModule_ProvideHomeMainViewFactory create(HomeMainModule module) {
        return new HomeMainModule_ProvideHomeMainViewFactory(module);
    }

    public HomeMainContract.HomeMainContractView provideHomeMainView() {
        // Throws a NullPointerException if the module was built with a null view, because this
        // provider is not marked nullable.
        return Preconditions.checkNotNull(
                module.provideHomeMainView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public HomeMainContract.HomeMainContractView get() {
        return provideHomeMainView();
    }
}
