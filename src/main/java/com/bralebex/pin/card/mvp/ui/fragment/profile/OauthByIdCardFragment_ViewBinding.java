/*
 * Binds the views of an OauthByIdCardFragment from an inflated root view into the fragment's
 * fields, and routes debounced clicks on submitTv to its onViewClicked method. The constructor
 * must run with the layout before the fragment reads those fields. unbind later sets them all to
 * null and detaches the click listener, and works only once.
 */
package com.bralebex.pin.card.mvp.ui.fragment.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralebex.pin.card.R;

public class OauthByIdCardFragment_ViewBinding implements Unbinder {
  private OauthByIdCardFragment target;

  /**
   * Kept so unbind can still reach the submit view and detach its listener.
   */
  private View viewSubmitTv;

  @UiThread
  public OauthByIdCardFragment_ViewBinding(final OauthByIdCardFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing from source or the view has another type,
    // so a layout lacking any of these ids fails here.
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.nameEt, "field 'nameEt'", EditText.class);
    target.accountEt = Utils.findRequiredViewAsType(source, R.id.accountEt, "field 'accountEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submitTv, "field 'submitTv' and method 'onViewClicked'");
    target.submitTv = Utils.castView(view, R.id.submitTv, "field 'submitTv'", TextView.class);
    viewSubmitTv = view;
    // Debouncing ignores rapid repeat taps, so onViewClicked is not run twice for one burst of
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.waitView = Utils.findRequiredViewAsType(source, R.id.waitView, "field 'waitView'", LinearLayout.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.cardNoTv = Utils.findRequiredViewAsType(source, R.id.cardNoTv, "field 'cardNoTv'", TextView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.statusTv, "field 'statusTv'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.dateTv, "field 'dateTv'", TextView.class);
    target.succView = Utils.findRequiredViewAsType(source, R.id.succView, "field 'succView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OauthByIdCardFragment target = this.target;
    // A null target means unbind has already run, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameEt = null;
    target.accountEt = null;
    target.submitTv = null;
    target.waitView = null;
    target.nameTv = null;
    target.cardNoTv = null;
    target.statusTv = null;
    target.dateTv = null;
    target.succView = null;

    // Clearing the listener drops the anonymous class's hold on target, so the view no longer
    // keeps the fragment reachable.
    viewSubmitTv.setOnClickListener(null);
    viewSubmitTv = null;
  }
}
