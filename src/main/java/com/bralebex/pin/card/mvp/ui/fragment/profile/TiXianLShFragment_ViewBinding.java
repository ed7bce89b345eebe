/*
 * Binds TiXianLShFragment's RecyclerView, SmartRefreshLayout and EmptyView fields to the views
 * with ids rv_news, smart_refresh and emptyView, and releases them later. A missing view or a view
 * of the wrong type makes findRequiredViewAsType throw. unbind sets all three fields to null; the
 * callback's emptyView null check relies on this.
 */
package com.bralebex.pin.card.mvp.ui.fragment.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralebex.pin.card.R;
import com.bralebex.pin.card.widget.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TiXianLShFragment_ViewBinding implements Unbinder {
    private TiXianLShFragment target;

    @UiThread
    public TiXianLShFragment_ViewBinding(TiXianLShFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'mRecyclerView'", RecyclerView.class);
        target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", EmptyView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TiXianLShFragment target = this.target;
        // unbind works only once; calling it again throws, because target is cleared on the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mSmartRefresh = null;
        target.emptyView = null;
    }
}
