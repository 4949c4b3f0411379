/* Stand-in for Android-PickerView's CustomListener (the library is not served on Maven Central). */
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Fills the custom layout given to setLayoutRes once it is inflated (finds its buttons, sets their clicks).
 */
public interface CustomListener {
    void customLayout(View v);
}
