/*
 * Connects HomeFragment's eight view fields to the views in its inflated layout and releases them
 * again. The constructor looks up each view by id and expected type. unbind clears the binding and
 * every field, and it can succeed only once.
 */
package com.bralebex.pin.card.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralebex.pin.card.R;
import com.bralebex.pin.card.widget.AutoMarqueeTextView;
import com.bralebex.pin.card.widget.EmptyView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class HomeFragment_ViewBinding implements Unbinder {
    private HomeFragment target;

    @UiThread
    public HomeFragment_ViewBinding(HomeFragment target, View source) {
        this.target = target;

        target.imgLeft = Utils.findRequiredViewAsType(source, R.id.img_left, "field 'imgLeft'", ImageView.class);
        target.commonToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'commonToolbarTitleTv'", TextView.class);
        target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'commonToolbar'", Toolbar.class);
        target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", AutoMarqueeTextView.class);
        target.viewpagertab = Utils.findRequiredViewAsType(source, R.id.viewpagertab, "field 'viewpagertab'", SmartTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
        // emptyView and noticeView are required like the others, so a layout missing either id
        // fails at bind time rather than at first use.
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", EmptyView.class);
        target.noticeView = Utils.findRequiredViewAsType(source, R.id.noticeView, "field 'noticeView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeFragment target = this.target;
        // A second unbind throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.imgLeft = null;
        target.commonToolbarTitleTv = null;
        target.commonToolbar = null;
        target.marqueeView = null;
        target.viewpagertab = null;
        target.mViewPager = null;
        // HomeFragment's network callbacks test emptyView for null, so clearing it here makes
        // replies that arrive after unbind get dropped.
        target.emptyView = null;
        target.noticeView = null;

    }
}
