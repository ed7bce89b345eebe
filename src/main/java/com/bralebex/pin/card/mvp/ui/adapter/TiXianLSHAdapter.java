/*
 * Binds withdrawal records into list rows: convert casts each item to TiXianInfo. bindTiXianLog
 * then picks a channel icon, fills the order number, amount, fee and date, colors the status, and
 * wires a click that opens the withdrawal detail screen for the record's id.
 */
package com.bralebex.pin.card.mvp.ui.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.bralebex.pin.card.R;
import com.bralebex.pin.card.mvp.model.entity.TiXianInfo;
import com.bralebex.pin.card.mvp.ui.activity.profile.TiXianLShDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TiXianLSHAdapter extends BaseQuickAdapter{


    public TiXianLSHAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }


    protected void bindTiXianLog(BaseViewHolder holder, TiXianInfo info) {
        // Only the exact values "bank", "alipay" and "wechat" choose an icon; any other type sets
        // no image in this call.
        if(info.getWithdrawal_type().equals("bank")){
            holder.setImageResource(R.id.picIv,R.mipmap.yinlian_icon);
        }else if(info.getWithdrawal_type().equals("alipay")){
            holder.setImageResource(R.id.picIv,R.mipmap.zhifubao_icon);
        }else if(info.getWithdrawal_type().equals("wechat")){
            holder.setImageResource(R.id.picIv,R.mipmap.weixin_icon);
        }
        holder.setText(R.id.orderNoTv,"订单号："+info.getOrder_no());
        holder.setText(R.id.priceTv,"￥"+info.getGet_money());
        // When the fee is empty, the row shows "￥0" instead of concatenating the raw value.
        holder.setText(R.id.feeTv, StringUtils.isEmpty(info.getFee())?"￥0":"￥"+info.getFee());
        holder.setText(R.id.dateTv,info.getCreate_time());
        TextView successTv = holder.getView(R.id.successTv);
        successTv.setText(info.getStatus());
        // Only the exact status "成功" shows green; every other status text shows red.
        if(info.getStatus().equals("成功")){
            successTv.setTextColor(mContext.getResources().getColor(R.color.main_green));
        }else{
            successTv.setTextColor(mContext.getResources().getColor(R.color.main_red_light));
        }
        // The listener is replaced on each bind, so a recycled row opens the record it currently
        // shows.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mContext, TiXianLShDetailActivity.class);
                intent.putExtra("data_id",info.getId());
                mContext.startActivity(intent);
            }
        });
    }
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindTiXianLog(helper,(TiXianInfo) item);
    }

}
