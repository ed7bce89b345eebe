/*
 * Shows single-card orders in three SingleListFragment pages labelled All (全部), Success (成功) and
 * Fail (失败), passing "channel_id" values of "all", "success" and "fail". The pager is nested
 * inside this fragment, so its pages are handled by the child fragment manager, and the tab strip
 * is bound after the adapter. The presenter comes from the Dagger component. The contract
 * callbacks forward to ArmsUtils or do nothing.
 */
package com.bralebex.pin.card.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bralebex.pin.card.R;
import com.bralebex.pin.card.di.DaggerSingleCardComponent;
import com.bralebex.pin.card.mvp.contract.SingleCardContract;
import com.bralebex.pin.card.mvp.presenter.SingleCardPresenter;
import com.bralebex.pin.card.mvp.ui.fragment.single.SingleListFragment;
import com.bralebex.pin.card.mvp.ui.helper.UserSession;
import com.welravia.baselibrary.base.BaseSupportFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.Bundler;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

/**
 * 功能：单卡订单<br>
 */
public class SingleCardFragment extends BaseSupportFragment<SingleCardPresenter> implements SingleCardContract.SingleCardContractView {

    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.common_toolbar_title_tv)
    TextView commonToolbarTitleTv;
    @BindView(R.id.common_toolbar)
    Toolbar commonToolbar;
    @BindView(R.id.viewpagertab)
    SmartTabLayout viewpagertab;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_single_card, container, false);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects the presenter.
        DaggerSingleCardComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        commonToolbarTitleTv.setText("单卡订单");
        // Sets up the session with this fragment's context before the pages are built.
        UserSession.getInstance().init(context);

        FragmentPagerItems pages = new FragmentPagerItems(context);
        // The server filters single orders by the card's status: "all", "success", "fail".
        pages.add(FragmentPagerItem.of("全部", SingleListFragment.class, new Bundler().putString("channel_id", "all").get()));
        pages.add(FragmentPagerItem.of("成功", SingleListFragment.class, new Bundler().putString("channel_id", "success").get()));
        pages.add(FragmentPagerItem.of("失败", SingleListFragment.class, new Bundler().putString("channel_id", "fail").get()));

        // Uses the child fragment manager because the pages are nested in this fragment, so their
        // lifecycle follows this fragment.
        FragmentPagerItemAdapter pagerAdapter = new FragmentPagerItemAdapter(getChildFragmentManager(), pages);
        // The limit of 3 keeps all three pages alive once created.
        mViewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        mViewPager.setAdapter(pagerAdapter);
        // Must come after setAdapter so the strip can read the page titles from the adapter.
        viewpagertab.setViewPager(mViewPager);
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Does nothing, so a presenter asking this view to close has no effect.
     */
    @Override
    public void killMyself() {
    }
}
