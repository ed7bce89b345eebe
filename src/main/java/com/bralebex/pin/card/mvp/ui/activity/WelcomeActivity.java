/*
 * Splash screen: it injects its presenter through a Dagger component, loads the saved session,
 * then after a fixed delay opens either the home screen or the login screen depending on whether a
 * user is logged in, and closes itself. The presenter is only wired here; the routing decision
 * reads UserSession directly.
 */
package com.bralebex.pin.card.mvp.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bralebex.pin.card.R;
import com.bralebex.pin.card.di.DaggerWelcomeComponent;
import com.bralebex.pin.card.di.home.WelcomeModule;
import com.bralebex.pin.card.mvp.contract.WelcomeContract;
import com.bralebex.pin.card.mvp.presenter.WelcomePresenter;
import com.bralebex.pin.card.mvp.ui.activity.lg.LoginActivity;
import com.bralebex.pin.card.mvp.ui.helper.UserSession;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.welravia.baselibrary.base.BaseSupportActivity;

import static com.jess.arms.utils.Preconditions.checkNotNull;

/**
 * 启动页
 */
public class WelcomeActivity extends BaseSupportActivity<WelcomePresenter> implements WelcomeContract.WelcomeContractView {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The WelcomeModule receives this activity so the component can hand it to the presenter
        // as the contract's view.
        DaggerWelcomeComponent
                .builder()
                .appComponent(appComponent)
                .welcomeModule(new WelcomeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_welcome;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The session must be loaded before the delayed check below reads isLoggedIn.
        UserSession.getInstance().init(this);
        // Waits 1500 ms on a Handler bound to the thread running initData, so the splash layout
        // stays visible that long.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ArmsUtils.startActivity(UserSession.getInstance().isLoggedIn() ? HomeMainActivity.class : LoginActivity.class);
                // Finishing takes the splash off the back stack, so Back from home or login does
                // not return here.
                finish();
            }
        }, 1500);
    }

    @Override
    public void showMessage(@NonNull String message) {
        checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
