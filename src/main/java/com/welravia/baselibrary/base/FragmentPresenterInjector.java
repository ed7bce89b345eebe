/*
 * Lets code outside the package give a presenter to a BaseSupportFragment. It calls the fragment's
 * package-private setPresenter from inside the package.
 */
package com.welravia.baselibrary.base;

import com.jess.arms.mvp.IPresenter;

/**
 * Hands a component's presenter to its fragment.
 */
public final class FragmentPresenterInjector {
    private FragmentPresenterInjector() {
    }

    public static <P extends IPresenter> void injectPresenter(BaseSupportFragment<P> fragment, P presenter) {
        fragment.setPresenter(presenter);
    }
}
