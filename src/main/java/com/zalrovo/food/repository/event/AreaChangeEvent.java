/*
 * Carries an area selection as a tag, an area code and a business area name. The constructor sets
 * them once and there are no setters, and every getter turns null into an empty string.
 */
package com.zalrovo.food.repository.event;

public class AreaChangeEvent {

    private String tag;
    private String areaCode;
    private String businessAreaName;

    public AreaChangeEvent(String tag, String areaCode, String businessAreaName) {
        this.tag = tag;
        this.areaCode = areaCode;
        this.businessAreaName = businessAreaName;
    }

    public String getAreaCode() {
        return areaCode == null ? "" : areaCode;
    }

    public String getBusinessAreaName() {
        return businessAreaName == null ? "" : businessAreaName;
    }

    public String getTag() {
        return tag == null ? "" : tag;
    }
}
