/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry serves (support-library build): only the members this app calls. */
package com.scwang.smartrefresh.layout.api;

/** What a refresh listener is handed: the layout that refreshes. */
public interface RefreshLayout {
}
