/*
 * Adapts WelcomeModule's model-providing method to Dagger's Factory interface: each get call takes
 * a WelcomeModel from the supplied provider, passes it through the module, and rejects a null
 * result.
 */
package com.bralebex.pin.card.di.home;

import com.bralebex.pin.card.mvp.contract.WelcomeContract;
import com.bralebex.pin.card.mvp.model.WelcomeModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WelcomeModule_ProvideWelcomeModelFactory
        implements Factory<WelcomeContract.WelcomeContractModel> {
    private final WelcomeModule module;

    private final Provider<WelcomeModel> modelProvider;

    public WelcomeModule_ProvideWelcomeModelFactory(
            WelcomeModule module, Provider<WelcomeModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    /**
     * Static entry point that does the same as the constructor; neither argument is checked for
     * null here.
     */
    public static WelcomeModule_ProvideWelcomeModelFactory create(
            WelcomeModule module, Provider<WelcomeModel> modelProvider) {
        return new WelcomeModule_ProvideWelcomeModelFactory(module, modelProvider);
    }

    public WelcomeContract.WelcomeContractModel provideWelcomeModel() {
        // Throws a NullPointerException with this message if the module returns null, so callers
        // never get a null model.
        return Preconditions.checkNotNull(
                module.provideWelcomeModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public WelcomeContract.WelcomeContractModel get() {
        return provideWelcomeModel();
    }
}
