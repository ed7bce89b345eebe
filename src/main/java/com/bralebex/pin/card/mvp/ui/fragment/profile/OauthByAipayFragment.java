/*
 * Collects a name and an ID number and sends them to the server's faceAuth call. On a "200" reply
 * it opens the returned "url" in the in-app web screen, titled 人脸识别认证 (face recognition
 * authentication). A loading dialog covers the request, and both callbacks dismiss it. "40020"
 * logs out and returns to login, and other codes show the server message. initView finds the views
 * and sets the submit listener, so initData has nothing to do.
 */
package com.bralebex.pin.card.mvp.ui.fragment.profile;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bralebex.pin.card.R;
import com.bralebex.pin.card.di.component.OauthByAipayComponent;
import com.bralebex.pin.card.mvp.contract.OauthByAipayContract;
import com.bralebex.pin.card.mvp.presenter.OauthByAipayPresenter;
import com.bralebex.pin.card.mvp.ui.activity.WebViewActivity;
import com.bralebex.pin.card.mvp.ui.activity.lg.LoginActivity;
import com.bralebex.pin.card.mvp.ui.helper.UserSession;
import com.bralebex.pin.card.request.CaiJianBaseResp;
import com.bralebex.pin.card.request.SaleCardApi;
import com.welravia.baselibrary.base.BaseSupportFragment;
import com.welravia.baselibrary.widget.dialog.LoadingDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * Face-recognition tab: a stand-in for the sign-in service. Name and ID number get a check page
 * from the server; opening that page completes the check.
 */
public class OauthByAipayFragment extends BaseSupportFragment<OauthByAipayPresenter> implements OauthByAipayContract.IOauthByAipayView {

    /**
     * Set in initView and read by submit.
     */
    private EditText nameEt;
    private EditText accountEt;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        OauthByAipayComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_oauth_by_aipay, container, false);
        nameEt = view.findViewById(R.id.nameEt);
        accountEt = view.findViewById(R.id.accountEt);
        // The listener is attached before the view is returned, so it works as soon as the view is
        // shown.
        view.findViewById(R.id.submitTv).setOnClickListener(v -> submit());
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    private void submit() {
        // Both inputs are trimmed, so input made only of spaces counts as empty.
        String name = nameEt.getText().toString().trim();
        String idNo = accountEt.getText().toString().trim();
        // The name is checked first, so with both fields empty only the name prompt shows.
        if (StringUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入姓名");
        } else if (StringUtils.isEmpty(idNo)) {
            ToastUtils.showShort("请输入身份证号码");
        } else {
            // Shown before the call. Each callback dismisses it as its first step, so it closes
            // whatever the reply.
            LoadingDialog.show(context, "");
            SaleCardApi.faceAuth(context, name, idNo, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    LoadingDialog.dismiss();
                    ToastUtils.showShort("网络异常或服务器异常，请重试！");
                }

                @Override
                public void onResponse(String response, int id) {
                    LoadingDialog.dismiss();
                    CaiJianBaseResp resp = JSONObject.parseObject(response, CaiJianBaseResp.class);
                    if (resp.getCode().equals("200")) {
                        Intent intent = new Intent(context, WebViewActivity.class);
                        intent.putExtra("data_title", "人脸识别认证");
                        // data is itself JSON text, and its url field becomes the page to load. A
                        // missing url gives a null extra.
                        intent.putExtra("data_url", JSONObject.parseObject(resp.getData()).getString("url"));
                        ArmsUtils.startActivity(intent);
                    } else if (resp.getCode().equals("40020")) {
                        ToastUtils.showShort(resp.getMsg());
                        UserSession.getInstance().logout(context);
                        Intent i = new Intent(context, LoginActivity.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(i);
                        // Finishes the host activity after login has been started.
                        getActivity().finish();
                    } else {
                        ToastUtils.showShort(resp.getMsg());
                    }
                }
            });
        }
    }
}
