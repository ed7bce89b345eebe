/*
 * Login screen: it pre-fills the last saved password, checks phone and password before a phone
 * login, and also offers a third-party login that sends this device's id and model. Both logins
 * share LoginCallback, which either sends an account without a phone to phone binding with the
 * returned token, name and photo, or saves the token and user to the session and opens home. The
 * pwd field links the click to the callback: it holds the typed password for a phone login and
 * null for a third-party one, so only phone passwords are saved. The screen also closes when a
 * close_login_activity event arrives.
 */
package com.bralebex.pin.card.mvp.ui.activity.lg;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bralebex.pin.card.R;
import com.bralebex.pin.card.di.LoginComponentImpl;
import com.bralebex.pin.card.mvp.contract.LoginContract;
import com.bralebex.pin.card.mvp.model.entity.UserEntity;
import com.bralebex.pin.card.mvp.presenter.LoginPresenter;
import com.bralebex.pin.card.mvp.ui.activity.HomeMainActivity;
import com.bralebex.pin.card.mvp.ui.helper.UserSession;
import com.bralebex.pin.card.mvp.ui.utils.PhoneValidator;
import com.bralebex.pin.card.request.CaiJianBaseResp;
import com.bralebex.pin.card.request.SaleCardApi;
import com.welravia.baselibrary.base.BaseSupportActivity;
import com.welravia.baselibrary.prefs.SharedPrefsUtils;
import com.welravia.baselibrary.widget.dialog.LoadingDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 登录
 */
public class LoginActivity extends BaseSupportActivity<LoginPresenter> implements LoginContract.LoginContractView {

    @BindView(R.id.phoneEt)
    EditText phoneEt;
    @BindView(R.id.pwdEt)
    EditText pwdEt;
    @BindView(R.id.loginTv)
    TextView loginTv;
    @BindView(R.id.registerTv)
    TextView registerTv;
    @BindView(R.id.forgetTv)
    TextView forgetTv;
    @BindView(R.id.thirdLoginIv)
    TextView thirdLoginIv;

    /**
     * Set on each click before a request starts and read when its response arrives; null means the
     * last request was a third-party login.
     */
    private String pwd;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        LoginComponentImpl
                .builder()
                .setAppComponent(appComponent)
                .setView(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Restores the password saved after the last successful phone login; the phone field is
        // not pre-filled.
        pwdEt.setText(SharedPrefsUtils.getString(context, "user_pwd"));
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Other screens can close the login screen by posting under this tag; the handler runs on the
     * main thread.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "close_login_activity")
    private void onEventClose(Object data) {
        finish();
    }

    @OnClick({R.id.loginTv, R.id.registerTv, R.id.forgetTv, R.id.thirdLoginIv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.registerTv:
                ArmsUtils.startActivity(RegisterActivity.class);
                break;
            case R.id.forgetTv:
                ArmsUtils.startActivity(ForgetPwdActivity.class);
                break;
            case R.id.thirdLoginIv:
                // Stand-in for the third-party sign-in service (not rebuilt): this device's id, model and no photo.
                pwd = null;
                // ANDROID_ID serves as the openid, so the same device sends the same value on each
                // attempt; the device model is sent as the name and the photo is left empty.
                String openid = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
                LoadingDialog.show(context, "登录中...");
                SaleCardApi.thirdLogin(context, openid, Build.MODEL, "", new LoginCallback());
                break;
            case R.id.loginTv:
                String phone = phoneEt.getText().toString().trim();
                pwd = pwdEt.getText().toString().trim();
                String msg;
                // The checks run in order and only the first failure is shown, e.g. an empty phone
                // reports only the phone prompt even when the password is also empty.
                if (StringUtils.isEmpty(phone)) {
                    msg = "请输入手机号";
                } else if (!PhoneValidator.isMobile(phone)) {
                    msg = "手机号码格式错误";
                } else if (StringUtils.isEmpty(pwd)) {
                    msg = "请输入密码";
                } else {
                    LoadingDialog.show(context, "登录中...");
                    SaleCardApi.login(context, phone, pwd, new LoginCallback());
                    // Returns so the toast below is skipped on the path that sends the request.
                    return;
                }
                ToastUtils.showShort(msg);
                break;
        }
    }

    /**
     * 登录回调 (phone or third-party): bind "n" asks for a phone first, otherwise data is the user with its token.
     */
    private class LoginCallback extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            LoadingDialog.dismiss();
            // A network failure only shows a toast; the fields keep their text for a retry.
            ToastUtils.showShort("登录失败,请重试");
        }

        @Override
        public void onResponse(String response, int id) {
            LoadingDialog.dismiss();
            CaiJianBaseResp baseResp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            // Any code other than 200, such as for a wrong password, shows the server message and
            // stays on this screen.
            if (!baseResp.getCode().equals("200")) {
                ToastUtils.showShort(baseResp.getMsg());
                return;
            }
            JSONObject data = JSONObject.parseObject(baseResp.getData());
            // bind "n" marks an account without a phone; its token goes to BindPhoneActivity
            // instead of being saved, and this screen stays open.
            if ("n".equals(data.getString("bind"))) {
                Intent intent = new Intent(context, BindPhoneActivity.class);
                intent.putExtra("data_token", data.getString("token"));
                intent.putExtra("data_name", data.getString("name"));
                intent.putExtra("data_photo", data.getString("photo"));
                ArmsUtils.startActivity(intent);
                return;
            }
            // Token and user are saved before home opens, so home finds a logged-in session; the
            // user entity is read from the same data object that carries the token.
            UserSession.getInstance().saveToken(context, data.getString("token"));
            UserSession.getInstance().saveUser(context, data.toJavaObject(UserEntity.class));
            // Only a phone login stores its password, which initData uses to pre-fill the field
            // next time.
            if (pwd != null) {
                SharedPrefsUtils.putString(context, "user_pwd", pwd);
            }
            ArmsUtils.startActivity(HomeMainActivity.class);
            // Finishing takes login off the back stack, so Back from home does not return here.
            finish();
        }
    }
}
