/*
 * Hosts the withdrawal history as three swipeable tabs, each a TiXianLShFragment that learns which
 * records to show from its "channel_id" argument. initData wires the back button, builds the pages
 * and hands them to the ViewPager, then links the tab strip to that pager. The Dagger setup and
 * the view-contract methods follow the same pattern as the detail screen.
 */
package com.bralebex.pin.card.mvp.ui.activity.profile;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bralebex.pin.card.R;
import com.bralebex.pin.card.di.DaggerTiXianLiuShuuiComponent;
import com.bralebex.pin.card.mvp.contract.TiXianLiuShuuiContract;
import com.bralebex.pin.card.mvp.presenter.TiXianLiuShuuiPresenter;
import com.bralebex.pin.card.mvp.ui.helper.UserSession;
import com.bralebex.pin.card.mvp.ui.fragment.profile.TiXianLShFragment;
import com.welravia.baselibrary.base.BaseSupportActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.Bundler;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;

public class TiXianLiuShuuiActivity extends BaseSupportActivity<TiXianLiuShuuiPresenter> implements TiXianLiuShuuiContract.TiXianLiuShuuiContractView {


    @BindView(R.id.common_toolbar)
    Toolbar commonToolbar;
    @BindView(R.id.common_toolbar_title_tv)
    TextView commonToolbarTitleTv;
    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.viewpagertab)
    SmartTabLayout viewpagertab;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    private FragmentPagerItemAdapter pagerAdapter;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_ti_xian_liu_shuui;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        imgLeft.setVisibility(View.VISIBLE);
        // The back button is wired here by hand because this screen's binding class sets no click
        // listener for it.
        imgLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        UserSession.getInstance().init(context);

        commonToolbarTitleTv.setText("余额提款详情");

        // Tabs run in the order all, success, fail. Each page is the same fragment class with a
        // different channel_id ("all", "success", "fail") passed in its arguments.
        FragmentPagerItems pages = new FragmentPagerItems(context);
        pages.add(FragmentPagerItem.of("全部", TiXianLShFragment.class, new Bundler().putString("channel_id", "all").get()));
        pages.add(FragmentPagerItem.of("成功", TiXianLShFragment.class, new Bundler().putString("channel_id", "success").get()));
        pages.add(FragmentPagerItem.of("失败", TiXianLShFragment.class, new Bundler().putString("channel_id", "fail").get()));
        pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);
        // The limit equals the page count, 3, so the pager keeps every tab's fragment alive once
        // created instead of rebuilding it when the user swipes away and back.
        mViewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        mViewPager.setAdapter(pagerAdapter);

        // This must come after setAdapter, because the tab strip builds its tabs from the pager's
        // adapter and its page titles.
        viewpagertab.setViewPager(mViewPager);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTiXianLiuShuuiComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here, before it reaches the snackbar.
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
