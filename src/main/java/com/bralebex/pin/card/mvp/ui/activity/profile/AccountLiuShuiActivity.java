/*
 * Shows an account-flow screen with a back arrow and three tabs labelled All (全部), Income (收入) and
 * Expense (支出). Each tab is an AccountLShFragment that gets a different "channel_id" argument:
 * "all", "in" or "out". initData uses the @BindView fields to build the pager, then attaches the
 * tab strip to it so tab taps and swipes stay in step. The presenter is injected through
 * setupActivityComponent. The view-contract callbacks forward to ArmsUtils or do nothing.
 */
package com.bralebex.pin.card.mvp.ui.activity.profile;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bralebex.pin.card.R;
import com.bralebex.pin.card.di.AccountLiuShuiComponentImpl;
import com.bralebex.pin.card.mvp.contract.AccountLiuShuiContract;
import com.bralebex.pin.card.mvp.presenter.AccountLiuShuiPresenter;
import com.bralebex.pin.card.mvp.ui.fragment.profile.AccountLShFragment;
import com.bralebex.pin.card.mvp.ui.helper.UserSession;
import com.welravia.baselibrary.base.BaseSupportActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.Bundler;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

/**
 * Account flow screen: three tabs of AccountLShFragment told apart by "channel_id" (all, in, out).
 */
public class AccountLiuShuiActivity extends BaseSupportActivity<AccountLiuShuiPresenter> implements AccountLiuShuiContract.AccountLiuShuiContractView {

    @BindView(R.id.common_toolbar_title_tv)
    TextView commonToolbarTitleTv;
    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.viewpagertab)
    SmartTabLayout viewpagertab;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_account_liu_shui;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        imgLeft.setVisibility(View.VISIBLE);
        imgLeft.setOnClickListener(v -> finish());
        // Sets up the shared user session with this activity's context before the pages are built.
        UserSession.getInstance().init(context);
        commonToolbarTitleTv.setText("流水明细");
        FragmentPagerItems pages = new FragmentPagerItems(context);
        // Each page gets its own argument bundle. The three pages share one fragment class and
        // differ only in the channel_id string.
        pages.add(FragmentPagerItem.of("全部", AccountLShFragment.class, new Bundler().putString("channel_id", "all").get()));
        pages.add(FragmentPagerItem.of("收入", AccountLShFragment.class, new Bundler().putString("channel_id", "in").get()));
        pages.add(FragmentPagerItem.of("支出", AccountLShFragment.class, new Bundler().putString("channel_id", "out").get()));
        FragmentPagerItemAdapter pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);
        // The limit equals the page count (3), so with three pages every tab stays alive once
        // created and switching tabs does not recreate the others.
        mViewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        mViewPager.setAdapter(pagerAdapter);
        // Must come after setAdapter, because the tab strip builds its tabs from the adapter
        // already set on the pager.
        viewpagertab.setViewPager(mViewPager);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component with this activity as its module, then
        // injects the presenter into this activity.
        AccountLiuShuiComponentImpl.builder().appComponent(appComponent).module(this).build().inject(this);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before it reaches the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
