/*
 * Holds a state, a day and a prize. The two-argument constructor fills state and day and leaves
 * prize null until setPrize, while the no-arg one also leaves state at 0.
 */
package com.mz.ozy.bean;

public class SignDayBean {
    private int state;
    private String day;
    private String prize;

    public SignDayBean() {
    }

    public SignDayBean(int state, String day) {
        this.state = state;
        this.day = day;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getPrize() {
        return prize;
    }

    public void setPrize(String prize) {
        this.prize = prize;
    }
}
