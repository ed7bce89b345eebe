/*
 * Binds eight views of BatchOrderDetailActivity, throwing if any is missing or has the wrong type.
 * The back icon also gets a debouncing click listener that forwards to the activity's onClick.
 * unbind nulls every field, and the activity's network callback relies on a null loadView to skip
 * updates. A second unbind call fails.
 */
package com.bralebex.pin.card.mvp.ui.activity.single;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BatchOrderDetailActivity_ViewBinding implements Unbinder {
  private BatchOrderDetailActivity target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View imgLeftView;

  @UiThread
  public BatchOrderDetailActivity_ViewBinding(final BatchOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onClick'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageView.class);
    imgLeftView = view;
    // The debouncing listener drops rapid repeat taps before forwarding the click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.commonToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'commonToolbarTitleTv'", TextView.class);
    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'commonToolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", EmptyView.class);
    target.loadingIv = Utils.findRequiredViewAsType(source, R.id.loadingIv, "field 'loadingIv'", ImageView.class);
    target.loadView = Utils.findRequiredViewAsType(source, R.id.loadView, "field 'loadView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BatchOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so any later unbind call hits the check above and throws.
    this.target = null;

    target.imgLeft = null;
    target.commonToolbarTitleTv = null;
    target.commonToolbar = null;
    target.mRecyclerView = null;
    target.mSmartRefresh = null;
    target.emptyView = null;
    target.loadingIv = null;
    // The detail callback checks loadView for null to know the screen is gone.
    target.loadView = null;

    // Removing the listener lets the click no longer reach the destroyed activity.
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
  }
}
