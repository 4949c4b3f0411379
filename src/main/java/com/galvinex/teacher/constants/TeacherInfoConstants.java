/*
 * Defines status strings for musician review and entry review. Both groups use identical values,
 * so a status string alone doesn't show which review it came from.
 */
package com.galvinex.teacher.constants;

public class TeacherInfoConstants {
    public static final String MUSICIAN_STATUS_PASS    = "PASS";
    public static final String MUSICIAN_STATUS_UNPASS  = "UNPASS";
    public static final String MUSICIAN_STATUS_UNPAALY = "UNPAALY";
    public static final String MUSICIAN_STATUS_DOING   = "DOING";

    public static final String ENTRY_STATUS_PASS       = "PASS";
    public static final String ENTRY_STATUS_UNPASS     = "UNPASS";
    public static final String ENTRY_STATUS_UNPAALY    = "UNPAALY";
    public static final String ENTRY_STATUS_DOING      = "DOING";
}
