/*
 * Carries an area name; the getter returns an empty string instead of null.
 */
package com.zalrovo.mallmodule.repository.event;

public class HotelAreaEvent {

    private String areaName;

    public HotelAreaEvent(String areaName) {
        this.areaName = areaName;
    }

    public String getAreaName() {
        return areaName==null?"":areaName;
    }

}
