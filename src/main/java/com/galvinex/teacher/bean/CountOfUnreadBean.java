/*
 * Pairs a string key with its integer count of unread messages.
 */
package com.galvinex.teacher.bean;

/**
 * 未读消息数据
 */
public class CountOfUnreadBean {
    public String key;
    public int value;

}
