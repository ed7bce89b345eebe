/*
 * Shows the batch-order screen as a toolbar over a swipeable tab strip with three
 * BatchListFragment pages. setupFragmentComponent injects the presenter through
 * BatchCardComponentImpl and initView inflates fragment_batch_card. initData uses the bound views:
 * it sets the title, initialises UserSession and then wires the pager. Each tab gets its own
 * channel_id argument ("all", "wait", "success"), so one list fragment class serves every filter.
 * Of the view-contract callbacks, only showMessage and launchActivity do anything; the others are
 * empty.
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
import com.bralebex.pin.card.di.BatchCardComponentImpl;
import com.bralebex.pin.card.mvp.contract.BatchCardContract;
import com.bralebex.pin.card.mvp.presenter.BatchCardPresenter;
import com.bralebex.pin.card.mvp.ui.helper.UserSession;
import com.bralebex.pin.card.mvp.ui.fragment.single.BatchListFragment;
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
 * 功能：批量订单<br>
 */
public class BatchCardFragment extends BaseSupportFragment<BatchCardPresenter> implements BatchCardContract.BatchCardContractView {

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

    /**
     * Built once in initData over the child fragment manager, so the tab pages belong to this
     * fragment rather than to the activity.
     */
    private FragmentPagerItemAdapter pagerAdapter;

    public BatchCardFragment() {
    }

    public static BatchCardFragment newInstance() {
        return new BatchCardFragment();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_batch_card, container, false);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Ties this fragment to the presenter graph as the view and fills its injected fields,
        // including the presenter the base class is typed on.
        BatchCardComponentImpl.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        commonToolbarTitleTv.setText("批量订单");
        //加载前需要先 加载一下UserSession
        UserSession.getInstance().init(context);

        // Titles read "全部", "处理中" and "已完成". Only the channel_id value differs between pages, and
        // each BatchListFragment receives it in its arguments Bundle.
        FragmentPagerItems pages = new FragmentPagerItems(context);
        pages.add(FragmentPagerItem.of("全部", BatchListFragment.class, new Bundler().putString("channel_id", "all").get()));
        pages.add(FragmentPagerItem.of("处理中", BatchListFragment.class, new Bundler().putString("channel_id", "wait").get()));
        pages.add(FragmentPagerItem.of("已完成", BatchListFragment.class, new Bundler().putString("channel_id", "success").get()));

        pagerAdapter = new FragmentPagerItemAdapter(getChildFragmentManager(), pages);
        // The limit equals the page count, 3, so all three list pages stay created while the user
        // swipes between them and do not reload on return.
        mViewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        mViewPager.setAdapter(pagerAdapter);
        // The tab strip must be attached after the adapter is set, because it reads its titles
        // from the pager's adapter.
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
        // A null message fails here with an exception instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent fails here instead of inside the activity start.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

}
