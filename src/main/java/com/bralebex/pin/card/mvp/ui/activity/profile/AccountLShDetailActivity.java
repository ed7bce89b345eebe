/*
 * Shows one account ledger entry whose id arrives as the int extra data_id. The detail is
 * requested on each onResume and on each tap of the empty view. The callback first takes the empty
 * view out of its loading state and stores a refreshed token when the server flags a timeout. It
 * then renders the entry, logs out to the login screen, or shows the server's error in the empty
 * view. accountLShInfo holds the last entry parsed and is what showDetail renders.
 */
package com.bralebex.pin.card.mvp.ui.activity.profile;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bralebex.pin.card.R;
import com.bralebex.pin.card.di.AccountLShDetailComponentImpl;
import com.bralebex.pin.card.mvp.contract.AccountLShDetailContract;
import com.bralebex.pin.card.mvp.model.entity.AccountLShInfo;
import com.bralebex.pin.card.mvp.presenter.AccountLShDetailPresenter;
import com.bralebex.pin.card.mvp.ui.activity.lg.LoginActivity;
import com.bralebex.pin.card.mvp.ui.helper.UserSession;
import com.bralebex.pin.card.request.CaiJianBaseResp;
import com.bralebex.pin.card.request.SaleCardApi;
import com.bralebex.pin.card.widget.EmptyView;
import com.welravia.baselibrary.base.BaseSupportActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 账户流水交易详情
 */
public class AccountLShDetailActivity extends BaseSupportActivity<AccountLShDetailPresenter>
        implements AccountLShDetailContract.AccountLShDetailContractView {

    @BindView(R.id.common_toolbar)
    Toolbar commonToolbar;
    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.common_toolbar_title_tv)
    TextView commonToolbarTitleTv;
    @BindView(R.id.emptyView)
    EmptyView emptyView;
    @BindView(R.id.liushuiTypeTv)
    TextView liushuiTypeTv;
    @BindView(R.id.bdlxTv)
    TextView bdlxTv;
    @BindView(R.id.orderNoTv)
    TextView orderNoTv;
    @BindView(R.id.cljeTv)
    TextView cljeTv;
    @BindView(R.id.clqTv)
    TextView clqTv;
    @BindView(R.id.clhTv)
    TextView clhTv;
    @BindView(R.id.timeTv)
    TextView timeTv;
    @BindView(R.id.remarkTv)
    TextView remarkTv;

    private int dataId;       //数据ID
    private AccountLShInfo accountLShInfo;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        AccountLShDetailComponentImpl
                .builder()
                .setAppComponent(appComponent)
                .setView(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        imgLeft.setVisibility(View.VISIBLE);
        commonToolbarTitleTv.setText("账户流水详情");
        UserSession.getInstance().init(context);
        // A missing extra gives 0, which is still sent as the id "0".
        dataId = getIntent().getIntExtra("data_id", 0);
        // Tapping the empty view retries: it returns to the loading state and sends the same
        // request again.
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                emptyView.setState(4);   //加载中
                requestDetail();
            }
        });
        // Only the state is set here. The first request comes from onResume, which runs after
        // initData.
        emptyView.setState(4);   //加载中
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_account_lsh_detail;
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

    @OnClick({R.id.img_left})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_left:
                finish();
                break;
        }
    }

    /**
     * Runs on every return to the screen, so the detail is fetched again each time, not just once.
     */
    @Override
    protected void onResume() {
        super.onResume();
        requestDetail();
    }

    /**
     * 请求账户流水详情
     */
    private void requestDetail() {
        // The id becomes a string through concatenation; for example, 42 is sent as "42".
        SaleCardApi.getAccountLShDetail(context,"" + dataId, new DetailCallback());
    }

    /**
     * 流水详情回调
     */
    private class DetailCallback extends StringCallback {

        public void handleDetailResponse(String returnStr, int id) {
            // State 3 is set before the body is examined, and the failure branches below replace
            // it.
            emptyView.setState(3);   //加载完成
            CaiJianBaseResp baseResp = JSONObject.parseObject(returnStr, CaiJianBaseResp.class);
            // The stored token is replaced only when token_timeout is exactly "y" and a non-empty
            // token came back. This check runs before the code check, so it also applies to failed
            // responses.
            if (!StringUtils.isEmpty(baseResp.getToken_timeout()) && baseResp.getToken_timeout().equals("y")) {
                if (!StringUtils.isEmpty(baseResp.getToken())) {
                    UserSession.getInstance().saveToken(context, baseResp.getToken());
                }
            }
            if (baseResp.getCode().equals("200")){
                accountLShInfo = JSONObject.parseObject(baseResp.getData(), AccountLShInfo.class);
                showDetail();
            } else {
                // 40020 logs the user out and opens login with CLEAR_TOP and NEW_TASK, which
                // removes activities above an existing login screen in the task. This screen then
                // finishes.
                if (baseResp.getCode().equals("40020")) {
                    ToastUtils.showShort(baseResp.getMsg());
                    UserSession.getInstance().logout(context);
                    Intent intent = new Intent(context, LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    finish();
                } else {
                    emptyView.setState(0);   //加载失败
                    emptyView.setMessage(baseResp.getMsg());
                }
            }
        }

        /**
         * A transport error shows the failure state without setting a message. Tapping the empty
         * view retries.
         */
        @Override
        public void onError(Call call, Exception e, int id) {
            emptyView.setState(0);   //加载失败
        }

        @Override
        public void onResponse(String response, int id) {
            handleDetailResponse(response, id);
        }
    }

    /**
     * Does nothing while no entry has been parsed.
     */
    private void showDetail() {
        if (accountLShInfo != null){
            liushuiTypeTv.setText(accountLShInfo.getTarget_type());     //流水类型
            //减少金额为负数
            if (accountLShInfo.getOperate_value().contains("-")) {
                bdlxTv.setText("减少金额");
                cljeTv.setText("-￥" + accountLShInfo.getOperate_value().replace("-", ""));
            } else {
                bdlxTv.setText("增加金额");
                cljeTv.setText("+￥" + accountLShInfo.getOperate_value().replace("+", ""));
            }
            orderNoTv.setText(accountLShInfo.getTarget_order_no());    //订单号
            // The before and after balances get only the ￥ prefix, with no sign handling.
            clqTv.setText("￥" + accountLShInfo.getOperate_value_before());    //操作前
            clhTv.setText("￥" + accountLShInfo.getOperate_value_after());     //操作后
            timeTv.setText(accountLShInfo.getCreate_time());   //创建时间
            remarkTv.setText(accountLShInfo.getSketch());       //流水摘要
        }
    }
}
