/*
 * Connects SingleOrderDetailActivity's annotated fields and click handler to the inflated view
 * tree, and undoes that on unbind. The constructor looks up each required view by id, casts it to
 * its field's type and stores it in the target. img_left and submitTv also get debouncing
 * listeners that forward to target.onClick. unbind nulls all twenty fields and both listeners, and
 * may run only once.
 */
package com.bralebex.pin.card.mvp.ui.activity.single;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralebex.pin.card.R;
import com.bralebex.pin.card.widget.EmptyView;

public class SingleOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  private SingleOrderDetailActivity target;

  /**
   * Kept so that unbind can remove the listener from this same view.
   */
  private View imgLeftView;

  private View submitView;

  @UiThread
  public SingleOrderDetailActivity_ViewBinding(final SingleOrderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string is used in the exception thrown when the view is missing or has
    // another type.
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onClick'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageView.class);
    imgLeftView = view;
    // Debounces rapid repeated taps, so that they lead to a single call to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without a click handler are found and cast in one call.
    target.commonToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'commonToolbarTitleTv'", TextView.class);
    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'commonToolbar'", Toolbar.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", EmptyView.class);
    target.userIdTv = Utils.findRequiredViewAsType(source, R.id.userIdTv, "field 'userIdTv'", TextView.class);
    target.khsztTv = Utils.findRequiredViewAsType(source, R.id.khsztTv, "field 'khsztTv'", TextView.class);
    target.zfztTv = Utils.findRequiredViewAsType(source, R.id.zfztTv, "field 'zfztTv'", TextView.class);
    target.orderNoTv = Utils.findRequiredViewAsType(source, R.id.orderNoTv, "field 'orderNoTv'", TextView.class);
    target.cardNoTv = Utils.findRequiredViewAsType(source, R.id.cardNoTv, "field 'cardNoTv'", TextView.class);
    target.cardPwdTv = Utils.findRequiredViewAsType(source, R.id.cardPwdTv, "field 'cardPwdTv'", TextView.class);
    target.cardTypeTv = Utils.findRequiredViewAsType(source, R.id.cardTypeTv, "field 'cardTypeTv'", TextView.class);
    target.tjmeTv = Utils.findRequiredViewAsType(source, R.id.tjmeTv, "field 'tjmeTv'", TextView.class);
    target.tjmzTv = Utils.findRequiredViewAsType(source, R.id.tjmzTv, "field 'tjmzTv'", TextView.class);
    target.sfjeTv = Utils.findRequiredViewAsType(source, R.id.sfjeTv, "field 'sfjeTv'", TextView.class);
    target.ddrqTv = Utils.findRequiredViewAsType(source, R.id.ddrqTv, "field 'ddrqTv'", TextView.class);
    target.clsjTv = Utils.findRequiredViewAsType(source, R.id.clsjTv, "field 'clsjTv'", TextView.class);
    target.resultTv = Utils.findRequiredViewAsType(source, R.id.resultTv, "field 'resultTv'", TextView.class);
    // Bound the same way as img_left, because submitTv both fills a field and triggers onClick.
    view = Utils.findRequiredView(source, R.id.submitTv, "field 'submitTv' and method 'onClick'");
    target.submitTv = Utils.castView(view, R.id.submitTv, "field 'submitTv'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.loadingIv = Utils.findRequiredViewAsType(source, R.id.loadingIv, "field 'loadingIv'", ImageView.class);
    target.loadView = Utils.findRequiredViewAsType(source, R.id.loadView, "field 'loadView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleOrderDetailActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this binding no longer refers to the activity.
    this.target = null;

    // Once loadView is null, the activity's request callback sees it and drops late replies.
    target.imgLeft = null;
    target.commonToolbarTitleTv = null;
    target.commonToolbar = null;
    target.emptyView = null;
    target.userIdTv = null;
    target.khsztTv = null;
    target.zfztTv = null;
    target.orderNoTv = null;
    target.cardNoTv = null;
    target.cardPwdTv = null;
    target.cardTypeTv = null;
    target.tjmeTv = null;
    target.tjmzTv = null;
    target.sfjeTv = null;
    target.ddrqTv = null;
    target.clsjTv = null;
    target.resultTv = null;
    target.submitTv = null;
    target.loadingIv = null;
    target.loadView = null;

    // The listeners are anonymous classes that capture the target, so they are detached before the
    // views are released.
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
