/* Stand-in for Android-PickerView's OnTimeSelectListener (the library is not served on Maven Central). */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Told the picked date when a time picker returns its data.
 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
