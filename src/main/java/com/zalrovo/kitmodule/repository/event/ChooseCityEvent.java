/*
 * Carries a chosen city's name and telephone code together with an integer type that is set once
 * and has no setter.
 */
package com.zalrovo.kitmodule.repository.event;

public class ChooseCityEvent {
    private String cityName;
    private String telCode;
    private int type;

    public ChooseCityEvent(int type, String cityName, String telCode) {
        this.cityName = cityName;
        this.telCode = telCode;
        this.type = type;
    }

    /**
     * Both String getters return "" when the stored value is null, including when null was passed
     * to the constructor.
     */
    public String getCityName() {
        return cityName == null ? "" : cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getTelCode() {
        return telCode == null ? "" : telCode;
    }

    public void setTelCode(String telCode) {
        this.telCode = telCode;
    }

    public int getType() {
        return type;
    }
}
