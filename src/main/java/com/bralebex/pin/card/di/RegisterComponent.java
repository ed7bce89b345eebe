/*
 * Declares the register screen's component: inject a RegisterActivity, with a Builder taking the
 * view and the AppComponent.
 */
package com.bralebex.pin.card.di;

import com.bralebex.pin.card.mvp.contract.RegisterContract;
import com.bralebex.pin.card.mvp.ui.activity.lg.RegisterActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

/**
 * Component of the register screen, implemented by RegisterComponentImpl.
 */
@ActivityScope
public interface RegisterComponent {

    void inject(RegisterActivity activity);

    /**
     * The setters return the Builder itself, so they chain before build() produces the component.
     */
    interface Builder {

        Builder setView(RegisterContract.RegisterContractView view);

        Builder setAppComponent(AppComponent appComponent);

        RegisterComponent build();
    }
}
