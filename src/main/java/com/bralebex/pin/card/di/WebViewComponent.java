/*
 * Declares the component contract for WebViewActivity. Its builder takes the WebViewContract view
 * and an AppComponent, and build returns a component that injects the activity.
 */
package com.bralebex.pin.card.di;

import com.bralebex.pin.card.mvp.contract.WebViewContract;
import com.bralebex.pin.card.mvp.ui.activity.WebViewActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
public interface WebViewComponent {

    void  inject (WebViewActivity activity);

    interface  Builder {

        WebViewComponent build();

        Builder view(WebViewContract.WebViewContractView view);

        Builder appComponent(AppComponent appComponent);
    }


}
