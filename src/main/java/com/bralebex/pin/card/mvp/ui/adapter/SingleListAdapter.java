/*
 * Binds single card orders into list rows: convert casts each item to SingleInfo, and bindSingle
 * fills the price, order, card number and date text. It also colors the status label, loads the
 * type image through Glide and sets a click that opens the order detail screen for the row's id.
 */
package com.bralebex.pin.card.mvp.ui.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bralebex.pin.card.R;
import com.bralebex.pin.card.mvp.model.entity.SingleInfo;
import com.bralebex.pin.card.mvp.ui.activity.single.SingleOrderDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SingleListAdapter extends BaseQuickAdapter {


    /**
     * One options object is shared by every row. The default header image shows both while loading
     * and on a load error, and disk caching keeps fetched images for reuse.
     */
    RequestOptions imageOptions = new RequestOptions()
            .placeholder(R.mipmap.header_default)
            .error(R.mipmap.header_default)
            .diskCacheStrategy(DiskCacheStrategy.ALL);

    public SingleListAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }


    protected void bindSingle(BaseViewHolder holder, SingleInfo info) {
        TextView priceTv = holder.getView(R.id.priceTv);
        ImageView picIv = holder.getView(R.id.picIv);
        TextView successTv = holder.getView(R.id.successTv);
        // Html.fromHtml lets only the amount, not the label, take the orange color.
        priceTv.setText(Html.fromHtml("提交面值：<font color=#ff8236>￥" + info.getPrice() + "</font>"));
        holder.setText(R.id.orderNoTv, "订单号：" + info.getOrder_no());
        holder.setText(R.id.cardNoTv, "卡号码：" + info.getNumber());
        holder.setText(R.id.dateTv, "日期：" + info.getCreate_time());
        successTv.setText(info.getStatus());
        // The status text is shown verbatim and also drives the color: failure is red, pending is
        // yellow, and any other value is green.
        if (info.getStatus().equals("失败")) {
            successTv.setTextColor(mContext.getResources().getColor(R.color.main_red_light));
        } else if (info.getStatus().equals("待处理")) {
            successTv.setTextColor(mContext.getResources().getColor(R.color.yellow_ffd62a));
        } else {
            successTv.setTextColor(mContext.getResources().getColor(R.color.main_green));
        }
        // Loading into a recycled ImageView replaces the request from its earlier binding, so an
        // older image does not land on the new row.
        Glide.with(mContext).load(info.getType_img()).apply(imageOptions).into(picIv);
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SingleOrderDetailActivity.class);
                intent.putExtra("data_id", info.getId());
                mContext.startActivity(intent);
            }
        });
    }


    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindSingle(helper, (SingleInfo) item);
    }

}
