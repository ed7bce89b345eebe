/*
 * Base fragment that records the context it is attached to and its activity. It lets injectors in
 * the same package set its presenter through the BaseFragment members injector.
 */
package com.welravia.baselibrary.base;

import android.app.Activity;
import android.content.Context;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.mvp.IPresenter;

/**
 * Base of the app's fragments: context and activity are the hosting activity once attached.
 */
public abstract class BaseSupportFragment<P extends IPresenter> extends BaseFragment<P> {
    protected Context context;
    protected Activity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both fields stay null until attachment, and they are set only after super.onAttach has
        // returned.
        this.context = context;
        this.activity = getActivity();
    }

    void setPresenter(P presenter) {
        BaseFragment_MembersInjector.injectMPresenter(this, presenter);
    }
}
