/*
 * Connects RegisterActivity to its layout. The constructor looks up each required view by id,
 * casts it to the field's type and stores it on the activity. For the four clickable views, it
 * also attaches a debouncing listener that forwards to the activity's onClick. It keeps its own
 * references to those four views so that unbind can detach the listeners. unbind clears every
 * bound field and listener, and a second call throws.
 */
package com.bralebex.pin.card.mvp.ui.activity.lg;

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

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which also serves as the flag for the already-cleared check.
   */
  private RegisterActivity target;

  /**
   * The clickable views are held here, apart from the activity's fields, because unbind nulls
   * those fields before it removes the listeners.
   */
  private View backIvView;

  private View codeBtnView;

  private View submitTvView;

  private View closeTvView;

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing from the layout, the lookup fails with this description. The
    // description names both the field and the method because both depend on the view.
    view = Utils.findRequiredView(source, R.id.backIv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.backIv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // The debouncing listener ignores a click that arrives before it re-enables itself, so a quick
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without a click handler are looked up and cast in a single step.
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phoneEt, "field 'phoneEt'", EditText.class);
    target.codeEt = Utils.findRequiredViewAsType(source, R.id.codeEt, "field 'codeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.codeBtn, "field 'codeBtn' and method 'onClick'");
    target.codeBtn = Utils.castView(view, R.id.codeBtn, "field 'codeBtn'", TextView.class);
    codeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.pwdEt = Utils.findRequiredViewAsType(source, R.id.pwdEt, "field 'pwdEt'", EditText.class);
    target.pwdAEt = Utils.findRequiredViewAsType(source, R.id.pwdAEt, "field 'pwdAEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submitTv, "field 'submitTv' and method 'onClick'");
    target.submitTv = Utils.castView(view, R.id.submitTv, "field 'submitTv'", TextView.class);
    submitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.closeTv, "field 'closeTv' and method 'onClick'");
    target.closeTv = Utils.castView(view, R.id.closeTv, "field 'closeTv'", TextView.class);
    closeTvView = view;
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
    RegisterActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's hold on the views. The code callback and the timer
    // ticks check codeBtn for this reason.
    target.backIv = null;
    target.phoneEt = null;
    target.codeEt = null;
    target.codeBtn = null;
    target.pwdEt = null;
    target.pwdAEt = null;
    target.submitTv = null;
    target.closeTv = null;

    // The listeners are removed so the views no longer reference the activity.
    backIvView.setOnClickListener(null);
    backIvView = null;
    codeBtnView.setOnClickListener(null);
    codeBtnView = null;
    submitTvView.setOnClickListener(null);
    submitTvView = null;
    closeTvView.setOnClickListener(null);
    closeTvView = null;
  }
}
