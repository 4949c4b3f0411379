/* Stand-in for SmartRefreshLayout's OnRefreshListener (see SmartRefreshLayout in this folder). */
package com.scwang.smart.refresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Called when the user pulls the layout down to refresh.
 */
public interface OnRefreshListener {
    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
