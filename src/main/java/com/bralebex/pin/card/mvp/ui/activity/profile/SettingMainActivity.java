/*
 * Settings screen. It shows the current cache size and, from a single click handler, opens the
 * password reset screen, clears the cache after confirmation, opens the user agreement in
 * `WebViewActivity`, opens the about screen, or logs out. Its view fields are filled by
 * `SettingMainActivity_ViewBinding`, and injection follows the same component pattern as the other
 * screens.
 */
package com.bralebex.pin.card.mvp.ui.activity.profile;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bralebex.pin.card.R;
import com.bralebex.pin.card.app.utils.CacheUtils;
import com.bralebex.pin.card.di.SettingMainComponentImpl;
import com.bralebex.pin.card.mvp.contract.SettingMainContract;
import com.bralebex.pin.card.mvp.presenter.SettingMainPresenter;
import com.bralebex.pin.card.mvp.ui.helper.UserSession;
import com.bralebex.pin.card.mvp.ui.activity.WebViewActivity;
import com.bralebex.pin.card.mvp.ui.activity.lg.LoginActivity;
import com.bralebex.pin.card.request.SaleCardApi;
import com.welravia.baselibrary.base.BaseSupportActivity;
import com.welravia.baselibrary.widget.dialog.ConfirmDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

public class SettingMainActivity extends BaseSupportActivity<SettingMainPresenter> implements SettingMainContract.SettingMainContractView {

    @BindView(R.id.common_toolbar)
    Toolbar commonToolbar;
    @BindView(R.id.common_toolbar_title_tv)
    TextView commonToolbarTitleTv;
    @BindView(R.id.resetPwdView)
    RelativeLayout resetPwdView;
    @BindView(R.id.cleanStoreView)
    RelativeLayout cleanStoreView;
    @BindView(R.id.userRuleView)
    RelativeLayout userRuleView;
    @BindView(R.id.aboutView)
    RelativeLayout aboutView;
    @BindView(R.id.logoutTv)
    TextView logoutTv;
    @BindView(R.id.img_left)
    ImageView imgLeft;
    /**
     * Shows the cache size text: filled in `initData`, and set to "0K" after a clear.
     */
    @BindView(R.id.curshTv)
    TextView curshTv;

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Rejects a null message with an exception before showing it as a snackbar.
     */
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

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Builds the component from the app component and this view, then injects it into this
     * activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        SettingMainComponentImpl
                .builder()
                .setAppComponent(appComponent)
                .setView(this)
                .build()
                .inject(this);
    }

    /**
     * Layout resource id for this screen.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_setting_main;
    }

    /**
     * Sets up the toolbar and shows the cache size once, when the screen opens.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        this.imgLeft.setVisibility(View.VISIBLE);
        this.commonToolbarTitleTv.setText("设置");
        try {
            String cache = CacheUtils.getTotalCacheSize(this.context);
            curshTv.setText(cache);
        }catch (Exception e){
            e.printStackTrace();
            // If measuring the cache throws, the label shows "0K" instead of leaving the field
            // empty.
            curshTv.setText("0K");
        }
    }

    /**
     * Every clickable row and the back icon share this handler, which branches on view id.
     */
    @OnClick({R.id.img_left, R.id.resetPwdView, R.id.cleanStoreView, R.id.userRuleView, R.id.aboutView, R.id.logoutTv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
            case R.id.resetPwdView:
                ArmsUtils.startActivity(ResetPwdActivity.class);
                break;
            case R.id.cleanStoreView:
                // The cache is cleared only from the confirm listener, so dismissing the dialog
                // changes nothing.
                ConfirmDialog.show(activity, "提示", "确认清除缓存？", null, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        CacheUtils.clearAllCache(context);
                        ToastUtils.showShort("清除成功");
                        // The label is set to "0K" directly rather than measured again after the
                        // clear.
                        curshTv.setText("0K");
                    }
                });
                break;
            case R.id.userRuleView:
                // Passes the page title under `data_title` and the full URL under `data_url`. The
                // URL is the `SaleCardApi` server base plus a fixed agreement path.
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("data_title","用户协议");
                intent.putExtra("data_url", SaleCardApi.server() + "/SaleCard_portal/appInterface/help/agreement");
                ArmsUtils.startActivity(intent);
                break;
            case R.id.aboutView:
                ArmsUtils.startActivity(AboutActivity.class);
                break;
            // Logs out through UserSession, opens the log-in screen in a fresh task, then closes the settings screen.
            case R.id.logoutTv:
                UserSession.getInstance().logout(context);
                Intent login = new Intent(context, LoginActivity.class);
                // `CLEAR_TASK` together with `NEW_TASK` removes the existing activities from the
                // task, so Back from the log-in screen cannot return to screens that were open
                // before logging out.
                login.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(login);
                finish();
                break;
        }
    }
}
