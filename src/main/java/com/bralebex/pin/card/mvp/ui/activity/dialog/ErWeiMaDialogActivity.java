/*
 * Shows a link taken from the stored user, with a button that opens it in an outside viewer; when
 * the user comes back, the user is reloaded from the server. A successful reload saves the user,
 * posts refresh_user_info so other screens update, and closes; code 40020 logs out and returns to
 * login; other codes only show the server message. The link opens from initData and the reload
 * runs in onRestart, so the reload happens on every return after the activity was stopped.
 */
package com.bralebex.pin.card.mvp.ui.activity.dialog;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bralebex.pin.card.R;
import com.bralebex.pin.card.mvp.model.entity.UserEntity;
import com.bralebex.pin.card.mvp.presenter.ErWeiMaDialogPresenter;
import com.bralebex.pin.card.mvp.ui.activity.lg.LoginActivity;
import com.bralebex.pin.card.mvp.ui.helper.UserSession;
import com.bralebex.pin.card.request.CaiJianBaseResp;
import com.bralebex.pin.card.request.UserInfoRequest;
import com.jess.arms.di.component.AppComponent;
import com.welravia.baselibrary.base.ActivityPresenterInjector;
import com.welravia.baselibrary.base.BaseSupportActivity;
import com.zhy.http.okhttp.callback.StringCallback;

import org.simple.eventbus.EventBus;

import okhttp3.Call;

/**
 * data_type 1: the user's WeChat withdrawal binding link (UserEntity.wechatPay_bind_url), shown as
 * text with a button that opens it; back from it, the user is reloaded and the screens refreshed.
 */
public class ErWeiMaDialogActivity extends BaseSupportActivity<ErWeiMaDialogPresenter> {

    TextView urlTv;
    TextView openTv;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ActivityPresenterInjector.injectPresenter(this, new ErWeiMaDialogPresenter());
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_er_wei_ma_dialog;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        urlTv = findViewById(R.id.urlTv);
        openTv = findViewById(R.id.openTv);
        // Loads the stored session before getUser is read below.
        UserSession.getInstance().init(context);
        // For any other data_type the text stays empty, so the open button does nothing.
        if (getIntent().getIntExtra("data_type", 0) == 1) {
            urlTv.setText(UserSession.getInstance().getUser().getWechatPay_bind_url());
        }
        openTv.setOnClickListener(v -> {
            // Reads the displayed text, not the user entity, so it opens exactly what is shown;
            // empty text is ignored.
            if (!StringUtils.isEmpty(urlTv.getText().toString())) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(urlTv.getText().toString())));
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs when the activity comes back from being stopped, e.g. after the viewer
        // opened above is closed; it does not run on first start.
        UserInfoRequest.getUserInfo(context, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShort("数据加载失败");
            }

            @Override
            public void onResponse(String response, int id) {
                CaiJianBaseResp resp = JSONObject.parseObject(response, CaiJianBaseResp.class);
                if (resp.getCode().equals("200")) {
                    UserSession.getInstance().saveUser(context, JSONObject.parseObject(resp.getData(), UserEntity.class));
                    // The event carries no data; subscribers use only the tag as a signal to
                    // refresh.
                    EventBus.getDefault().post(new Object(), "refresh_user_info");
                    finish();
                } else if (resp.getCode().equals("40020")) {
                    ToastUtils.showShort(resp.getMsg());
                    UserSession.getInstance().logout(context);
                    Intent intent = new Intent(context, LoginActivity.class);
                    // CLEAR_TOP with NEW_TASK brings login to the front of the task, and this
                    // dialog then finishes.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    finish();
                } else {
                    // Other errors keep the dialog open, so leaving and coming back triggers
                    // another reload.
                    ToastUtils.showShort(resp.getMsg());
                }
            }
        });
    }
}
