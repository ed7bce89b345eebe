/*
 * Builds the home screen. On start it checks for an app update and requests the home index; the
 * first reply with code "200" is stored in the static indexEntity and shown as two exchange tabs
 * plus an optional scrolling notice. emptyView covers the area while the first load runs or fails,
 * and a click on it retries. A reply with code "40020" logs the user out and opens LoginActivity,
 * and any reply may carry a renewed token, which is saved. refreshNotice updates only the notice
 * bar through a separate request.
 */
package com.bralebex.pin.card.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bralebex.pin.card.R;
import com.bralebex.pin.card.di.HomeFragmentComponentImpl;
import com.bralebex.pin.card.mvp.contract.HomeContract;
import com.bralebex.pin.card.mvp.model.entity.IndexEntity;
import com.bralebex.pin.card.mvp.model.entity.VersionEntity;
import com.bralebex.pin.card.mvp.presenter.HomePresenter;
import com.bralebex.pin.card.mvp.ui.activity.lg.LoginActivity;
import com.bralebex.pin.card.mvp.ui.fragment.home.BatchExchFragment;
import com.bralebex.pin.card.mvp.ui.fragment.home.SingleExchFragment;
import com.bralebex.pin.card.mvp.ui.helper.UserSession;
import com.bralebex.pin.card.request.AppVersionChecker;
import com.bralebex.pin.card.request.CaiJianBaseResp;
import com.bralebex.pin.card.request.SaleCardApi;
import com.bralebex.pin.card.widget.AutoMarqueeTextView;
import com.bralebex.pin.card.widget.EmptyView;
import com.welravia.baselibrary.base.BaseSupportFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.Bundler;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class HomeFragment extends BaseSupportFragment<HomePresenter> implements HomeContract.HomeContractView {

    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.common_toolbar_title_tv)
    TextView commonToolbarTitleTv;
    @BindView(R.id.common_toolbar)
    Toolbar commonToolbar;
    @BindView(R.id.marqueeView)
    AutoMarqueeTextView marqueeView;
    @BindView(R.id.viewpagertab)
    SmartTabLayout viewpagertab;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.emptyView)
    EmptyView emptyView;
    @BindView(R.id.noticeView)
    LinearLayout noticeView;

    /**
     * Static, so the exchange tabs read the data of the last good load.
     */
    public static IndexEntity indexEntity;
    /**
     * Null until the first reply with code "200". Both error paths read it as "tabs already shown"
     * and leave the screen as it is when it is set.
     */
    private FragmentPagerItemAdapter pagerAdapter;

    public HomeFragment() {
    }

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        HomeFragmentComponentImpl.builder()
                .setAppComponent(appComponent)
                .setView(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        commonToolbarTitleTv.setText(context.getString(R.string.app_name));
        //加载前需要先 加载一下UserSession
        UserSession.getInstance().init(context);

        // The update check runs alongside the index load and touches none of this screen's views;
        // its callback only decides whether UIData is returned.
        new AppVersionChecker().checkVersion(context, new RequestVersionListener() {
            @Override
            public void onRequestVersionFailure(String message) {
                Log.e("cdj", "update回调2：" + message);
            }

            @Override
            @Nullable
            public UIData onRequestVersionSuccess(String result) {
                Log.e("cdj", "update回调1：" + result);
                CaiJianBaseResp baseResp = JSONObject.parseObject(result, CaiJianBaseResp.class);
                JSONObject dataObj = JSONObject.parseObject(baseResp.getData());
                // Returns null when the code is not "200", when data is empty, or when is_new is
                // anything but "n"; only the "n" case goes on to build a prompt.
                if (!baseResp.getCode().equals("200") || StringUtils.isEmpty(baseResp.getData()) || !dataObj.getString("is_new").equals("n")) {
                    return null;
                }

                VersionEntity versionBean = JSONObject.parseObject(dataObj.getString("newVersion"), VersionEntity.class);
                // A version without download_href also returns null, so any UIData returned always
                // carries a download URL.
                if (StringUtils.isEmpty(versionBean.getDownload_href())) {
                    return null;
                }

                UIData updataUI = UIData.create();
                // For version "2.3" the title reads "V2.3版震撼来袭".
                updataUI.setTitle("V" + versionBean.getVersion() + "版震撼来袭");
                updataUI.setDownloadUrl(versionBean.getDownload_href());
                // The description arrives with the two characters backslash and n; replacing them
                // with real newlines turns text such as a, backslash-n, b into two lines.
                updataUI.setContent(versionBean.getApp_desc().replace("\\n", "\n"));
                return updataUI;
            }
        });

        // Clicks are ignored while the state is 4, so repeated taps start only one reload. The
        // click sets 4 before loading, and the next reply moves it to 3.
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击空视图时重新加载首页数据
                if (emptyView.getState() != 4) {
                    emptyView.setState(4);
                    loadIndex();
                }
            }
        });
        // Setting state 4 before the first load means a tap during that load does nothing.
        emptyView.setState(4);

        loadIndex();
    }

    @Override
    public void setData(@Nullable Object data) {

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

    }

    /**
     * Called at start and on every empty-view retry. Each reply with code "200" builds a new tab
     * adapter rather than updating the previous one.
     */
    private void loadIndex() {
        SaleCardApi.getHomeIndex(context, new StringCallback() {
            @Override
            public void onResponse(String result, int id) {
                handleResponse(result, id);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // The error state appears only when this screen has no tabs yet; otherwise the
                // earlier screen stays. A screen already left has no views to show it.
                if (null == pagerAdapter && emptyView != null) {
                    emptyView.setState(0);
                }
            }

            public void handleResponse(String result, int id) {
                // A reply that comes after the screen was left finds its views released and is dropped.
                if (emptyView == null) return;
                // State 3 is set for every reply that gets here, whatever its code. The last else
                // branch below changes it to 0 only when no tabs exist yet.
                emptyView.setState(3);

                CaiJianBaseResp baseResp = JSONObject.parseObject(result, CaiJianBaseResp.class);
                if (baseResp.getCode().equals("200")) {
                    // indexEntity is assigned before the tabs are created, so the exchange pages
                    // built just below find this reply's data.
                    indexEntity = JSONObject.parseObject(baseResp.getData(), IndexEntity.class);

                    FragmentPagerItems pages = new FragmentPagerItems(context);
                    pages.add(FragmentPagerItem.of("单卡兑换", SingleExchFragment.class, new Bundler().get()));
                    pages.add(FragmentPagerItem.of("批量兑换", BatchExchFragment.class, new Bundler().get()));
                    pagerAdapter = new FragmentPagerItemAdapter(getChildFragmentManager(), pages);
                    // The limit equals the page count, 2, so both exchange tabs stay created while
                    // the user switches between them.
                    mViewPager.setOffscreenPageLimit(pagerAdapter.getCount());
                    mViewPager.setAdapter(pagerAdapter);
                    viewpagertab.setViewPager(mViewPager);

                    // The bar is shown only for non-empty app_notice_text and is hidden otherwise,
                    // so a later reply without a notice removes an earlier one.
                    if (null != indexEntity && !StringUtils.isEmpty(indexEntity.getApp_notice_text())) {
                        noticeView.setVisibility(View.VISIBLE);
                        marqueeView.setText(indexEntity.getApp_notice_text());
                    } else {
                        noticeView.setVisibility(View.GONE);
                    }
                } else if (baseResp.getCode().equals("40020")) {
                    // 需要重新登录：清除会话并跳转登录页
                    ToastUtils.showShort(baseResp.getMsg());
                    UserSession.getInstance().logout(context);
                    Intent intent = new Intent(context, LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                    // Finishing the host activity after starting login takes this screen off the
                    // back stack, so Back does not return to it.
                    getActivity().finish();
                } else {
                    if (null == pagerAdapter) {
                        emptyView.setState(0);
                    }
                }

                // Runs after whichever branch above handled the reply, for every code. A token is
                // saved only when token_timeout is exactly "y" and a non-empty token came with the
                // reply.
                if (!StringUtils.isEmpty(baseResp.getToken_timeout())
                        && baseResp.getToken_timeout().equals("y")
                        && !StringUtils.isEmpty(baseResp.getToken())) {
                    UserSession.getInstance().saveToken(context, baseResp.getToken());
                }
            }
        });
    }

    /**
     * Requests only the notice text and leaves the tabs and indexEntity untouched, so the bar can
     * change without a full reload.
     */
    public void refreshNotice() {
        SaleCardApi.getNotice(context, new NoticeCallback());

    }

    /**
     * Inner rather than static, so it can reach the fragment's notice views. A failed request is
     * only logged, and a reply whose code is not "200" leaves the bar as it was.
     */
    private class NoticeCallback extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            Log.e("cdj", "refresh notice1111");
        }

        @Override
        public void onResponse(String response, int id) {
            showNotice(response, id);
        }

        public void showNotice(String result, int id) {
            Log.e("cdj", "refresh notice:::" + result);

            CaiJianBaseResp baseResp = JSONObject.parseObject(result, CaiJianBaseResp.class);
            if (baseResp.getCode().equals("200")) {
                JSONObject dataObj = JSONObject.parseObject(baseResp.getData());

                // The notice is read from the reply's data object; empty text hides a bar that was
                // shown earlier.
                String notice = dataObj.getString("app_notice_text");
                if (!StringUtils.isEmpty(notice)) {
                    noticeView.setVisibility(View.VISIBLE);
                    marqueeView.setText(notice);
                } else {
                    noticeView.setVisibility(View.GONE);
                }
            }
        }
    }
}
