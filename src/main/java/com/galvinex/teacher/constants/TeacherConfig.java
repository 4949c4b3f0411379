/*
 * Holds string keys for bank card fields and for course and student ids. The last two equal the
 * keys of the same names in CourseConstants.
 */
package com.galvinex.teacher.constants;

public class TeacherConfig {
    public static final String BANK_CARD = "bank_card";
    public static final String BANK_NAME = "bank_name";
    public static final String BANK_CARD_ID = "bank_card_id";
    //点评和作业页面传递的数据
    public static final String COURSE_ID        = "course_id";
    public static final String STUDENT_ID       = "student_id";
}
