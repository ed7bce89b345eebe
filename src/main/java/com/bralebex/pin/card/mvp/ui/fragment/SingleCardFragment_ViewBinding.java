/*
 * Looks up the five required views of the single-card layout and assigns them to
 * SingleCardFragment's fields. unbind nulls them and marks this binder as cleared. No click
 * listeners are set here.
 */
package com.bralebex.pin.card.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralebex.pin.card.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

/**
 * 描    述：单卡订单
 */

public class SingleCardFragment_ViewBinding implements Unbinder {
    private SingleCardFragment target;

    @UiThread
    public SingleCardFragment_ViewBinding(SingleCardFragment target, View source) {
        this.target = target;

        // Every view here is required, so a layout without any one of them, or with a view of
        // another type, throws at bind time.
        target.imgLeft = Utils.findRequiredViewAsType(source, R.id.img_left, "field 'imgLeft'", ImageView.class);
        target.commonToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'commonToolbarTitleTv'", TextView.class);
        target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'commonToolbar'", Toolbar.class);
        target.viewpagertab = Utils.findRequiredViewAsType(source, R.id.viewpagertab, "field 'viewpagertab'", SmartTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SingleCardFragment target = this.target;
        // Unbinding twice throws instead of clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled before the fields so the check above catches any repeated call.
        this.target = null;
        target.imgLeft = null;
        target.commonToolbarTitleTv = null;
        target.commonToolbar = null;
        target.viewpagertab = null;
        target.mViewPager = null;

    }
}
