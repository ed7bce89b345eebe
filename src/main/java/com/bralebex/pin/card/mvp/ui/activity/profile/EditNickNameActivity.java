/*
 * Shows a screen with a visible back icon and an empty title; the back icon closes it. The back
 * click reaches onClick through the listener set up by EditNickNameActivity_ViewBinding. The
 * component is built and the presenter injected, but initData does not use it.
 */
package com.bralebex.pin.card.mvp.ui.activity.profile;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralebex.pin.card.R;
import com.bralebex.pin.card.di.DaggerEditNickNameComponent;
import com.bralebex.pin.card.mvp.contract.EditNickNameContract;
import com.bralebex.pin.card.mvp.presenter.EditNickNamePresenter;
import com.welravia.baselibrary.base.BaseSupportActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

public class EditNickNameActivity extends BaseSupportActivity<EditNickNamePresenter> implements EditNickNameContract.EditNickNameContractView {

    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.common_toolbar_title_tv)
    TextView commonToolbarTitleTv;
    @BindView(R.id.common_toolbar)
    Toolbar commonToolbar;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Uses the activity(this) builder step to hand this view to the component before
        // injecting.
        DaggerEditNickNameComponent
                .builder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .inject(this);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_edit_nick_name;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Makes the back icon visible; its click is handled by onClick, not by a listener set
        // here.
        imgLeft.setVisibility(View.VISIBLE);
        commonToolbarTitleTv.setText("");
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Null messages throw before reaching the snackbar.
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

    /**
     * Matches the single bound id, so any click that arrives here finishes the screen.
     */
    @OnClick({R.id.img_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
        }
    }
}
