/*
 * Binds batch records into list rows and opens the batch order detail screen for a tapped row.
 * bindBatch derives one of three states from the record and sets the matching status text, circle
 * background and label color together. It also writes the price, order number, date and success
 * ratio. convert casts each item to BatchInfo and delegates to it.
 */
package com.bralebex.pin.card.mvp.ui.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.bralebex.pin.card.R;
import com.bralebex.pin.card.mvp.model.entity.BatchInfo;
import com.bralebex.pin.card.mvp.ui.activity.single.BatchOrderDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BatchListAdapter extends BaseQuickAdapter {

    private String label;

    public BatchListAdapter(int layoutResId, @Nullable List<BatchInfo> data, String label) {
        super(layoutResId, data);
        this.label = label;
    }


    protected void bindBatch(BaseViewHolder holder, BatchInfo info) {
        TextView statueTv = holder.getView(R.id.statueTv);
        String dqType = "";
        LinearLayout circleView = holder.getView(R.id.circleView);
        TextView dhcgTv = holder.getView(R.id.dhcgTv);
        // Only the exact status "wait" counts as in progress; any other status is treated as
        // finished and is split into success or failure below.
        if (info.getStatus().equals("wait")) {
            statueTv.setText(Html.fromHtml("状态：<font color=#ff8236>处理中</font>"));
            circleView.setBackgroundResource(R.drawable.batch_circle_blue);
            dhcgTv.setTextColor(mContext.getResources().getColor(R.color.batch_blue));
            dqType = "处理中";
        } else {
            statueTv.setText("状态：验证结束");
            // Success needs a non-empty success_money and a success_count above zero. The empty
            // check short-circuits first, and success_count must then parse as an integer. For
            // example, money "50" with count "2" shows green, while count "0" shows red.
            if (!StringUtils.isEmpty(info.getSuccess_money()) && Integer.valueOf(info.getSuccess_count()) > 0) {
                circleView.setBackgroundResource(R.drawable.batch_circle_green);
                dhcgTv.setTextColor(mContext.getResources().getColor(R.color.batch_green));
                dqType = "兑换成功";
            } else {
                circleView.setBackgroundResource(R.drawable.batch_circle_red);
                dhcgTv.setTextColor(mContext.getResources().getColor(R.color.batch_red));
                dqType = "兑换失败";
            }
        }

        dhcgTv.setText(dqType);
        holder.setText(R.id.priceTv, "￥" + info.getSuccess_money());
        holder.setText(R.id.orderNoTv, "订单号：" + info.getOrder_no());
        holder.setText(R.id.dateTv, "日期：" + info.getCreate_time());
        // Shows successes over the total, for example "2/5".
        holder.setText(R.id.numTv, info.getSuccess_count() + "/" + info.getCount());
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, BatchOrderDetailActivity.class);
                intent.putExtra("data_id", info.getId());
                mContext.startActivity(intent);
            }
        });
    }


    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindBatch(helper, (BatchInfo) item);
    }

}
