/*
 * Feedback request whose three fields start with fixed default strings until reassigned.
 */
package com.galvinex.teacher.bean.request;

public class SysSuggestionEntry {

    public String clientType = "Android"  ;
    public String type = "APP";
    public String content = "APP";
}
