/*
 * Pairs a filter value with the label text shown for it, both set through the constructor.
 */
package com.galvinex.teacher.bean;

/**
 * 过滤的状态
 */
public class CourseFilterStatusBean {

    public String value;
    public String showText;

    /**
     * No validation, so null value or text is stored as given.
     */
    public CourseFilterStatusBean(String value, String showText) {
        this.value = value;
        this.showText = showText;
    }
}
