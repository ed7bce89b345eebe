/*
 * Batch version of the confirm dialog: it keeps SingleSureDialog's layout, buttons and submit
 * callback, and overrides only the summary text, the submit request and the refresh event tag.
 */
package com.bralebex.pin.card.mvp.ui.activity.dialog;

import com.bralebex.pin.card.mvp.model.entity.BatchCheckInfo;
import com.bralebex.pin.card.request.SaleCardApi;
import com.zhy.http.okhttp.callback.StringCallback;

/**
 * 批量兑换确认：data_entity（BatchCheckInfo）的可提交、格式错误、重复张数与预计到账，确认后提交（成功后发出 refresh_home_batch）。
 */
public class BatchSureDialog extends SingleSureDialog {

    @Override
    protected String info() {
        BatchCheckInfo check = (BatchCheckInfo) data.getSerializableExtra("data_entity");
        // The rate comes from the first accepted entry; with no accepted entries it is "0", so the
        // expected credit shows 0.00.
        String rate = check.getSuccess_list() == null || check.getSuccess_list().isEmpty() ? "0" : check.getSuccess_list().get(0).getRate();
        // The expected credit counts only submit_num cards, e.g. value "100", rate "0.9" and 4
        // submittable cards give 360.00.
        return "卡类型：" + data.getStringExtra("data_remark") + "\n面值：" + data.getStringExtra("data_value") + "元\n可提交："
                + check.getSubmit_num() + "张\n格式错误：" + check.getError_format_num() + "张\n重复：" + check.getRepeat_num()
                + "张\n预计到账：" + credit(data.getStringExtra("data_value"), rate, check.getSubmit_num()) + "元";
    }

    @Override
    protected void submit(StringCallback cb) {
        SaleCardApi.submitBatchCard(this, data.getStringExtra("data_number"), data.getStringExtra("data_type"), data.getStringExtra("data_value"), cb);
    }

    @Override
    protected String refreshTag() {
        return "refresh_home_batch";
    }
}
