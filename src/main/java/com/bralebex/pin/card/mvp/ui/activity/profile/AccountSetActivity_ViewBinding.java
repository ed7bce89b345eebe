/*
 * Fills AccountSetActivity's five view fields from its layout and wires four views to its onClick
 * through a debouncing listener. The clicked views are kept in an array, so unbind can remove each
 * listener and drop the views after nulling the activity's fields.
 */
package com.bralebex.pin.card.mvp.ui.activity.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralebex.pin.card.R;

/**
 * Binds AccountSetActivity's fields to activity_account_set and routes the back arrow and the
 * three account rows to its onClick.
 */
public class AccountSetActivity_ViewBinding implements Unbinder {
  private AccountSetActivity target;

  /**
   * Holds the views that get listeners, in the order back arrow, Alipay row, bank row, WeChat row.
   * It is null after unbind.
   */
  private View[] clickViews;

  @UiThread
  public AccountSetActivity_ViewBinding(final AccountSetActivity target, View source) {
    this.target = target;
    target.imgLeft = Utils.findRequiredViewAsType(source, R.id.img_left, "field 'imgLeft'", ImageView.class);
    target.commonToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'commonToolbarTitleTv'", TextView.class);
    target.alipayTv = Utils.findRequiredViewAsType(source, R.id.alipayTv, "field 'alipayTv'", TextView.class);
    target.bankTv = Utils.findRequiredViewAsType(source, R.id.bankTv, "field 'bankTv'", TextView.class);
    target.wxTv = Utils.findRequiredViewAsType(source, R.id.wxTv, "field 'wxTv'", TextView.class);
    // The three rows are looked up only for their clicks and are not stored on the activity.
    // img_left reuses the field that was just bound.
    clickViews = new View[]{target.imgLeft, Utils.findRequiredView(source, R.id.alipayView, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.bankView, "method 'onClick'"), Utils.findRequiredView(source, R.id.wxView, "method 'onClick'")};
    for (View view : clickViews) {
      // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
      // fast double tap calls onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.imgLeft = null;
    target.commonToolbarTitleTv = null;
    target.alipayTv = null;
    target.bankTv = null;
    target.wxTv = null;
    // Listeners are removed before the array is dropped. Each listener refers to the activity, so
    // leaving them set would keep the activity reachable from the views.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
