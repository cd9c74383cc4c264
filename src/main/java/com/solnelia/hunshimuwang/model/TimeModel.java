/*
 * Time slot with a day, an optional hour and an optional list of minutes, built through three
 * constructors that fill one, two or all three fields.
 */
package com.solnelia.hunshimuwang.model;

import java.util.ArrayList;
import java.util.List;

public class TimeModel {
    private String day;
    private String hour;
    private List<String> minutes;

    public TimeModel(String day) {
        this.day = day;
    }

    public TimeModel(String day, String hour) {
        this.day = day;
        this.hour = hour;
    }

    public TimeModel(String day, String hour, List<String> minutes) {
        this.day = day;
        this.hour = hour;
        // Callers reuse and clear their list between entries, so each entry keeps its own copy.
        this.minutes = minutes == null ? null : new ArrayList<>(minutes);
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getHour() {
        return hour;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public List<String> getMinutes() {
        return minutes;
    }

    /**
     * Unlike the three-argument constructor, this keeps the caller's list itself, so later changes
     * to that list show through getMinutes.
     */
    public void setMinutes(List<String> minutes) {
        this.minutes = minutes;
    }

    @Override
    public String toString() {
        // Prints null for fields that a shorter constructor left unset; for example, new
        // TimeModel("Mon") gives TimeModel{day='Mon', hour='null', minutes=null}.
        return "TimeModel{" +
                "day='" + day + '\'' +
                ", hour='" + hour + '\'' +
                ", minutes=" + minutes +
                '}';
    }
}
