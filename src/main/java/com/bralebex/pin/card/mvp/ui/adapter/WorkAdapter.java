/*
 * Binds WorkInfo rows whose labels depend on workType rather than on the item. Type 1 shows both
 * extra views with one label set and group name, and type 2 hides them and uses the other set.
 */
package com.bralebex.pin.card.mvp.ui.adapter;

import android.view.View;

import com.bralebex.pin.card.R;
import com.bralebex.pin.card.mvp.model.entity.WorkInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class WorkAdapter extends BaseQuickAdapter {

    private int workType;//1 药房  2 家庭

    protected void bindWork(BaseViewHolder holder, WorkInfo info) {
        String groupName = "";
        if (workType == 1) {
            holder.getView(R.id.typeViewA).setVisibility(View.VISIBLE);
            holder.getView(R.id.typeViewB).setVisibility(View.VISIBLE);
            holder.setText(R.id.txtOneTv, "药房名称：");
            holder.setText(R.id.txtTwoTv, "药店地址：");
            groupName = "厦门康欣药业";
        } else if (workType == 2) {
            holder.getView(R.id.typeViewA).setVisibility(View.GONE);
            holder.getView(R.id.typeViewB).setVisibility(View.GONE);
            holder.setText(R.id.txtOneTv, "家庭成员：");
            holder.setText(R.id.txtTwoTv, "家庭地址：");
            groupName = "张甲方，张阿可";
        } else {
            // Any other workType returns early, leaving the row's views and user name as they
            // were.
            return;
        }

        holder.setText(R.id.userNameTv, groupName);
    }


    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindWork(helper, (WorkInfo) item);
    }

    protected WorkAdapter() {
        super(0);
    }

}
