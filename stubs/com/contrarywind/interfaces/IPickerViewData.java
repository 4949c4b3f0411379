/* Stand-in for Android-PickerView's IPickerViewData (the library is not served on Maven Central). */
package com.contrarywind.interfaces;

/**
 * An item of an options picker that tells the text its wheel shows.
 */
public interface IPickerViewData {
    String getPickerViewText();
}
