/*
 * Hosts the single-card order screen for batch orders, whose content comes from the fragment
 * declared in its layout. The injected component supplies the presenter, initView hands the layout
 * to the base activity, and initData wires the back button, prepares the user session and looks up
 * the fragment. The contract callbacks send messages to a snackbar and start activities through
 * ArmsUtils. The bound views must exist before initData runs.
 */
package com.bralebex.pin.card.mvp.ui.activity.single;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bralebex.pin.card.R;
import com.bralebex.pin.card.di.DaggerBatchOrderComponent;
import com.bralebex.pin.card.mvp.contract.BatchOrderContract;
import com.bralebex.pin.card.mvp.presenter.BatchOrderPresenter;
import com.bralebex.pin.card.mvp.ui.helper.UserSession;
import com.bralebex.pin.card.mvp.ui.fragment.BatchCardFragment;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import static com.jess.arms.utils.Preconditions.checkNotNull;

public class BatchOrderActivity extends BaseActivity<BatchOrderPresenter> implements BatchOrderContract.BatchOrderContractView {

    @BindView(R.id.backIv)
    ImageView backIv;
    /**
     * Filled in initData from the fragment that the layout inflates under R.id.fragment.
     */
    private BatchCardFragment batchCardFragment;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the generated component with the app-wide component and this view, then injects
        // the presenter into this activity.
        DaggerBatchOrderComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returning a non-zero layout id makes the base class call setContentView itself.
        return R.layout.activity_batch_order; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Initializes the shared session singleton with this activity as its context.
        UserSession.getInstance().init(this);
        FragmentManager manager = getSupportFragmentManager();
        // The cast throws if R.id.fragment holds another fragment type, and the result is null
        // when the layout declares no fragment there.
        batchCardFragment = (BatchCardFragment) manager.findFragmentById(R.id.fragment);
    }

    @Override
    public void showMessage(@NonNull String message) {
        checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Loading callbacks do nothing because this screen has no loading indicator of its own.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
