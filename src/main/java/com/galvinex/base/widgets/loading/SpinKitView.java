package com.galvinex.base.widgets.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** A small spinning indicator shown while a step is running. */
public class SpinKitView extends ProgressBar {
    public SpinKitView(Context context) {
        this(context, null);
    }

    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleSmall);
        setIndeterminate(true);
    }
}
