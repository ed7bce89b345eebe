/*
 * Confirm dialog for one card: it builds a summary from the intent extras, and on confirm shows a
 * loading dialog and submits through SaleCardApi. It works as a small template: info, submit and
 * refreshTag can be overridden, and BatchSureDialog replaces all three while keeping the layout,
 * buttons and response handling. A successful submit posts refresh_user_info and the refresh tag,
 * then closes; code 40020 logs out and opens login; other codes show the server message and keep
 * the dialog open.
 */
package com.bralebex.pin.card.mvp.ui.activity.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.bralebex.pin.card.R;
import com.bralebex.pin.card.mvp.ui.activity.lg.LoginActivity;
import com.bralebex.pin.card.mvp.ui.helper.UserSession;
import com.bralebex.pin.card.request.CaiJianBaseResp;
import com.bralebex.pin.card.request.SaleCardApi;
import com.welravia.baselibrary.widget.dialog.LoadingDialog;
import com.zhy.http.okhttp.callback.StringCallback;

import org.simple.eventbus.EventBus;

import java.math.BigDecimal;
import java.math.RoundingMode;

import okhttp3.Call;

/**
 * 单卡兑换确认：显示卡号、类型、面值、回收比例与预计到账，确认后提交（成功后发出 refresh_home_single）。
 */
public class SingleSureDialog extends AppCompatActivity {

    /**
     * The launching intent, kept so info and submit, including subclass overrides, can read its
     * extras.
     */
    protected Intent data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sure_dialog);
        // Must be set before info() is called on the next line, since info reads the extras
        // through this field.
        data = getIntent();
        ((TextView) findViewById(R.id.infoTv)).setText(info());
        findViewById(R.id.cancelTv).setOnClickListener(v -> finish());
        findViewById(R.id.sureTv).setOnClickListener(v -> {
            LoadingDialog.show(this, "");
            submit(new SubmitCallback());
        });
    }

    /** Face value x rate, to the cent. */
    static String credit(String value, String rate, int count) {
        // Multiplies value, rate and count, then rounds half-up to two decimals, e.g. "100",
        // "0.85" and 3 give 255.00. Both strings must be numeric, and a missing extra (null) makes
        // the BigDecimal constructor throw.
        return new BigDecimal(value).multiply(new BigDecimal(rate)).multiply(new BigDecimal(count)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    protected String info() {
        String value = data.getStringExtra("data_value"), rate = data.getStringExtra("data_rate");
        // A single card uses a count of 1 for its expected credit.
        return "卡号：" + data.getStringExtra("data_number") + "\n卡类型：" + data.getStringExtra("data_remark") + "\n面值：" + value
                + "元\n回收比例：" + rate + "\n预计到账：" + credit(value, rate, 1) + "元";
    }

    protected void submit(StringCallback cb) {
        SaleCardApi.submitCard(this, data.getStringExtra("data_number"), data.getStringExtra(""), data.getStringExtra("data_type"), data.getStringExtra("data_value"), cb);
    }

    protected String refreshTag() {
        return "refresh_home_single";
    }

    private class SubmitCallback extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            LoadingDialog.dismiss();
            ToastUtils.showShort("提交失败,请重试");
        }

        @Override
        public void onResponse(String response, int id) {
            LoadingDialog.dismiss();
            CaiJianBaseResp resp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            if (resp.getCode().equals("200")) {
                EventBus.getDefault().post(new Object(), "refresh_user_info");
                // Subclass hook: the single dialog posts refresh_home_single, the batch dialog
                // refresh_home_batch.
                EventBus.getDefault().post(new Object(), refreshTag());
                ToastUtils.showShort("提交成功");
                finish();
            } else if (resp.getCode().equals("40020")) {
                ToastUtils.showShort(resp.getMsg());
                UserSession.getInstance().logout(SingleSureDialog.this);
                Intent intent = new Intent(SingleSureDialog.this, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            } else {
                ToastUtils.showShort(resp.getMsg());
            }
        }
    }
}
