/*
 * Holds one calendar day from the appointment date list: a date string plus a booking state and
 * its display description. All three are kept as strings and have plain getters and setters.
 */
package com.zalrovo.food.repository.bean;

/**
 * Unlike AppointmentSessionBean, this class does not implement Serializable, so it cannot go
 * through Java serialization.
 */
public class AppointmentDateBean {
    /**
     * 日期
     */
    private String date;
    /**
     * 可预定状态描述
     */
    private String predeterminedStateDesc;
    /**
     * 可预定状态
     */
    private String predeterminedState;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getPredeterminedStateDesc() {
        return predeterminedStateDesc;
    }

    public void setPredeterminedStateDesc(String predeterminedStateDesc) {
        this.predeterminedStateDesc = predeterminedStateDesc;
    }

    public String getPredeterminedState() {
        return predeterminedState;
    }

    public void setPredeterminedState(String predeterminedState) {
        this.predeterminedState = predeterminedState;
    }
}
