/*
 * Pairs a subject name with a String id for a picker, which shows name. Unlike QuerySubjectBean,
 * the id is a String and there is no child list.
 */
package com.galvinex.teacher.bean;

import com.contrarywind.interfaces.IPickerViewData;

public class SubjectBean implements IPickerViewData {
    public SubjectBean(String name, String id) {
        this.id = id;
        this.name = name;
    }

    public String id;
    public String name;

    @Override
    public String getPickerViewText() {
        return name;
    }
}
