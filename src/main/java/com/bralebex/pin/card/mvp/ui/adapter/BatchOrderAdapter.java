/*
 * Binds the per-card results of a batch order into list rows: convert casts each item to
 * BatchOrderInfo, and bindBatchOrder writes the card number, password, money and result text. It
 * then colors the status, money and remark together as either failure or success. No click
 * handling is set on these rows.
 */
package com.bralebex.pin.card.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.bralebex.pin.card.R;
import com.bralebex.pin.card.mvp.model.entity.BatchOrderInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BatchOrderAdapter extends BaseQuickAdapter {


    public BatchOrderAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }


    protected void bindBatchOrder(BaseViewHolder holder, BatchOrderInfo info) {
        TextView statusTv=holder.getView(R.id.statusTv);
        TextView moneyTv=holder.getView(R.id.moneyTv);
        TextView remarkTv=holder.getView(R.id.remarkTv);
        // Number and password share one view, separated by a newline so each takes its own line.
        holder.setText(R.id.cardTv, info.getNumber() + "\n" + info.getPassword());
        moneyTv.setText(info.getMoney());
        // Money and the result message are shown as received, with no prefix or formatting; only
        // their colors depend on the status below.
        remarkTv.setText(info.getApi_result());
        // An empty status, or exactly "fail", shows as failure. Every other value shows as
        // success. The empty check runs first, so equals is only reached when it is false.
        if(StringUtils.isEmpty(info.getStatus())||info.getStatus().equals("fail")){
            statusTv.setText("失败");
            remarkTv.setTextColor(mContext.getResources().getColor(R.color.main_red_light));
            statusTv.setTextColor(mContext.getResources().getColor(R.color.main_red_light));
            moneyTv.setTextColor(mContext.getResources().getColor(R.color.main_red_light));
        }else{
            statusTv.setText("成功");
            remarkTv.setTextColor(mContext.getResources().getColor(R.color.black_333333));
            statusTv.setTextColor(mContext.getResources().getColor(R.color.black_333333));
            moneyTv.setTextColor(mContext.getResources().getColor(R.color.black_333333));
        }

    }


    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindBatchOrder(helper, (BatchOrderInfo) item);
    }

}
