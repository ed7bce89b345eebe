/*
 * Shows the signed-in user's verification record by filling four text views with the id name, id
 * number, a fixed status line and the auth time. initData sets the toolbar, opens a loading dialog
 * and calls requestUserInfo, which sends a user-info request only when the session is logged in.
 * ResultCallback then closes the dialog and, depending on the response code, fills the views from
 * the saved session user, logs out and opens LoginActivity, or shows the server message.
 * UserSession is shared state here: a 200 response overwrites the stored user, and a timeout flag
 * can replace the stored token.
 */
package com.bralebex.pin.card.mvp.ui.activity.profile;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bralebex.pin.card.R;
import com.bralebex.pin.card.di.component.OauthResultComponent;
import com.bralebex.pin.card.mvp.contract.OauthResultContract.IOauthResultView;
import com.bralebex.pin.card.mvp.model.entity.UserEntity;
import com.bralebex.pin.card.mvp.presenter.OauthResultPresenter;
import com.bralebex.pin.card.mvp.ui.helper.UserSession;
import com.bralebex.pin.card.mvp.ui.activity.lg.LoginActivity;
import com.bralebex.pin.card.request.CaiJianBaseResp;
import com.bralebex.pin.card.request.UserInfoRequest;
import com.welravia.baselibrary.base.BaseSupportActivity;
import com.welravia.baselibrary.widget.dialog.LoadingDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class OauthResultActivity extends BaseSupportActivity<OauthResultPresenter> implements IOauthResultView {


    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.common_toolbar_title_tv)
    TextView commonToolbarTitleTv;
    @BindView(R.id.common_toolbar)
    Toolbar commonToolbar;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.nameTv)
    TextView nameTv;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.cardNoTv)
    TextView cardNoTv;
    @BindView(R.id.iv3)
    ImageView iv3;
    @BindView(R.id.statusTv)
    TextView statusTv;
    @BindView(R.id.iv4)
    ImageView iv4;
    @BindView(R.id.dateTv)
    TextView dateTv;
    @BindView(R.id.iv5)
    ImageView iv5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the twelve @BindView views and the img_left click; a missing required id throws at
        // this point.
        ButterKnife.bind(this);

    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_oauth_result;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        imgLeft.setVisibility(View.VISIBLE);
        commonToolbarTitleTv.setText("实名认证");
        // The loading dialog is closed in both the error and response callbacks, or at once when
        // the user is not logged in and no request is made.
        LoadingDialog.show(context, "");
        requestUserInfo();

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        OauthResultComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * No loading hooks are used here; progress is shown by the LoadingDialog opened in initData
     * and closed by ResultCallback or requestUserInfo.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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



    /**
     * The back arrow finishes the activity; the binding calls this method with no view argument.
     */
    @OnClick(R.id.img_left)
    public void onViewClicked() {
        finish();
    }


    /**
     * Inner, non-static callback so its handlers can reach this activity's context and bound
     * views; requestUserInfo creates one instance per request.
     */
    private class ResultCallback extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            LoadingDialog.dismiss();
    
            ToastUtils.showShort("数据加载失败");
        }

        @Override
        public void onResponse(String response, int id) {
            // Delegates so that all parsing and branching lives in handleResponse.
            handleResponse(response, id);
        }

        public void handleResponse(String response, int id) {
            Log.e("OauthResult", "用户信息回调：");
            LoadingDialog.dismiss();
            // The body is parsed as a CaiJianBaseResp envelope, which supplies the code, msg, data
            // and token fields used below.
            CaiJianBaseResp baseResp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            // Codes are compared as strings: "200" is success, "40020" forces a logout, and any
            // other code only shows msg.
            if (baseResp.getCode().equals("200")) {
                // data is itself a JSON string parsed into UserEntity and saved to the session;
                // the views are then filled from the session copy, so the screen shows exactly
                // what was stored.
                UserEntity userEntity = JSONObject.parseObject(baseResp.getData(), UserEntity.class);
                UserSession.getInstance().saveUser(context, userEntity);

                UserEntity.UserInfoMapEntity infoMapEntity = UserSession.getInstance().getUser().getUserInfoMap();
                nameTv.setText(infoMapEntity.getId_name());
                cardNoTv.setText(infoMapEntity.getId_no());
                // On success the status text is a fixed string, not a value taken from the
                // response.
                statusTv.setText("已通过身份验证");
                dateTv.setText(infoMapEntity.getId_auth_time());
            }else if(baseResp.getCode().equals("40020")){
                ToastUtils.showShort(baseResp.getMsg());
                UserSession.getInstance().logout(context);
                Intent intent = new Intent(context, LoginActivity.class);
                // CLEAR_TOP together with NEW_TASK starts login from this context and closes any
                // activities above an existing login instance; finish then closes this screen too.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                finish();
            }else {
                ToastUtils.showShort(baseResp.getMsg());
            }

            // a refreshed token is delivered alongside the response when the old one timed out
            if (!StringUtils.isEmpty(baseResp.getToken_timeout()) && baseResp.getToken_timeout().equals("y") && !StringUtils.isEmpty(baseResp.getToken())) {
                UserSession.getInstance().saveToken(context, baseResp.getToken());
            }


        }
    }
    
    
    
    /**
     * Sends nothing when signed out, so no callback runs; the loading dialog is closed here then.
     */
    private void requestUserInfo(){
        if(UserSession.getInstance().isLoggedIn()){
            UserInfoRequest.getUserInfo(context, new ResultCallback());
        } else {
            LoadingDialog.dismiss();
        }
    }


}
