/*
 * Hosts a screen with a toolbar, a ViewPager and a SmartTabLayout tab strip, wired through Dagger
 * and ButterKnife under BaseSupportFragment's lifecycle callbacks. setupFragmentComponent injects
 * the fragment, initView inflates the layout the bound fields come from, and initData only blanks
 * the toolbar title. Messages and activity launches are handed to ArmsUtils after a non-null
 * check.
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
import com.bralebex.pin.card.di.DaggerWorkComponent;
import com.bralebex.pin.card.mvp.contract.WorkContract;
import com.bralebex.pin.card.mvp.presenter.WorkPresenter;
import com.welravia.baselibrary.base.BaseSupportFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class WorkFragment  extends BaseSupportFragment<WorkPresenter> implements WorkContract.View{
    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.common_toolbar_title_tv)
    TextView commonToolbarTitleTv;
    @BindView(R.id.common_toolbar)
    Toolbar commonToolbar;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.viewpagertab)
    SmartTabLayout viewpagertab;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide AppComponent with this fragment as the contract
        // view, then injects this fragment's dependencies.
        DaggerWorkComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the view and the framework attaches
        // it to container; passing true would return the container instead of the new view.
        return inflater.inflate(R.layout.fragment_work, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        commonToolbarTitleTv.setText("");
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
        // Throws on a null message before anything reaches the snackbar.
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

    }
}
