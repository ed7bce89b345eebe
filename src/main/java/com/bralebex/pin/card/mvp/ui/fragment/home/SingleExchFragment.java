/*
 * Runs the single-card exchange screen: the user picks a card type and a face value, enters a card
 * number and password, keeps the agreement toggle on, and submits a card check. initData seeds the
 * type list, the first type's value list and the balance from HomeFragment.indexEntity. Type and
 * value choices arrive later as event-bus messages, and a type change starts a fresh face-value
 * request through SaleCardApi. Three StringCallback inner classes parse CaiJianBaseResp replies:
 * code "200" continues the flow, code "40020" logs the user out and restarts at LoginActivity, and
 * any other code toasts the server message. The selection indices and the openDialogOnLoad flag
 * are shared between the click handler, the subscribers and the callbacks.
 */
package com.bralebex.pin.card.mvp.ui.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bralebex.pin.card.R;
import com.bralebex.pin.card.di.SingleExchComponent;
import com.bralebex.pin.card.mvp.contract.SingleExchContract;
import com.bralebex.pin.card.mvp.model.entity.ItemInfo;
import com.bralebex.pin.card.mvp.presenter.SingleExchPresenter;
import com.bralebex.pin.card.mvp.ui.activity.WebViewActivity;
import com.bralebex.pin.card.mvp.ui.activity.dialog.CustomToDialogActivity;
import com.bralebex.pin.card.mvp.ui.activity.dialog.SingleSureDialog;
import com.bralebex.pin.card.mvp.ui.activity.lg.LoginActivity;
import com.bralebex.pin.card.mvp.ui.helper.UserSession;
import com.bralebex.pin.card.mvp.ui.fragment.HomeFragment;
import com.bralebex.pin.card.request.CaiJianBaseResp;
import com.bralebex.pin.card.request.SaleCardApi;
import com.welravia.baselibrary.base.BaseSupportFragment;
import com.welravia.baselibrary.widget.dialog.LoadingDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 单卡兑换页面
 */
public class SingleExchFragment extends BaseSupportFragment<SingleExchPresenter> implements SingleExchContract.SingleExchContractView {


    /**
     * Fields filled by SingleExchFragment_ViewBinding, which requires each id to exist in the
     * layout and sets the fields back to null on unbind.
     */
    @BindView(R.id.leixingTv)
    TextView leixingTv;
    @BindView(R.id.mianzhiTv)
    TextView mianzhiTv;
    @BindView(R.id.daoZhangTv)
    TextView daoZhangTv;
    @BindView(R.id.ruleIv)
    ImageView ruleIv;
    @BindView(R.id.sureTv)
    TextView sureTv;
    @BindView(R.id.lingQianTv)
    TextView lingQianTv;
    @BindView(R.id.cardNoEt)
    EditText cardNoEt;
    @BindView(R.id.pwdEt)
    EditText pwdEt;
    /**
     * cardTypes is filled once in initData. cardValues is replaced whenever a face-value list
     * loads. Both are passed whole to the picker as Serializable extras, so their order defines
     * the indices used by the selection fields.
     */
    private List<ItemInfo> cardTypes = new ArrayList<>();
    private List<ItemInfo> cardValues = new ArrayList<>();

    // 已经选择的类型 / 面值
    private int selectedTypeIndex = 0;
    /**
     * -1 means no face value is chosen. The submit case checks for it before indexing cardValues,
     * and a type change resets it. selectedTypeIndex starts at 0 to match the first type that
     * initData shows.
     */
    private int selectedValueIndex = -1;

    // 是否点选了协议   1 同意
    private int ruleAgreed = 1;
    // 面值加载完成后是否要打开弹窗    1 打开
    private int openDialogOnLoad = 0;

    /**
     * Builds the Dagger component from the app-wide component and this fragment, then injects this
     * fragment's dependencies.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        SingleExchComponent.newBuilder()
                .appComponent(appComponent)
                .fragment(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_single_exch, container, false);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Receives an index on the "select_lx" tag. It records the type, drops the old face values and
     * resets selectedValueIndex to -1 before requesting values for the new type. A submit made
     * before the reply arrives is therefore refused instead of pairing the new type with an old
     * value. data must be a valid index into cardTypes.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "select_lx")
    private void onEventLX(int data) {
        selectedTypeIndex = data;
        leixingTv.setText(cardTypes.get(data).getRemark());
        cardValues.clear();
        selectedValueIndex = -1;
        mianzhiTv.setText("请选择充值卡面值");
        // openDialogOnLoad is still 0 here, so the reply only refills cardValues and does not open
        // the picker.
        SaleCardApi.getCardFaceValue(context, cardTypes.get(selectedTypeIndex).getType(), new ValueListCallback());
    }

    /**
     * Stores the face-value index and shows that entry's display text. The index must point into
     * the current cardValues.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "select_mz")
    private void onEventMZ(int data) {
        selectedValueIndex = data;
        mianzhiTv.setText(cardValues.get(selectedValueIndex).getShow());
    }

    /**
     * Clears both inputs, then reads the balance from UserSession after a 1000 ms delay instead of
     * at once.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "refresh_home_single")
    private void onEventRefreshIndex(Object data) {
        cardNoEt.setText("");
        pwdEt.setText("");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //载入用户信息
                if (UserSession.getInstance().getUser().getUserInfoMap() != null) {
                    // The fragment may be unbound during the one-second delay, and unbind sets
                    // lingQianTv to null, so the write is skipped in that case.
                    if (lingQianTv != null) {
                        lingQianTv.setText(UserSession.getInstance().getUser().getUserInfoMap().getMoney() + "");
                    }
                }
            }
        }, 1000);

    }

    /**
     * Same delayed balance refresh as "refresh_home_single", but the typed card number and
     * password are kept.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "refresh_home_single2")
    private void onEventRefreshIndex2(Object data) {

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //载入用户信息
                if (UserSession.getInstance().getUser().getUserInfoMap() != null) {
                    if (lingQianTv != null) {
                        lingQianTv.setText(UserSession.getInstance().getUser().getUserInfoMap().getMoney() + "");
                    }
                }
            }
        }, 1000);

    }

    /**
     * One entry point for the five views wired in the binding class, chosen by view id.
     */
    @OnClick({R.id.leixingView, R.id.mianzhiView, R.id.ruleIv, R.id.xieYiTv, R.id.sureTv})
    public void onClick(View view) {
        Intent it;
        switch (view.getId()) {
            case R.id.leixingView:
                // The picker activity gets a mode (1 for types, 2 for values), the current index
                // and the whole list.
                it = new Intent(context, CustomToDialogActivity.class);
                it.putExtra("data_type", 1);
                it.putExtra("data_position", selectedTypeIndex);
                it.putExtra("data_list", (Serializable) cardTypes);
                startActivity(it);
                break;
            case R.id.mianzhiView:
                // If values are already loaded, the picker opens at once. Otherwise, if any type
                // exists, the values are fetched first and openDialogOnLoad = 1 makes
                // ValueListCallback open the picker when they arrive. With no types loaded, the
                // click does nothing.
                if (cardValues.size() > 0) {
                    it = new Intent(context, CustomToDialogActivity.class);
                    it.putExtra("data_type", 2);
                    it.putExtra("data_position", selectedValueIndex);
                    it.putExtra("data_list", (Serializable) cardValues);
                    startActivity(it);
                } else if (cardTypes.size() > 0) {
                    //弹窗加载
                    openDialogOnLoad = 1;
                    showLoading();
                    SaleCardApi.getCardFaceValue(context, cardTypes.get(selectedTypeIndex).getType(), new ValueListCallback());
                }
                break;
            case R.id.ruleIv:
                // Turning agreement off also makes sureTv unclickable and grey, so the submit case
                // can only run while ruleAgreed is 1.
                if (ruleAgreed == 1) {
                    ruleAgreed = 0;
                    ruleIv.setImageResource(R.mipmap.check_off);
                    sureTv.setClickable(false);
                    sureTv.setBackgroundResource(R.drawable.shapre_bg_gray_select);
                } else {
                    ruleAgreed = 1;
                    ruleIv.setImageResource(R.mipmap.check_on);
                    sureTv.setClickable(true);
                    sureTv.setBackgroundResource(R.drawable.shapre_bg_blue_select);
                }
                break;
            case R.id.xieYiTv:
                // Requests static data whose "transfer" field holds the URL that TransferCallback
                // opens in WebViewActivity.
                showLoading();
                SaleCardApi.getStaticData(context, new TransferCallback());
                break;
            case R.id.sureTv:
                // Both inputs are trimmed, so input made only of spaces counts as empty and stops
                // the submit before any request.
                String cardNo = cardNoEt.getText().toString().trim();
                String pwd = pwdEt.getText().toString().trim();

                if (StringUtils.isEmpty(cardNo)) {
                    ToastUtils.showShort("");
                    break;
                }
                if (StringUtils.isEmpty(pwd)) {
                    ToastUtils.showShort("");
                    break;
                }
                // Submitting requires a chosen face value. Type, value and remark are read now and
                // handed to SureCallback, so later picker changes cannot alter what the confirm
                // dialog receives.
                if (selectedValueIndex != -1) {
                    showLoading();
                    String strCardType = cardTypes.get(selectedTypeIndex).getType();
                    String strCardValue = cardValues.get(selectedValueIndex).getValue();
                    String strRemark = cardTypes.get(selectedTypeIndex).getRemark();

                    SaleCardApi.checkCard(context, cardNo, pwd, strCardType, strCardValue, new SureCallback(cardNo, pwd, strCardType, strCardValue, strRemark));
                } else {
                    ToastUtils.showShort("");
                }
                break;
        }
    }

    /**
     * Handles face-value replies for both the type-change request and the load started from the
     * value click. Every path resets openDialogOnLoad to 0, so a later type-change reload does not
     * open the picker.
     */
    private class ValueListCallback extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            hideLoading();
            ToastUtils.showShort("");
            openDialogOnLoad = 0;
        }

        @Override
        public void onResponse(String response, int id) {
            handleValueListResult(response, id);
        }

        public void handleValueListResult(String response, int id) {
            hideLoading();
            CaiJianBaseResp result = JSONObject.parseObject(response, CaiJianBaseResp.class);
            if (result.getCode().equals("200")) {
                // The reply's data field is itself a JSON string, parsed a second time to read its
                // "list" array.
                JSONObject task = JSONObject.parseObject(result.getData());

                // The list is replaced rather than appended, so its indices restart at 0 for the
                // current type.
                cardValues.clear();
                cardValues.addAll(JSONArray.parseArray(task.getString("list"), ItemInfo.class));

                if (openDialogOnLoad == 1) {
                    Intent it = new Intent(context, CustomToDialogActivity.class);
                    it.putExtra("data_type", 2);
                    it.putExtra("data_position", selectedValueIndex);
                    it.putExtra("data_list", (Serializable) cardValues);
                    startActivity(it);
                } else {
                    if (!leixingTv.getText().toString().trim().contains("")) {
                        selectedValueIndex = 0;
                        mianzhiTv.setText(cardValues.get(selectedValueIndex).getShow());
                    }
                }
                openDialogOnLoad = 0;
            } else if (result.getCode().equals("40020")) {
                openDialogOnLoad = 0;
                ToastUtils.showShort(result.getMsg());
                UserSession.getInstance().logout(context);
                Intent it = new Intent(context, LoginActivity.class);
                it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(it);
                getActivity().finish();
            } else {
                openDialogOnLoad = 0;
                ToastUtils.showShort(result.getMsg());
            }
        }
    }

    /**
     * Centers toasts through ToastUtils and shows the current balance whenever user info is
     * present, each time the fragment resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
        //载入用户信息
        if (UserSession.getInstance().getUser().getUserInfoMap() != null) {
            lingQianTv.setText(UserSession.getInstance().getUser().getUserInfoMap().getMoney() + "");
        }
    }

    /**
     * Handles the agreement-link reply. On 200 it opens WebViewActivity with the URL from the
     * data's "transfer" field, and 40020 logs out as in ValueListCallback.
     */
    private class TransferCallback extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            hideLoading();
            ToastUtils.showShort("");
        }

        @Override
        public void onResponse(String response, int id) {
            handleTransferResult(response, id);
        }

        public void handleTransferResult(String response, int id) {
            hideLoading();
            CaiJianBaseResp result = JSONObject.parseObject(response, CaiJianBaseResp.class);
            if (result.getCode().equals("200")) {
                JSONObject task = JSONObject.parseObject(result.getData());

                Intent it = new Intent(context, WebViewActivity.class);
                it.putExtra("data_title", "");
                it.putExtra("data_url", task.getString("transfer"));
                startActivity(it);
            } else if (result.getCode().equals("40020")) {
                ToastUtils.showShort(result.getMsg());
                UserSession.getInstance().logout(context);
                Intent it = new Intent(context, LoginActivity.class);
                it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(it);
                getActivity().finish();
            } else {
                ToastUtils.showShort(result.getMsg());
            }
        }
    }


    /**
     * Carries the fields captured at submit time through to the reply, so the confirm dialog gets
     * exactly what was checked.
     */
    private class SureCallback extends StringCallback {
        private String cardNumber;
        private String cardPassword;
        private String cardType;
        private String cardValue;
        private String cardRemark;

        public SureCallback(String cardNumber, String cardPassword, String cardType, String cardValue, String cardRemark) {
            this.cardNumber = cardNumber;
            this.cardPassword = cardPassword;
            this.cardType = cardType;
            this.cardValue = cardValue;
            this.cardRemark = cardRemark;
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            hideLoading();
            ToastUtils.showShort("");
        }

        @Override
        public void onResponse(String response, int id) {
            handleSureResult(response, id);
        }

        /**
         * On 200 the server's "rate" is added to the captured fields and all of them are passed to
         * SingleSureDialog.
         */
        public void handleSureResult(String response, int id) {
            hideLoading();
            CaiJianBaseResp result = JSONObject.parseObject(response, CaiJianBaseResp.class);
            if (result.getCode().equals("200")) {
                JSONObject task = JSONObject.parseObject(result.getData());
                String rate = task.getString("rate");

                Intent it = new Intent(context, SingleSureDialog.class);
                it.putExtra("data_number", cardNumber);
                it.putExtra("", cardPassword);
                it.putExtra("data_type", cardType);
                it.putExtra("data_value", cardValue);
                it.putExtra("data_rate", rate);
                it.putExtra("data_remark", cardRemark);
                startActivity(it);
            } else if (result.getCode().equals("40020")) {
                ToastUtils.showShort(result.getMsg());
                UserSession.getInstance().logout(context);
                Intent it = new Intent(context, LoginActivity.class);
                it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(it);
                getActivity().finish();
            } else {
                ToastUtils.showShort(result.getMsg());
            }
            // Runs after whichever branch was taken, including the logout branch. When
            // token_timeout is "y" and a non-empty token came back, that token is stored in
            // UserSession.
            if (!StringUtils.isEmpty(result.getToken_timeout())) {
                if (result.getToken_timeout().equals("y") && !StringUtils.isEmpty(result.getToken())) {
                    UserSession.getInstance().saveToken(context, result.getToken());
                }
            }
        }
    }


    /**
     * showMessage and launchActivity reject null through Preconditions before delegating to
     * ArmsUtils.
     */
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
     * Each callback in this class calls hideLoading first on both success and error, including the
     * type-change request, which never showed the dialog.
     */
    @Override
    public void showLoading() {
        LoadingDialog.show(context, "");
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dismiss();
    }

    /**
     * Initializes UserSession, then copies data from HomeFragment's static indexEntity if it is
     * already set. When it is null, both lists stay empty and the balance is left to onResume.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        UserSession.getInstance().init(context);

        if (HomeFragment.indexEntity != null) {
            cardTypes.addAll(HomeFragment.indexEntity.getCardTypeList());
            cardValues.addAll(HomeFragment.indexEntity.getFirstCardValueList());

            //载入用户信息
            lingQianTv.setText(HomeFragment.indexEntity.getUserInfoMap().getMoney() + "");
            // Requires at least one card type in indexEntity, since the first entry's remark is
            // shown and selectedTypeIndex 0 points at it.
            leixingTv.setText(HomeFragment.indexEntity.getCardTypeList().get(0).getRemark());
            if (leixingTv.getText().toString().trim().contains("")) {
                selectedValueIndex = -1;
                mianzhiTv.setText("请选择充值卡面值");
            } else {
                mianzhiTv.setText(HomeFragment.indexEntity.getFirstCardValueList().get(0).getShow());
            }
        }


    }
}
