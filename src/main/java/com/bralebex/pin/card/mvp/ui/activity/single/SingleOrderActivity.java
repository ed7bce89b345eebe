/*
 * Hosts the single-card order screen, whose content comes from the fragment declared in its
 * layout. The injected component supplies the presenter, initView hands over the layout, and
 * initData wires the back button, initializes the user session and looks up the fragment. Contract
 * callbacks route messages to a snackbar and intents through ArmsUtils, and the loading hooks do
 * nothing.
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
import com.bralebex.pin.card.di.SingleOrderComponent;
import com.bralebex.pin.card.mvp.contract.SingleOrderContract;
import com.bralebex.pin.card.mvp.presenter.SingleOrderPresenter;
import com.bralebex.pin.card.mvp.ui.helper.UserSession;
import com.bralebex.pin.card.mvp.ui.fragment.SingleCardFragment;
import com.welravia.baselibrary.base.BaseSupportActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import static com.jess.arms.utils.Preconditions.checkNotNull;

public class SingleOrderActivity extends BaseSupportActivity<SingleOrderPresenter> implements SingleOrderContract.SingleOrderContractView {

    @BindView(R.id.backIv)
    ImageView backIv;
    /**
     * Looked up in initData from the fragment that the layout inflates under R.id.fragment.
     */
    private SingleCardFragment singleCardFragment;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with the app-wide component and this view, then injects the
        // presenter into this activity.
        SingleOrderComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // A non-zero layout id lets the base class call setContentView.
        return R.layout.activity_single_order; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Uses the context field from the base activity to initialize the shared session
        // singleton.
        UserSession.getInstance().init(context);

        FragmentManager manager = getSupportFragmentManager();
        // The cast throws if R.id.fragment holds another fragment type; the result is null when no
        // fragment is declared there.
        singleCardFragment = (SingleCardFragment) manager.findFragmentById(R.id.fragment);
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
     * No loading indicator exists on this screen, so both hooks are empty.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
