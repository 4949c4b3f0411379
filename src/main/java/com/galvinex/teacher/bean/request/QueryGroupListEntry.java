/*
 * Four string filters for the group query, each null until set.
 */
package com.galvinex.teacher.bean.request;

/**
 * 群组接口请求体
 */
public class QueryGroupListEntry {

    public String search;
    public String createUserId;
    public String userId;
    public String type;

}
