/*
 * Binds the back icon of SingleOrderActivity. The constructor throws if the view is missing or has
 * the wrong type, and unbind clears the field and fails on a second call.
 */
package com.bralebex.pin.card.mvp.ui.activity.single;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralebex.pin.card.R;

public class SingleOrderActivity_ViewBinding implements Unbinder {
  private SingleOrderActivity target;

  @UiThread
  public SingleOrderActivity_ViewBinding(SingleOrderActivity target, View source) {
    this.target = target;

    target.backIv = Utils.findRequiredViewAsType(source, R.id.backIv, "field 'backIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleOrderActivity target = this.target;
    // A null target means unbind already ran, so the repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
  }
}
