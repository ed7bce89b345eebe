/*
 * Runs the password-reset screen. The code button checks the phone, requests a verification code
 * and starts a 60-second countdown on success. The submit button checks the phone, the code and a
 * password typed twice, then calls resetPassword. A successful reset saves the returned token,
 * posts a close event, opens the home screen and finishes. Each request shows LoadingDialog itself
 * and dismisses it in its callback, whatever the outcome.
 */
package com.bralebex.pin.card.mvp.ui.activity.lg;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bralebex.pin.card.R;
import com.bralebex.pin.card.di.DaggerForgetPwdComponent;
import com.bralebex.pin.card.mvp.contract.ForgetPwdContract;
import com.bralebex.pin.card.mvp.presenter.ForgetPwdPresenter;
import com.bralebex.pin.card.mvp.ui.utils.PhoneValidator;
import com.bralebex.pin.card.mvp.ui.helper.UserSession;
import com.bralebex.pin.card.mvp.ui.activity.HomeMainActivity;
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

import org.simple.eventbus.EventBus;

/**
 * 忘记密码
 */
public class ForgetPwdActivity extends BaseSupportActivity<ForgetPwdPresenter>
        implements ForgetPwdContract.ForgetPwdContractView {
    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.common_toolbar_title_tv)
    TextView commonToolbarTitleTv;
    @BindView(R.id.common_toolbar)
    Toolbar commonToolbar;
    @BindView(R.id.phoneEt)
    EditText phoneEt;
    @BindView(R.id.codeEt)
    EditText codeEt;
    @BindView(R.id.codeBtn)
    TextView codeBtn;
    @BindView(R.id.pwdEt)
    EditText pwdEt;
    @BindView(R.id.pwdAEt)
    EditText pwdAEt;
    @BindView(R.id.loginTv)
    TextView loginTv;

    /**
     * Built once in initData, started on each successful code request and cancelled in onDestroy.
     */
    private ForgetPwdCountDownTimer countDownTimer;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_forget_pwd;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        imgLeft.setVisibility(View.VISIBLE);
        commonToolbarTitleTv.setText("找回密码");

        // 60,000 ms with 1,000 ms ticks gives the same lockout of about 60 seconds as the bind
        // screen.
        countDownTimer = new ForgetPwdCountDownTimer(60 * 1000, 1000);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Wires this activity into its dependency graph from the app-wide component, passing
        // itself through activity() on the builder.
        DaggerForgetPwdComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .inject(this);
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

    @Override
    public void killMyself() {
        finish();
    }


    /**
     * These hooks stay empty because each SaleCardApi call shows and dismisses LoadingDialog
     * directly.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @OnClick({R.id.img_left, R.id.loginTv, R.id.codeBtn})
    public void onClick(View view) {
        // Failing checks set msg and share the one toast after the if-chain; the submit path
        // returns early, so no toast follows it.
        String msg = "";
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
            case R.id.loginTv:
                String phone = phoneEt.getText().toString().trim();
                String code = codeEt.getText().toString().trim();
                String pwd = pwdEt.getText().toString().trim();
                String pwdA = pwdAEt.getText().toString().trim();
                // The first failing check wins; for example, password "abc123" confirmed as
                // "abc124" passes the length test (6 ≥ 6) and stops at 两次密码不一致.
                if (StringUtils.isEmpty(phone)) {
                    msg = "请输入手机号";
                } else if (!PhoneValidator.isMobile(phone)) {
                    msg = "手机号码格式错误";
                } else if (StringUtils.isEmpty(code)) {
                    msg = "请输入验证码";
                } else if (StringUtils.isEmpty(pwd)) {
                    msg = "请设置新密码";
                } else if (pwd.length() < 6) {
                    // Reached when the trimmed password is shorter than 6 characters; exactly 6
                    // passes.
                    msg = "密码过于简单";
                } else if (StringUtils.isEmpty(pwdA)) {
                    msg = "请再次确认密码";
                } else if (!pwd.equals(pwdA)) {
                    msg = "两次密码不一致";
                } else {
                    LoadingDialog.show(context, "提交中...");
                    // Phone, new password and code go to the server; the reply is handled by
                    // ForgetPwdResetCallback.
                    SaleCardApi.resetPassword(context, phone, pwd, code, new ForgetPwdResetCallback());
                    return;
                }
                ToastUtils.showShort(msg);
                break;
            case R.id.codeBtn:
                final String phone0 = phoneEt.getText().toString().trim();
                if (StringUtils.isEmpty(phone0)) {
                    msg = "请先输入手机号";
                } else if (PhoneValidator.isMobile(phone0)) {
                    LoadingDialog.show(context, "验证码获取中...");
                    // Same request as on the bind screen but with its own literal argument; the
                    // reply goes to ForgetPwdCodeCallback.
                    SaleCardApi.sendVerifyCode(context, phone0, "2", new ForgetPwdCodeCallback());
                    return;
                } else {
                    msg = "请输入正确手机号";
                }
                ToastUtils.showShort(msg);
                break;
        }
    }

    /**
     * Works like the bind screen's timer: ticks keep codeBtn unclickable and show the seconds
     * left, floored, e.g. 9,999 ms shows "9秒重新获取".
     */
    class ForgetPwdCountDownTimer extends CountDownTimer {

        public ForgetPwdCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            codeBtn.setText("重新获取");
            codeBtn.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Guards against ticks that arrive after unbind cleared the field.
            if (codeBtn != null) {
                codeBtn.setClickable(false);
                codeBtn.setText((millisUntilFinished / 1000) + "秒重新获取");
            }
        }
    }

    private class ForgetPwdCodeCallback extends StringCallback {
        /**
         * The dialog is dismissed first so it closes even when the view check below returns early.
         */
        public void handleCodeResponse(String response, int id) {
            Log.e("AppLog", "获取验证码回调：" + response);
            LoadingDialog.dismiss();
            // A reply that comes after the screen was closed finds its views released: no countdown starts.
            if (codeBtn == null) return;
            //返回的是基本信息
            CaiJianBaseResp baseResp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            String code = baseResp.getCode();
            if (code.equals("200")) {
                JSONObject.parseObject(baseResp.getData());
                ToastUtils.showShort("验证码已发送到您的手机");
                countDownTimer.start();
                codeBtn.setClickable(false);
            } else {
                // Unlike the bind screen, any code but "200" shows the fixed 获取失败 rather than the
                // server's message.
                ToastUtils.showShort("获取失败");
            }
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            LoadingDialog.dismiss();
            ToastUtils.showShort("获取失败");
        }

        @Override
        public void onResponse(String response, int id) {
            handleCodeResponse(response, id);
        }
    }

    private class ForgetPwdResetCallback extends StringCallback {
        public void handleResetResponse(String response, int id) {
            // No token-timeout fields are read here; only the result code picks the path.
            LoadingDialog.dismiss();
            //返回的是基本信息
            CaiJianBaseResp baseResp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            String code = baseResp.getCode();
            if (code.equals("200")) {
                JSONObject jsonObject = JSONObject.parseObject(baseResp.getData());
                // The token comes from the "token" key of the parsed data object.
                UserSession.getInstance().saveToken(context, jsonObject.getString("token"));
                // forget the stored password after a successful reset
                SharedPrefsUtils.putString(context, "user_pwd", "");
                // Posted under the close_login_activity tag for its subscribers; then home opens
                // and this screen finishes, so Back doesn't return to the form.
                EventBus.getDefault().post(new Object(), "close_login_activity");
                ArmsUtils.startActivity(HomeMainActivity.class);
                ToastUtils.showShort("提交成功");
                finish();
            } else {
                // On failure the user stays on the form with the server's message and can correct
                // the inputs.
                ToastUtils.showShort(baseResp.getMsg());
            }
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            LoadingDialog.dismiss();
            // A transport error gets a fixed retry message.
            ToastUtils.showShort("提交失败,请重试");
        }

        @Override
        public void onResponse(String response, int id) {
            handleResetResponse(response, id);
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops countdown callbacks once the screen is gone.
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

}
