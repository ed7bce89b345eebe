/*
 * Runs the real-name check by ID card. It shows either an entry form or the verified record,
 * depending on whether the user has an ID number. initData decides from the session cache.
 * Submitting sends the name and ID number to the server. A "200" reply is saved as the new session
 * user and the same decision is rerun on it, so a passed check switches to the record. The
 * callback also stores a refreshed token when flagged. "40020" logs out to login, and other codes
 * show the server message.
 */
package com.bralebex.pin.card.mvp.ui.fragment.profile;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bralebex.pin.card.R;
import com.bralebex.pin.card.di.component.OauthByIdCardComponent;
import com.bralebex.pin.card.mvp.contract.OauthByIdCardContract;
import com.bralebex.pin.card.mvp.model.entity.UserEntity;
import com.bralebex.pin.card.mvp.presenter.OauthByIdCardPresenter;
import com.bralebex.pin.card.mvp.ui.activity.lg.LoginActivity;
import com.bralebex.pin.card.mvp.ui.helper.UserSession;
import com.bralebex.pin.card.request.CaiJianBaseResp;
import com.bralebex.pin.card.request.SaleCardApi;
import com.welravia.baselibrary.base.BaseSupportFragment;
import com.welravia.baselibrary.widget.dialog.LoadingDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * ID-card tab of the real-name check: name and ID number go to the server; once passed, the
 * verified record is shown instead of the form.
 */
public class OauthByIdCardFragment extends BaseSupportFragment<OauthByIdCardPresenter> implements OauthByIdCardContract.IOauthByIdCardView {

    @BindView(R.id.nameEt)
    EditText nameEt;
    @BindView(R.id.accountEt)
    EditText accountEt;
    @BindView(R.id.submitTv)
    TextView submitTv;
    /**
     * Form container, visible while the check has not passed.
     */
    @BindView(R.id.waitView)
    LinearLayout waitView;
    @BindView(R.id.nameTv)
    TextView nameTv;
    @BindView(R.id.cardNoTv)
    TextView cardNoTv;
    @BindView(R.id.statusTv)
    TextView statusTv;
    @BindView(R.id.dateTv)
    TextView dateTv;
    /**
     * Record container, shown instead of waitView once the check has passed.
     */
    @BindView(R.id.succView)
    LinearLayout succView;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        OauthByIdCardComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_oauth_by_id_card, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Initial state comes from the cached user. A null info map shows the form.
        showResult(UserSession.getInstance().getUser().getUserInfoMap());
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /** Shows the verified record when the user has passed the check, else the form. */
    private void showResult(UserEntity.UserInfoMapEntity info) {
        // Passing needs a non-null map and a non-empty id_no. For example, an id_no of "" or null
        // keeps the form and leaves the record texts untouched.
        boolean passed = info != null && !StringUtils.isEmpty(info.getId_no());
        waitView.setVisibility(passed ? View.GONE : View.VISIBLE);
        succView.setVisibility(passed ? View.VISIBLE : View.GONE);
        if (passed) {
            nameTv.setText(info.getId_name());
            cardNoTv.setText(info.getId_no());
            // The status text is fixed, because reaching this branch already means the check
            // passed.
            statusTv.setText("已通过身份验证");
            dateTv.setText(info.getId_auth_time());
        }
    }

    @OnClick(R.id.submitTv)
    public void onViewClicked(View view) {
        // Both inputs are trimmed, so spaces alone count as empty. When both are empty, the name
        // prompt wins.
        String name = nameEt.getText().toString().trim();
        String idNo = accountEt.getText().toString().trim();
        if (StringUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入姓名");
        } else if (StringUtils.isEmpty(idNo)) {
            ToastUtils.showShort("请输入身份证号码");
        } else {
            LoadingDialog.show(context, "");
            // Each submit gets a new callback, and the loading dialog is shown before the request
            // starts.
            SaleCardApi.idCardAuth(context, name, idNo, new AuthCallback());
        }
    }

    /**
     * A non-static inner class, so it can use this fragment's context and views and update them
     * from the reply.
     */
    private class AuthCallback extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            LoadingDialog.dismiss();
            ToastUtils.showShort("网络异常或服务器异常，请重试！");
        }

        @Override
        public void onResponse(String response, int id) {
            // Dismissed first, so the dialog closes before any branch runs.
            LoadingDialog.dismiss();
            CaiJianBaseResp resp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            // The token is stored before the code check, so this happens for every reply code. The
            // empty check guards the equals call against a null flag.
            if (!StringUtils.isEmpty(resp.getToken_timeout()) && resp.getToken_timeout().equals("y") && !StringUtils.isEmpty(resp.getToken())) {
                UserSession.getInstance().saveToken(context, resp.getToken());
            }
            if (resp.getCode().equals("200")) {
                // The reply's data is a full UserEntity. Saving it replaces the cached user, so
                // later reads of the session see the new state.
                UserEntity user = JSONObject.parseObject(resp.getData(), UserEntity.class);
                UserSession.getInstance().saveUser(context, user);
                // If the returned info map still has no id_no, the form stays visible.
                showResult(user.getUserInfoMap());
            } else if (resp.getCode().equals("40020")) {
                ToastUtils.showShort(resp.getMsg());
                UserSession.getInstance().logout(context);
                Intent i = new Intent(context, LoginActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);
                getActivity().finish();
            } else {
                ToastUtils.showShort(resp.getMsg());
            }
        }
    }
}
