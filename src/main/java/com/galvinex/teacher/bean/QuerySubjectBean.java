/*
 * Represents a subject for a picker, which shows name through getPickerViewText. The subjects list
 * can hold child subjects of the same type, forming a tree.
 */
package com.galvinex.teacher.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class QuerySubjectBean implements IPickerViewData {

    public int id;
    public String name;
    public int parentSubjectId;
    public String parentSubjectName;
    public String img;
    public String desc;
    public String code;
    public String createTime;
    public String updateTime;
    public boolean delFlag;
    public List<QuerySubjectBean> subjects;

    /**
     * Sets only name and id; every other field stays at its default, so subjects is null until it
     * is assigned.
     */
    public QuerySubjectBean(String name, int id) {
        this.id = id;
        this.name = name;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
