/*
 * Shows the details of one balance withdrawal record, fetched by id whenever the screen becomes
 * visible. The id comes from the "data_id" intent extra, and loadDetail sends it to SaleCardApi
 * with a DetailCallback. The callback parses the response and stores a refreshed token when the
 * server sends one. It then fills the text views through showDetail, sends the user to login on
 * code 40020, or shows the server message on the EmptyView. The EmptyView also acts as a retry
 * button that repeats the same request.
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
import com.bralebex.pin.card.di.DaggerTiXianLShDetailComponent;
import com.bralebex.pin.card.mvp.contract.TiXianLShDetailContract;
import com.bralebex.pin.card.mvp.model.entity.TiXianInfo;
import com.bralebex.pin.card.mvp.presenter.TiXianLShDetailPresenter;
import com.bralebex.pin.card.mvp.ui.helper.UserSession;
import com.bralebex.pin.card.mvp.ui.activity.lg.LoginActivity;
import com.bralebex.pin.card.request.CaiJianBaseResp;
import com.bralebex.pin.card.request.SaleCardApi;
import com.bralebex.pin.card.widget.EmptyView;
import com.welravia.baselibrary.base.BaseSupportActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class TiXianLShDetailActivity extends BaseSupportActivity<TiXianLShDetailPresenter> implements TiXianLShDetailContract.TiXianLShDetailContractView {


    @BindView(R.id.common_toolbar)
    Toolbar commonToolbar;
    @BindView(R.id.common_toolbar_title_tv)
    TextView commonToolbarTitleTv;
    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.emptyView)
    EmptyView emptyView;
    @BindView(R.id.orderNoTv)
    TextView orderNoTv;
    @BindView(R.id.tkjeTv)
    TextView tkjeTv;
    @BindView(R.id.feeTv)
    TextView feeTv;
    @BindView(R.id.beforeTv)
    TextView beforeTv;
    @BindView(R.id.afterTv)
    TextView afterTv;
    @BindView(R.id.tkfsTv)
    TextView tkfsTv;
    @BindView(R.id.statusTv)
    TextView statusTv;
    @BindView(R.id.creatTimeTv)
    TextView creatTimeTv;
    @BindView(R.id.updateTimeTv)
    TextView updateTimeTv;


    /**
     * Id of the record to show; it is read once in initData and reused for every reload and retry.
     */
    private int dataId;
    /**
     * Last parsed record. It stays null until a response with code 200 arrives, and showDetail
     * does nothing while it is null.
     */
    TiXianInfo info;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_ti_xian_lsh_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        imgLeft.setVisibility(View.VISIBLE);
        commonToolbarTitleTv.setText("余额提款详情");
        UserSession.getInstance().init(context);


        // A missing extra yields 0, which is still sent to the server, as "0"; an id of 57 is sent
        // as "57".
        dataId = getIntent().getIntExtra("data_id", 0);

        // Tapping the EmptyView retries: it first switches to state 4, the same state set before
        // the first load, then repeats the request.
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                emptyView.setState(4);
                loadDetail();
            }
        });
        // No request is made here. The first fetch happens in onResume, which also fetches again
        // each time the screen returns to the foreground.
        emptyView.setState(4);


    }

    @OnClick(R.id.img_left)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        loadDetail();
    }

    private void loadDetail() {
        // Each call creates a fresh DetailCallback, so a retry and a resume both go through the
        // same response handling.
        SaleCardApi.getWithdrawalDetails(context, dataId + "", new DetailCallback());
    }

    /**
     * 订单详情
     */
    private class DetailCallback extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            // Transport or network failure: the EmptyView goes to state 0 and keeps whatever
            // message it already holds.
            emptyView.setState(0);
        }

        @Override
        public void onResponse(String response, int id) {
            handleResponse(response, id);
        }

        public void handleResponse(String response, int id) {
            // Every parsed response first sets state 3, before the code is checked; the error
            // branch below overrides it with state 0.
            emptyView.setState(3);
            CaiJianBaseResp baseResp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            // A new token is saved only when token_timeout is exactly "y" and a non-empty token is
            // present. This runs before the code check, so it also applies to error responses.
            if (!StringUtils.isEmpty(baseResp.getToken_timeout()) && baseResp.getToken_timeout().equals("y") && !StringUtils.isEmpty(baseResp.getToken())) {
                UserSession.getInstance().saveToken(context, baseResp.getToken());
            }
            if (baseResp.getCode().equals("200")) {
                // The data field holds a nested JSON string, which is parsed a second time into
                // TiXianInfo.
                info = JSONObject.parseObject(baseResp.getData(), TiXianInfo.class);
                showDetail();
            } else if (baseResp.getCode().equals("40020")) {
                ToastUtils.showShort(baseResp.getMsg());
                //退出登录
                UserSession.getInstance().logout(context);
                //跳转至登录页
                Intent intent = new Intent(context, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                finish();
            } else {
                // Any other code shows the server message on the EmptyView in state 0, where a tap
                // retries.
                emptyView.setState(0);
                emptyView.setMessage(baseResp.getMsg());
            }
        }

    }

    private void showDetail() {

        if (info != null) {
            orderNoTv.setText(info.getOrder_no());
            tkjeTv.setText("￥" + info.getGet_money());
            // An empty or null fee shows "￥0", and a fee of "2.5" shows "￥2.5". The other amounts
            // get the prefix without this check.
            feeTv.setText(StringUtils.isEmpty(info.getFee()) ? "￥0" : "￥" + info.getFee());
            beforeTv.setText("￥" + info.getBalance_before());
            afterTv.setText("￥" + info.getBalance_after());
            // Only the three known type codes set a label; any other code leaves tkfsTv with its
            // previous text.
            if (info.getWithdrawal_type().equals("bank")) {
                tkfsTv.setText("银行卡");
            } else if (info.getWithdrawal_type().equals("alipay")) {
                tkfsTv.setText("支付宝");
            } else if (info.getWithdrawal_type().equals("wechat")) {
                tkfsTv.setText("微信");
            }
            statusTv.setText(info.getStatus());
            creatTimeTv.setText(info.getCreate_time());
            updateTimeTv.setText(info.getUpdate_time());
            // The status text is shown as the server sends it. Only an exact match with the
            // success string turns it green; every other value turns it light red.
            if (info.getStatus().equals("成功")) {
                statusTv.setTextColor(context.getResources().getColor(R.color.main_green));
            } else {
                statusTv.setTextColor(context.getResources().getColor(R.color.main_red_light));
            }
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger builds the component from the app-wide component and this view, then injects the
        // presenter into this activity.
        DaggerTiXianLShDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here, before it reaches the snackbar.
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
