/*
 * About screen: a toolbar with a back arrow and a title, plus the installed version name read from
 * the package manager. The contract's showMessage and killMyself are served by a snackbar and
 * finish.
 */
package com.bralebex.pin.card.mvp.ui.activity.profile;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bralebex.pin.card.R;
import com.bralebex.pin.card.mvp.contract.AboutContract;
import com.welravia.baselibrary.base.BaseSupportActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * About screen: the app name and the installed version. It has no presenter, so nothing is wired.
 */
public class AboutActivity extends BaseSupportActivity<IPresenter> implements AboutContract.AboutContractView {

    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.common_toolbar_title_tv)
    TextView commonToolbarTitleTv;
    @BindView(R.id.common_toolbar)
    Toolbar commonToolbar;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_about;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Shows the back arrow and, two lines down, makes it close the screen.
        imgLeft.setVisibility(View.VISIBLE);
        commonToolbarTitleTv.setText("关于我们");
        imgLeft.setOnClickListener(v -> finish());
        try {
            // Reads this app's own versionName, e.g. "1.2.0" is shown as "V1.2.0".
            String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            ((TextView) findViewById(R.id.versionTv)).setText("V" + version);
        } catch (PackageManager.NameNotFoundException e) {
            // When the lookup fails, the stack trace is logged and the version text keeps what the
            // layout set.
            e.printStackTrace();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws NullPointerException here, before the snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
