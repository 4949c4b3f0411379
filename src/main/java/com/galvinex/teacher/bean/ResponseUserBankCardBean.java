/*
 * Holds one named parameter entry: paramName and paramValue, plus a description and audit times.
 * In a picker it is listed by showing paramValue.
 */
package com.galvinex.teacher.bean;

import com.contrarywind.interfaces.IPickerViewData;

public class ResponseUserBankCardBean implements IPickerViewData {

    public int id;
    public String paramName;
    public String paramValue;
    public String description;
    public String group;
    public int modifyBy;
    public String modifyOn;
    public String createOn;

    @Override
    public String getPickerViewText() {
        return paramValue;
    }
}
