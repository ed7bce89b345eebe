/*
 * Binds BatchExchFragment's six view fields and its onClick handler to the views found under
 * source. The constructor looks up each id, casts it when a field is declared, and gives six views
 * a DebouncingOnClickListener that forwards to onClick; leixingView, mianzhiView, xieYiTv and
 * exampleTv are only click targets with no field. unbind nulls the fields, removes every listener
 * and forgets the views, and a second call throws.
 */
package com.bralebex.pin.card.mvp.ui.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralebex.pin.card.R;

public class BatchExchFragment_ViewBinding implements Unbinder {
  private BatchExchFragment target;

  /**
   * The clicked views are kept here so unbind can remove their listeners; the fragment has no
   * fields for leixingView, mianzhiView, xieYiTv or exampleTv.
   */
  private View ruleView;

  private View sureView;

  private View leixingView;

  private View mianzhiView;

  private View xieYiView;

  private View exampleView;

  @UiThread
  public BatchExchFragment_ViewBinding(final BatchExchFragment target, View source) {
    this.target = target;

    View view;
    target.leixingTv = Utils.findRequiredViewAsType(source, R.id.leixingTv, "field 'leixingTv'", TextView.class);
    target.mianzhiTv = Utils.findRequiredViewAsType(source, R.id.mianzhiTv, "field 'mianzhiTv'", TextView.class);
    // The description names both the field and the method, so a missing view reports which binding
    // needed it.
    view = Utils.findRequiredView(source, R.id.ruleIv, "field 'ruleIv' and method 'onClick'");
    target.ruleIv = Utils.castView(view, R.id.ruleIv, "field 'ruleIv'", ImageView.class);
    ruleView = view;
    // The debouncing listener ignores further clicks until the main thread runs its re-enable, so
    // a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sureTv, "field 'sureTv' and method 'onClick'");
    target.sureTv = Utils.castView(view, R.id.sureTv, "field 'sureTv'", TextView.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lingQianTv = Utils.findRequiredViewAsType(source, R.id.lingQianTv, "field 'lingQianTv'", TextView.class);
    target.cardEt = Utils.findRequiredViewAsType(source, R.id.cardEt, "field 'cardEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.leixingView, "method 'onClick'");
    leixingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mianzhiView, "method 'onClick'");
    mianzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.xieYiTv, "method 'onClick'");
    xieYiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.exampleTv, "method 'onClick'");
    exampleView = view;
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
    BatchExchFragment target = this.target;
    // A null target means unbind already ran, and a second call is rejected instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leixingTv = null;
    target.mianzhiTv = null;
    target.ruleIv = null;
    target.sureTv = null;
    target.lingQianTv = null;
    target.cardEt = null;

    // Removing the listeners releases the anonymous classes that hold the fragment as target, so a
    // view that outlives the binding does not keep the fragment reachable.
    ruleView.setOnClickListener(null);
    ruleView = null;
    sureView.setOnClickListener(null);
    sureView = null;
    leixingView.setOnClickListener(null);
    leixingView = null;
    mianzhiView.setOnClickListener(null);
    mianzhiView = null;
    xieYiView.setOnClickListener(null);
    xieYiView = null;
    exampleView.setOnClickListener(null);
    exampleView = null;
  }
}
