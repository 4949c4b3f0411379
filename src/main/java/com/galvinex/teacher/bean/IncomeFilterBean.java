/*
 * Pairs a stored value with a display label for a picker, which shows showText through
 * getPickerViewText while value stays available to the caller.
 */
package com.galvinex.teacher.bean;

import com.contrarywind.interfaces.IPickerViewData;

public class IncomeFilterBean implements IPickerViewData {
    public IncomeFilterBean(String value, String showText) {
        this.value = value;
        this.showText = showText;
    }

    public String value;
    public String showText;

    @Override
    public String getPickerViewText() {
        return showText;
    }
}
