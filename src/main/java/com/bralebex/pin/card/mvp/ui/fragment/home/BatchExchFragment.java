/*
 * Drives a batch card-exchange form: the user picks a card type and a face value, enters card
 * numbers, accepts the rule checkbox and submits them for a server check. The initial lists and
 * balance come from the static HomeFragment.indexEntity, and later type and value picks arrive as
 * main-thread EventBus events tagged select_lx_a and select_mz_a. Face values for a type are
 * fetched with SaleCardApi. Each network reply goes to an inner StringCallback that parses a
 * CaiJianBaseResp, treating code 200 as success and 40020 as a forced logout to LoginActivity.
 * typeIndex, valueIndex, both lists and valueDialogPending are shared by the click handler, the
 * event handlers and these callbacks.
 */
package com.bralebex.pin.card.mvp.ui.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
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
import com.bralebex.pin.card.di.DaggerBatchExchComponent;
import com.bralebex.pin.card.mvp.contract.BatchExchContract;
import com.bralebex.pin.card.mvp.model.entity.BatchCheckInfo;
import com.bralebex.pin.card.mvp.model.entity.ItemInfo;
import com.bralebex.pin.card.mvp.presenter.BatchExchPresenter;
import com.bralebex.pin.card.mvp.ui.activity.WebViewActivity;
import com.bralebex.pin.card.mvp.ui.activity.dialog.BatchSureDialog;
import com.bralebex.pin.card.mvp.ui.activity.dialog.CustomToDialogActivity;
import com.bralebex.pin.card.mvp.ui.activity.dialog.ExampleDialog;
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

public class BatchExchFragment extends BaseSupportFragment<BatchExchPresenter> implements BatchExchContract.BatchExchContractView {
    @BindView(R.id.leixingTv)
    TextView leixingTv;
    @BindView(R.id.mianzhiTv)
    TextView mianzhiTv;
    @BindView(R.id.ruleIv)
    ImageView ruleIv;
    @BindView(R.id.sureTv)
    TextView sureTv;
    @BindView(R.id.lingQianTv)
    TextView lingQianTv;
    @BindView(R.id.cardEt)
    EditText cardEt;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide AppComponent with this fragment as the contract
        // view, then injects it.
        DaggerBatchExchComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_batch_exch, container, false);
    }


    /**
     * Card types shown by the type picker; typeIndex indexes into it, and it is filled only in
     * initData.
     */
    private List<ItemInfo> cardTypeList = new ArrayList<>();
    /**
     * Face values for the current type; cleared when the type changes and refilled by
     * CardValueCallback, so it can be empty while a request is still running.
     */
    private List<ItemInfo> cardValueList = new ArrayList<>();
    /**
     * Selected card type, starting at the first entry, which initData shows.
     */
    private int typeIndex = 0;
    /**
     * Selected face value index, or -1 when none is chosen; the submit branch sends a request only
     * when this is not -1.
     */
    private int valueIndex = -1;
    /**
     * While this is 0, sureTv is made unclickable, so a submit needs the rule to be checked.
     */
    private int ruleChecked = 1;//1: on. 0: off

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Prepares the session singleton with the context before refreshBalance and onResume read
        // the user from it.
        UserSession.getInstance().init(context);//init
        // Without home data the lists stay empty, and the type and value views keep their layout
        // text until an event changes them.
        if (HomeFragment.indexEntity != null) {
            cardTypeList.addAll(HomeFragment.indexEntity.getCardTypeList());
            cardValueList.addAll(HomeFragment.indexEntity.getFirstCardValueList());
            lingQianTv.setText("" + HomeFragment.indexEntity.getUserInfoMap().getMoney());
            // Expects at least one card type; get(0) throws IndexOutOfBoundsException on an empty
            // list.
            leixingTv.setText(HomeFragment.indexEntity.getCardTypeList().get(0).getRemark());
            if (leixingTv.getText().toString().trim().contains("")) {
                valueIndex = -1;
                mianzhiTv.setText("");
            } else {
                mianzhiTv.setText(HomeFragment.indexEntity.getFirstCardValueList().get(0).getShow());
            }
        }

        //注册事件监听
        cardEt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Keeps the parent from intercepting touches that start on the card number field,
                // so a drag inside the field moves the field and not its container.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_UP:
                        // Hands touch interception back to the parent once the gesture ends.
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }
                // Returning false leaves the event to EditText's own handling, so focus, cursor
                // placement and text scrolling still work.
                return false;
            }
        });
    }


    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {
        // Uses the static LoadingDialog, which hideLoading and the callbacks dismiss the same way.
        LoadingDialog.show(context, "");

    }

    @Override
    public void hideLoading() {
        LoadingDialog.dismiss();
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
     * Switches to the picked type, drops the old face values and the selection, shows a prompt,
     * then requests values for the new type. For example, index 2 sets typeIndex to 2, empties
     * cardValueList and requests values for the type of cardTypeList entry 2. The index must be
     * valid for cardTypeList.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "select_lx_a")
    private void onEventLX(int typeIndex) {
        this.typeIndex = typeIndex;
        leixingTv.setText(cardTypeList.get(typeIndex).getRemark());
        cardValueList.clear();
        valueIndex = -1;
        mianzhiTv.setText("请选择充值卡面值");
        SaleCardApi.getCardFaceValue(context, cardTypeList.get(this.typeIndex).getType(), new CardValueCallback());
    }

    /**
     * Records a face value pick; the index must be valid for cardValueList as it is at that
     * moment.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "select_mz_a")
    private void onEventMZ(int valueIndex) {
        this.valueIndex = valueIndex;
        mianzhiTv.setText(cardValueList.get(valueIndex).getShow());
    }

    /**
     * Clears the entered card numbers and reruns refreshBalance after one second;
     * refresh_home_batch2 does the same but keeps the input.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "refresh_home_batch")
    private void onEventRefreshIndex(Object object) {
        cardEt.setText("");
        new Handler().postDelayed(refreshBalance, 1000);
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "refresh_home_batch2")
    private void onEventRefreshIndex2(Object object) {
        new Handler().postDelayed(refreshBalance, 1000);
    }

    /**
     * Shows the session user's money; the lingQianTv check skips the update when the delayed run
     * fires after unbind has nulled the views.
     */
    Runnable refreshBalance = new Runnable() {
        @Override
        public void run() {
            if (UserSession.getInstance().getUser().getUserInfoMap() != null && lingQianTv != null) {
                lingQianTv.setText("" + UserSession.getInstance().getUser().getUserInfoMap().getMoney());
            }
        }
    };

    /**
     * One handler for six bound click targets, chosen by view id.
     */
    @OnClick({R.id.leixingView, R.id.mianzhiView, R.id.ruleIv, R.id.sureTv, R.id.exampleTv, R.id.xieYiTv})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.leixingView:
                intent = new Intent(context, CustomToDialogActivity.class);
                // The picker gets type 4 with the card type list here, and type 5 with the face
                // value list below, each with the current position.
                intent.putExtra("data_type", 4);
                intent.putExtra("data_position", typeIndex);
                // The cast holds because the field is an ArrayList, which is Serializable.
                intent.putExtra("data_list", (Serializable) cardTypeList);
                startActivity(intent);
                break;
            case R.id.mianzhiView:
                // With values loaded the picker opens at once; otherwise, if any type exists, the
                // values are fetched first and valueDialogPending tells CardValueCallback to open
                // the picker when they arrive.
                if (cardValueList.size() > 0) {
                    intent = new Intent(context, CustomToDialogActivity.class);
                    intent.putExtra("data_type", 5);
                    intent.putExtra("data_position", valueIndex);
                    intent.putExtra("data_list", (Serializable) cardValueList);
                    startActivity(intent);
                } else if (cardTypeList.size() > 0) {
                    valueDialogPending = 1;
                    LoadingDialog.show(context, "");
                    SaleCardApi.getCardFaceValue(context, cardTypeList.get(typeIndex).getType(), new CardValueCallback());
                }
                break;
            case R.id.ruleIv:
                if (ruleChecked == 1) {
                    ruleChecked = 0;
                    ruleIv.setImageResource(R.mipmap.check_off);
                    // Turning off clicks on sureTv blocks submission until the rule is checked
                    // again; the gray background mirrors that state.
                    sureTv.setClickable(false);
                    sureTv.setBackgroundResource(R.drawable.shapre_bg_gray_select);
                } else {
                    ruleChecked = 1;
                    ruleIv.setImageResource(R.mipmap.check_on);
                    sureTv.setClickable(true);
                    sureTv.setBackgroundResource(R.drawable.shapre_bg_blue_select);
                }
                break;
            case R.id.sureTv:
                String number = cardEt.getText().toString();
                String remark = "";
                // An empty number or no chosen value (valueIndex -1) both fall through to the
                // toast; only a non-empty number with a chosen value starts the check and breaks
                // out early.
                if (StringUtils.isEmpty(number)) {
                    remark = "";
                } else if (valueIndex != -1) {
                    LoadingDialog.show(context, "");
                    // Type, value and type remark are captured now and carried in
                    // BatchCheckCallback, so picks made while the request runs do not change what
                    // the confirmation screen gets.
                    String type = cardTypeList.get(typeIndex).getType();
                    String value = cardValueList.get(valueIndex).getValue();
                    remark = cardTypeList.get(typeIndex).getRemark();
                    SaleCardApi.checkBatchCard(context, number, type, value, new BatchCheckCallback(number, type, value, remark));
                    break;
                }
                ToastUtils.showShort(remark);
                break;
            case R.id.xieYiTv:
                // Loads static data whose transfer link TransferCallback opens in WebViewActivity.
                showLoading();
                SaleCardApi.getStaticData(context, new TransferCallback());
                break;
            case R.id.exampleTv:
                ArmsUtils.startActivity(ExampleDialog.class);
                break;
        }
    }

    /**
     * Serves both the fetch after a type change and the deferred picker opening, choosing by
     * valueDialogPending, which it sets back to 0 on every reply and on error.
     */
    private class CardValueCallback extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            LoadingDialog.dismiss();

            ToastUtils.showShort("");
            valueDialogPending = 0;
        }

        @Override
        public void onResponse(String response, int id) {
            handleCardValues(response, id);
        }

        public void handleCardValues(String json, int id) {
            LoadingDialog.dismiss();
            CaiJianBaseResp resp = JSONObject.parseObject(json, CaiJianBaseResp.class);
            // Code 200 is success, 40020 logs the user out and returns to login, and any other
            // code only shows the server message.
            if (resp.getCode().equals("200")) {
                JSONObject summary = JSONObject.parseObject(resp.getData());
                cardValueList.clear();
                // Replaces the values with the list array from the data object, so the previous
                // type's values never stay behind.
                cardValueList.addAll(JSONArray.parseArray(summary.getString("list"), ItemInfo.class));
                if (valueDialogPending == 1) {
                    Intent intent = new Intent(context, CustomToDialogActivity.class);
                    intent.putExtra("data_type", 5);
                    intent.putExtra("data_position", valueIndex);
                    intent.putExtra("data_list", (Serializable) cardValueList);
                    startActivity(intent);
                } else {
                    if (leixingTv.getText().toString().trim().contains("")) {
                    } else {
                        valueIndex = 0;
                        mianzhiTv.setText(cardValueList.get(valueIndex).getShow());
                    }
                }
                valueDialogPending = 0;
            } else if (resp.getCode().equals("40020")) {
                valueDialogPending = 0;
                ToastUtils.showShort(resp.getMsg());
                UserSession.getInstance().logout(context);//logout
                Intent intent = new Intent(context, LoginActivity.class);
                // Starts login with NEW_TASK and CLEAR_TOP, then finishes the host activity so the
                // exchange screen does not stay behind login.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
                getActivity().finish();
            } else {
                valueDialogPending = 0;
                ToastUtils.showShort(resp.getMsg());
            }
        }
    }

    /**
     * 1 while a face value fetch started from the value picker click is running, telling
     * CardValueCallback to open the picker on success; 0 otherwise.
     */
    private int valueDialogPending = 0;

    /**
     * Carries the submitted number, type, value and remark into BatchSureDialog when the server
     * accepts the batch check.
     */
    private class BatchCheckCallback extends StringCallback {
        private String number;
        private String type;
        private String value;
        private String remark;

        public BatchCheckCallback(String number, String type, String value, String remark) {
            this.number = number;
            this.type = type;
            this.value = value;
            this.remark = remark;
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            LoadingDialog.dismiss();

            ToastUtils.showShort("");
        }

        @Override
        public void onResponse(String response, int id) {
            handleBatchCheck(response, id);
        }

        public void handleBatchCheck(String json, int id) {
            LoadingDialog.dismiss();

            CaiJianBaseResp resp = JSONObject.parseObject(json, CaiJianBaseResp.class);
            if (resp.getCode().equals("200")) {
                BatchCheckInfo info = JSONObject.parseObject(resp.getData(), BatchCheckInfo.class);
                // A 200 reply without a data object gives a null info, so a toast is shown instead
                // of opening BatchSureDialog.
                if (info == null) {
                    ToastUtils.showShort("");
                } else {
                    Intent intent = new Intent(context, BatchSureDialog.class);
                    intent.putExtra("data_number", this.number);
                    intent.putExtra("data_type", this.type);
                    intent.putExtra("data_value", this.value);
                    intent.putExtra("data_remark", this.remark);
                    // Putting BatchCheckInfo as an extra compiles only if it is Serializable or
                    // Parcelable.
                    intent.putExtra("data_entity", info);
                    startActivity(intent);
                }
            } else if (resp.getCode().equals("40020")) {
                ToastUtils.showShort(resp.getMsg());
                UserSession.getInstance().logout(context);//logout
                Intent intent = new Intent(context, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
                getActivity().finish();
            } else {
                ToastUtils.showShort(resp.getMsg());
            }
            // Runs after every code branch: a reply flagged token_timeout "y" with a non-empty
            // token replaces the stored token.
            if (!StringUtils.isEmpty(resp.getToken_timeout())) {
                if (resp.getToken_timeout().equals("y")) {
                    if (!StringUtils.isEmpty(resp.getToken())) {
                        UserSession.getInstance().saveToken(context, resp.getToken());
                    }
                }
            }
        }
    }

    /**
     * Opens the transfer link from the static data in WebViewActivity with an empty title.
     */
    private class TransferCallback extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            hideLoading();
            ToastUtils.showShort("");
        }

        @Override
        public void onResponse(String response, int id) {
            handleTransfer(response, id);
        }

        public void handleTransfer(String json, int id) {
            // Dismisses the dialog shown by showLoading in the xieYiTv click before parsing.
            hideLoading();
            CaiJianBaseResp resp = JSONObject.parseObject(json, CaiJianBaseResp.class);
            if (resp.getCode().equals("200")) {
                JSONObject summary = JSONObject.parseObject(resp.getData());
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("data_title", "");
                intent.putExtra("data_url", summary.getString("transfer"));
                startActivity(intent);
            } else {
                ToastUtils.showShort(resp.getMsg());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reads the balance from the session again on every resume, so a changed amount shows
        // without waiting for a refresh event.
        if (UserSession.getInstance().getUser().getUserInfoMap() != null) {
            lingQianTv.setText("" + UserSession.getInstance().getUser().getUserInfoMap().getMoney());
        }
    }
}
