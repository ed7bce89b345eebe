/*
 * Connects MoneyTiXianActivity's annotated fields and its onClick method to views in a layout. The
 * constructor looks each id up in source, assigns the view to the activity's field, and attaches a
 * DebouncingOnClickListener to the six clickable ids, each forwarding to target.onClick. It keeps
 * its own references to those six views so unbind can later detach their listeners and null the
 * activity's fields. The instance can be unbound only once.
 */
package com.bralebex.pin.card.mvp.ui.activity.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralebex.pin.card.R;

public class MoneyTiXianActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null and uses that to detect a second call.
   */
  private MoneyTiXianActivity target;

  /**
   * Click sources are kept here as well as on the target, because backIv and allMTv have no field
   * on the activity but still need their listeners removed.
   */
  private View wxView;

  private View alipayView;

  private View bankView;

  private View sureTv;

  private View backIv;

  private View allMTv;

  @UiThread
  public MoneyTiXianActivity_ViewBinding(final MoneyTiXianActivity target, View source) {
    this.target = target;

    View view;
    target.yeETv = Utils.findRequiredViewAsType(source, R.id.yeETv, "", TextView.class);
    target.moneyEt = Utils.findRequiredViewAsType(source, R.id.moneyEt, "field 'moneyEt'", EditText.class);
    target.wxCheckIv = Utils.findRequiredViewAsType(source, R.id.wxCheckIv, "field 'wxCheckIv'", ImageView.class);
    // Views that are both a field and a click source are looked up once as a plain View, cast for
    // the field, and the same instance kept locally for unbind.
    view = Utils.findRequiredView(source, R.id.wxView, "field 'wxView' and method 'onClick'");
    target.wxView = Utils.castView(view, R.id.wxView, "field 'wxView'", RelativeLayout.class);
    wxView = view;
    // DebouncingOnClickListener suppresses repeated clicks in quick succession, so a fast double
    // tap on a row or on sureTv reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.alipayCheckIv = Utils.findRequiredViewAsType(source, R.id.alipayCheckIv, "field 'alipayCheckIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.alipayView, "field 'alipayView' and method 'onClick'");
    target.alipayView = Utils.castView(view, R.id.alipayView, "field 'alipayView'", RelativeLayout.class);
    alipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.zfbTitleTv = Utils.findRequiredViewAsType(source, R.id.zfbTitleTv, "field 'zfbTitleTv'", TextView.class);
    target.bankCheckIv = Utils.findRequiredViewAsType(source, R.id.bankCheckIv, "field 'bankCheckIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bankView, "field 'bankView' and method 'onClick'");
    target.bankView = Utils.castView(view, R.id.bankView, "field 'bankView'", RelativeLayout.class);
    bankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.bankTitleTv = Utils.findRequiredViewAsType(source, R.id.bankTitleTv, "field 'bankTitleTv'", TextView.class);
    target.bankDescTv = Utils.findRequiredViewAsType(source, R.id.bankDescTv, "field 'bankDescTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sureTv, "field 'sureTv' and method 'onClick'");
    target.sureTv = Utils.castView(view, R.id.sureTv, "field 'sureTv'", TextView.class);
    sureTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // backIv and allMTv only carry a click listener; the activity has no fields for them.
    view = Utils.findRequiredView(source, R.id.backIv, "method 'onClick'");
    backIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.allMTv, "method 'onClick'");
    allMTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MoneyTiXianActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field on the activity so it no longer refers to this layout's views.
    target.yeETv = null;
    target.moneyEt = null;
    target.wxCheckIv = null;
    target.wxView = null;
    target.alipayCheckIv = null;
    target.alipayView = null;
    target.zfbTitleTv = null;
    target.bankCheckIv = null;
    target.bankView = null;
    target.bankTitleTv = null;
    target.bankDescTv = null;
    target.sureTv = null;

    // Listeners are detached before the references are dropped, because each listener captures
    // target and would otherwise keep the activity reachable from the views.
    wxView.setOnClickListener(null);
    wxView = null;
    alipayView.setOnClickListener(null);
    alipayView = null;
    bankView.setOnClickListener(null);
    bankView = null;
    sureTv.setOnClickListener(null);
    sureTv = null;
    backIv.setOnClickListener(null);
    backIv = null;
    allMTv.setOnClickListener(null);
    allMTv = null;
  }
}
