/*
 * Shows a paged list of batch records for one channel, fetched from the server and shown in a
 * pull-to-refresh RecyclerView. Pull-down, onResume and the empty view's retry all go through
 * requestBatchList with the current pageNum. BatchListCallback parses each JSON reply and updates
 * batchList, the adapter footer and the empty view. pageNum and noMoreData are shared between that
 * callback and the load-more listener: a reply of at least 20 items advances the page, and a
 * shorter one marks the end. A reply code of 40020 ends the session and opens the login screen.
 */
package com.bralebex.pin.card.mvp.ui.fragment.single;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bralebex.pin.card.R;
import com.bralebex.pin.card.di.DaggerBatchListComponent;
import com.bralebex.pin.card.mvp.contract.BatchListContract;
import com.bralebex.pin.card.mvp.model.entity.BatchInfo;
import com.bralebex.pin.card.mvp.presenter.BatchListPresenter;
import com.bralebex.pin.card.mvp.ui.activity.lg.LoginActivity;
import com.bralebex.pin.card.mvp.ui.adapter.BatchListAdapter;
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

public class BatchListFragment extends BaseSupportFragment<BatchListPresenter> implements BatchListContract.BatchListContractView {

	@BindView(R.id.rv_news)
	RecyclerView mRecyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.emptyView)
    EmptyView emptyView;

    private BatchListAdapter adapter;
    /**
     * Set by each successful reply: true when the page had fewer than 20 items. The load-more
     * listener reads it to stop asking for pages.
     */
    private boolean noMoreData = false;
    /**
     * One-based number of the next page to request. Refresh and onResume reset it to 1, and it
     * advances only after a full page.
     */
    private int pageNum = 1;
    /**
     * Taken from the "channel_id" argument in initData and sent with every page request.
     */
    private String channelId;
    /**
     * List handed to the adapter. The callback replaces its contents on page 1 and appends on
     * later pages, then calls notifyDataSetChanged.
     */
    private List<BatchInfo> batchList = new ArrayList<>();

    private void initRefresh() {
        mSmartRefresh.setRefreshHeader(new MaterialHeader(context));
        int color = getResources().getColor(R.color.main_color);
        mSmartRefresh.setPrimaryColors(new int[]{color});
        hideLoading();
        mSmartRefresh.setEnableRefresh(true);
        mSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh starts over from page 1, so the reply replaces the list instead of
                // appending to it.
                pageNum = 1;
                requestBatchList();
                // Closes the refresh header after a 1500 ms delay, whether or not the reply has
                // arrived.
                mSmartRefresh.finishRefresh(1500);
            }
        });
    }

    private void initRecyclerView(){
        // The adapter is built once and kept, so a repeated setup reuses the same adapter and
        // list.
        if (adapter == null) {
            adapter = new BatchListAdapter(R.layout.item_batch_list, batchList, channelId);
        }
        adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        initLoadMoreView();
        mRecyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Once a short page has been seen, reaching the bottom only shows the end footer
                // and sends no request.
                if (noMoreData) {
                    adapter.loadMoreEnd(false);
                } else {
                    requestBatchList();
                }
            }
        });
    }

    private void initLoadMoreView(){
        adapter.setLoadMoreView(new LoadMoreFooter());
    }

    /**
     * Handles one page request. What it does depends on pageNum when the reply comes, so page-1
     * failures go to the empty view and later failures only to the footer.
     */
    private class BatchListCallback extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            LoadingDialog.dismiss();
            // On page 1 the empty view offers a retry through its click listener. On later pages
            // the footer is released so scrolling can ask for the same page again.
            if (pageNum == 1 && emptyView != null){
                emptyView.setState(0);//显示失败按钮
            } else {
                adapter.loadMoreComplete();
            }
        }

        @Override
        public void onResponse(String originalResponse, int id) {
            handleResponse(originalResponse, id);
        }

        public void handleResponse(String response, int id) {
            LoadingDialog.dismiss();
            // A reply that comes after the screen was left finds its views released and is dropped.
            if (emptyView == null) return;
            emptyView.setState(3);//隐藏EmptyView
            CaiJianBaseResp resp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            // When the reply marks the token as timed out with "y" and carries a new token, the
            // new token is saved for later requests.
            if (!StringUtils.isEmpty(resp.getToken_timeout())){
                if(resp.getToken_timeout().equals("y") && !StringUtils.isEmpty(resp.getToken())){
                    UserSession.getInstance().saveToken(context,resp.getToken());
                }
            }
            if (resp.getCode().equals("200")) {
                // The data field is itself a JSON string and is parsed a second time. Its
                // "fenyeList" array holds the page items.
                JSONObject dataObj = JSONObject.parseObject(resp.getData());
                List<BatchInfo> resultList = JSONArray.parseArray(dataObj.getString("fenyeList"),BatchInfo.class);
                // Example: a reply of 20 items keeps paging open and moves pageNum from 1 to 2. A
                // reply of 7 items sets noMoreData, and the footer shows the end.
                if (resultList != null && resultList.size() >= 20) {
                    noMoreData = false;
                } else {
                    noMoreData = true;
                }
                // Page 1 replaces the list, so a refresh does not stack duplicates. An empty first
                // page shows the no-data state with its own icon and message.
                if (pageNum == 1) {
                    if (resultList == null || resultList.size() == 0){
                        emptyView.setState(2);//显示没有数据
                        emptyView.setIcon(R.mipmap.dk_empty);//自定义图标
                        emptyView.setMessage("你还没有订单记录哦~");//自定义文字
                    } else {
                        batchList.clear();
                        batchList.addAll(resultList);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    if (resultList != null && resultList.size() > 0) {
                        batchList.addAll(resultList);
                        adapter.notifyDataSetChanged();
                    }
                    adapter.loadMoreComplete();
                }
                // This runs last, so its footer call sets the final footer state over the
                // loadMoreComplete above.
                if (!noMoreData) {
                    pageNum++;
                    adapter.loadMoreComplete();
                } else {
                    adapter.loadMoreEnd(false);
                }
           } else if (resp.getCode().equals("40020")) {
                ToastUtils.showShort(resp.getMsg());
                // Logs out first, then starts the login screen and finishes the host activity.
                UserSession.getInstance().logout(context);
                Intent intent = new Intent(context,LoginActivity.class);
                //0x10000000代表Activity.FLAG_ACTIVITY_NEW_TASK （常量）的十六进制表示
                //0x04000000代表Activity.FLAG_ACTIVITY_CLEAR_TOP （常量）的十六进制表示
                //先跳到登录页面 然后finish这之前的页面
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
                getActivity().finish();
            }else{//其他错误码
                // Any other code is handled like a network failure, plus a toast with the server's
                // message.
                if (pageNum == 1 && emptyView != null){
                    emptyView.setState(0);//显示失败按钮
                } else {
                    adapter.loadMoreComplete();
                }
                ToastUtils.showShort(resp.getMsg());
            }
        }
    }

    /**
     * Requests pageNum as it stands now, so callers set pageNum before calling.
     */
    private void requestBatchList() {
        SaleCardApi.getBatchList(context,channelId,pageNum,new BatchListCallback());
    }

	@Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects this
        // fragment.
        DaggerBatchListComponent.builder().appComponent(appComponent).view(this).build().inject(this);
	}

	@Override
    public View initView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
						 @Nullable Bundle bundle) {

		return layoutInflater.inflate(R.layout.fragment_batch_list, viewGroup, false);
	}

	@Override
	public void onResume() {
		super.onResume();
        // Every return to the screen reloads from page 1.
        pageNum = 1;
        requestBatchList();
	}

	@Override
	public void initData(@Nullable Bundle bundle) {
        // getArguments must be non-null here, or this line throws.
        Bundle args = getArguments();
        channelId = args.getString("channel_id");
        initRefresh();
        initRecyclerView();
        // Tapping the empty view after a first-page failure retries with a loading dialog, which
        // both callback paths dismiss.
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoadingDialog.show(activity, "");//显示加载
                requestBatchList();
            }
        });
        // The empty view stays in its loading state until the first reply hides it or replaces it.
        emptyView.setState(4);//显示加载中
        this.pageNum = 1;
    }

    @Override
	public void setData(@Nullable Object data) {}

	@Override
	public void showMessage(@NonNull String message) {
        // Rejects a null message before showing it as a snackbar.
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

    /**
     * Loading feedback goes through LoadingDialog and the empty view, so these contract callbacks
     * do nothing.
     */
    @Override
    public void showLoading() {}

    @Override
    public void hideLoading() {}
}
