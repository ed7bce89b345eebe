package com.welravia.baselibrary.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.mvp.IPresenter;

/**
 * Base of the app's screens: the three context fields the screens read are this activity, set
 * before the component, the layout and initData run.
 */
public abstract class BaseSupportActivity<P extends IPresenter> extends BaseActivity<P> {
    protected Context context;
    protected Context mContext;
    protected Activity activity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // These must be set before super.onCreate: after it, the fields would still be null while
        // the component, layout and initData use them.
        context = mContext = activity = this;
        super.onCreate(savedInstanceState);
    }

    void setPresenter(P presenter) {
        // Writes BaseActivity's presenter field through its members injector, the same path the
        // component uses.
        BaseActivity_MembersInjector.injectMPresenter(this, presenter);
    }
}
