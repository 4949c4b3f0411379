/*
 * Serializable holder for a single string flag on the teacher account.
 */
package com.galvinex.teacher.bean;

import java.io.Serializable;

/**
 * 老师账户状态实体类
 */
public class AwardStatusBean implements Serializable {
    public String check;//是否开启入账
}
