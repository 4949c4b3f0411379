/* Stand-in for Android-PickerView's OnOptionsSelectListener (the library is not served on Maven Central). */
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Told the picked positions of the three wheels when an options picker returns its data.
 */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
