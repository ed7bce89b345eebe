/*
 * Runs the sign-up screen. A tap on the code button checks the phone number and asks the server
 * for a verification code. A tap on submit checks every field in a fixed order and then sends the
 * registration. Each request opens a loading dialog that its callback dismisses on both success
 * and error. A successful code request starts a sixty-second countdown that keeps the code button
 * unclickable and relabels it each second. A successful registration saves the returned token,
 * posts a close_login_activity event, opens the home screen and finishes this one.
 */
package com.bralebex.pin.card.mvp.ui.activity.lg;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.bralebex.pin.card.di.RegisterComponentImpl;
import com.bralebex.pin.card.mvp.contract.RegisterContract;
import com.bralebex.pin.card.mvp.presenter.RegisterPresenter;
import com.bralebex.pin.card.mvp.ui.activity.HomeMainActivity;
import com.bralebex.pin.card.mvp.ui.utils.PhoneValidator;
import com.bralebex.pin.card.mvp.ui.helper.UserSession;
import com.bralebex.pin.card.request.CaiJianBaseResp;
import com.bralebex.pin.card.request.SaleCardApi;
import com.welravia.baselibrary.base.BaseSupportActivity;
import com.welravia.baselibrary.widget.dialog.LoadingDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.simple.eventbus.EventBus;

/**
 * 注册Activity
 */
public class RegisterActivity extends BaseSupportActivity<RegisterPresenter> implements RegisterContract.RegisterContractView {

    /**
     * These view fields are filled by the binding class when the layout is attached and set back
     * to null on unbind, so any callback that runs later has to check them before use.
     */
    @BindView(R.id.backIv)
    ImageView backIv;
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
    @BindView(R.id.submitTv)
    TextView submitTv;
    @BindView(R.id.closeTv)
    TextView closeTv;

    /** 验证码倒计时 */
    private CodeCountDownTimer codeTimer;
    /**
     * Cancelling the countdown stops further onTick and onFinish calls that would otherwise reach
     * the code button after the screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // codeTimer stays null if initData never ran, hence the check.
        if (codeTimer != null) {
            codeTimer.cancel();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        RegisterComponentImpl
                .builder()
                .setAppComponent(appComponent)
                .setView(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The countdown covers 60 seconds in one-second steps. It is created here but started only
        // from the code request's success callback.
        codeTimer = new CodeCountDownTimer(60 * 1000, 1000);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_register;
    }

    /**
     * Left empty: this screen shows and dismisses LoadingDialog itself around each request.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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
     * One handler serves all four bound clicks. The validation branches set errorMsg instead of
     * returning, and a non-empty message is toasted once at the end of its case.
     */
    @OnClick({R.id.backIv,R.id.codeBtn,R.id.submitTv,R.id.closeTv})
    public void onClick(View v){

        // An empty message means the input passed, so every failure branch below must set
        // non-empty text or no toast appears.
        String errorMsg = "";
        switch (v.getId()) {
            case R.id.closeTv:
                finish();
                break;
            case R.id.backIv:
                finish();
                break;
            // Example: an empty field gives 请先输入手机号, and a number that PhoneValidator rejects
            // gives 请输入正确手机号. Only a valid number opens the dialog and sends the request, and that
            // path leaves errorMsg empty.
            case R.id.codeBtn:
                String phone = phoneEt.getText().toString().trim();
                if (StringUtils.isEmpty(phone)){
                    errorMsg = "请先输入手机号";
                } else {
                    if (PhoneValidator.isMobile(phone)) {
                        LoadingDialog.show(context, "验证码获取中...");
                        SaleCardApi.sendVerifyCode(context, phone, "1", new SendCodeCallback());
                    } else {
                        errorMsg = "请输入正确手机号";
                    }
                }
                if (!errorMsg.isEmpty()){
                    ToastUtils.showShort(errorMsg);
                }
                break;

            // Checks stop at the first failure: phone present, phone format, code present,
            // password present, password at least 6 characters, confirmation present, then both
            // passwords equal. Example: a valid phone, a filled code and the password abc12 (5
            // characters) give 密码过于简单, and nothing is sent.
            case R.id.submitTv:
                String phoneStr = phoneEt.getText().toString().trim();
                String codeStr = codeEt.getText().toString().trim();
                // The passwords are trimmed as well, so surrounding spaces are dropped before the
                // length check, the equality check and the request.
                String pwdStr = pwdEt.getText().toString().trim();
                String pwdAStr = pwdAEt.getText().toString().trim();

                if (StringUtils.isEmpty(phoneStr)) {
                    errorMsg = "请输入手机号";
                } else {
                    if (!PhoneValidator.isMobile(phoneStr)) {
                        errorMsg = "手机号码格式错误";
                    } else {
                        if (StringUtils.isEmpty(codeStr)) {
                            errorMsg = "请输入验证码";
                        } else {
                            if (StringUtils.isEmpty(pwdStr)) {
                                errorMsg = "请设置密码";
                            } else {
                                if (pwdStr.length() < 6) {
                                    errorMsg = "密码过于简单";
                                } else {
                                    if (StringUtils.isEmpty(pwdAStr)) {
                                        errorMsg = "请再次确认密码";
                                    } else {
                                        if (pwdStr.equals(pwdAStr)){
                                            LoadingDialog.show(context, "注册中...");
                                            // Only this branch contacts the server, and it leaves
                                            // errorMsg empty, so no toast follows.
                                            SaleCardApi.register(context, phoneStr, pwdStr, codeStr, new
                                                    RegisterCallback());
                                        } else {
                                            errorMsg = "两次密码不一致";
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                if (!errorMsg.isEmpty()) {
                    ToastUtils.showShort(errorMsg);
                }
                break;
        }
    }

    /**
     * 验证码倒计时
     */
    class CodeCountDownTimer extends CountDownTimer {

        /**
         * Each tick relabels the code button, and the finish callback hands the button back to the
         * user.
         */
        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * This is the only place that makes the code button clickable again after a successful
         * request disabled it.
         */
        @Override
        public void onFinish() {
            codeBtn.setText("重新获取");
            codeBtn.setClickable(true);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onTick(long millisUntilFinished) {
            // The null check covers ticks that arrive after unbind has cleared the view.
            if(codeBtn != null) {
                codeBtn.setClickable(false);
                // Integer division drops the fraction. For example, 59999 ms left gives 59, so the
                // label reads 59秒重新获取.
                codeBtn.setText(millisUntilFinished / 1000 + "秒重新获取");
            }
        }
    }

    /**
     * 获取手机验证码
     */
    private class SendCodeCallback extends StringCallback {

        /**
         * onResponse delegates here. The dialog is dismissed first, so it closes even when the
         * views are already gone.
         */
        public void handleCodeResponse(String returnStr, int id) {
            Log.e("app","获取验证码回调：" + returnStr);
            LoadingDialog.dismiss();
            // A reply that comes after the screen was closed finds its views released: no countdown starts.
            if (codeBtn == null) return;
            CaiJianBaseResp baseResp = JSONObject.parseObject(returnStr, CaiJianBaseResp.class);
            // Success is the string code "200". Any other code shows the fixed failure text and
            // ignores the server's message.
            if (baseResp.getCode().equals("200")) {
                JSONObject.parseObject(baseResp.getData());
                ToastUtils.showShort("验证码已发送到您的手机");
                // The timer starts and the button is disabled only after the server confirms. A
                // failed or erroring request therefore leaves the button clickable for an
                // immediate retry.
                codeTimer.start();
                codeBtn.setClickable(false);
            } else {
                ToastUtils.showShort("获取失败");
            }
        }

        /**
         * Transport errors start no countdown and leave the button as it was.
         */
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

    /**
     * 注册回调
     */
    private class RegisterCallback extends StringCallback {

        /**
         * On code 200, the data field is parsed as JSON and its token value is stored through
         * UserSession. An empty event is then posted under the tag close_login_activity before the
         * home screen opens and this screen finishes.
         */
        public void handleRegisterResponse(String returnStr, int id) {
            LoadingDialog.dismiss();
            CaiJianBaseResp baseResp = JSONObject.parseObject(returnStr, CaiJianBaseResp.class);
            if (baseResp.getCode().equals("200")) {
                JSONObject jsonObject = JSONObject.parseObject(baseResp.getData());
                //注册成功
                UserSession.getInstance().saveToken(context, jsonObject.getString("token"));
                EventBus.getDefault().post(new Object(), "close_login_activity");
                ArmsUtils.startActivity(HomeMainActivity.class);
                ToastUtils.showShort("注册成功");
                finish();
            } else {
                // A failure shows the server's own message, unlike the code request, which shows
                // fixed text.
                ToastUtils.showShort(baseResp.getMsg());
            }
        }

        /**
         * A transport error only dismisses the dialog and asks the user to retry. The entered
         * fields stay as they are.
         */
        @Override
        public void onError(Call call, Exception e, int id) {
            LoadingDialog.dismiss();
            ToastUtils.showShort("注册失败,请重试");
        }

        @Override
        public void onResponse(String response, int id) {
            handleRegisterResponse(response, id);
        }
    }
}
