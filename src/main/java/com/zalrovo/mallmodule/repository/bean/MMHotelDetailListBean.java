/*
 * Models a hotel product's detail data, parsed from JSON with Gson, with nested types for
 * product-level room attributes, sale settings, per-SKU room entries and each entry's cancellation
 * policy. Gson sets fields by reflection and leaves absent keys null, so most getters turn a null
 * string into an empty string and a null list into a new empty list. The static
 * generateChooseRoomBean parses a JSON string and picks one SKU room entry through
 * obtainSkuRes4Room. It copies product, sale-setting, booking-state and cancellation text into a
 * ChooseRoomTypeBean. It then builds that bean's list of icon-labelled room features: the
 * product-level ones from generateRoomTypeSpecial first, then the chosen SKU's bed and breakfast
 * labels.
 */
package com.zalrovo.mallmodule.repository.bean;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.zalrovo.kitmodule.repository.bean.ChooseRoomTypeBean;
import com.zalrovo.kitmodule.repository.bean.RoomTypeSpecialItem;
import com.zalrovo.kitmodule.util.ListUtil;
import com.zalrovo.mallmodule.R;

import java.util.ArrayList;
import java.util.List;

/**
 * generateChooseRoomBean fills an instance with Gson from JSON keys that match the field names,
 * which bypasses the setters. No getter stores its fallback value, so while a field is null each
 * call returns a new empty string or list.
 */
public class MMHotelDetailListBean {
    private String productName;
    private BaseEquityRoomBean baseEquityRoom;
    private String isDeleted;
    private String publishStatus;
    /**
     * Primitive long, so a JSON object without this key leaves it at 0 rather than null.
     */
    private long productId;
    private String predeterminedState;
    private String salePrice;
    private String marketPrice;
    private List<String> attachmentUrlList;
    private String hotelId4Dida;
    private String roomTypeId4Dida;
    private String discountDesc;//折扣描述
    private SaleSettingBean saleSettings;
    /**
     * Not read by generateChooseRoomBean; Gson sets it only when the JSON carries an expand key,
     * otherwise it stays false until setExpand is called.
     */
    private boolean expand;
    private String couponDesc;//优惠券描述文言
    private boolean couponFlag;
    /**
     * Per-SKU room entries; obtainSkuRes4Room searches this list by skuId and falls back to its
     * first element.
     */
    private List<MMHotelDetailRoomListBean> skuRes4RoomList;
    /**
     * Product-level booking-state text; generateChooseRoomBean copies the chosen SKU entry's
     * fields of the same names instead of these.
     */
    private String predeterminedStateDesc;
    private String predeterminedStateDisplay;
    /**
     * Unlike most String fields here, getPremiumPrice returns it with no null guard, so callers
     * can receive null.
     */
    private String premiumPrice;

    public String getPremiumPrice() {
        return premiumPrice;
    }

    public void setPremiumPrice(String premiumPrice) {
        this.premiumPrice = premiumPrice;
    }

    public String getPredeterminedStateDesc() {
        return predeterminedStateDesc==null?"":predeterminedStateDesc;
    }

    public void setPredeterminedStateDesc(String predeterminedStateDesc) {
        this.predeterminedStateDesc = predeterminedStateDesc;
    }

    public String getPredeterminedStateDisplay() {
        return predeterminedStateDisplay==null?"":predeterminedStateDisplay;
    }

    public void setPredeterminedStateDisplay(String predeterminedStateDisplay) {
        this.predeterminedStateDisplay = predeterminedStateDisplay;
    }

    public String getProductName() {
        return productName == null ? "" : productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     * Returns null when the JSON has no baseEquityRoom object; generateRoomTypeSpecial then
     * produces an empty feature list.
     */
    public BaseEquityRoomBean getBaseEquityRoom() {
        return baseEquityRoom;
    }

    public void setBaseEquityRoom(BaseEquityRoomBean baseEquityRoom) {
        this.baseEquityRoom = baseEquityRoom;
    }

    public String getIsDeleted() {
        return isDeleted == null ? "" : isDeleted;
    }

    public void setIsDeleted(String isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getPublishStatus() {
        return publishStatus == null ? "" : publishStatus;
    }

    public void setPublishStatus(String publishStatus) {
        this.publishStatus = publishStatus;
    }

    public long getProductId() {
        return productId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public String getPredeterminedState() {
        return predeterminedState == null ? "" : predeterminedState;
    }

    public void setPredeterminedState(String predeterminedState) {
        this.predeterminedState = predeterminedState;
    }

    public String getSalePrice() {
        return salePrice == null ? "" : salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public String getMarketPrice() {
        return marketPrice == null ? "" : marketPrice;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    /**
     * A null field yields a new empty list that is not stored back, so adding to it changes
     * nothing here. A non-null field is returned as the same instance, shared with every caller,
     * including the ChooseRoomTypeBean built by generateChooseRoomBean.
     */
    public List<String> getAttachmentUrlList() {
        if (attachmentUrlList == null) {
            return new ArrayList<>();
        } else {
            return attachmentUrlList;
        }
    }

    public void setAttachmentUrlList(List<String> attachmentUrlList) {
        this.attachmentUrlList = attachmentUrlList;
    }

    public String getHotelId4Dida() {
        return hotelId4Dida == null ? "" : hotelId4Dida;
    }

    public void setHotelId4Dida(String hotelId4Dida) {
        this.hotelId4Dida = hotelId4Dida;
    }

    public String getRoomTypeId4Dida() {
        return roomTypeId4Dida == null ? "" : roomTypeId4Dida;
    }

    public void setRoomTypeId4Dida(String roomTypeId4Dida) {
        this.roomTypeId4Dida = roomTypeId4Dida;
    }

    public String getDiscountDesc() {
        return discountDesc == null ? "" : discountDesc;
    }

    public void setDiscountDesc(String discountDesc) {
        this.discountDesc = discountDesc;
    }

    /**
     * May return null; generateChooseRoomBean checks for that before reading the confirmation
     * texts.
     */
    public SaleSettingBean getSaleSettings() {
        return saleSettings;
    }

    public void setSaleSettings(SaleSettingBean saleSettings) {
        this.saleSettings = saleSettings;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public String getCouponDesc() {
        return couponDesc == null ? "" : couponDesc;
    }

    public void setCouponDesc(String couponDesc) {
        this.couponDesc = couponDesc;
    }

    public boolean isCouponFlag() {
        return couponFlag;
    }

    public void setCouponFlag(boolean couponFlag) {
        this.couponFlag = couponFlag;
    }

    /**
     * Same fallback as getAttachmentUrlList: the live list when set, otherwise a fresh, unstored
     * empty list. obtainSkuRes4Room calls it several times and gets the same field or a new empty
     * list each time.
     */
    public List<MMHotelDetailRoomListBean> getSkuRes4RoomList() {
        if (skuRes4RoomList == null) {
            return new ArrayList<>();
        } else {
            return skuRes4RoomList;
        }
    }

    public void setSkuRes4RoomList(List<MMHotelDetailRoomListBean> skuRes4RoomList) {
        this.skuRes4RoomList = skuRes4RoomList;
    }


    /**
     * Parses data as this class and returns a ChooseRoomTypeBean for the given skuId and phone
     * number. Gson throws on malformed JSON. A null or empty data string parses to null, and the
     * method then returns a bean with none of its fields set here. skuId is stored as roomId even
     * when no SKU entry matches it.
     */
    public static ChooseRoomTypeBean generateChooseRoomBean(String data, long skuId, String phonenumber) {
        ChooseRoomTypeBean chooseRoomTypeBean = new ChooseRoomTypeBean();
        // A plain new Gson() maps JSON keys to field names exactly as written, so renaming a field
        // in these classes stops that key from being read.
        MMHotelDetailListBean mmHotelDetailListBean = new Gson().fromJson(data, MMHotelDetailListBean.class);
        // Returns before roomId and phoneNumber are assigned, so in this case the caller sees the
        // bean's default values for them.
        if (mmHotelDetailListBean == null) return chooseRoomTypeBean;

        chooseRoomTypeBean.roomId = skuId;
        chooseRoomTypeBean.phoneNumber = phonenumber;

        //商品名产品名
        chooseRoomTypeBean.productName = mmHotelDetailListBean.getProductName();
        // Assigns the list instance itself when present, so later changes to it show in both
        // beans; when the key is absent it is a new empty list.
        chooseRoomTypeBean.attachMentUrlList = mmHotelDetailListBean.getAttachmentUrlList();
        if (mmHotelDetailListBean.getSaleSettings()!=null) {
            // getConfirmWayDesc maps null to an empty string, while getConfirmWayIntroduce returns
            // the raw value, so confirmWayIntroduce can still end up null.
            chooseRoomTypeBean.confirmWayDesc = mmHotelDetailListBean.getSaleSettings().getConfirmWayDesc();
            chooseRoomTypeBean.confirmWayIntroduce = mmHotelDetailListBean.getSaleSettings().getConfirmWayIntroduce();
        }

        //sku级别
        MMHotelDetailRoomListBean roomInfoBean = obtainSkuRes4Room(mmHotelDetailListBean, skuId);
        // roomInfoBean is the matching SKU entry, else the first entry, else null when there are
        // no SKU rooms; this empty list survives as the result only in that null case.
        List<RoomTypeSpecialItem> roomTypeSpecialItems = new ArrayList<>();
        if (roomInfoBean != null) {
            // Reads the SKU entry's fields directly rather than through its null-guarding getters,
            // so a missing state or description is passed on as null.
            chooseRoomTypeBean.setPredeterminedState(roomInfoBean.predeterminedState);
            chooseRoomTypeBean.setPredeterminedStateDesc(roomInfoBean.predeterminedStateDesc);
            // Both cancellation texts come from the SKU's cancelPolicy through getters without
            // null guards, so either may be null; with no policy object, both stay unset.
            if (roomInfoBean.getCancelPolicy()!=null) {
                chooseRoomTypeBean.cancelWayDesc = roomInfoBean.getCancelPolicy().getCancelPolicyIntroduce();
                chooseRoomTypeBean.cancelWayIntroduce = roomInfoBean.getCancelPolicy().getSkuRoomCancelDesc();
            }
            // Product-level features are added only when some SKU entry exists, because this call
            // sits inside the non-null branch. The returned ArrayList is mutable, which the bed
            // and breakfast additions below rely on.
            roomTypeSpecialItems = generateRoomTypeSpecial(mmHotelDetailListBean);
        }
        // A skuId of 0 skips the SKU bed and breakfast labels even when a fallback entry was
        // found. Example: with entries for skuIds 101 and 102, skuId 0 takes entry 101's state and
        // cancellation text but adds no bed or breakfast item. With skuId 102, entry 102's labels
        // are appended after the product features.
        if (roomInfoBean != null && skuId != 0) {

            // The getters map null to an empty string, so TextUtils.isEmpty skips missing and
            // empty descriptions alike.
            if (!TextUtils.isEmpty(roomInfoBean.getBedTypeDesc())) {
                roomTypeSpecialItems.add(new RoomTypeSpecialItem(roomInfoBean.getBedTypeDesc(), R.drawable.cmm_ic_roomtype_bed));
            }
            if (!TextUtils.isEmpty(roomInfoBean.getBreakfastTypeDesc())) {
                roomTypeSpecialItems.add(new RoomTypeSpecialItem(roomInfoBean.getBreakfastTypeDesc(), R.drawable.cmm_ic_roomtype_breakfast));
            }
        }
        // Never null here: it is either the initial empty list or the built feature list.
        chooseRoomTypeBean.roomTypeSpecialItems = roomTypeSpecialItems;

        return chooseRoomTypeBean;
    }


    /**
     * Builds product-level feature items in a fixed display order: area, occupancy, floor, wifi,
     * extra bed. Returns an empty list when baseEquityRoom is null. Example: size "25",
     * maxOccupancy "2", empty floor, hasWifi true and extraBedFlag false give four items: "25m²",
     * "2人", "客房wifi" and "不可加床".
     */
    private static List<RoomTypeSpecialItem> generateRoomTypeSpecial(MMHotelDetailListBean mmHotelDetailListBean) {
        List<RoomTypeSpecialItem> roomTypeSpecialItems = new ArrayList<>();

        BaseEquityRoomBean baseEquityRoomBean = mmHotelDetailListBean.getBaseEquityRoom();
        if (baseEquityRoomBean != null) {
            if (!TextUtils.isEmpty(baseEquityRoomBean.getSize())) {
                roomTypeSpecialItems.add(new RoomTypeSpecialItem(baseEquityRoomBean.getSize() + "m²", R.drawable.cmm_ic_roomtype_area));
            }
            if (!TextUtils.isEmpty(baseEquityRoomBean.getMaxOccupancy())) {
                roomTypeSpecialItems.add(new RoomTypeSpecialItem(baseEquityRoomBean.getMaxOccupancy() + "人", R.drawable.cmm_ic_roomtype_livenumber));
            }
            if (!TextUtils.isEmpty(baseEquityRoomBean.getFloorDesc())) {
                roomTypeSpecialItems.add(new RoomTypeSpecialItem(baseEquityRoomBean.getFloorDesc(), R.drawable.cmm_ic_roomtype_floor));
            }

            // Added only when hasWifi is true; unlike the extra-bed item, there is no item for its
            // absence.
            if (baseEquityRoomBean.isHasWifi()) {
                roomTypeSpecialItems.add(new RoomTypeSpecialItem("客房wifi", R.drawable.cmm_ic_roomtype_wifi));
            }

            // Always added when baseEquityRoom exists, with one of two labels chosen by
            // extraBedFlag. That flag defaults to false when the JSON omits it, which gives the
            // "不可加床" label.
            roomTypeSpecialItems.add(new RoomTypeSpecialItem(baseEquityRoomBean.isExtraBedFlag() ? "可加床" : "不可加床", R.drawable.cmm_ic_roomtype_add_bed));

        }
        return roomTypeSpecialItems;
    }

    /**
     * Returns the first entry whose skuId equals the requested id. If none matches, it returns the
     * list's first entry, so an unknown or zero skuId still yields a room. Returns null when
     * ListUtil.isListNull is true for the list.
     */
    private static MMHotelDetailRoomListBean obtainSkuRes4Room(MMHotelDetailListBean mmHotelDetailListBean, long skuId) {
        if (!ListUtil.isListNull(mmHotelDetailListBean.getSkuRes4RoomList())) {
            for (MMHotelDetailRoomListBean productRoomInfoBean : mmHotelDetailListBean.getSkuRes4RoomList()) {
                // Duplicate skuIds resolve to the earliest entry, since the loop returns on the
                // first match.
                if (skuId == productRoomInfoBean.getSkuId()) {
                    return productRoomInfoBean;
                }
            }
            return mmHotelDetailListBean.getSkuRes4RoomList().get(0);
        }
        return null;
    }

    /**
     * Product-level room attributes read by generateRoomTypeSpecial. Its String getters return an
     * empty string for null, so the emptiness checks there treat missing and empty values the
     * same.
     */
    public static class BaseEquityRoomBean {
        private String size;//面积
        private int defaultOccupancy;//基础入住人数
        private String maxOccupancy;//最大入住人数
        private String floorDesc;//楼层（可为空，为空则前端不展示）
        private boolean hasWindow;//是否有窗
        private boolean hasWifi;//是否有wifi
        private String bedType;
        private String bedTypeDesc;
        private String extraBedDesc;//加床政策描述
        private boolean extraBedFlag;//加床政策否

        public String getBedType() {
            return bedType==null?"":bedType;
        }

        public void setBedType(String bedType) {
            this.bedType = bedType;
        }

        public String getBedTypeDesc() {
            return bedTypeDesc==null?"":bedTypeDesc;
        }

        public void setBedTypeDesc(String bedTypeDesc) {
            this.bedTypeDesc = bedTypeDesc;
        }

        public int getDefaultOccupancy() {
            return defaultOccupancy;
        }

        public void setDefaultOccupancy(int defaultOccupancy) {
            this.defaultOccupancy = defaultOccupancy;
        }

        public String getExtraBedDesc() {
            return extraBedDesc==null?"":extraBedDesc;
        }

        public void setExtraBedDesc(String extraBedDesc) {
            this.extraBedDesc = extraBedDesc;
        }

        public boolean isExtraBedFlag() {
            return extraBedFlag;
        }

        public void setExtraBedFlag(boolean extraBedFlag) {
            this.extraBedFlag = extraBedFlag;
        }

        public String getFloorDesc() {
            return floorDesc==null?"":floorDesc;
        }

        public void setFloorDesc(String floorDesc) {
            this.floorDesc = floorDesc;
        }

        public boolean isHasWindow() {
            return hasWindow;
        }

        public void setHasWindow(boolean hasWindow) {
            this.hasWindow = hasWindow;
        }

        public boolean isHasWifi() {
            return hasWifi;
        }

        public void setHasWifi(boolean hasWifi) {
            this.hasWifi = hasWifi;
        }

        public String getMaxOccupancy() {
            return maxOccupancy==null?"":maxOccupancy;
        }

        public void setMaxOccupancy(String maxOccupancy) {
            this.maxOccupancy = maxOccupancy;
        }

        public String getSize() {
            return size==null?"":size;
        }

        public void setSize(String size) {
            this.size = size;
        }
    }

    /**
     * Sale configuration for the product; generateChooseRoomBean reads only the two
     * confirmation-way texts. Every getter except getConfirmWayIntroduce returns an empty string
     * or a new empty list in place of null.
     */
    public static class SaleSettingBean {
        private List<String> confirmObjectTypeList;
        private String confirmWay;
        private String purchaseWay;
        private String sendCodeWay;
        /**
         * Held as one String, not a list; getVerificationWayList returns it as that single string.
         */
        private String verificationWayList;
        private String confirmWayDesc;//确认方式描述
        private String confirmWayIntroduce;//确认方式文案
        private String buyAppointmentWay;//购买预约方式
        private String appointmentWay;//预约方式
        private String appointmentTel;//预约电话

        public String getConfirmWayIntroduce() {
            return confirmWayIntroduce;
        }

        public void setConfirmWayIntroduce(String confirmWayIntroduce) {
            this.confirmWayIntroduce = confirmWayIntroduce;
        }

        public String getAppointmentTel() {
            return appointmentTel==null?"":appointmentTel;
        }

        public void setAppointmentTel(String appointmentTel) {
            this.appointmentTel = appointmentTel;
        }

        public String getAppointmentWay() {
            return appointmentWay==null?"":appointmentWay;
        }

        public void setAppointmentWay(String appointmentWay) {
            this.appointmentWay = appointmentWay;
        }

        public String getBuyAppointmentWay() {
            return buyAppointmentWay==null?"":buyAppointmentWay;
        }

        public void setBuyAppointmentWay(String buyAppointmentWay) {
            this.buyAppointmentWay = buyAppointmentWay;
        }

        public List<String> getConfirmObjectTypeList() {
            if (confirmObjectTypeList == null) {
                return new ArrayList<>();
            } else {
                return confirmObjectTypeList;
            }
        }

        public void setConfirmObjectTypeList(List<String> confirmObjectTypeList) {
            this.confirmObjectTypeList = confirmObjectTypeList;
        }

        public String getConfirmWay() {
            return confirmWay == null ? "" : confirmWay;
        }

        public void setConfirmWay(String confirmWay) {
            this.confirmWay = confirmWay;
        }

        public String getPurchaseWay() {
            return purchaseWay == null ? "" : purchaseWay;
        }

        public void setPurchaseWay(String purchaseWay) {
            this.purchaseWay = purchaseWay;
        }

        public String getSendCodeWay() {
            return sendCodeWay == null ? "" : sendCodeWay;
        }

        public void setSendCodeWay(String sendCodeWay) {
            this.sendCodeWay = sendCodeWay;
        }

        public String getVerificationWayList() {
            return verificationWayList == null ? "" : verificationWayList;
        }

        public void setVerificationWayList(String verificationWayList) {
            this.verificationWayList = verificationWayList;
        }

        public String getConfirmWayDesc() {
            return confirmWayDesc == null ? "" : confirmWayDesc;
        }

        public void setConfirmWayDesc(String confirmWayDesc) {
            this.confirmWayDesc = confirmWayDesc;
        }
    }

    /**
     * One SKU room entry. generateChooseRoomBean takes this entry's own booking state and
     * description, not the product's, together with its cancelPolicy, bedTypeDesc and
     * breakfastTypeDesc.
     */
    public static class MMHotelDetailRoomListBean {
        /**
         * Compared with the requested skuId in obtainSkuRes4Room; a missing key leaves it at 0, so
         * a request for skuId 0 matches such an entry.
         */
        private long skuId;
        private long id;
        private String skuName;
        private CacelPolicyBean cancelPolicy;//取消政策
        private String predeterminedState;
        private String publishStatus;
        private String breakfastType;
        private String breakfastTypeDesc;
        private String bedType;
        private String bedTypeDesc;//床型展示
        private String defaultOccupancy;//基础入住人数
        private String maxOccupancy;//最大入住人数
        private String maxChild;//最大携带儿童数
        private String ratePlanId4Dida;
        private String hotelId4Dida;
        private String predeterminedStateDesc;
        private String predeterminedStateDisplay;

        private String salePrice;//售价
        private String marketPrice;//市场价
        private String premiumPrice;
        private String pointDesc;//积分描述

        /**
         * getPointDesc and getPremiumPrice return the raw field and may give null, unlike the
         * other String getters in this class.
         */
        public String getPointDesc() {
            return pointDesc;
        }

        public void setPointDesc(String pointDesc) {
            this.pointDesc = pointDesc;
        }

        public String getPremiumPrice() {
            return premiumPrice;
        }

        public void setPremiumPrice(String premiumPrice) {
            this.premiumPrice = premiumPrice;
        }

        public String getPredeterminedStateDesc() {
            return predeterminedStateDesc==null?"":predeterminedStateDesc;
        }

        public void setPredeterminedStateDesc(String predeterminedStateDesc) {
            this.predeterminedStateDesc = predeterminedStateDesc;
        }

        public String getPredeterminedStateDisplay() {
            return predeterminedStateDisplay==null?"":predeterminedStateDisplay;
        }

        public void setPredeterminedStateDisplay(String predeterminedStateDisplay) {
            this.predeterminedStateDisplay = predeterminedStateDisplay;
        }


        public long getSkuId() {
            return skuId;
        }

        public void setSkuId(long skuId) {
            this.skuId = skuId;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getSkuName() {
            return skuName == null ? "" : skuName;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public CacelPolicyBean getCancelPolicy() {
            return cancelPolicy;
        }

        public void setCancelPolicy(CacelPolicyBean cancelPolicy) {
            this.cancelPolicy = cancelPolicy;
        }

        public String getPredeterminedState() {
            return predeterminedState == null ? "" : predeterminedState;
        }

        public void setPredeterminedState(String predeterminedState) {
            this.predeterminedState = predeterminedState;
        }

        public String getPublishStatus() {
            return publishStatus == null ? "" : publishStatus;
        }

        public void setPublishStatus(String publishStatus) {
            this.publishStatus = publishStatus;
        }

        public String getBreakfastType() {
            return breakfastType == null ? "" : breakfastType;
        }

        public void setBreakfastType(String breakfastType) {
            this.breakfastType = breakfastType;
        }

        public String getBreakfastTypeDesc() {
            return breakfastTypeDesc == null ? "" : breakfastTypeDesc;
        }

        public void setBreakfastTypeDesc(String breakfastTypeDesc) {
            this.breakfastTypeDesc = breakfastTypeDesc;
        }

        public String getBedType() {
            return bedType == null ? "" : bedType;
        }

        public void setBedType(String bedType) {
            this.bedType = bedType;
        }

        public String getBedTypeDesc() {
            return bedTypeDesc == null ? "" : bedTypeDesc;
        }

        public void setBedTypeDesc(String bedTypeDesc) {
            this.bedTypeDesc = bedTypeDesc;
        }

        public String getDefaultOccupancy() {
            return defaultOccupancy == null ? "" : defaultOccupancy;
        }

        public void setDefaultOccupancy(String defaultOccupancy) {
            this.defaultOccupancy = defaultOccupancy;
        }

        public String getMaxOccupancy() {
            return maxOccupancy == null ? "" : maxOccupancy;
        }

        public void setMaxOccupancy(String maxOccupancy) {
            this.maxOccupancy = maxOccupancy;
        }

        public String getMaxChild() {
            return maxChild == null ? "" : maxChild;
        }

        public void setMaxChild(String maxChild) {
            this.maxChild = maxChild;
        }

        public String getRatePlanId4Dida() {
            return ratePlanId4Dida == null ? "" : ratePlanId4Dida;
        }

        public void setRatePlanId4Dida(String ratePlanId4Dida) {
            this.ratePlanId4Dida = ratePlanId4Dida;
        }

        public String getHotelId4Dida() {
            return hotelId4Dida == null ? "" : hotelId4Dida;
        }

        public void setHotelId4Dida(String hotelId4Dida) {
            this.hotelId4Dida = hotelId4Dida;
        }

        public String getSalePrice() {
            return salePrice == null ? "" : salePrice;
        }

        public void setSalePrice(String salePrice) {
            this.salePrice = salePrice;
        }

        public String getMarketPrice() {
            return marketPrice == null ? "" : marketPrice;
        }

        public void setMarketPrice(String marketPrice) {
            this.marketPrice = marketPrice;
        }


        /**
         * Cancellation policy for one SKU. generateChooseRoomBean copies only
         * cancelPolicyIntroduce and skuRoomCancelDesc, and both getters return null when the JSON
         * omits them.
         */
        public static class CacelPolicyBean {
            private String skuRoomCancelDesc;
            private boolean canCancel;
            private String cancelDesc;
            /**
             * Boxed Integer, so a missing key stays null, and unboxing the result of
             * getCancellationPolicyNum into an int would then throw NullPointerException.
             */
            private Integer cancellationPolicyNum;
            private String cancellationPolicyType;
            private String localDateTime;
            private String timeUnit;
            private String cancelPolicyIntroduce;

            public String getCancelPolicyIntroduce() {
                return cancelPolicyIntroduce;
            }

            public void setCancelPolicyIntroduce(String cancelPolicyIntroduce) {
                this.cancelPolicyIntroduce = cancelPolicyIntroduce;
            }

            public String getSkuRoomCancelDesc() {
                return skuRoomCancelDesc;
            }

            public void setSkuRoomCancelDesc(String skuRoomCancelDesc) {
                this.skuRoomCancelDesc = skuRoomCancelDesc;
            }

            public boolean isCanCancel() {
                return canCancel;
            }

            public void setCanCancel(boolean canCancel) {
                this.canCancel = canCancel;
            }

            public String getCancelDesc() {
                return cancelDesc == null ? "" : cancelDesc;
            }

            public void setCancelDesc(String cancelDesc) {
                this.cancelDesc = cancelDesc;
            }

            public Integer getCancellationPolicyNum() {
                return cancellationPolicyNum;
            }

            public void setCancellationPolicyNum(Integer cancellationPolicyNum) {
                this.cancellationPolicyNum = cancellationPolicyNum;
            }

            public String getCancellationPolicyType() {
                return cancellationPolicyType == null ? "" : cancellationPolicyType;
            }

            public void setCancellationPolicyType(String cancellationPolicyType) {
                this.cancellationPolicyType = cancellationPolicyType;
            }

            public String getLocalDateTime() {
                return localDateTime == null ? "" : localDateTime;
            }

            public void setLocalDateTime(String localDateTime) {
                this.localDateTime = localDateTime;
            }

            public String getTimeUnit() {
                return timeUnit == null ? "" : timeUnit;
            }

            public void setTimeUnit(String timeUnit) {
                this.timeUnit = timeUnit;
            }
        }
    }
}
