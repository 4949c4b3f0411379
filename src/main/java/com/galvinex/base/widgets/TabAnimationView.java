/*
 * A checkable tab icon. setChecked stores the state, refreshes the drawable state so a selector
 * can switch images, and plays a short scale-up when the icon turns checked. onCreateDrawableState
 * adds state_checked while checked.
 */
package com.galvinex.base.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A bottom-tab icon that can be checked. Its drawable follows {@code state_checked} (give it a
 * selector), and it pops briefly when it becomes checked.
 */
public class TabAnimationView extends AppCompatImageView implements Checkable {
    private static final int[] CHECKED_STATE = {android.R.attr.state_checked};
    private static final long POP_DURATION_MS = 150;
    private boolean checked;

    public TabAnimationView(Context context) {
        this(context, null);
    }

    public TabAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setChecked(boolean checked) {
        // An unchanged value returns early, so a repeated set neither redraws nor replays the pop.
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        // This triggers onCreateDrawableState, which is where state_checked is added.
        refreshDrawableState();
        if (checked) {
            // The icon starts at 80% size and grows back to full size over 150 ms.
            setScaleX(0.8f);
            setScaleY(0.8f);
            animate().scaleX(1f).scaleY(1f).setDuration(POP_DURATION_MS).start();
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is reserved, because mergeDrawableStates writes into spare room in the
        // array.
        int[] state = super.onCreateDrawableState(extraSpace + 1);
        if (checked) {
            mergeDrawableStates(state, CHECKED_STATE);
        }
        return state;
    }
}
