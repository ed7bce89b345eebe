/*
 * Shows one web page: the toolbar title and the page address both come from the starting intent's
 * extras, and the left arrow closes the screen.
 */
package com.bralebex.pin.card.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.bralebex.pin.card.R;
import com.bralebex.pin.card.di.DaggerWebViewComponent;
import com.bralebex.pin.card.mvp.contract.WebViewContract;
import com.bralebex.pin.card.mvp.presenter.WebViewPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.welravia.baselibrary.base.BaseSupportActivity;

/**
 * 网页：标题 data_title，地址 data_url。
 */
public class WebViewActivity extends BaseSupportActivity<WebViewPresenter> implements WebViewContract.WebViewContractView {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Fills this activity's injected members from a component built on the app component, with
        // this activity passed in as the view.
        DaggerWebViewComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_web_view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        View back = findViewById(R.id.img_left);
        // The shared toolbar's left image is hidden unless shown here; tapping it finishes the
        // activity.
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.common_toolbar_title_tv)).setText(getIntent().getStringExtra("data_title"));
        WebView webView = findViewById(R.id.webView);
        // With a plain WebViewClient set, links clicked in the page load inside this WebView
        // instead of being handed to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("data_url"));
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }
}
