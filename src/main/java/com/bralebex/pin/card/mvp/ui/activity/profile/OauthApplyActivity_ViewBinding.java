/*
 * ButterKnife binding for OauthApplyActivity: the constructor looks up each bound view in the
 * source view, stores it on the activity and attaches the back-arrow click handler, and unbind
 * reverses all of this. The constructor must run before any bound field is read, and unbind may be
 * called only once.
 */
package com.bralebex.pin.card.mvp.ui.activity.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralebex.pin.card.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class OauthApplyActivity_ViewBinding implements Unbinder {
    private OauthApplyActivity target;

    private View imgLeftView;

    @UiThread
    public OauthApplyActivity_ViewBinding(final OauthApplyActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent; the description string names both the field
        // and the click method for that error.
        view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onViewClicked'");
        target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageView.class);
        // The raw view is kept so unbind can still detach its listener after the activity's
        // imgLeft field has been cleared.
        imgLeftView = view;
        // The debouncing listener drops repeat clicks that arrive before the previous one has been
        // handled, then passes the clicked view on to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.commonToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'commonToolbarTitleTv'", TextView.class);
        target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'commonToolbar'", Toolbar.class);
        target.viewpagertab = Utils.findRequiredViewAsType(source, R.id.viewpagertab, "field 'viewpagertab'", SmartTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OauthApplyActivity target = this.target;
        // Nulling target before anything else makes a second unbind throw instead of clearing
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgLeft = null;
        target.commonToolbarTitleTv = null;
        target.commonToolbar = null;
        target.viewpagertab = null;
        target.mViewPager = null;

        imgLeftView.setOnClickListener(null);
        imgLeftView = null;
    }
}
