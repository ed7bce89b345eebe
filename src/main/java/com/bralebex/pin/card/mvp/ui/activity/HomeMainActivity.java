/*
 * Hosts three pages in one frame and switches between them with three text tabs, keeping every
 * page alive by showing one and hiding the rest. initData adds all pages hidden and selects the
 * first; onTabSelected recolours the tabs, swaps visibility and, on a return to the first page
 * from another tab, refreshes it and posts two bus events.
 */
package com.bralebex.pin.card.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.TextView;

import com.bralebex.pin.card.R;
import com.bralebex.pin.card.di.HomeMainComponent;
import com.bralebex.pin.card.di.home.HomeMainModule;
import com.bralebex.pin.card.mvp.contract.HomeMainContract;
import com.bralebex.pin.card.mvp.presenter.HomeMainPresenter;
import com.bralebex.pin.card.mvp.ui.fragment.BatchCardFragment;
import com.bralebex.pin.card.mvp.ui.fragment.HomeFragment;
import com.bralebex.pin.card.mvp.ui.fragment.ProfileFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.welravia.baselibrary.base.BaseSupportActivity;
import com.welravia.framelibrary.widget.bottomnavigation.OnTabChangeListener;

import org.simple.eventbus.EventBus;

/**
 * 主页：首页、批量订单、我的三个标签，底部栏切换（show/hide）。
 */
public class HomeMainActivity extends BaseSupportActivity<HomeMainPresenter> implements HomeMainContract.HomeMainContractView, OnTabChangeListener {

    /**
     * Index i here must match index i in tabs, since both arrays are walked with the same counter.
     */
    private final Fragment[] fragments = {HomeFragment.newInstance(), BatchCardFragment.newInstance(), new ProfileFragment()};
    private TextView[] tabs;
    /**
     * -1 means no tab has been shown yet, which lets the first selection skip the refresh.
     */
    private int current = -1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        HomeMainComponent.builder().setAppComponent(appComponent).setModule(new HomeMainModule(this)).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_home_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The order of these ids decides which tab controls which page in the fragments array.
        tabs = new TextView[]{findViewById(R.id.homeTab), findViewById(R.id.orderTab), findViewById(R.id.profileTab)};
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < tabs.length; i++) {
            final int position = i;
            tabs[i].setOnClickListener(v -> onTabSelected(position));
            // Each page is added once and hidden in the same transaction, so later switches only
            // toggle visibility and never recreate a page.
            ft.add(R.id.mainFrame, fragments[i]).hide(fragments[i]);
        }
        ft.commit();
        // Runs with current still -1, so the home page appears without triggering the refresh.
        onTabSelected(0);
    }

    /** Shows the tab's fragment; back on the home tab the notice and the balances are refreshed. */
    @Override
    public void onTabSelected(int position) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(getResources().getColor(i == position ? R.color.main_color : R.color.main_black_9));
            if (i == position) ft.show(fragments[i]); else ft.hide(fragments[i]);
        }
        ft.commit();
        // Example: moving from tab 2 to tab 0 refreshes; tapping tab 0 while already on it, or the
        // first call from initData, does not.
        if (position == 0 && current != -1 && current != 0) {
            ((HomeFragment) fragments[0]).refreshNotice();
            // Tagged posts reach any subscriber registered under these tags; the payload is a bare
            // Object, so only the tag carries meaning.
            EventBus.getDefault().post(new Object(), "refresh_home_single2");
            EventBus.getDefault().post(new Object(), "refresh_home_batch2");
        }
        current = position;
    }

    @Override
    public void onTabUnselected(int position) {
    }

    @Override
    public void onTabReselected(int position) {
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }
}
