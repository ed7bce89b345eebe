/*
 * Binds SingleExchFragment's view fields from an inflated layout and routes clicks on five views
 * to its onClick, then undoes all of it in unbind. The constructor looks up each id as a required
 * view and casts it to the field's type. For each clickable view it keeps the raw View in a field
 * so unbind can detach the listener later. unbind nulls the fragment's fields, removes every
 * listener and refuses a second call.
 */
package com.bralebex.pin.card.mvp.ui.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralebex.pin.card.R;

public class SingleExchFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and a null value marks the bindings as cleared.
     */
    private SingleExchFragment target;

    /**
     * Held only so unbind can remove their listeners. leixingView, mianzhiView and xieYiTv have no
     * matching field in the fragment.
     */
    private View viewLeixingView;
    private View viewMianzhiView;
    private View viewSureTv;
    private View viewRuleIv;
    private View viewXieYiTv;

    @UiThread
    public SingleExchFragment_ViewBinding(final SingleExchFragment target, View source) {
        this.target = target;

        View view;
        target.leixingTv = Utils.findRequiredViewAsType(source, R.id.leixingTv, "field 'leixingTv'", TextView.class);
        target.mianzhiTv = Utils.findRequiredViewAsType(source, R.id.mianzhiTv, "field 'mianzhiTv'", TextView.class);
        target.daoZhangTv = Utils.findRequiredViewAsType(source, R.id.daoZhangTv, "field 'daoZhangTv'", TextView.class);
        // A view that is both a field and a click target is fetched as a plain View first, then
        // cast, so the same object takes the listener.
        view = Utils.findRequiredView(source, R.id.ruleIv, "field 'ruleIv' and method 'onClick'");
        target.ruleIv = Utils.castView(view, R.id.ruleIv, "field 'ruleIv'", ImageView.class);
        viewRuleIv = view;
        // DebouncingOnClickListener drops a click that follows another too quickly, so a fast
        // double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sureTv, "field 'sureTv' and method 'onClick'");
        target.sureTv = Utils.castView(view, R.id.sureTv, "field 'sureTv'", TextView.class);
        viewSureTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.lingQianTv = Utils.findRequiredViewAsType(source, R.id.lingQianTv, "field 'lingQianTv'", TextView.class);
        target.cardNoEt = Utils.findRequiredViewAsType(source, R.id.cardNoEt, "field 'cardNoEt'", EditText.class);
        target.pwdEt = Utils.findRequiredViewAsType(source, R.id.pwdEt, "", EditText.class);
        // Click-only view: no fragment field is assigned, only the listener.
        view = Utils.findRequiredView(source, R.id.leixingView, "method 'onClick'");
        viewLeixingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mianzhiView, "method 'onClick'");
        viewMianzhiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.xieYiTv, "method 'onClick'");
        viewXieYiTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        }

        @Override
        @CallSuper
                public void unbind() {
        SingleExchFragment target = this.target;
        // A second unbind throws IllegalStateException instead of passing silently.
        if (target==null) throw new IllegalStateException("Bindings already cleared.");
        this.target=null;
        target.leixingTv=null;
        target.mianzhiTv=null;
        target.daoZhangTv=null;
        target.ruleIv=null;
        target.sureTv=null;
        target.lingQianTv=null;
        target.cardNoEt=null;
        target.pwdEt=null;

        // Removing each listener drops that view's reference to the fragment held by the anonymous
        // listener class.
        viewRuleIv.setOnClickListener(null);
        viewRuleIv=null;
        viewSureTv.setOnClickListener(null);
        viewSureTv=null;
        viewLeixingView.setOnClickListener(null);
        viewLeixingView=null;
        viewMianzhiView.setOnClickListener(null);
        viewMianzhiView=null;
        viewXieYiTv.setOnClickListener(null);
        viewXieYiTv=null;
        }
        }
