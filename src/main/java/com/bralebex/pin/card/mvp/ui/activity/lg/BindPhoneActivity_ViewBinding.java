/*
 * Connects BindPhoneActivity's annotated fields and click handler to the inflated views. The
 * constructor looks up each required id, assigns the matching field and routes clicks on three
 * views to onClick. unbind undoes all of it, so activity code that runs afterwards sees these
 * fields as null.
 */
package com.bralebex.pin.card.mvp.ui.activity.lg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralebex.pin.card.R;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; null here marks the binding as already released.
   */
  private BindPhoneActivity target;

  /**
   * Kept only so unbind can detach the click listeners from these three views.
   */
  private View imgLeftView;
  private View codeBtnView;
  private View sureTvView;

  @UiThread
  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws at bind time, with the field name in the
    // message.
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onClick'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageView.class);
    imgLeftView = view;
    // The debouncing listener drops taps that come in quick succession before passing the view on
    // to the shared onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commonToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'commonToolbarTitleTv'", TextView.class);
    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'commonToolbar'", Toolbar.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phoneEt, "field 'phoneEt'", EditText.class);
    target.codeEt = Utils.findRequiredViewAsType(source, R.id.codeEt, "field 'codeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.codeBtn, "field 'codeBtn' and method 'onClick'");
    target.codeBtn = Utils.castView(view, R.id.codeBtn, "field 'codeBtn'", TextView.class);
    codeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pwdEt = Utils.findRequiredViewAsType(source, R.id.pwdEt, "field 'pwdEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sureTv, "field 'sureTv' and method 'onClick'");
    target.sureTv = Utils.castView(view, R.id.sureTv, "field 'sureTv'", TextView.class);
    sureTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhoneActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLeft = null;
    target.commonToolbarTitleTv = null;
    target.commonToolbar = null;
    target.phoneEt = null;
    target.codeEt = null;
    target.codeBtn = null;
    target.pwdEt = null;
    target.sureTv = null;

    // Detaching the listeners stops clicks from reaching the released activity.
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
    codeBtnView.setOnClickListener(null);
    codeBtnView = null;
    sureTvView.setOnClickListener(null);
    sureTvView = null;
  }
}
