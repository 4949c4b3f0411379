/* Stand-in for SmartRefreshLayout's RefreshLayout interface (see SmartRefreshLayout in this folder). */
package com.scwang.smart.refresh.layout.api;

/**
 * The refresh container as a refresh listener sees it.
 */
public interface RefreshLayout {

    /** Ends the running refresh: hides the spinner. */
    void finishRefresh();
}
