/*
 * Help dialog that reuses the confirm dialog layout to show the batch input format: the cancel
 * button is hidden and the confirm button is relabelled and only closes the screen.
 */
package com.bralebex.pin.card.mvp.ui.activity.dialog;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.bralebex.pin.card.R;

/**
 * 批量兑换示例：每行一张卡，卡号与卡密之间用空格隔开。
 */
public class ExampleDialog extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sure_dialog);
        ((TextView) findViewById(R.id.infoTv)).setText("每行一张卡：卡号 卡密（中间用空格隔开）\n例如：\n12345678901234568 123456789012345678\n12345678901234570 123456789012345679");
        // GONE also removes the button's space, so the close button stands alone.
        findViewById(R.id.cancelTv).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.sureTv)).setText("关闭");
        findViewById(R.id.sureTv).setOnClickListener(v -> finish());
    }
}
