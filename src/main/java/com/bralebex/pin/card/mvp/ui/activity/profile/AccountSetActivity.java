/*
 * Shows the user's Alipay account, bank account and WeChat binding from the cached session user,
 * and opens a separate screen for each row when it is tapped. On every onResume it first paints
 * the cached values, then requests the user from the server. A "200" reply replaces the cached
 * user and repaints. "40020" logs out, opens login and closes this screen. Any other code only
 * shows the server's message.
 */
package com.bralebex.pin.card.mvp.ui.activity.profile;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.bralebex.pin.card.R;
import com.bralebex.pin.card.di.AccountSetComponentImpl;
import com.bralebex.pin.card.mvp.contract.AccountSetContract;
import com.bralebex.pin.card.mvp.model.entity.UserEntity;
import com.bralebex.pin.card.mvp.presenter.AccountSetPresenter;
import com.bralebex.pin.card.mvp.ui.activity.dialog.ErWeiMaDialogActivity;
import com.bralebex.pin.card.mvp.ui.activity.lg.LoginActivity;
import com.bralebex.pin.card.mvp.ui.helper.UserSession;
import com.bralebex.pin.card.request.CaiJianBaseResp;
import com.bralebex.pin.card.request.UserInfoRequest;
import com.welravia.baselibrary.base.BaseSupportActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * The withdrawal accounts: Alipay, bank card and WeChat rows showing what is set, each opening the
 * screen that sets it; the user is reloaded on every onResume so a change made there shows here.
 */
public class AccountSetActivity extends BaseSupportActivity<AccountSetPresenter> implements AccountSetContract.AccountSetContractView {

    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.common_toolbar_title_tv)
    TextView commonToolbarTitleTv;
    @BindView(R.id.alipayTv)
    TextView alipayTv;
    @BindView(R.id.bankTv)
    TextView bankTv;
    @BindView(R.id.wxTv)
    TextView wxTv;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        AccountSetComponentImpl.builder().appComponent(appComponent).module(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_account_set;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        imgLeft.setVisibility(View.VISIBLE);
        commonToolbarTitleTv.setText("账户设置");
        // showAccounts reads the user from this session, so it must be set up with this context.
        UserSession.getInstance().init(context);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paints the cached values at once so the rows are filled while the request runs. The
        // success callback repaints with fresh data.
        showAccounts();
        UserInfoRequest.getUserInfo(context, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShort("数据加载失败");
            }

            @Override
            public void onResponse(String response, int id) {
                // The reply is parsed into the common envelope. On success its data text is parsed
                // a second time, as a UserEntity.
                CaiJianBaseResp resp = JSONObject.parseObject(response, CaiJianBaseResp.class);
                if (resp.getCode().equals("200")) {
                    // Saving must come before showAccounts, because showAccounts reads from the
                    // session and not from the parsed reply.
                    UserSession.getInstance().saveUser(context, JSONObject.parseObject(resp.getData(), UserEntity.class));
                    showAccounts();
                } else if (resp.getCode().equals("40020")) {
                    ToastUtils.showShort(resp.getMsg());
                    UserSession.getInstance().logout(context);
                    Intent intent = new Intent(context, LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    finish();
                } else {
                    ToastUtils.showShort(resp.getMsg());
                }
            }
        });
    }

    private void showAccounts() {
        // Reads the session user on each call, so it reflects whatever was saved last. With no
        // info map, the rows keep their current text.
        UserEntity.UserInfoMapEntity info = UserSession.getInstance().getUser().getUserInfoMap();
        if (info == null) return;
        // A null or empty account shows 未设置 (not set). For example, alipay_account "" gives 未设置,
        // while "abc" is shown as is.
        alipayTv.setText(info.getAlipay_account() == null || info.getAlipay_account().isEmpty() ? "未设置" : info.getAlipay_account());
        bankTv.setText(info.getBank_account_id() == null || info.getBank_account_id().isEmpty() ? "未设置" : info.getBank_account_id());
        // WeChat counts as bound only when is_build_wechat is exactly "y", and then the nickname
        // is shown. Otherwise the row shows 未绑定 (not bound). Writing "y".equals(...) also covers a
        // null flag.
        wxTv.setText("y".equals(info.getIs_build_wechat()) ? info.getWechatpay_nick_name() : "未绑定");
    }

    @OnClick({R.id.img_left, R.id.alipayView, R.id.bankView, R.id.wxView})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
            case R.id.alipayView:
                ArmsUtils.startActivity(AlipaySetActivity.class);
                break;
            case R.id.bankView:
                ArmsUtils.startActivity(BankSetActivity.class);
                break;
            case R.id.wxView:
                startActivity(new Intent(context, ErWeiMaDialogActivity.class).putExtra("data_type", 1));
                break;
        }
    }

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
}
