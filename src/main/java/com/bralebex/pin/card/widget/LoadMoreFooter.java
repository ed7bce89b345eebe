package com.bralebex.pin.card.widget;

import com.bralebex.pin.card.R;
import com.chad.library.adapter.base.loadmore.LoadMoreView;

/**
 * The list footer: "loading" and "no more" views in view_load_more.
 */
public class LoadMoreFooter extends LoadMoreView {

    @Override
    public int getLayoutId() {
        // This layout must contain the loadingView and loadEndView ids below.
        return R.layout.view_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.loadingView;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.loadEndView;
    }
}
