/*
 * Finds the four required views of the account-flow layout and stores them on the activity's
 * fields. unbind clears them so the activity no longer holds the views.
 */
package com.bralebex.pin.card.mvp.ui.activity.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralebex.pin.card.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

/**
 * View binder for the account flow screen; the activity sets its own img_left listener.
 */
public class AccountLiuShuiActivity_ViewBinding implements Unbinder {
  private AccountLiuShuiActivity target;

  @UiThread
  public AccountLiuShuiActivity_ViewBinding(AccountLiuShuiActivity target, View source) {
    this.target = target;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // name appears in that error.
    target.imgLeft = Utils.findRequiredViewAsType(source, R.id.img_left, "field 'imgLeft'", ImageView.class);
    target.commonToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'commonToolbarTitleTv'", TextView.class);
    target.viewpagertab = Utils.findRequiredViewAsType(source, R.id.viewpagertab, "field 'viewpagertab'", SmartTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountLiuShuiActivity target = this.target;
    // A second unbind call fails here instead of silently clearing already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.imgLeft = null;
    target.commonToolbarTitleTv = null;
    target.viewpagertab = null;
    target.mViewPager = null;
  }
}
