/*
 * Declares an activity-scoped component that injects WelcomeActivity, with no builder.
 */
package com.bralebex.pin.card.di;

import com.bralebex.pin.card.mvp.ui.activity.WelcomeActivity;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
public interface WelcomeComponent {

    void  inject (WelcomeActivity activity);


}
