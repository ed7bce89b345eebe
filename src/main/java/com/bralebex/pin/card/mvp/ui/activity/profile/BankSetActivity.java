/*
 * Lets the user view and change a bank withdrawal account number and holder name. initData fills
 * both fields from UserSession when a bank account id is stored, then wires submit. Submit checks
 * the trimmed inputs, shows LoadingDialog and calls SaleCardApi.updateWithdrawAccountInBank with a
 * BankSubmitCallback. The callback parses the reply into CaiJianBaseResp, acts on code "200" or
 * "40020", and may save a new token.
 */
package com.bralebex.pin.card.mvp.ui.activity.profile;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bralebex.pin.card.R;
import com.bralebex.pin.card.di.BankSetComponentImpl;
import com.bralebex.pin.card.mvp.contract.BankSetContract;
import com.bralebex.pin.card.mvp.presenter.BankSetPresenter;
import com.bralebex.pin.card.mvp.ui.helper.UserSession;
import com.bralebex.pin.card.mvp.ui.activity.lg.LoginActivity;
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

public class BankSetActivity extends BaseSupportActivity<BankSetPresenter> implements BankSetContract.BankSetContractView {

    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.common_toolbar_title_tv)
    TextView commonToolbarTitleTv;
    @BindView(R.id.common_toolbar)
    Toolbar commonToolbar;
    @BindView(R.id.accountEt)
    EditText accountEt;
    @BindView(R.id.nameEt)
    EditText nameEt;
    @BindView(R.id.submitTv)
    TextView submitTv;

    /**
     * Builds the component with the app component and this view, then injects the activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        BankSetComponentImpl
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bank_set;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        imgLeft.setVisibility(View.VISIBLE);
        commonToolbarTitleTv.setText("");
        // Must run before getUser() is read in the prefill check below.
        UserSession.getInstance().init(mContext);
        imgLeft.setOnClickListener(v -> finish());
        // Filling depends on a non-empty bank account id; the account name is copied along with
        // it, and is skipped when there is no id.
        if (UserSession.getInstance().getUser().getUserInfoMap() != null
                && !StringUtils.isEmpty(UserSession.getInstance().getUser().getUserInfoMap().getBank_account_id())) {
            accountEt.setText(UserSession.getInstance().getUser().getUserInfoMap().getBank_account_id());
            nameEt.setText(UserSession.getInstance().getUser().getUserInfoMap().getBank_account_name());
        }
        submitTv.setOnClickListener(v -> {
            // Trimming means input of only spaces fails the empty checks, and each check shows its
            // own toast asking for the missing field.
            String bankId = accountEt.getText().toString().trim();
            String name = nameEt.getText().toString().trim();
            if (StringUtils.isEmpty(bankId)) {
                ToastUtils.showShort("请输入银行卡账号");
                return;
            }
            if (StringUtils.isEmpty(name)) {
                ToastUtils.showShort("请输入银行卡姓名");
                return;
            }
            // BankSubmitCallback closes this dialog on both error and response.
            LoadingDialog.show(mContext, "");
            SaleCardApi.updateWithdrawAccountInBank(mContext, bankId, name,
                    new BankSubmitCallback());
        });
    }

    /**
     * Empty because LoadingDialog shows the progress of the bank submit.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before the snackbar is shown.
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
     * Inner class, so it can reach finish() and mContext; it keeps the activity alive until the
     * request completes.
     */
    private class BankSubmitCallback extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            // The inputs are kept, so the user can retry without typing them again.
            LoadingDialog.dismiss();
            ToastUtils.showShort("");
        }

        @Override
        public void onResponse(String response, int id) {
            handleResponse(response, id);
        }

        public void handleResponse(String response, int id) {
            // Closed before parsing, so a reply with any code leaves no dialog open.
            LoadingDialog.dismiss();
            CaiJianBaseResp resp = JSONObject
                    .parseObject(response, CaiJianBaseResp.class);
            // Code "200" shows a toast, posts "refresh_user_info" and closes the screen; code
            // "40020" logs out and opens LoginActivity; any other code only reaches the token
            // check.
            if (resp.getCode().equals("200")) {
                ToastUtils.showShort("");
                // The tag "refresh_user_info" lets subscribers for that tag reload user data; the
                // Object payload carries nothing.
                EventBus.getDefault().post(new Object(), "refresh_user_info");
                finish();
            } else if (resp.getCode().equals("40020")) {
                ToastUtils.showShort(resp.getMsg());
                UserSession.getInstance().logout(mContext);
                Intent intent = new Intent(mContext , LoginActivity.class);
                // CLEAR_TOP drops the activities above an existing LoginActivity; NEW_TASK allows
                // the start from a non-activity context.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
                finish();
            }
            // Runs even after finish(). The token is replaced only when token_timeout equals "y"
            // exactly and the reply holds a non-empty token.
            if (!StringUtils.isEmpty(resp.getToken_timeout())) {
                if (resp.getToken_timeout().equals("y")) {
                    if (!StringUtils.isEmpty(resp.getToken())) {
                        UserSession.getInstance().saveToken(mContext,resp.getToken());
                    }
                }
            }
        }
    }
}
