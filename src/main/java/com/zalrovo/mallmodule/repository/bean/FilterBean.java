package com.zalrovo.mallmodule.repository.bean;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

/**
 * Filter conditions of the combo and tourism lists (/product/nonstandard/filter/condition):
 * destinations, themes (tags) and trip lengths.
 */
public class FilterBean implements Serializable {

    private List<DestinationListBean> destinationList;
    private List<TagListBean> tagList;
    private List<TravelDayListBean> travelDayList;

    public List<DestinationListBean> getDestinationList() {
        return destinationList;
    }

    public void setDestinationList(List<DestinationListBean> destinationList) {
        this.destinationList = destinationList;
    }

    /**
     * The themes as items of the filter grid: a read-only view of the list, null when there is none.
     */
    public List<FilterDataItem> getTagList() {
        return tagList == null ? null : Collections.<FilterDataItem>unmodifiableList(tagList);
    }

    public void setTagList(List<TagListBean> tagList) {
        this.tagList = tagList;
    }

    /**
     * The trip lengths as items of the filter grid: a read-only view of the list, null when there is
     * none.
     */
    public List<FilterDataItem> getTravelDayList() {
        return travelDayList == null ? null : Collections.<FilterDataItem>unmodifiableList(travelDayList);
    }

    public void setTravelDayList(List<TravelDayListBean> travelDayList) {
        this.travelDayList = travelDayList;
    }

    /**
     * An item of the theme and trip-length grids (ComboFilterAdapter), which both share one
     * adapter type.
     */
    public interface FilterDataItem {
    }

    /**
     * A destination. A city carries its telCode; an area without one is searched by name.
     */
    public static class DestinationListBean implements Serializable {
        private String areaSimpleName;
        private String telCode;

        public String getAreaSimpleName() {
            return areaSimpleName;
        }

        public void setAreaSimpleName(String areaSimpleName) {
            this.areaSimpleName = areaSimpleName;
        }

        public String getTelCode() {
            return telCode;
        }

        public void setTelCode(String telCode) {
            this.telCode = telCode;
        }
    }

    public static class TagListBean implements FilterDataItem, Serializable {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public static class TravelDayListBean implements FilterDataItem, Serializable {
        private int travelDayId;
        private String dayDesc;

        public int getTravelDayId() {
            return travelDayId;
        }

        public void setTravelDayId(int travelDayId) {
            this.travelDayId = travelDayId;
        }

        public String getDayDesc() {
            return dayDesc;
        }

        public void setDayDesc(String dayDesc) {
            this.dayDesc = dayDesc;
        }
    }
}
