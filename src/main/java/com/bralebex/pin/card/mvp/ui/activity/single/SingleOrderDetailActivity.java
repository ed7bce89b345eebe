/*
 * Shows the details of one card-recycling order, fetched by its id. initData reads the id from the
 * launching intent, and loadDetail runs on every onResume and again when the empty view is tapped,
 * each time sending SaleCardApi.getCardDetails with a new OrderDetailCallback. The callback hides
 * the loading overlay, parses the response envelope and saves a fresh token when the old one has
 * timed out. It then does one of three things: stores orderInfo and fills the text views through
 * showDetail, sends the user to login on code 40020, or shows the server message in the empty
 * view's error state. orderInfo is shared state, and onClick reads it to pass the type code on to
 * RepeatPostDHDialog.
 */
package com.bralebex.pin.card.mvp.ui.activity.single;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bralebex.pin.card.R;
import com.bralebex.pin.card.di.DaggerSingleOrderDetailComponent;
import com.bralebex.pin.card.mvp.contract.SingleOrderDetailContract;
import com.bralebex.pin.card.mvp.model.entity.SingleInfo;
import com.bralebex.pin.card.mvp.presenter.SingleOrderDetailPresenter;
import com.bralebex.pin.card.mvp.ui.helper.UserSession;
import com.bralebex.pin.card.mvp.ui.activity.dialog.RepeatPostDHDialog;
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

/**
 * 单个回收 订单详情
 */
public class SingleOrderDetailActivity extends BaseSupportActivity<SingleOrderDetailPresenter> implements SingleOrderDetailContract.SingleOrderDetailContractView {

    /**
     * Last order parsed from a code-200 response; null until the first one arrives, and replaced
     * by each later one.
     */
    private SingleInfo orderInfo;
    /**
     * Order id from the intent's data_id extra; 0 when the extra is absent, and sent unchanged to
     * the details request and the resubmit screen.
     */
    private int orderId;

    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.common_toolbar_title_tv)
    TextView commonToolbarTitleTv;
    @BindView(R.id.common_toolbar)
    Toolbar commonToolbar;
    @BindView(R.id.emptyView)
    EmptyView emptyView;

    //详情信息
    @BindView(R.id.userIdTv)
    TextView userIdTv;
    @BindView(R.id.khsztTv)
    TextView khsztTv;
    @BindView(R.id.zfztTv)
    TextView zfztTv;
    @BindView(R.id.orderNoTv)
    TextView orderNoTv;
    @BindView(R.id.cardNoTv)
    TextView cardNoTv;
    @BindView(R.id.cardPwdTv)
    TextView cardPwdTv;
    @BindView(R.id.cardTypeTv)
    TextView cardTypeTv;
    @BindView(R.id.tjmeTv)
    TextView tjmeTv;
    @BindView(R.id.tjmzTv)
    TextView tjmzTv;
    @BindView(R.id.sfjeTv)
    TextView sfjeTv;
    @BindView(R.id.ddrqTv)
    TextView ddrqTv;
    @BindView(R.id.clsjTv)
    TextView clsjTv;
    @BindView(R.id.resultTv)
    TextView resultTv;
    @BindView(R.id.submitTv)
    TextView submitTv;

    @BindView(R.id.loadingIv)
    ImageView loadingIv;
    @BindView(R.id.loadView)
    LinearLayout loadView;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout id handed back to the base class; the bound view fields exist only once this
        // layout is inflated.
        return R.layout.activity_single_order_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        imgLeft.setVisibility(View.VISIBLE);
        commonToolbarTitleTv.setText("订单详情");
        orderId = getIntent().getIntExtra("data_id", 0);
        // Must run before any response is handled, because showDetail reads the user and the
        // callback saves tokens and logs out through this singleton.
        UserSession.getInstance().init(context);
        //刷新
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the loading overlay again before the retry; the callback hides it on both
                // the success and the failure path.
                loadView.setVisibility(View.VISIBLE);
                loadDetail();
            }
        });
        RequestOptions loadOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        // The loading animation is loaded as a GIF into the overlay's image view, with Glide
        // keeping the decoded resource in its disk cache.
        Glide.with(this).asGif().load(R.mipmap.loading_anim).apply(loadOptions).into(loadingIv);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in initData makes the first fetch happen on resume too, and
        // fetches again whenever the user returns from another screen, such as the resubmit
        // dialog.
        loadDetail();
    }

    @OnClick({R.id.img_left, R.id.submitTv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
            case R.id.submitTv:
                // Sends the order's type code, a fixed data_from of 1 and the order id to the
                // resubmit screen; showDetail makes this button visible only when the status is
                // not success.
                Intent intent = new Intent(context, RepeatPostDHDialog.class);
                intent.putExtra("type_code", orderInfo.getType_code());
                intent.putExtra("data_from", 1);
                intent.putExtra("order_id", orderId);
                startActivity(intent);
                break;
        }
    }

    /*加载详情*/
    private void loadDetail() {
        // Every call starts its own request with its own callback, so overlapping requests each
        // update the views when they finish.
        SaleCardApi.getCardDetails(context, orderId, new OrderDetailCallback());
    }

    /*显示详情*/
    private void showDetail() {
        // Does nothing until a code-200 response has set orderInfo.
        if (orderInfo != null) {
            userIdTv.setText("用户Id：" + UserSession.getInstance().getUser().getUserInfoMap().getId());
            // Only a status of exactly "success" counts as done; any other value shows both states
            // as failed and offers resubmission.
            if (orderInfo.getStatus().equals("success")) {
                khsztTv.setText("回收成功");
                zfztTv.setText("支付成功");
                submitTv.setVisibility(View.GONE);
            } else {
                khsztTv.setText("回收失败");
                zfztTv.setText("支付失败");
                submitTv.setVisibility(View.VISIBLE);
            }
            orderNoTv.setText(orderInfo.getOrder_no());
            cardNoTv.setText(orderInfo.getNumber());
            cardPwdTv.setText(orderInfo.getPassword());
            cardTypeTv.setText(orderInfo.getType());
            // Amounts are shown as returned, with only a ￥ prefix added; a price of 100 reads
            // ￥100.
            tjmeTv.setText("￥" + orderInfo.getPrice());
            tjmzTv.setText("￥" + orderInfo.getReal_price());
            sfjeTv.setText("￥" + orderInfo.getMoney());
            ddrqTv.setText(orderInfo.getCreate_time());
            clsjTv.setText(orderInfo.getApi_get_time());
            resultTv.setText(orderInfo.getApi_result());
        }
    }


    /*获取信息*/
    private class OrderDetailCallback extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            // loadView is null once the bindings are cleared, so a reply that arrives after the
            // views are gone is dropped.
            if (loadView == null) return;
            loadView.setVisibility(View.GONE);
            emptyView.setState(0);
        }

        @Override
        public void onResponse(String response, int id) {
            handleResponse(response, id);
        }

        public void handleResponse(String response, int id) {
            if (loadView == null) return;
            // The state is reset to 3 before parsing; each failure path below sets it back to 0,
            // matching onError.
            emptyView.setState(3);
            loadView.setVisibility(View.GONE);
            CaiJianBaseResp baseResp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            // An empty body parses to null: the error state shows, as for a failed request.
            if (baseResp == null) {
                emptyView.setState(0);
                return;
            }
            // A token_timeout of exactly "y" with a non-empty replacement token saves the new
            // token, before and whatever the code check decides.
            if (!StringUtils.isEmpty(baseResp.getToken_timeout()) && baseResp.getToken_timeout().equals("y")) {
                if (!StringUtils.isEmpty(baseResp.getToken())) {
                    UserSession.getInstance().saveToken(context, baseResp.getToken());
                }
            }
            // getCode() is called without a check, so a body that lacks a code field cannot reach
            // these branches.
            if (baseResp.getCode().equals("200")) {
                orderInfo = JSONObject.parseObject(baseResp.getData(), SingleInfo.class);
                showDetail();
            } else if (baseResp.getCode().equals("40020")) {
                ToastUtils.showShort(baseResp.getMsg());
                UserSession.getInstance().logout(context);
                Intent intent = new Intent(context, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                );
                context.startActivity(intent);
                finish();
            } else {
                // Any other code shows the server message in the empty view's error state, where a
                // tap retries the load.
                emptyView.setState(0);
                emptyView.setMessage(baseResp.getMsg());
            }
        }


    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component, with this activity as the view,
        // then injects this activity's dependencies.
        DaggerSingleOrderDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    /**
     * Left empty; the loading overlay is shown and hidden directly by loadDetail's callers and the
     * callback instead.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before showing it as a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Throws on a null intent before starting it through ArmsUtils.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


}
