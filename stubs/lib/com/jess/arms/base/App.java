/* Stand-in for MVPArms (com.jess.arms), which no registry serves: only the members this app calls. */
package com.jess.arms.base;

import com.jess.arms.di.component.AppComponent;

/** Implemented by the Application that owns the app-wide component. */
public interface App {
    AppComponent getAppComponent();
}
