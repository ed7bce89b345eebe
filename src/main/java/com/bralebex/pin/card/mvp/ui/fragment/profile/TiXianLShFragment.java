/*
 * Shows one channel's balance-withdrawal records as a paged list from SaleCardApi.getWithdrawList,
 * drawn in a RecyclerView with pull-to-refresh and load-more. requestData sends the current
 * pageIndex, whether it is called from onResume, a pull, a tap on the empty view or a load-more
 * event. TiXianLShCallback uses pageIndex to choose between replacing the shared items list and
 * appending to it. A page of 20 or more rows advances pageIndex; a shorter one sets noMoreData.
 * Reply code "40020" logs the user out and opens LoginActivity.
 */
package com.bralebex.pin.card.mvp.ui.fragment.profile;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bralebex.pin.card.R;
import com.bralebex.pin.card.di.DaggerTiXianLShComponent;
import com.bralebex.pin.card.mvp.contract.TiXianLShContract;
import com.bralebex.pin.card.mvp.model.entity.TiXianInfo;
import com.bralebex.pin.card.mvp.presenter.TiXianLShPresenter;
import com.bralebex.pin.card.mvp.ui.activity.lg.LoginActivity;
import com.bralebex.pin.card.mvp.ui.adapter.TiXianLSHAdapter;
import com.bralebex.pin.card.mvp.ui.helper.UserSession;
import com.bralebex.pin.card.request.CaiJianBaseResp;
import com.bralebex.pin.card.request.SaleCardApi;
import com.bralebex.pin.card.widget.EmptyView;
import com.bralebex.pin.card.widget.LoadMoreFooter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welravia.baselibrary.base.BaseSupportFragment;
import com.welravia.baselibrary.widget.dialog.LoadingDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * The contract view is implemented for presenter injection; setData, killMyself, showLoading and
 * hideLoading have empty bodies.
 */
public class TiXianLShFragment extends BaseSupportFragment<TiXianLShPresenter> implements TiXianLShContract.TiXianLShContractView {

    @BindView(R.id.rv_news)
    RecyclerView mRecyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;

    @BindView(R.id.emptyView)
    EmptyView emptyView;


    /**
     * Built only once around items, so the rows it shows are whatever items holds at the last
     * notifyDataSetChanged.
     */
    private TiXianLSHAdapter adapter;
    /**
     * Updated by each reply with code "200"; true after a page of fewer than 20 rows, and then
     * load-more requests are not sent.
     */
    private boolean noMoreData = false;

    /**
     * The page to request next: 1 means the reply replaces items, a higher value means it is
     * appended. Incremented only after a full page.
     */
    private int pageIndex = 1;

    /**
     * Backing list for the adapter, changed only in the callback.
     */
    private List<TiXianInfo> items = new ArrayList<>();

    /**
     * Taken from the "channel_id" argument and passed to every request.
     */
    private String channelId;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ti_xian_lsh, container, false);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the injection component with the app component and this view, then injects the
        // presenter.
        DaggerTiXianLShComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The arguments must contain "channel_id"; every request sends this value.
        channelId = getArguments().getString("channel_id");

        initRefresh();
        initRecyclerView();

        // Tapping retries at the current pageIndex; the callback dismisses the loading dialog on
        // either outcome.
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoadingDialog.show(activity, "");
                requestData();
            }
        });

        // Starting state of the empty view; the first reply sets it to 3.
        emptyView.setState(4);
        pageIndex = 1;

    }

    @Override
    public void setData(@Nullable Object data) {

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

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    /**
     * Sets up the Material header in main_color and enables pulling to refresh.
     */
    private void initRefresh() {
        mSmartRefresh.setRefreshHeader(new MaterialHeader(context));
        int color = getResources().getColor(R.color.main_color);
        mSmartRefresh.setPrimaryColors(new int[]{color});

        hideLoading();
        mSmartRefresh.setEnableRefresh(true);

        mSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 1 makes the reply replace the list.
                pageIndex = 1;
                requestData();
                // The header closes after 1500 ms, independent of the request.
                mSmartRefresh.finishRefresh(1500);
            }
        });

    }


    private void initRecyclerView() {
        if (adapter == null) {
            adapter = new TiXianLSHAdapter(R.layout.item_tixian_lsh, items);
        }

        adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Uses the adapter, so it must follow its creation.
        initLoadMore();

        mRecyclerView.setAdapter(adapter);


        // When noMoreData is set, the footer is ended at once; otherwise pageIndex, already
        // advanced by the last full page, is requested.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (noMoreData) {
                    adapter.loadMoreEnd(false);
                } else {
                    requestData();
                }
            }
        });
        // Load-more begins in the ended state and is reopened by loadMoreComplete after a full
        // page.
        adapter.loadMoreEnd(false);

    }


    private void initLoadMore() {
        adapter.setLoadMoreView(new LoadMoreFooter());
    }


    @Override
    public void onResume() {
        super.onResume();
        // The list is fetched again from page 1 each time the fragment resumes.
        pageIndex = 1;
        requestData();
    }


    private void requestData() {
        // Sends pageIndex as it stands; the callback is the only place that advances it.
        SaleCardApi.getWithdrawList(context, channelId, pageIndex, new TiXianLShCallback());
    }


    /**
     * An inner class that shares the fragment's paging state and views; a new instance handles
     * each request.
     */
    private class TiXianLShCallback extends StringCallback {


        @Override
        public void onError(Call call, Exception e, int id) {
            LoadingDialog.dismiss();
            // A failed first page puts the empty view in state 0, and tapping it retries. A failed
            // later page only finishes the footer, leaving pageIndex unchanged so the same page is
            // asked for again.
            if (pageIndex == 1) {
                emptyView.setState(0);
            } else {
                adapter.loadMoreComplete();
            }
        }

        @Override
        public void onResponse(String response, int id) {
            handleResponse(response, id);
        }

        public void handleResponse(String response, int id) {
            // Logs each raw reply at error level under an empty tag.
            Log.e("", "" + response);
            LoadingDialog.dismiss();
            // A reply that comes after the screen was left finds its views released and is dropped.
            if (emptyView == null) return;
            emptyView.setState(3);
            CaiJianBaseResp cJResp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            // A refreshed token is saved when token_timeout is "y" and a token is present, before
            // the reply code is checked.
            if (!StringUtils.isEmpty(cJResp.getToken_timeout()) && cJResp.getToken_timeout().equals("y")) {
                if (!StringUtils.isEmpty(cJResp.getToken())) {
                    UserSession.getInstance().saveToken(context, cJResp.getToken());
                }
            }
            if (cJResp.getCode().equals("200")) {
                // The rows are in the "fenyeList" field of the JSON object inside data; a missing
                // field gives null beans.
                JSONObject fenye = JSONObject.parseObject(cJResp.getData());
                List<TiXianInfo> beans = JSONArray.parseArray(fenye.getString("fenyeList"), TiXianInfo.class);
                // 20 rows make a full page. For example, 23 rows keep paging open and move
                // pageIndex from 2 to 3, while 0 rows on page 2 set noMoreData and end loading.
                if (beans != null && beans.size() >= 20) {
                    noMoreData = false;
                } else {
                    noMoreData = true;
                }
                if (pageIndex == 1) {
                    if (beans == null || beans.size() == 0) {
                        emptyView.setState(2);
                        emptyView.setIcon(R.mipmap.yetkls_icon);
                        emptyView.setMessage("你还没有余额提款记录哦~");
                    } else {
                        //有数据
                        items.clear();
                        items.addAll(beans);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // Rows from later pages are appended after the existing ones.
                    if (beans != null && beans.size() > 0) {
                        items.addAll(beans);
                        adapter.notifyDataSetChanged();
                    }
                    adapter.loadMoreComplete();
                }
                // pageIndex advances only here, after a full page has been added.
                if (noMoreData) {
                    adapter.loadMoreEnd(false);
                } else {
                    pageIndex++;
                    adapter.loadMoreComplete();
                }
            } else if (cJResp.getCode().equals("40020")) {
                //重新登录
                ToastUtils.showShort(cJResp.getMsg());
                // Clears the session, opens LoginActivity with CLEAR_TOP and NEW_TASK, then
                // finishes the host activity.
                UserSession.getInstance().logout(context);
                Intent i = new Intent(context, LoginActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);
                getActivity().finish();
            } else {
                // Other codes follow the onError split and also show the server message as a
                // toast.
                if (pageIndex == 1) {
                    emptyView.setState(0);
                } else {
                    adapter.loadMoreComplete();
                }
                ToastUtils.showShort(cJResp.getMsg());
            }
        }


    }

}
