/*
 * View binding for the password-reset screen: the constructor looks up each required view in the
 * inflated layout, stores it in the activity's fields, and sends clicks on the back icon, the code
 * button and the confirm button to the activity's single onClick. unbind reverses this, clearing
 * the fields and listeners, and may run only once.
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

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null here marks the bindings as cleared.
   */
  private ForgetPwdActivity target;

  /**
   * The clickable views are kept separately so unbind can detach their listeners after the
   * activity's fields are cleared.
   */
  private View imgLeftView;

  private View codeBtnView;

  private View loginTvView;

  @UiThread
  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming this description when the layout lacks
    // the id, so a layout change fails at bind time.
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onClick'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageView.class);
    imgLeftView = view;
    // The debouncing listener ignores further clicks until a re-enable posted to the main thread
    // runs, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are looked up and cast in one step.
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
    target.pwdAEt = Utils.findRequiredViewAsType(source, R.id.pwdAEt, "field 'pwdAEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.loginTv, "field 'loginTv' and method 'onClick'");
    target.loginTv = Utils.castView(view, R.id.loginTv, "field 'loginTv'", TextView.class);
    loginTvView = view;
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
    ForgetPwdActivity target = this.target;
    // A second unbind call fails here instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLeft = null;
    target.commonToolbarTitleTv = null;
    target.commonToolbar = null;
    target.phoneEt = null;
    target.codeEt = null;
    target.codeBtn = null;
    target.pwdEt = null;
    target.pwdAEt = null;
    target.loginTv = null;

    // Detaching the listeners drops their references to the activity.
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
    codeBtnView.setOnClickListener(null);
    codeBtnView = null;
    loginTvView.setOnClickListener(null);
    loginTvView = null;
  }
}
