/*
 * Shows one batch order: a header with its summary and a list of its individual card orders. A
 * detail request goes out on each resume, pull-to-refresh or tap on the empty view, and
 * BatchDetailCallback parses the reply. A success reply is stored in batchInfo and drawn by
 * bindOrderInfo, a session-expired code sends the user to login, and any other code shows the
 * error state. The adapter shares orderList with the activity, so the list must be refilled in
 * place. The header views are null until initAdapter has inflated the header.
 */
package com.bralebex.pin.card.mvp.ui.activity.single;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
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
import com.bralebex.pin.card.di.DaggerBatchOrderDetailComponent;
import com.bralebex.pin.card.mvp.contract.BatchOrderDetailContract;
import com.bralebex.pin.card.mvp.model.entity.BatchInfo;
import com.bralebex.pin.card.mvp.model.entity.BatchOrderInfo;
import com.bralebex.pin.card.mvp.presenter.BatchOrderDetailPresenter;
import com.bralebex.pin.card.mvp.ui.helper.UserSession;
import com.bralebex.pin.card.mvp.ui.activity.dialog.RepeatPostDHDialog;
import com.bralebex.pin.card.mvp.ui.activity.lg.LoginActivity;
import com.bralebex.pin.card.mvp.ui.adapter.BatchOrderAdapter;
import com.bralebex.pin.card.request.CaiJianBaseResp;
import com.bralebex.pin.card.request.SaleCardApi;
import com.bralebex.pin.card.widget.EmptyView;
import com.bralebex.pin.card.widget.LoadMoreFooter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welravia.baselibrary.base.BaseSupportActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import static com.jess.arms.utils.Preconditions.checkNotNull;

/**
 * 批量单详情
 */
public class BatchOrderDetailActivity extends BaseSupportActivity<BatchOrderDetailPresenter> implements BatchOrderDetailContract.BatchOrderDetailContractView {


    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.common_toolbar_title_tv)
    TextView commonToolbarTitleTv;
    @BindView(R.id.common_toolbar)
    Toolbar commonToolbar;
    @BindView(R.id.rv_news)
    RecyclerView mRecyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;

    @BindView(R.id.emptyView)
    EmptyView emptyView;
    @BindView(R.id.loadingIv)
    ImageView loadingIv;
    @BindView(R.id.loadView)
    LinearLayout loadView;
    /**
     * These header views are not bound by ButterKnife; initHeaderView assigns them from the
     * inflated header layout, so they are null until initAdapter has run.
     */
    TextView orderNoTv;
    TextView cardTypeTv;
    TextView moneyTv;
    TextView statusTv;
    TextView successNumTv;
    TextView failNumTv;
    TextView successMoneyTv;
    TextView debitMoneyTv;
    TextView dateTv;
    TextView submitTv;
    TextView payStatusTv;
    TextView userIdTv;
    LinearLayout operatLayout;

    /**
     * Created once in initAdapter around orderList, and holds the header view too.
     */
    private BatchOrderAdapter adapter;
    /**
     * Taken from the "data_id" extra, defaulting to 0 when absent; sent with every detail request
     * and to the resubmit dialog.
     */
    private int orderId;
    /**
     * Latest parsed detail. The resubmit click reads it when clicked, so it uses the most recent
     * load.
     */
    private BatchInfo batchInfo;
    /**
     * This same instance is handed to the adapter, so it must be changed with clear/addAll rather
     * than reassigned, or the adapter would keep the old list.
     */
    private List<BatchOrderInfo> orderList = new ArrayList<>();


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBatchOrderDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_batch_order_detail; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }


    private void loadOrderDetail() {
        // Asynchronous: each call makes a new callback, and when requests overlap, such as on
        // resume and refresh, whichever answer arrives last is what stays on screen.
        SaleCardApi.getCardGroupDetails(context, orderId, new BatchDetailCallback());
    }

    private class BatchDetailCallback extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            // loadView is null once the bindings are cleared, so a reply arriving after the
            // activity is torn down touches no views.
            if (loadView == null)
                return;
            loadView.setVisibility(View.GONE);
            // Same state that an unparsable reply and a non-success code set.
            emptyView.setState(0);
        }

        @Override
        public void onResponse(String response, int id) {
            handleResponse(response, id);
        }

        public void handleResponse(String response, int id) {
            // Logs only the body length, with 0 for a null body.
            Log.e("cdj", "回调数据长度：" + (response == null ? 0 : response.length()));
            if (loadView == null)
                return;
            loadView.setVisibility(View.GONE);
            // Set before parsing; every branch except a successful parse overwrites it with state
            // 0.
            emptyView.setState(3);

            // An empty body parses to null: the error state shows, as for a failed request.
            CaiJianBaseResp baseResp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            if (baseResp == null) {
                emptyView.setState(0);
                return;
            }
            // The stored token is replaced only when token_timeout is exactly "y" and a new token
            // is present, and this runs before the code is checked, so even a failing reply can
            // carry a fresh token.
            if (!StringUtils.isEmpty(baseResp.getToken_timeout()) && baseResp.getToken_timeout().equals("y") && !StringUtils.isEmpty(baseResp.getToken())) {
                //token已过期 刷新当前本地存储的token
                UserSession.getInstance().saveToken(context, baseResp.getToken());
            }

            // For example, code "200" with data holding a BatchInfo JSON is parsed and drawn in
            // the header and list.
            if (baseResp.getCode().equals("200")) {
                batchInfo = JSONObject.parseObject(baseResp.getData(), BatchInfo.class);
                bindOrderInfo();
            } else if (baseResp.getCode().equals("40020")) {
                ToastUtils.showShort(baseResp.getMsg());
                UserSession.getInstance().logout(context);
                Intent intent = new Intent(context, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                finish();
            } else {
                // Any other code shows the error state with the server's message.
                emptyView.setState(0);
                emptyView.setMessage(baseResp.getMsg());
            }
        }
    }

    /**
     * Does nothing if data was missing or did not parse, leaving the previous contents shown.
     */
    private void bindOrderInfo() {
        if (batchInfo != null) {
            userIdTv.setText("用户Id：" + batchInfo.getUser_id());
            orderNoTv.setText(batchInfo.getOrder_no());
            cardTypeTv.setText(batchInfo.getType());
            moneyTv.setText("￥" + batchInfo.getPrice());

            // Only status "success" counts as finished; any other value shows as still processing
            // with zero counts and no resubmit area.
            if (batchInfo.getStatus().equals("success")) {
                statusTv.setText("验证结束");
                if (batchInfo.getSuccess_count() > 0) {
                    payStatusTv.setText("支付成功");
                } else {
                    payStatusTv.setText("支付失败");
                }
                successNumTv.setText("" + batchInfo.getSuccess_count());
                // Failures are derived: count 10 with success_count 7 shows 7 and 3, marks payment
                // successful and shows the resubmit area; success_count 10 hides it; success_count
                // 0 marks payment failed.
                failNumTv.setText("" + (batchInfo.getCount() - batchInfo.getSuccess_count()));

                if (batchInfo.getCount() != batchInfo.getSuccess_count()) {
                    operatLayout.setVisibility(View.VISIBLE);
                } else {
                    operatLayout.setVisibility(View.GONE);
                }
            } else {
                statusTv.setText("处理中");
                payStatusTv.setText("待处理");
                successNumTv.setText("0");
                failNumTv.setText("0");
                operatLayout.setVisibility(View.GONE);
            }

            successMoneyTv.setText("￥" + batchInfo.getSuccess_money());
            debitMoneyTv.setText("￥" + batchInfo.getSuccess_money());
            dateTv.setText(batchInfo.getCreate_time());

            // In-place refill of the list the adapter shares, followed by a full refresh.
            orderList.clear();
            orderList.addAll(batchInfo.getList());
            adapter.notifyDataSetChanged();
            // The whole batch comes in one reply, so the list is marked as having no further
            // pages.
            adapter.loadMoreEnd(true);

            //重新提交
            submitTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the resubmit dialog with this batch's type code, the data_from value 2
                    // and the order id; each bind installs a new listener in place of the old one.
                    Intent intent = new Intent(context, RepeatPostDHDialog.class);
                    intent.putExtra("type_code", batchInfo.getType_code());
                    intent.putExtra("data_from", 2);
                    intent.putExtra("order_id", orderId);
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        imgLeft.setVisibility(View.VISIBLE);
        commonToolbarTitleTv.setText("批量订单详情");
        // 0 is used when the extra is missing.
        orderId = getIntent().getIntExtra("data_id", 0);
        UserSession.getInstance().init(context);

        // Refresh and list setup happen here; the first detail request is made in onResume.
        initRefresh();
        initAdapter();

        // Tapping the empty view shows the loading view again and retries the request.
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadView.setVisibility(View.VISIBLE);
                loadOrderDetail();
            }
        });

        // Keeps the decoded loading animation in the disk cache so it is not decoded again.
        RequestOptions loadOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        //加载加载过程中的图片
        Glide.with(this).asGif().load(R.mipmap.loading_anim).apply(loadOptions).into(loadingIv);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from the resubmit dialog shows current results.
        loadOrderDetail();
    }

    private void initRefresh() {
        mSmartRefresh.setRefreshHeader(new MaterialHeader(context));//传入Header
        int colorPrimary = getResources().getColor(R.color.main_color);
        int[] color = {colorPrimary};
        mSmartRefresh.setPrimaryColors(color);//设置主题颜色

        hideLoading();
        mSmartRefresh.setEnableRefresh(true);
        mSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadOrderDetail();
                // Closes the refresh header after a fixed 1500 ms, whether or not the reply has
                // arrived.
                mSmartRefresh.finishRefresh(1500);
            }
        });

    }

    private void initAdapter() {
        // Reuses an existing adapter so orderList stays the single shared list.
        if (adapter == null) {
            adapter = new BatchOrderAdapter(R.layout.item_batch_order, orderList);
        }
        adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Must follow adapter creation, because the header is added to the adapter.
        initHeaderView();
        initLoadMoreView();
        mRecyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
            }
        });
    }

    private void initHeaderView() {
        // Inflated without a parent; the adapter places it above the order rows so it scrolls with
        // them.
        View headerView = View.inflate(context, R.layout.widget_batch_order_header, null);
        userIdTv = headerView.findViewById(R.id.userIdTv);
        orderNoTv = headerView.findViewById(R.id.orderNoTv);
        cardTypeTv = headerView.findViewById(R.id.cardTypeTv);
        moneyTv = headerView.findViewById(R.id.moneyTv);
        statusTv = headerView.findViewById(R.id.statueTv);
        payStatusTv = headerView.findViewById(R.id.zfztTv);
        successNumTv = headerView.findViewById(R.id.successNumTv);
        failNumTv = headerView.findViewById(R.id.failNumTv);
        successMoneyTv = headerView.findViewById(R.id.cgjeTv);
        debitMoneyTv = headerView.findViewById(R.id.dzjeTv);
        dateTv = headerView.findViewById(R.id.dateTv);
        operatLayout = headerView.findViewById(R.id.operatView);
        submitTv = headerView.findViewById(R.id.submitTv);
        adapter.addHeaderView(headerView);
    }

    private void initLoadMoreView() {
        //自定义加载更多布局
        adapter.setLoadMoreView(new LoadMoreFooter());
    }

    @Override
    public void showMessage(@NonNull String message) {
        checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Bound by the generated binding through a debouncing listener; only img_left is handled.
     */
    @OnClick(R.id.img_left)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_left:
                finish();
                break;
            default:
                break;
        }
    }

}
