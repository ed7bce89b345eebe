/*
 * Hosts OauthByIdCardFragment and OauthByAipayFragment as two swipeable tabs under a toolbar with
 * a back arrow. The framework injects the presenter through setupActivityComponent, initView
 * supplies the layout resource, and initData sets the toolbar title and builds the pager;
 * ButterKnife binds the views in onCreate. The view-contract methods forward messages to a
 * snackbar and intents to ArmsUtils, and both the back arrow and killMyself finish the activity.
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bralebex.pin.card.R;
import com.bralebex.pin.card.di.component.OauthApplyComponent;
import com.bralebex.pin.card.mvp.contract.OauthApplyContract.IOauthApplyView;
import com.bralebex.pin.card.mvp.presenter.OauthApplyPresenter;
import com.bralebex.pin.card.mvp.ui.fragment.profile.OauthByAipayFragment;
import com.bralebex.pin.card.mvp.ui.fragment.profile.OauthByIdCardFragment;
import com.welravia.baselibrary.base.BaseSupportActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.Bundler;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;

public class OauthApplyActivity extends BaseSupportActivity<OauthApplyPresenter> implements IOauthApplyView {

    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.viewpagertab)
    SmartTabLayout viewpagertab;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.common_toolbar_title_tv)
    TextView commonToolbarTitleTv;
    @BindView(R.id.common_toolbar)
    Toolbar commonToolbar;

    private FragmentPagerItemAdapter pagerAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the img_left click; any required id missing from
        // the content view throws here.
        ButterKnife.bind(this);

    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_oauth_apply;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        imgLeft.setVisibility(View.VISIBLE);
        commonToolbarTitleTv.setText("实名认证");
        // Each page gets an empty argument bundle, and the order pages are added is the tab order
        // on screen, with the id-card fragment first.
        FragmentPagerItems pages = new FragmentPagerItems(context);
        pages.add(FragmentPagerItem.of("身份证认证", OauthByIdCardFragment.class, new Bundler().get()));
        pages.add(FragmentPagerItem.of("人脸识别认证", OauthByAipayFragment.class, new Bundler().get()));
        pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);
        // The offscreen limit equals the page count (2), so both fragments stay created while the
        // user swipes between the tabs.
        mViewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        mViewPager.setAdapter(pagerAdapter);
        // The tab strip reads its titles from the pager's adapter, so the adapter has to be set
        // before this call.
        viewpagertab.setViewPager(mViewPager);


    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        OauthApplyComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * This screen shows no loading indicator; both loading hooks do nothing.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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


    @OnClick(R.id.img_left)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
        }
    }
}
