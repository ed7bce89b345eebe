/*
 * Binds the back icon of BatchOrderActivity. The constructor finds it in the source view and
 * throws if it is missing or has the wrong type. unbind clears the field and rejects a second
 * call.
 */
package com.bralebex.pin.card.mvp.ui.activity.single;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralebex.pin.card.R;

public class BatchOrderActivity_ViewBinding implements Unbinder {
  private BatchOrderActivity target;

  @UiThread
  public BatchOrderActivity_ViewBinding(BatchOrderActivity target, View source) {
    this.target = target;

    target.backIv = Utils.findRequiredViewAsType(source, R.id.backIv, "field 'backIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BatchOrderActivity target = this.target;
    // A cleared target means unbind already ran once, so a repeat call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
  }
}
