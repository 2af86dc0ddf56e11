/*
 * Serializable holder for one chosen room or product: its id, phone number, name, attachment URLs,
 * confirmation and cancellation wording, special items and booking state. Its getters return each
 * field exactly as stored. Unlike the null-guarded getters elsewhere in this package, they can
 * return null. Because the class is Serializable, any list stored in it and its elements must
 * themselves be serializable when the object is written.
 */
package com.zalrovo.kitmodule.repository.bean;

import java.io.Serializable;
import java.util.List;

public class ChooseRoomTypeBean implements Serializable {

    /**
     * These fields are public, so callers can read or change them directly without the getters and
     * setters.
     */
    public long roomId;
    public String phoneNumber;
    public String productName;
    public List<String> attachMentUrlList;
    public String confirmWayDesc;
    public String confirmWayIntroduce;
    public String cancelWayDesc;
    public String cancelWayIntroduce;
    public List<RoomTypeSpecialItem> roomTypeSpecialItems;
    /**
     * Private, unlike the fields above, so it is reachable only through its getter and setter.
     */
    private String predeterminedState;//预订状态
    private String predeterminedStateDesc;

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     * Returns null if no list was ever set, so callers must check before iterating.
     */
    public List<String> getAttachMentUrlList() {
        return attachMentUrlList;
    }

    public void setAttachMentUrlList(List<String> attachMentUrlList) {
        this.attachMentUrlList = attachMentUrlList;
    }

    public String getConfirmWayDesc() {
        return confirmWayDesc;
    }

    public void setConfirmWayDesc(String confirmWayDesc) {
        this.confirmWayDesc = confirmWayDesc;
    }

    public String getConfirmWayIntroduce() {
        return confirmWayIntroduce;
    }

    public void setConfirmWayIntroduce(String confirmWayIntroduce) {
        this.confirmWayIntroduce = confirmWayIntroduce;
    }

    public String getCancelWayDesc() {
        return cancelWayDesc;
    }

    public void setCancelWayDesc(String cancelWayDesc) {
        this.cancelWayDesc = cancelWayDesc;
    }

    public String getCancelWayIntroduce() {
        return cancelWayIntroduce;
    }

    public void setCancelWayIntroduce(String cancelWayIntroduce) {
        this.cancelWayIntroduce = cancelWayIntroduce;
    }

    /**
     * May be null, as with the other list field. Nothing here guards or copies it.
     */
    public List<RoomTypeSpecialItem> getRoomTypeSpecialItems() {
        return roomTypeSpecialItems;
    }

    public void setRoomTypeSpecialItems(List<RoomTypeSpecialItem> roomTypeSpecialItems) {
        this.roomTypeSpecialItems = roomTypeSpecialItems;
    }

    public String getPredeterminedState() {
        return predeterminedState;
    }

    public void setPredeterminedState(String predeterminedState) {
        this.predeterminedState = predeterminedState;
    }

    public String getPredeterminedStateDesc() {
        return predeterminedStateDesc;
    }

    public void setPredeterminedStateDesc(String predeterminedStateDesc) {
        this.predeterminedStateDesc = predeterminedStateDesc;
    }
}
