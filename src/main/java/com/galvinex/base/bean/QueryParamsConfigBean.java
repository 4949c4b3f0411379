package com.galvinex.base.bean;

/** One system setting, as sysConfig/queryByParamName returns it. */
public class QueryParamsConfigBean {
    public String paramValue;
}
