/*
 * Binds the login layout to LoginActivity: the constructor fills the two input fields and four
 * text views, and sends clicks on the login, register, forgot-password and third-party views to
 * the activity's one onClick, which tells them apart by view id. unbind undoes this and may run
 * only once.
 */
package com.bralebex.pin.card.mvp.ui.activity.lg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralebex.pin.card.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between the constructor and unbind; unbind uses it to detect a second call.
   */
  private LoginActivity target;

  /**
   * Kept only so unbind can remove the click listeners from these four views.
   */
  private View loginTvView;

  private View registerTvView;

  private View forgetTvView;

  private View thirdLoginIvView;

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The inputs have no click handler, so they are found and cast in one step; a missing id or a
    // wrong type throws IllegalStateException naming the field.
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phoneEt, "field 'phoneEt'", EditText.class);
    target.pwdEt = Utils.findRequiredViewAsType(source, R.id.pwdEt, "field 'pwdEt'", EditText.class);
    // The view found here is both stored in the field and given a listener, so it is looked up
    // once.
    view = Utils.findRequiredView(source, R.id.loginTv, "field 'loginTv' and method 'onClick'");
    target.loginTv = Utils.castView(view, R.id.loginTv, "field 'loginTv'", TextView.class);
    loginTvView = view;
    // Debounced: further clicks are ignored until a re-enable posted to the main thread runs, so a
    // double tap on login sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.registerTv, "field 'registerTv' and method 'onClick'");
    target.registerTv = Utils.castView(view, R.id.registerTv, "field 'registerTv'", TextView.class);
    registerTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forgetTv, "field 'forgetTv' and method 'onClick'");
    target.forgetTv = Utils.castView(view, R.id.forgetTv, "field 'forgetTv'", TextView.class);
    forgetTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.thirdLoginIv, "field 'thirdLoginIv' and method 'onClick'");
    // thirdLoginIv is cast to TextView, matching the field type declared in the activity.
    target.thirdLoginIv = Utils.castView(view, R.id.thirdLoginIv, "field 'thirdLoginIv'", TextView.class);
    thirdLoginIvView = view;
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
    LoginActivity target = this.target;
    // Calling unbind twice throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneEt = null;
    target.pwdEt = null;
    target.loginTv = null;
    target.registerTv = null;
    target.forgetTv = null;
    target.thirdLoginIv = null;

    // Removing the listeners drops their references to the activity.
    loginTvView.setOnClickListener(null);
    loginTvView = null;
    registerTvView.setOnClickListener(null);
    registerTvView = null;
    forgetTvView.setOnClickListener(null);
    forgetTvView = null;
    thirdLoginIvView.setOnClickListener(null);
    thirdLoginIvView = null;
  }
}
