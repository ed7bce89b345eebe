/*
 * Lets code outside the package give a presenter to a BaseSupportActivity. It calls that
 * activity's package-private setPresenter from inside the package.
 */
package com.welravia.baselibrary.base;

import com.jess.arms.mvp.IPresenter;

/**
 * Hands a component's presenter to its screen.
 */
public final class ActivityPresenterInjector {
    private ActivityPresenterInjector() {
    }

    public static <P extends IPresenter> void injectPresenter(BaseSupportActivity<P> activity, P presenter) {
        activity.setPresenter(presenter);
    }
}
