package com.zalrovo.kitmodule.repository.bean;

/**
 * One city of a city picker. telCode identifies the city; the string getters return "" for null.
 */
public class CityBean {

    private String cityName;
    private String telCode;

    public String getCityName() {
        return cityName == null ? "" : cityName;
    }

    public String getTelCode() {
        return telCode == null ? "" : telCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setTelCode(String telCode) {
        this.telCode = telCode;
    }
}
