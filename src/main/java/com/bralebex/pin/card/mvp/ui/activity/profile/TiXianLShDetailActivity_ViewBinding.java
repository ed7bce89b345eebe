/*
 * Connects TiXianLShDetailActivity to its layout. The constructor looks up each bound view in
 * source, casts it and assigns it to the activity's fields, and wires the back button to the
 * activity's onClick. unbind reverses this by clearing the fields and the listener, and it may be
 * called only once per binding.
 */
package com.bralebex.pin.card.mvp.ui.activity.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralebex.pin.card.R;
import com.bralebex.pin.card.widget.EmptyView;

public class TiXianLShDetailActivity_ViewBinding implements Unbinder {

    @UiThread
    public TiXianLShDetailActivity_ViewBinding(TiXianLShDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from source, naming the field and the method
        // in its message. The back button is looked up on its own because it also needs a click
        // listener.
        view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onClick'");
        target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageView.class);
        // Kept so that unbind can detach the listener later.
        clickView = view;
        // The debouncing listener suppresses rapid repeat clicks and passes the rest to the
        // activity's onClick, which finishes the screen for img_left.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Each of these lookups throws an exception naming the field if the view is missing or has
        // another type.
        target.commonToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'commonToolbarTitleTv'", TextView.class);
        target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'commonToolbar'", Toolbar.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", EmptyView.class);
        target.orderNoTv = Utils.findRequiredViewAsType(source, R.id.orderNoTv, "field 'orderNoTv'", TextView.class);
        target.tkjeTv = Utils.findRequiredViewAsType(source, R.id.tkjeTv, "field 'tkjeTv'", TextView.class);
        target.feeTv = Utils.findRequiredViewAsType(source, R.id.feeTv, "field 'feeTv'", TextView.class);
        target.beforeTv = Utils.findRequiredViewAsType(source, R.id.beforeTv, "field 'beforeTv'", TextView.class);
        target.afterTv = Utils.findRequiredViewAsType(source, R.id.afterTv, "field 'afterTv'", TextView.class);
        target.tkfsTv = Utils.findRequiredViewAsType(source, R.id.tkfsTv, "field 'tkfsTv'", TextView.class);
        target.statusTv = Utils.findRequiredViewAsType(source, R.id.statusTv, "field 'statusTv'", TextView.class);
        target.creatTimeTv = Utils.findRequiredViewAsType(source, R.id.creatTimeTv, "field 'creatTimeTv'", TextView.class);
        target.updateTimeTv = Utils.findRequiredViewAsType(source, R.id.updateTimeTv, "field 'updateTimeTv'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        TiXianLShDetailActivity target = this.target;
        // A second unbind throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the binding holds no reference to the activity once this call returns.
        this.target = null;

        target.imgLeft = null;
        target.commonToolbarTitleTv = null;
        target.commonToolbar = null;
        target.emptyView = null;
        target.orderNoTv = null;
        target.tkjeTv = null;
        target.feeTv = null;
        target.beforeTv = null;
        target.afterTv = null;
        target.tkfsTv = null;
        target.statusTv = null;
        target.creatTimeTv = null;
        target.updateTimeTv = null;

        // Removing the listener stops clicks from reaching an activity whose view fields are now
        // null.
        clickView.setOnClickListener(null);
        clickView = null;

    }

    private TiXianLShDetailActivity target;

    private View clickView;
}
