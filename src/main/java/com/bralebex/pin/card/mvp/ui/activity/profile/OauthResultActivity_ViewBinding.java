/*
 * ButterKnife binding for OauthResultActivity that assigns all twelve bound views in its
 * constructor and clears them in unbind. Only img_left has a click handler, so it is the one view
 * whose reference is also kept in a field for detaching later. Every lookup is required, so a
 * layout missing any of these ids fails as soon as the activity binds.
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

public class OauthResultActivity_ViewBinding implements Unbinder {
    private OauthResultActivity target;

    private View imgLeftView;

    @UiThread
    public OauthResultActivity_ViewBinding(final OauthResultActivity target, View source) {
        this.target = target;

        View view;
        // The description string names both the field and the click method, so an error for a
        // missing id reports both.
        view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onViewClicked'");
        target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageView.class);
        imgLeftView = view;
        // The debounced click forwards to onViewClicked with no arguments, matching that method's
        // empty parameter list.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
        target.commonToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'commonToolbarTitleTv'", TextView.class);
        target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'commonToolbar'", Toolbar.class);
        // Each findRequiredViewAsType checks that the view exists and casts it to the given class,
        // throwing if it is missing or of another type.
        target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
        target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
        target.cardNoTv = Utils.findRequiredViewAsType(source, R.id.cardNoTv, "field 'cardNoTv'", TextView.class);
        target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", ImageView.class);
        target.statusTv = Utils.findRequiredViewAsType(source, R.id.statusTv, "field 'statusTv'", TextView.class);
        target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv4, "field 'iv4'", ImageView.class);
        target.dateTv = Utils.findRequiredViewAsType(source, R.id.dateTv, "field 'dateTv'", TextView.class);
        target.iv5 = Utils.findRequiredViewAsType(source, R.id.iv5, "field 'iv5'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OauthResultActivity target = this.target;
        // A second unbind throws here because the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgLeft = null;
        target.commonToolbarTitleTv = null;
        target.commonToolbar = null;
        target.iv1 = null;
        target.nameTv = null;
        target.iv2 = null;
        target.cardNoTv = null;
        target.iv3 = null;
        target.statusTv = null;
        target.iv4 = null;
        target.dateTv = null;
        target.iv5 = null;

        // The listener is detached last through the saved view, because target.imgLeft was already
        // nulled above.
        imgLeftView.setOnClickListener(null);
        imgLeftView = null;
    }
}
