/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry serves (support-library build): only the members this app calls. */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/** The view shown at the top of a SmartRefreshLayout while it refreshes. */
public interface RefreshHeader {
    View getView();

    void setPrimaryColors(int... colors);
}
