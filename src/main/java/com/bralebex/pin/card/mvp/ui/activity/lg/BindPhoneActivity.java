/*
 * Runs the screen that links a phone number to the account whose token, name and photo arrive in
 * the launching intent. The code button checks the phone and asks for a verification code. A
 * successful reply starts a 60-second countdown that keeps the button disabled and shows the
 * seconds left. The confirm button checks phone, code and password and sends them with the three
 * intent values. The reply callback saves the returned token and opens the home screen, or signs
 * out on one specific error code, and every request shows and dismisses LoadingDialog itself.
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
import com.bralebex.pin.card.di.DaggerBindPhoneComponent;
import com.bralebex.pin.card.mvp.contract.BindPhoneContract;
import com.bralebex.pin.card.mvp.presenter.BindPhonePresenter;
import com.bralebex.pin.card.mvp.ui.utils.PhoneValidator;
import com.bralebex.pin.card.mvp.ui.helper.UserSession;
import com.bralebex.pin.card.mvp.ui.activity.HomeMainActivity;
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
 * 绑定手机页面
 */
public class BindPhoneActivity extends BaseSupportActivity<BindPhonePresenter>
        implements BindPhoneContract.BindPhoneContractView {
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
    @BindView(R.id.sureTv)
    TextView sureTv;

    /**
     * Created once in initData and reused for every successful code request; cancelled in
     * onDestroy so no tick outlives the screen.
     */
    private BindPhoneCountDownTimer countDownTimer;

    /**
     * Read from the launching intent's extras (null when the caller left an extra out) and passed
     * unchanged to bindPhone.
     */
    private String token;
    private String name;
    private String photo;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bind_phone;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        imgLeft.setVisibility(View.VISIBLE);
        commonToolbarTitleTv.setText("绑定手机号");

        // 60,000 ms in all with a tick every 1,000 ms, so the button counts down from about 60
        // before onFinish makes it clickable again.
        countDownTimer = new BindPhoneCountDownTimer(60 * 1000, 1000);

        token = getIntent().getStringExtra("data_token");
        name = getIntent().getStringExtra("data_name");
        photo = getIntent().getStringExtra("data_photo");
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Wires this activity into its dependency graph from the app-wide component and this view.
        DaggerBindPhoneComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here rather than reaching the snackbar.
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
     * Loading is shown with LoadingDialog around each SaleCardApi call instead, so these hooks
     * stay empty.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @OnClick({R.id.img_left, R.id.codeBtn, R.id.sureTv})
    public void onClick(View view) {
        // Each failing check sets msg and ends in the single toast after its if-chain; branches
        // that start a request return early, so no toast follows them.
        String msg = "";
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
            case R.id.codeBtn:
                // The phone is trimmed first, so surrounding spaces don't fail the format check.
                final String phone0 = phoneEt.getText().toString().trim();
                if (StringUtils.isEmpty(phone0)) {
                    msg = "请先输入手机号";
                } else if (PhoneValidator.isMobile(phone0)) {
                    LoadingDialog.show(context, "验证码获取中...");
                    // The reply goes to BindPhoneCodeCallback, which dismisses the dialog on both
                    // success and error.
                    SaleCardApi.sendVerifyCode(context, phone0, "3", new BindPhoneCodeCallback());
                    return;
                } else {
                    msg = "请输入正确手机号";
                }
                ToastUtils.showShort(msg);
                break;
            case R.id.sureTv:
                String phone = phoneEt.getText().toString().trim();
                String code = codeEt.getText().toString().trim();
                String pwd = pwdEt.getText().toString().trim();
                // Checks run in order and stop at the first failure; for example, a valid phone
                // and code with password "12345" reach the length test, and 5 < 6 shows 密码过于简单.
                if (StringUtils.isEmpty(phone)) {
                    msg = "请输入手机号";
                } else if (!PhoneValidator.isMobile(phone)) {
                    msg = "手机号码格式错误";
                } else if (StringUtils.isEmpty(code)) {
                    msg = "请输入验证码";
                } else if (StringUtils.isEmpty(pwd)) {
                    msg = "请设置新密码";
                } else if (pwd.length() >= 6) {
                    LoadingDialog.show(context, "绑定中...");
                    // The intent's token, name and photo are sent with the form values; the reply
                    // is handled in BindPhoneBindCallback.
                    SaleCardApi.bindPhone(context, token, name, photo, phone, pwd, code, new BindPhoneBindCallback());
                    return;
                } else {
                    msg = "密码过于简单";
                }
                ToastUtils.showShort(msg);
                break;
        }
    }

    /**
     * While running it keeps the code button unclickable and labelled with the seconds left;
     * onFinish restores the label and clickability.
     */
    class BindPhoneCountDownTimer extends CountDownTimer {

        public BindPhoneCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            codeBtn.setText("重新获取");
            codeBtn.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The null check covers ticks that arrive after the view bindings were cleared.
            if (codeBtn != null) {
                codeBtn.setClickable(false);
                // Integer division floors the time left, e.g. 42,700 ms shows "42秒重新获取".
                codeBtn.setText((millisUntilFinished / 1000) + "秒重新获取");
            }
        }
    }

    private class BindPhoneCodeCallback extends StringCallback {
        /**
         * Called from onResponse; the dialog is dismissed before the view check so it closes even
         * when the screen is gone.
         */
        public void handleCodeResponse(String response, int id) {
            Log.e("AppLog", "获取验证码回调：" + response);
            LoadingDialog.dismiss();
            // A reply that comes after the screen was closed finds its views released: no countdown starts.
            if (codeBtn == null) return;
            //返回的是基本信息
            CaiJianBaseResp baseResp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            String code = baseResp.getCode();
            // Any other code shows the server's own message and leaves the button clickable for
            // another try.
            if (code.equals("200")) {
                JSONObject.parseObject(baseResp.getData());
                ToastUtils.showShort("验证码已发送到您的手机");
                // Starting the timer and disabling the button together block repeat requests until
                // the 60-second run ends.
                countDownTimer.start();
                codeBtn.setClickable(false);
            } else {
                ToastUtils.showShort(baseResp.getMsg());
            }
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            LoadingDialog.dismiss();
            // A transport failure gets a fixed message, and the button stays usable.
            ToastUtils.showShort("获取失败");
        }

        @Override
        public void onResponse(String response, int id) {
            handleCodeResponse(response, id);
        }
    }

    private class BindPhoneBindCallback extends StringCallback {
        /**
         * The token refresh runs before the result code is checked, so a refreshed token is kept
         * even when the bind itself fails.
         */
        public void handleBindResponse(String response, int id) {
            LoadingDialog.dismiss();
            //返回的是基本信息
            CaiJianBaseResp baseResp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            // token 过期时保存新 token
            String tokenTimeout = baseResp.getToken_timeout();
            if (!StringUtils.isEmpty(tokenTimeout)) {
                if (tokenTimeout.equals("y")) {
                    String token = baseResp.getToken();
                    if (!StringUtils.isEmpty(token)) {
                        UserSession.getInstance().saveToken(context, token);
                    }
                }
            }
            String code = baseResp.getCode();
            // On success the token from the data object is saved after any refresh above, so it is
            // the one that remains; an event tagged close_login_activity is posted for its
            // subscribers, then home opens and this screen finishes.
            if (code.equals("200")) {
                JSONObject jsonObject = JSONObject.parseObject(baseResp.getData());
                ToastUtils.showShort("绑定成功");
                UserSession.getInstance().saveToken(context, jsonObject.getString("token"));
                EventBus.getDefault().post(new Object(), "close_login_activity");
                ArmsUtils.startActivity(HomeMainActivity.class);
                finish();
            } else if (code.equals("40020")) {
                ToastUtils.showShort(baseResp.getMsg());
                //退出登录：
                UserSession.getInstance().logout(context);
                Intent intent = new Intent(context, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else {
                // Any other code only shows the server's message, and the form keeps what was
                // entered.
                ToastUtils.showShort(baseResp.getMsg());
            }
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            LoadingDialog.dismiss();
            ToastUtils.showShort("绑定失败");
        }

        @Override
        public void onResponse(String response, int id) {
            handleBindResponse(response, id);
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further onTick and onFinish calls once the screen is destroyed.
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
