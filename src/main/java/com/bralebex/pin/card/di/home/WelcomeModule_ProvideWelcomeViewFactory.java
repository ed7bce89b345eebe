/*
 * Adapts WelcomeModule's view-providing method to Dagger's Factory interface, so each get call
 * returns the view stored in that module.
 */
package com.bralebex.pin.card.di.home;

import com.bralebex.pin.card.mvp.contract.WelcomeContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WelcomeModule_ProvideWelcomeViewFactory
        implements Factory<WelcomeContract.WelcomeContractView> {
    private final WelcomeModule module;

    public WelcomeModule_ProvideWelcomeViewFactory(WelcomeModule module) {
        this.module = module;
    }

    public static WelcomeModule_ProvideWelcomeViewFactory create(WelcomeModule module) {
        return new WelcomeModule_ProvideWelcomeViewFactory(module);
    }

    public WelcomeContract.WelcomeContractView provideWelcomeView() {
        // Throws a NullPointerException if the module was built with a null view, because this
        // provider is not marked nullable.
        return Preconditions.checkNotNull(
                module.provideWelcomeView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public WelcomeContract.WelcomeContractView get() {
        return provideWelcomeView();
    }
}
