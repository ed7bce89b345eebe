/*
 * Connects the AlipaySetActivity fields to views inside a source view and later clears them. The
 * constructor looks up each id and casts it to the field type. unbind() sets every field to null
 * and can run only once.
 */
package com.bralebex.pin.card.mvp.ui.activity.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralebex.pin.card.R;

public class AlipaySetActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); that null is how a second call is detected.
   */
  private AlipaySetActivity target;

  @UiThread
  public AlipaySetActivity_ViewBinding(AlipaySetActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or has another type, and the message
    // names the field.
    target.imgLeft = Utils.findRequiredViewAsType(source, R.id.img_left, "field 'imgLeft'", ImageView.class);
    target.commonToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'commonToolbarTitleTv'", TextView.class);
    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'commonToolbar'", Toolbar.class);
    target.accountEt = Utils.findRequiredViewAsType(source, R.id.accountEt, "field 'accountEt'", EditText.class);
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.nameEt, "field 'nameEt'", EditText.class);
    target.submitTv = Utils.findRequiredViewAsType(source, R.id.submitTv, "field 'submitTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlipaySetActivity target = this.target;
    // A second unbind() throws, so the caller must unbind only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these drops references to the view tree; after unbind() any use of these fields in
    // the activity meets null.
    target.imgLeft = null;
    target.commonToolbarTitleTv = null;
    target.commonToolbar = null;
    target.accountEt = null;
    target.nameEt = null;
    target.submitTv = null;
  }
}
