/* Stand-in for Android-PickerView's picker settings (the library is not served on Maven Central):
 * what the builders collect and the picker views apply. */
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Settings of one picker, filled by a builder.
 */
public class PickerOptions {
    public final Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnOptionsSelectListener optionsSelectListener;
    public int layoutRes;
    public CustomListener customListener;
    public boolean dialog;
    public boolean outSideCancelable = true;
    public boolean cyclic;
    public boolean centerLabel = true;
    public float lineSpacingMultiplier = 1.6f;
    public int textColorCenter = 0xFF2A2A2A;
    public Integer dividerColor;
    public Integer bgColor;
    public int contentTextSize = 18;
    /** year, month, day, hour, minute, second */
    public boolean[] type = {true, true, true, false, false, false};
    public String[] labels = new String[6];
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;

    public PickerOptions(Context context) {
        this.context = context;
    }
}
