/*
 * Holds the home page counters as ints plus one fractional value, decimal, which is 0.4 in the
 * sample.
 */
package com.galvinex.teacher.bean;

public class HomeCountBean {

    /**
     * pianoTime : 1
     * courseHomework : 3
     * courseSchedule : 5
     * courseScheduleReplied : 2
     * musicSheet : 1
     * studentReplied : 2
     * decimal :  0.4
     */

    public int pianoTime;
    public int courseHomework;
    public int courseSchedule;
    public int courseScheduleReplied;
    public int musicSheet;
    public int studentReplied;
    /**
     * A double, unlike the int counters above it.
     */
    public double decimal;
}
