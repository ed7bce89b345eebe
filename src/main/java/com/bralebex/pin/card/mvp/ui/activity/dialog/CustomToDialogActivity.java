/*
 * Single-choice picker shown as a dialog: it lists the items passed in the intent, checks the
 * current one, and on a tap posts the tapped position on the EventBus under a tag chosen by
 * data_type, then closes. The opener gets the result only through that event, not through an
 * activity result.
 */
package com.bralebex.pin.card.mvp.ui.activity.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.bralebex.pin.card.R;
import com.bralebex.pin.card.mvp.model.entity.ItemInfo;
import com.bralebex.pin.card.mvp.presenter.CustomToDialogPresenter;
import com.jess.arms.di.component.AppComponent;
import com.welravia.baselibrary.base.ActivityPresenterInjector;
import com.welravia.baselibrary.base.BaseSupportActivity;

import org.simple.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用选择弹窗：data_list 中选一项（data_position 为当前项），按 data_type 发出所选下标：
 * 1 select_lx、2 select_mz（单卡），4 select_lx_a、5 select_mz_a（批量）。类型显示 remark，面值显示 show。
 */
public class CustomToDialogActivity extends BaseSupportActivity<CustomToDialogPresenter> {

    /**
     * Indexed directly by data_type, so data_type must lie in 0..5 or a tap throws
     * ArrayIndexOutOfBoundsException.
     */
    private static final String[] TAGS = {"", "select_lx", "select_mz", "", "select_lx_a", "select_mz_a"};

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ActivityPresenterInjector.injectPresenter(this, new CustomToDialogPresenter());
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_custom_to_dialog;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initData(@Nullable Bundle savedInstanceState) {
        final int type = getIntent().getIntExtra("data_type", 0);
        // data_list must be present, because a null list fails in the loop below.
        List<ItemInfo> items = (List<ItemInfo>) getIntent().getSerializableExtra("data_list");
        List<String> texts = new ArrayList<>();
        for (ItemInfo item : items) {
            // Types 1 and 4 list card types and show remark; every other type shows the show text.
            texts.add(type == 1 || type == 4 ? item.getRemark() : item.getShow());
        }
        ListView listView = findViewById(R.id.listView);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, texts));
        // data_position picks the row that is checked when the list opens.
        listView.setItemChecked(getIntent().getIntExtra("data_position", -1), true);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // The payload is the row index in data_list, not the item, so the receiver must index
            // its own copy of the same list.
            EventBus.getDefault().post(position, TAGS[type]);
            finish();
        });
    }
}
