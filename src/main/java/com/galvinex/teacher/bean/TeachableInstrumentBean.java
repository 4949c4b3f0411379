/*
 * Holds one teachable subject as a Serializable tree node. Its subjects list holds children of the
 * same type, and isSelect is kept as a selection flag.
 */
package com.galvinex.teacher.bean;

import java.io.Serializable;
import java.util.List;

public class TeachableInstrumentBean implements Serializable {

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
    public boolean isSelect;
    public List<TeachableInstrumentBean> subjects;
}
