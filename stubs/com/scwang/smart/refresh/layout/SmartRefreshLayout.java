/* Stand-in for SmartRefreshLayout 2.x (the served builds are compiled against the old Support Library,
 * which this AndroidX app does not carry): pull-to-refresh handed to androidx SwipeRefreshLayout. */
package com.scwang.smart.refresh.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * A pull-to-refresh container around one scrolling child; pulling it down calls the refresh listener
 * and shows the spinner until {@link #finishRefresh()}.
 */
public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Calls {@code listener} with this layout each time the user pulls to refresh.
     */
    public void setOnRefreshListener(com.scwang.smart.refresh.layout.listener.OnRefreshListener listener) {
        super.setOnRefreshListener(listener == null ? null : () -> listener.onRefresh(this));
    }

    @Override
    public void finishRefresh() {
        setRefreshing(false);
    }
}
