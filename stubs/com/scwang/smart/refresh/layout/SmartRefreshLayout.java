/* Stand-in for SmartRefreshLayout 2.x (the served builds are compiled against the old Support Library,
 * which this AndroidX app does not carry): pull-to-refresh handed to androidx SwipeRefreshLayout. */
package com.scwang.smart.refresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * A pull-to-refresh container around one scrolling child; pulling it down calls the refresh listener
 * and shows the spinner until {@link #finishRefresh()}. The child is held by an inner
 * SwipeRefreshLayout, so this class offers one {@code setOnRefreshListener} only (as the library does;
 * a Kotlin lambda then has one target).
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final SwipeRefreshLayout swipe;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        swipe = new SwipeRefreshLayout(context);
    }

    /** Moves the scrolling child the layout declares into the inner SwipeRefreshLayout. */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        if (content != null) {
            removeView(content);
            swipe.addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        addView(swipe, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Calls {@code listener} with this layout each time the user pulls to refresh.
     */
    public void setOnRefreshListener(com.scwang.smart.refresh.layout.listener.OnRefreshListener listener) {
        swipe.setOnRefreshListener(listener == null ? null : () -> listener.onRefresh(this));
    }

    /** Turns pull-to-refresh on or off. */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        swipe.setEnabled(enabled);
    }

    @Override
    public void finishRefresh() {
        swipe.setRefreshing(false);
    }
}
