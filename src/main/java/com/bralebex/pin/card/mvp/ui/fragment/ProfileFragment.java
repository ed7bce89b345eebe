/*
 * Shows the signed-in user's avatar, nickname, phone and balance, and wires a list of rows that
 * each open another screen. The values come from the UserSession cache: initData paints them once,
 * then each onResume or "refresh_user_info" event requests the user, saves a successful reply to
 * the session and repaints. A "40020" reply logs out and sends the user to login. For every reply
 * code, a token_timeout of "y" with a non-empty token stores the new token. The real-name row
 * picks its target at tap time from the cached ID number.
 */
package com.bralebex.pin.card.mvp.ui.fragment;

import com.bralebex.pin.card.mvp.ui.activity.profile.AccountLiuShuiActivity;
import com.bralebex.pin.card.mvp.ui.activity.profile.AccountSetActivity;
import com.bralebex.pin.card.mvp.ui.activity.profile.EditNickNameActivity;
import com.bralebex.pin.card.mvp.ui.activity.profile.OauthApplyActivity;
import com.bralebex.pin.card.mvp.ui.activity.profile.OauthResultActivity;
import com.bralebex.pin.card.mvp.ui.activity.profile.SettingMainActivity;
import com.bralebex.pin.card.mvp.ui.activity.profile.MoneyTiXianActivity;
import com.bralebex.pin.card.mvp.ui.activity.profile.TiXianLiuShuuiActivity;
import com.bralebex.pin.card.mvp.ui.activity.single.BatchOrderActivity;
import com.bralebex.pin.card.mvp.ui.activity.single.SingleOrderActivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bralebex.pin.card.R;
import com.bralebex.pin.card.di.ProfileComponentImpl;
import com.bralebex.pin.card.mvp.contract.ProfileContract;
import com.bralebex.pin.card.mvp.model.entity.UserEntity;
import com.bralebex.pin.card.mvp.presenter.ProfilePresenter;
import com.bralebex.pin.card.mvp.ui.activity.lg.LoginActivity;
import com.bralebex.pin.card.mvp.ui.helper.UserSession;
import com.bralebex.pin.card.request.CaiJianBaseResp;
import com.bralebex.pin.card.request.UserInfoRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.welravia.baselibrary.base.BaseSupportFragment;
import com.zhy.http.okhttp.callback.StringCallback;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import okhttp3.Call;

/**
 * 我的：用户资料（服务器刷新后存入 UserSession）与各功能入口。
 */
public class ProfileFragment extends BaseSupportFragment<ProfilePresenter> implements ProfileContract.ProfileContractView {

    /**
     * The inflated layout is kept so initData can look up views after initView returns.
     */
    private View root;
    private ImageView headerIv;
    private TextView nickNameTv, phoneTv, moneyTv;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        ProfileComponentImpl.builder().setAppComponent(appComponent).setView(this).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_profile, container, false);
        return root;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) root.findViewById(R.id.common_toolbar_title_tv)).setText("我的");
        headerIv = root.findViewById(R.id.headerIv);
        nickNameTv = root.findViewById(R.id.nickNameTv);
        phoneTv = root.findViewById(R.id.phoneTv);
        moneyTv = root.findViewById(R.id.moneyTv);
        // The session must be set up before showUser reads from it. The first paint uses the
        // cached user, and a later server reply repaints.
        UserSession.getInstance().init(context);
        showUser();
        // 入口：每行一个 entry(R.id.xxx, XActivity.class)
        entry(R.id.singleOrderTv, SingleOrderActivity.class);
        entry(R.id.batchOrderTv, BatchOrderActivity.class);
        entry(R.id.withdrawTv, MoneyTiXianActivity.class);
        entry(R.id.tiXianLShTv, TiXianLiuShuuiActivity.class);
        entry(R.id.accountLShTv, AccountLiuShuiActivity.class);
        entry(R.id.accountSetTv, AccountSetActivity.class);
        entry(R.id.editNickNameTv, EditNickNameActivity.class);
        entry(R.id.settingTv, SettingMainActivity.class);
        // 实名认证：通过后看结果，未通过去认证
        root.findViewById(R.id.realNameTv).setOnClickListener(v -> {
            UserEntity.UserInfoMapEntity map = UserSession.getInstance().getUser().getUserInfoMap();
            // Passed means the cached info map has a non-empty id_no. A missing map, or an id_no
            // that is null or "", goes to the apply screen.
            boolean passed = map != null && map.getId_no() != null && !map.getId_no().isEmpty();
            startActivity(new Intent(context, passed ? OauthResultActivity.class : OauthApplyActivity.class));
        });
    }

    /** One entry row of fragment_profile's entry list opening its screen. */
    private void entry(int id, Class<?> screen) {
        // The lambda captures screen, so each row opens its own class, started with this
        // fragment's context.
        root.findViewById(id).setOnClickListener(v -> startActivity(new Intent(context, screen)));
    }

    private void showUser() {
        // With no info map nothing changes, so earlier values stay on screen.
        UserEntity.UserInfoMapEntity map = UserSession.getInstance().getUser().getUserInfoMap();
        if (map == null) {
            return;
        }
        // The default header shows while loading and also replaces an image that fails to load.
        Glide.with(this).load(map.getHeader()).apply(new RequestOptions().placeholder(R.mipmap.header_default).error(R.mipmap.header_default)).into(headerIv);
        nickNameTv.setText(map.getNick_name());
        phoneTv.setText(map.getPhone());
        moneyTv.setText(map.getMoney());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from any screen opened here, so changes made
        // there appear on this screen.
        loadUser();
    }

    /**
     * Posts tagged refresh_user_info are delivered here on the main thread. The payload is
     * ignored.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "refresh_user_info")
    private void onRefreshUserInfo(Object data) {
        loadUser();
    }

    private void loadUser() {
        UserInfoRequest.getUserInfo(context, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShort("数据加载失败");
            }

            @Override
            public void onResponse(String response, int id) {
                // A reply that comes after the screen was left is dropped.
                if (!isAdded()) return;
                CaiJianBaseResp resp = JSONObject.parseObject(response, CaiJianBaseResp.class);
                if (resp.getCode().equals("200")) {
                    UserSession.getInstance().saveUser(context, JSONObject.parseObject(resp.getData(), UserEntity.class));
                    showUser();
                } else if (resp.getCode().equals("40020")) {
                    ToastUtils.showShort(resp.getMsg());
                    UserSession.getInstance().logout(context);
                    Intent intent = new Intent(context, LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                    // Closes the hosting activity after login has been started.
                    getActivity().finish();
                } else {
                    ToastUtils.showShort(resp.getMsg());
                }
                // Checked after the code branches, so it runs for every reply code, not only for
                // 200.
                if ("y".equals(resp.getToken_timeout()) && !StringUtils.isEmpty(resp.getToken())) {
                    UserSession.getInstance().saveToken(context, resp.getToken());
                }
            }
        });
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }
}
