package com.galvinex.base.widgets;

import android.content.Context;

/** dp to pixels for a context's display. */
public class DensityUtil {
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
