/*
 * Lets the user resubmit an order at a new face value: on create it requests the face values for
 * the card type and adds one radio button per value; checking one enables submit, and submitting
 * sends the order id, its origin and the chosen value. One Callback class serves both requests,
 * told apart by its submit flag. Code 200 either fills the list or, for the resubmit, shows the
 * server message and closes; 40020 logs out and opens login; other codes show the message.
 */
package com.bralebex.pin.card.mvp.ui.activity.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.bralebex.pin.card.R;
import com.bralebex.pin.card.mvp.model.entity.ItemInfo;
import com.bralebex.pin.card.mvp.ui.activity.lg.LoginActivity;
import com.bralebex.pin.card.mvp.ui.helper.UserSession;
import com.bralebex.pin.card.request.CaiJianBaseResp;
import com.bralebex.pin.card.request.SaleCardApi;
import com.welravia.baselibrary.widget.dialog.LoadingDialog;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

/**
 * Resubmits a failed order (extras "type_code", "data_from" 1 single / 2 batch, "order_id"): the user picks
 * the face value again among those of the card type, and the order's failed cards are submitted at it.
 */
public class RepeatPostDHDialog extends AppCompatActivity {

    private RadioGroup valueGroup;
    private TextView submitTv;
    /**
     * Null until the face-value request succeeds; filled once and read by the submit click.
     */
    private List<ItemInfo> values;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repeat_post_dh_dialog);
        valueGroup = findViewById(R.id.valueGroup);
        submitTv = findViewById(R.id.submitTv);
        final String typeCode = getIntent().getStringExtra("type_code");
        final int from = getIntent().getIntExtra("data_from", 1);
        final int orderId = getIntent().getIntExtra("order_id", 0);
        UserSession.getInstance().init(this);
        // The group reports -1 when cleared, so submit is enabled only while a value is checked.
        valueGroup.setOnCheckedChangeListener((group, checkedId) -> submitTv.setEnabled(checkedId >= 0));
        submitTv.setOnClickListener(v -> {
            LoadingDialog.show(this, "");
            // Button ids are list index plus one (set in onResponse), so subtracting one maps the
            // checked id back to its entry, e.g. checked id 3 gives values.get(2).
            String value = values.get(valueGroup.getCheckedRadioButtonId() - 1).getValue();
            SaleCardApi.repeatSubmit(this, typeCode, from, orderId, value, new Callback(true));
        });
        SaleCardApi.getCardFaceValue(this, typeCode, new Callback(false));
    }

    private class Callback extends StringCallback {
        /**
         * True for the resubmit request, false for the face-value load; it decides what a 200
         * response means.
         */
        private final boolean submit;

        Callback(boolean submit) {
            this.submit = submit;
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            // Dismiss runs on every outcome of both requests, though only the submit click shows
            // the loading dialog.
            LoadingDialog.dismiss();
            ToastUtils.showShort("数据加载失败");
        }

        @Override
        public void onResponse(String response, int id) {
            LoadingDialog.dismiss();
            CaiJianBaseResp resp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            // The resubmit case is tested first, so the list-parsing branch below runs only for
            // the load request.
            if (resp.getCode().equals("200") && submit) {
                ToastUtils.showShort(resp.getMsg());
                finish();
            } else if (resp.getCode().equals("200")) {
                // data is an object whose "list" field holds the face-value array.
                values = JSONArray.parseArray(JSONObject.parseObject(resp.getData()).getString("list"), ItemInfo.class);
                for (int i = 0; i < values.size(); i++) {
                    RadioButton button = new RadioButton(RepeatPostDHDialog.this);
                    button.setId(i + 1);
                    button.setText(values.get(i).getShow());
                    valueGroup.addView(button);
                }
            } else if (resp.getCode().equals("40020")) {
                ToastUtils.showShort(resp.getMsg());
                UserSession.getInstance().logout(RepeatPostDHDialog.this);
                Intent intent = new Intent(RepeatPostDHDialog.this, LoginActivity.class);
                // NEW_TASK with CLEAR_TOP brings the login screen to the front; this dialog then
                // finishes.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            } else {
                ToastUtils.showShort(resp.getMsg());
            }
        }
    }
}
