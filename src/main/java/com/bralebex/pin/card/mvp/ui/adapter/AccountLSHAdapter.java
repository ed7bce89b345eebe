/*
 * Binds account-log entries into list rows: convert casts each item to AccountLShInfo and hands it
 * to bindAccountLog. That method fills the amount, order number, remark and title views, and wires
 * a row click that opens the detail screen for the entry's id.
 */
package com.bralebex.pin.card.mvp.ui.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.bralebex.pin.card.R;
import com.bralebex.pin.card.mvp.model.entity.AccountLShInfo;
import com.bralebex.pin.card.mvp.ui.activity.profile.AccountLShDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AccountLSHAdapter extends BaseQuickAdapter{

    public AccountLSHAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }


    protected void bindAccountLog(BaseViewHolder holder, AccountLShInfo info) {
        TextView moneyTv= holder.getView(R.id.moneyTv);
        // A minus sign anywhere in the value marks a debit, and every minus sign is stripped
        // before the prefix is rebuilt. So "-12.50" becomes "-￥12.50", while "8" or "+8" becomes
        // "+￥8" in green.
        if(info.getOperate_value().contains("-")){
            holder.setText(R.id.moneyTv,"-￥"+info.getOperate_value().replace("-",""));
            moneyTv.setTextColor(mContext.getResources().getColor(R.color.main_color));
        }else{
            holder.setText(R.id.moneyTv,"+￥"+info.getOperate_value().replace("+",""));
            moneyTv.setTextColor(mContext.getResources().getColor(R.color.main_green));
        }
        holder.setText(R.id.orderNoTv,"订单号："+info.getTarget_order_no());
        holder.setText(R.id.remarkTv,"备注："+info.getSketch());
        holder.setText(R.id.titleTv,info.getTarget_type());
        // Each bind sets a new listener that replaces the one from the view's previous binding, so
        // a recycled row opens the entry it now shows.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mContext, AccountLShDetailActivity.class);
                intent.putExtra("data_id",info.getId());
                mContext.startActivity(intent);
            }
        });

    }



    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindAccountLog(helper,(AccountLShInfo) item);
    }

}
