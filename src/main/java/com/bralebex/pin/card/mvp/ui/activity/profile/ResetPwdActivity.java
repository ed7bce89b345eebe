/*
 * Lets a user reset their password by phone in two steps: request an SMS code, then submit the
 * code with a new password. `onClick` validates the input and starts a `ForgotPasswordApi`
 * request, and the reply arrives in `SendCodeCallback` or `ResetPwdCallback`. Each callback
 * dismisses the shared `LoadingDialog`, parses the reply into a `ResponseBean` and treats code 200
 * as success. A successful code request starts `CodeCountDownTimer`, which blocks the code button
 * for 60 seconds, and `onDestroy` cancels that timer. `ResetPwdActivity_ViewBinding` fills the
 * view fields and sets them back to null in `unbind`, which is why later callbacks test `codeBtn`
 * for null.
 */
package com.bralebex.pin.card.mvp.ui.activity.profile;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bralebex.pin.card.R;
import com.bralebex.pin.card.di.ResetPwdComponentImpl;
import com.bralebex.pin.card.mvp.contract.ResetPwdContract;
import com.bralebex.pin.card.mvp.presenter.ResetPwdPresenter;
import com.bralebex.pin.card.mvp.ui.utils.PhoneValidator;
import com.bralebex.pin.card.request.ForgotPasswordApi;
import com.bralebex.pin.card.request.ResponseBean;
import com.welravia.baselibrary.base.BaseSupportActivity;
import com.welravia.baselibrary.prefs.SharedPrefsUtils;
import com.welravia.baselibrary.widget.dialog.LoadingDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class ResetPwdActivity extends BaseSupportActivity<ResetPwdPresenter> implements ResetPwdContract.ResetPwdContractView {

    @BindView(R.id.common_toolbar)
    Toolbar commonToolbar;
    @BindView(R.id.common_toolbar_title_tv)
    TextView commonToolbarTitleTv;
    @BindView(R.id.phoneNTv)
    TextView phoneNTv;
    @BindView(R.id.noticeView)
    LinearLayout noticeView;
    @BindView(R.id.phoneTv)
    EditText phoneTv;
    @BindView(R.id.codeEt)
    EditText codeEt;
    @BindView(R.id.codeBtn)
    TextView codeBtn;
    @BindView(R.id.pwdEt)
    EditText pwdEt;
    @BindView(R.id.commitBtn)
    TextView commitBtn;
    @BindView(R.id.img_left)
    ImageView imgLeft;
    /**
     * Created in `initData`, started only after a successful code request, and cancelled in
     * `onDestroy`.
     */
    private CodeCountDownTimer countDownTimer;

    /**
     * Does nothing, because request progress is shown through `LoadingDialog` in `onClick` and
     * dismissed by the callbacks.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Rejects a null message with an exception before showing it as a snackbar through
     * `ArmsUtils`.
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
     * Builds the screen's component from the app component and this view, then injects it into
     * this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ResetPwdComponentImpl
                .builder()
                .setAppComponent(appComponent)
                .setView(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_reset_pwd;
    }

    /**
     * Shows the back icon, sets the title, creates the countdown timer and watches the phone
     * field.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        this.imgLeft.setVisibility(View.VISIBLE);
        this.commonToolbarTitleTv.setText("重置密码");
        // 60000 ms in total with a tick every 1000 ms, so `onTick` counts down about sixty whole
        // seconds before `onFinish` re-enables the button.
        countDownTimer = new CodeCountDownTimer(60000, 1000);
        phoneTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Hides the notice as soon as the number is edited, so it never shows a number
                // other than the one the code was sent to.
                noticeView.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Handles the back icon, the code button and the commit button, telling them apart by view id.
     */
    @OnClick({R.id.img_left, R.id.codeBtn, R.id.commitBtn})
    public void onClick(View view) {
        String phone, code, newPassword;
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
            case R.id.codeBtn:
                // The emptiness test runs before the format test, so an empty field gets the
                // "enter a number first" toast rather than the format toast.
                phone = phoneTv.getText().toString().trim();
                if (StringUtils.isEmpty(phone)) {
                    ToastUtils.showShort("请先输入手机号");
                } else if (!PhoneValidator.isMobile(phone)) {
                    ToastUtils.showShort("请输入正确手机号");
                } else {
                    // Shown before the request, and dismissed in both `onError` and `onResponse`
                    // of `SendCodeCallback`.
                    LoadingDialog.show(this.context,"验证码获取中...");
                    ForgotPasswordApi passwordApi = new ForgotPasswordApi();
                    // The trimmed number is passed to the callback, so the notice shows the number
                    // that was actually requested.
                    passwordApi.sendSmsCode(phone,new SendCodeCallback(phone));

                }
                break;
            case R.id.commitBtn:
                phone = phoneTv.getText().toString().trim();
                code = codeEt.getText().toString().trim();
                newPassword = pwdEt.getText().toString().trim();
                // The checks run in this order and stop at the first failure, each showing one
                // toast. Only the lower bound of 6 characters is checked here; any further rules
                // are left to `PhoneValidator.isPasswordValid`.
                if (StringUtils.isEmpty(phone)) {
                    ToastUtils.showShort("请先输入手机号");
                } else if (!PhoneValidator.isMobile(phone)) {
                    ToastUtils.showShort("请输入正确手机号");
                } else if (StringUtils.isEmpty(code)) {
                    ToastUtils.showShort("请输入验证码");
                } else if (StringUtils.isEmpty(newPassword)) {
                    ToastUtils.showShort("请输入新密码");
                } else if (newPassword.length() < 6) {
                    ToastUtils.showShort("密码长度需6-20位");
                } else if (!PhoneValidator.isPasswordValid(newPassword)) {
                    ToastUtils.showShort("密码太简单了");
                } else {
                    LoadingDialog.show(this.context,"密码重置中...");
                    ForgotPasswordApi passwordApi = new ForgotPasswordApi();
                    // Arguments go in the order code, new password, phone.
                    passwordApi.resetPassword(code,newPassword,phone,new ResetPwdCallback());
                }
                break;
        }
    }

    /**
     * Callback for the SMS request, holding the number it was sent for.
     */
    private class SendCodeCallback extends StringCallback{
        private String phone;
        public SendCodeCallback(String phone){
            this.phone = phone;
        }
        @Override
        public void onError(Call call, Exception e, int id) {
            Toast.makeText(context, "网络异常或服务器异常，请重试！", Toast.LENGTH_SHORT).show();
            noticeView.setVisibility(View.GONE);
            LoadingDialog.dismiss();
        }

        @Override
        public void onResponse(String response, int id) {
            handleSendCodeResponse(response,id);
        }

        public void handleSendCodeResponse(String response, int id) {
            Log.e("ResetPwd","短信验证码回调："+response);
            LoadingDialog.dismiss();
            // A reply that comes after the screen was closed finds its views released: no countdown starts.
            if (codeBtn == null) return;
            // A `code` of 200 means the SMS was sent; any other code shows the server's `msg` and
            // keeps the notice hidden.
            ResponseBean responseBean = JSONObject.parseObject(response, ResponseBean.class);
            if (responseBean.getCode() == 200) {
                // Starts the countdown and disables the button at once, so it cannot be pressed
                // again before the first tick.
                countDownTimer.start();
                codeBtn.setClickable(false);
                noticeView.setVisibility(View.VISIBLE);
                phoneNTv.setText(phone);
            } else {
                ToastUtils.showShort(responseBean.getMsg());
                noticeView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Callback for the reset request; on failure the screen stays open so the user can try again.
     */
    private class ResetPwdCallback extends StringCallback{
        @Override
        public void onError(Call call, Exception e, int id) {
            Toast.makeText(context, "网络异常或服务器异常，请重试！", Toast.LENGTH_SHORT).show();
            LoadingDialog.dismiss();
        }

        @Override
        public void onResponse(String response, int id) {
            handleResetResponse(response,id);
        }

        /**
         * On code 200 the stored password is cleared and the screen closes; otherwise the server's
         * message is shown and the inputs are kept.
         */
        public void handleResetResponse(String response, int id) {
            LoadingDialog.dismiss();
            ResponseBean responseBean = JSONObject.parseObject(response, ResponseBean.class);
            if (responseBean.getCode() == 200) {
                ToastUtils.showShort("重置成功");
                // forget the stored password after a successful reset
                SharedPrefsUtils.putString(context,"user_pwd","");
                finish();
            } else {
                ToastUtils.showShort(responseBean.getMsg());
            }
        }
    }

    /**
     * A non-static inner class, so it reaches the activity's `codeBtn` directly.
     */
    class CodeCountDownTimer extends CountDownTimer {
        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Re-enables the button after the full 60 seconds so another code can be requested.
            codeBtn.setText("重新获取");
            codeBtn.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Skips the update once `unbind` has set `codeBtn` to null.
            if (codeBtn != null) {
                codeBtn.setClickable(false);
                // Integer division drops the fraction, so 42700 ms remaining displays as 42.
                long time = millisUntilFinished / 1000;
                codeBtn.setText(String.valueOf(time) + "秒重新获取");
            }
        }
    }

    /**
     * Cancelling stops further ticks and `onFinish` from reaching views after the screen is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
