/*
 * Connects `SettingMainActivity`'s view fields to views in its inflated layout. It routes clicks
 * on the back icon and the five setting rows to the activity's single `onClick`. The constructor
 * looks up each id in `source` and casts it, failing if a view is missing or of the wrong type. It
 * keeps the six clickable views so `unbind` can remove their listeners. `unbind` sets every field
 * to null and throws if called again.
 */
package com.bralebex.pin.card.mvp.ui.activity.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralebex.pin.card.R;

public class SettingMainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by `unbind`, which marks the binding as cleared.
   */
  private SettingMainActivity target;

  /**
   * This and the five view fields below are kept only so `unbind` can detach their click
   * listeners.
   */
  private View viewImgLeft;

  private View viewResetPwd;

  private View viewCleanStore;

  private View viewUserRule;

  private View viewAbout;

  private View viewLogout;

  @UiThread
  public SettingMainActivity_ViewBinding(final SettingMainActivity target, View source) {
    this.target = target;

    View view;
    // Throws, naming the field and method in the message, if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onClick'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageView.class);
    viewImgLeft = view;
    // The debouncing listener drops a second click that arrives before the main thread re-enables
    // clicks. A double tap on a row, for example, opens its screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The title and toolbar need no click handler, so they are looked up and cast in one step.
    target.commonToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'commonToolbarTitleTv'", TextView.class);
    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'commonToolbar'", Toolbar.class);
    // Each setting row is bound the same way: look up, cast, keep the view, then attach a listener
    // that forwards to `onClick`.
    view = Utils.findRequiredView(source, R.id.resetPwdView, "field 'resetPwdView' and method 'onClick'");
    target.resetPwdView = Utils.castView(view, R.id.resetPwdView, "field 'resetPwdView'", RelativeLayout.class);
    viewResetPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cleanStoreView, "field 'cleanStoreView' and method 'onClick'");
    target.cleanStoreView = Utils.castView(view, R.id.cleanStoreView, "field 'cleanStoreView'", RelativeLayout.class);
    viewCleanStore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.userRuleView, "field 'userRuleView' and method 'onClick'");
    target.userRuleView = Utils.castView(view, R.id.userRuleView, "field 'userRuleView'", RelativeLayout.class);
    viewUserRule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.aboutView, "field 'aboutView' and method 'onClick'");
    target.aboutView = Utils.castView(view, R.id.aboutView, "field 'aboutView'", RelativeLayout.class);
    viewAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The logout row forwards here as well; `onClick` tells it apart from the other rows by view
    // id.
    view = Utils.findRequiredView(source, R.id.logoutTv, "field 'logoutTv' and method 'onClick'");
    target.logoutTv = Utils.castView(view, R.id.logoutTv, "field 'logoutTv'", TextView.class);
    viewLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The cache label is bound last and has no click handler.
    target.curshTv = Utils.findRequiredViewAsType(source, R.id.curshTv, "field 'curshTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Takes a local copy so the field can be cleared before the views are released.
    SettingMainActivity target = this.target;
    // A second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to the layout's views.
    target.imgLeft = null;
    target.commonToolbarTitleTv = null;
    target.commonToolbar = null;
    target.resetPwdView = null;
    target.cleanStoreView = null;
    target.userRuleView = null;
    target.aboutView = null;
    target.logoutTv = null;
    target.curshTv = null;

    // Removing each listener stops clicks on these rows from reaching the activity.
    viewImgLeft.setOnClickListener(null);
    viewImgLeft = null;
    viewResetPwd.setOnClickListener(null);
    viewResetPwd = null;
    viewCleanStore.setOnClickListener(null);
    viewCleanStore = null;
    viewUserRule.setOnClickListener(null);
    viewUserRule = null;
    viewAbout.setOnClickListener(null);
    viewAbout = null;
    viewLogout.setOnClickListener(null);
    viewLogout = null;
  }
}
