/*
 * Binds AccountLShDetailActivity's toolbar, empty view and detail text views from the layout, and
 * fails with the field's name if an id is missing or has the wrong type. Only the back image gets
 * a listener, a debouncing one that forwards to the activity's onClick. Its view is kept here so
 * unbind can detach the listener. unbind nulls every bound field, removes that listener, and
 * throws if the bindings were already cleared.
 */
package com.bralebex.pin.card.mvp.ui.activity.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralebex.pin.card.R;
import com.bralebex.pin.card.widget.EmptyView;

public class AccountLShDetailActivity_ViewBinding implements Unbinder {
  private AccountLShDetailActivity target;

  /**
   * Kept apart from target.imgLeft, which unbind nulls before the listener is removed.
   */
  private View imgLeftView;

  @UiThread
  public AccountLShDetailActivity_ViewBinding(final AccountLShDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and onClick because both need this view to exist.
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onClick'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageView.class);
    imgLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.commonToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'commonToolbarTitleTv'", TextView.class);
    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'commonToolbar'", Toolbar.class);
    // Cast to the custom EmptyView type, so the activity can call setState and setMessage on it.
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", EmptyView.class);
    target.liushuiTypeTv = Utils.findRequiredViewAsType(source, R.id.liushuiTypeTv, "field 'liushuiTypeTv'", TextView.class);
    target.bdlxTv = Utils.findRequiredViewAsType(source, R.id.bdlxTv, "field 'bdlxTv'", TextView.class);
    target.orderNoTv = Utils.findRequiredViewAsType(source, R.id.orderNoTv, "field 'orderNoTv'", TextView.class);
    target.cljeTv = Utils.findRequiredViewAsType(source, R.id.cljeTv, "field 'cljeTv'", TextView.class);
    target.clqTv = Utils.findRequiredViewAsType(source, R.id.clqTv, "field 'clqTv'", TextView.class);
    target.clhTv = Utils.findRequiredViewAsType(source, R.id.clhTv, "field 'clhTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
    target.remarkTv = Utils.findRequiredViewAsType(source, R.id.remarkTv, "field 'remarkTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountLShDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check above.
    this.target = null;

    // All twelve fields set in the constructor are cleared here, so the activity keeps no views
    // after unbind.
    target.imgLeft = null;
    target.commonToolbarTitleTv = null;
    target.commonToolbar = null;
    target.emptyView = null;
    target.liushuiTypeTv = null;
    target.bdlxTv = null;
    target.orderNoTv = null;
    target.cljeTv = null;
    target.clqTv = null;
    target.clhTv = null;
    target.timeTv = null;
    target.remarkTv = null;

    // Detaching the listener stops further taps from reaching the activity's onClick.
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
  }
}
