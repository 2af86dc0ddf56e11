/*
 * Holds one hotel order's full detail as plain fields with accessors. Nested holders cover
 * per-night prices, guests, discounts, product info, product detail policies, room resources and
 * after-sale refund progress. Many String getters turn null into "", and the three list getters
 * turn null into a new empty list, so callers can render without null checks. Others, such as
 * those in Res4RoomBean and AfterSaleBean's core fields, pass null through. The static
 * generateChooseRoomTypeBean reads the room, product detail and product info holders by field and
 * copies them into a ChooseRoomTypeBean, building the room feature list in a fixed order.
 * ProductDetailBean.getPolicyEnd turns purchase policies into name/value ReverseItem pairs, cut to
 * two for pre-orders.
 */
package com.zalrovo.usercentermodule.repository.bean;

import android.text.TextUtils;

import com.zalrovo.kitmodule.repository.bean.ChooseRoomTypeBean;
import com.zalrovo.kitmodule.repository.bean.ReverseItem;
import com.zalrovo.kitmodule.repository.bean.RoomTypeSpecialItem;
import com.zalrovo.kitmodule.util.ListUtil;
import com.zalrovo.usercentermodule.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Top-level order record. Its String getters either return the field unchanged or substitute ""
 * for null, so check the specific getter before assuming a non-null result.
 */
public class OrderDidaDetailBean {

    private String orderNum;
    private String userNotes;
    /**
     * Refund progress for this order; getAfterSaleDto returns it as stored, so it is null when
     * never set.
     */
    private AfterSaleBean afterSaleDto;
    private String memberType;
    private String memberDesc1;
    private String cancelPolicyIntroduce;
    private String skuRoomCancelDesc;
    private String confirmWayDesc;
    private String confirmWayIntroduce;
    /**
     * The product info, product detail and specs holders may all be null;
     * generateChooseRoomTypeBean null-checks productInfo and productDetail before reading them.
     */
    private ProductInfoBean productInfo;
    private ProductDetailBean productDetail;
    private ProductSpecsDetailBean productSpecsDeatil;
    /**
     * Primitive counts default to 0 when never set, so 0 cannot be told apart from a missing value
     * here.
     */
    private int buyAmount;
    private int intervalNum;
    /**
     * Money amounts are kept as Strings; their getters give "" rather than "0" when missing, so
     * parse them defensively.
     */
    private String payAmount;
    private String totalAmount;
    private String couponAmount;
    private String breakfastType;
    private String cancellableTime;
    /**
     * Defaults to false when never set.
     */
    private boolean cancellable;
    private long userId;
    private String userName;
    private String phone;
    private String orderStatus;
    private String orderAfterSaleStatus;
    private String payWay;
    private String orderPayStatus;
    private String orderType;
    private String orderSupplier;
    private long countdownTime;
    private String createTime;
    private String checkInDate;
    private String checkOutDate;
    private String orderStatus4Supplier;
    private String orderStatus4Dida;
    /**
     * These lists stay null until set; their getters return a new empty list instead.
     */
    private List<PriceListBean> hotelOrderPriceList;
    private List<GuestInfosBean> guestInfos;
    private List<PreferentialBean> preferentialList;
    private String errorMessage;
    private String marketProfitAmount;
    /**
     * Point counts are longs defaulting to 0.
     */
    private long refundedPoint;
    private long usePoint;
    private long grantPoint;
    private String profitType;
    private boolean applyInvoiceFlag;
    /**
     * The only source of room id, photos and feature labels that generateChooseRoomTypeBean copies
     * into the choose-room bean.
     */
    private Res4RoomBean res4Room;

    public boolean isApplyInvoiceFlag() {
        return applyInvoiceFlag;
    }

    public void setApplyInvoiceFlag(boolean applyInvoiceFlag) {
        this.applyInvoiceFlag = applyInvoiceFlag;
    }

    public String getMarketProfitAmount() {
        return marketProfitAmount;
    }

    public void setMarketProfitAmount(String marketProfitAmount) {
        this.marketProfitAmount = marketProfitAmount;
    }

    public long getRefundedPoint() {
        return refundedPoint;
    }

    public void setRefundedPoint(long refundedPoint) {
        this.refundedPoint = refundedPoint;
    }

    public long getUsePoint() {
        return usePoint;
    }

    public void setUsePoint(long usePoint) {
        this.usePoint = usePoint;
    }

    public long getGrantPoint() {
        return grantPoint;
    }

    public void setGrantPoint(long grantPoint) {
        this.grantPoint = grantPoint;
    }

    public String getProfitType() {
        return profitType;
    }

    public void setProfitType(String profitType) {
        this.profitType = profitType;
    }

    public Res4RoomBean getRes4Room() {
        return res4Room;
    }

    public void setRes4Room(Res4RoomBean res4Room) {
        this.res4Room = res4Room;
    }

    /**
     * Copies this order's room, product and policy text into a new ChooseRoomTypeBean. Each nested
     * holder is checked for null and skipped if absent, so that part of the result keeps
     * ChooseRoomTypeBean's defaults. The argument itself must not be null, because its getters are
     * called at once. Nested values are read straight from fields rather than through the
     * null-to-"" getters, so copied Strings can still be null.
     */
    public static ChooseRoomTypeBean generateChooseRoomTypeBean(OrderDidaDetailBean orderDidaDetailBean) {
        ChooseRoomTypeBean bean = new ChooseRoomTypeBean();
        ProductDetailBean productDetail = orderDidaDetailBean.getProductDetail();
        ProductInfoBean productInfo = orderDidaDetailBean.getProductInfo();
        Res4RoomBean res4Room = orderDidaDetailBean.getRes4Room();
        // With no room resource, roomId, attachMentUrlList and roomTypeSpecialItems are all left
        // unassigned.
        if (res4Room != null) {
            bean.roomId = res4Room.id;
            if (res4Room.productRes != null) {
                // The URL list is created only for a non-empty attachment list; for a null or
                // empty one the bean's list is not assigned at all. URLs keep the list's order,
                // and a null URL is added as-is.
                if (!ListUtil.isListNull(res4Room.productRes.productAttachmentResList)) {
                    bean.attachMentUrlList = new ArrayList<>();
                    for (Res4RoomBean.ProductRes.ResItem item : res4Room.productRes.productAttachmentResList) {
                        bean.attachMentUrlList.add(item.attachmentUrl);
                    }
                }
                // One variable is reused for each feature entry; every entry is added to itemList
                // right after it is built.
                RoomTypeSpecialItem item;
                Res4RoomBean.ProductRes.BaseEquityRoom baseEquityRoom = res4Room.productRes.baseEquityRoom;
                // The order of the adds below is the order of the resulting feature list: area,
                // occupancy, floor, wifi, extra bed, then bed type and breakfast.
                List<RoomTypeSpecialItem> itemList = new ArrayList<>();
                if (baseEquityRoom != null) {
                    if (!TextUtils.isEmpty(baseEquityRoom.size)) {
                        // A size of "25" becomes the label "25m²"; null or "" skips the entry.
                        item = new RoomTypeSpecialItem(baseEquityRoom.size + "m²", R.drawable.cmm_ic_roomtype_area);
                        itemList.add(item);
                    }
                    if (!TextUtils.isEmpty(baseEquityRoom.maxOccupancy)) {
                        // A maxOccupancy of "2" becomes "2人"; the value comes from BaseEquityRoom,
                        // not from Res4RoomBean's own maxOccupancy.
                        item = new RoomTypeSpecialItem(baseEquityRoom.maxOccupancy + "人", R.drawable.cmm_ic_roomtype_livenumber);
                        itemList.add(item);
                    }

                    if (!TextUtils.isEmpty(baseEquityRoom.floorDesc)) {
                        item = new RoomTypeSpecialItem(baseEquityRoom.floorDesc, R.drawable.cmm_ic_roomtype_floor);
                        itemList.add(item);
                    }

                    // The wifi entry appears only when hasWifi is true; false adds nothing.
                    if (baseEquityRoom.hasWifi) {
                        item = new RoomTypeSpecialItem("客房wifi", R.drawable.cmm_ic_roomtype_wifi);
                        itemList.add(item);
                    }

                    // Whenever baseEquityRoom exists, exactly one extra-bed entry is added.
                    // Because a boolean field defaults to false, a missing flag shows "不可加床".
                    item = new RoomTypeSpecialItem(baseEquityRoom.extraBedFlag ? "可加床" : "不可加床", R.drawable.cmm_ic_roomtype_add_bed);
                    itemList.add(item);
                }

                // Bed type and breakfast are checked even when baseEquityRoom is null, but only
                // while productRes is present.
                if (!TextUtils.isEmpty(res4Room.bedTypeDesc)) {
                    item = new RoomTypeSpecialItem(res4Room.bedTypeDesc, R.drawable.cmm_ic_roomtype_bed);
                    itemList.add(item);
                }

                if (!TextUtils.isEmpty(res4Room.breakfastType)) {
                    item = new RoomTypeSpecialItem(res4Room.breakfastTypeDesc, R.drawable.cmm_ic_roomtype_breakfast);
                    itemList.add(item);
                }

                // Assigned even when empty. For example, a room with productRes set but no
                // baseEquityRoom, bedTypeDesc or breakfastType gets an empty list rather than
                // null.
                bean.roomTypeSpecialItems = itemList;
            }
        }
        if (productDetail != null) {
            // Reads the telephone field directly, bypassing getTelephone, so phoneNumber can be
            // null here instead of "".
            bean.phoneNumber = productDetail.telephone;
        }

        if (productInfo != null) {
            // The direct field read can likewise copy a null productName.
            bean.productName = productInfo.productName;
        }
        bean.confirmWayDesc = orderDidaDetailBean.confirmWayIntroduce;
        bean.confirmWayIntroduce = orderDidaDetailBean.confirmWayDesc;

        // Cancel policy texts are copied as stored, null included, since the raw fields are used
        // instead of getters.
        bean.cancelWayDesc = orderDidaDetailBean.cancelPolicyIntroduce;
        bean.cancelWayIntroduce = orderDidaDetailBean.skuRoomCancelDesc;
        return bean;
    }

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

    public String getMemberDesc1() {
        return memberDesc1;
    }

    public void setMemberDesc1(String memberDesc1) {
        this.memberDesc1 = memberDesc1;
    }

    public String getMemberType() {
        return memberType;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public AfterSaleBean getAfterSaleDto() {
        return afterSaleDto;
    }

    public void setAfterSaleDto(AfterSaleBean afterSaleDto) {
        this.afterSaleDto = afterSaleDto;
    }

    /**
     * Returns "" for an unset order number; the same null-to-"" pattern is used by the getters
     * that follow it.
     */
    public String getOrderNum() {
        if (orderNum == null) {
            return "";
        }
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public ProductInfoBean getProductInfo() {
        return productInfo;
    }

    public void setProductInfo(ProductInfoBean productInfo) {
        this.productInfo = productInfo;
    }

    public ProductDetailBean getProductDetail() {
        return productDetail;
    }

    public void setProductDetail(ProductDetailBean productDetail) {
        this.productDetail = productDetail;
    }

    public ProductSpecsDetailBean getProductSpecsDeatil() {
        return productSpecsDeatil;
    }

    public void setProductSpecsDeatil(ProductSpecsDetailBean productSpecsDeatil) {
        this.productSpecsDeatil = productSpecsDeatil;
    }

    public int getBuyAmount() {
        return buyAmount;
    }

    public void setBuyAmount(int buyAmount) {
        this.buyAmount = buyAmount;
    }

    public int getIntervalNum() {
        return intervalNum;
    }

    public void setIntervalNum(int intervalNum) {
        this.intervalNum = intervalNum;
    }

    public String getPayAmount() {
        if (payAmount == null) {
            return "";
        }
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getTotalAmount() {
        if (totalAmount == null) {
            return "";
        }
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getCouponAmount() {
        if (couponAmount == null) {
            return "";
        }
        return couponAmount;
    }

    public void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
    }

    /**
     * This is the order-level breakfast type; the feature list in generateChooseRoomTypeBean uses
     * Res4RoomBean's breakfastType and breakfastTypeDesc instead.
     */
    public String getBreakfastType() {
        if (breakfastType == null) {
            return "";
        }
        return breakfastType;
    }

    public void setBreakfastType(String breakfastType) {
        this.breakfastType = breakfastType;
    }

    public String getCancellableTime() {
        if (cancellableTime == null) {
            return "";
        }
        return cancellableTime;
    }

    public void setCancellableTime(String cancellableTime) {
        this.cancellableTime = cancellableTime;
    }

    public boolean isCancellable() {
        return cancellable;
    }

    public void setCancellable(boolean cancellable) {
        this.cancellable = cancellable;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getUserName() {
        if (userName == null) {
            return "";
        }
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPhone() {
        if (phone == null) {
            return "";
        }
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getOrderStatus() {
        if (orderStatus == null) {
            return "";
        }
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderAfterSaleStatus() {
        if (orderAfterSaleStatus == null) {
            return "";
        }
        return orderAfterSaleStatus;
    }

    public void setOrderAfterSaleStatus(String orderAfterSaleStatus) {
        this.orderAfterSaleStatus = orderAfterSaleStatus;
    }

    public String getPayWay() {
        if (payWay == null) {
            return "";
        }
        return payWay;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public String getOrderPayStatus() {
        if (orderPayStatus == null) {
            return "";
        }
        return orderPayStatus;
    }

    public void setOrderPayStatus(String orderPayStatus) {
        this.orderPayStatus = orderPayStatus;
    }

    public String getOrderType() {
        if (orderType == null) {
            return "";
        }
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getOrderSupplier() {
        if (orderSupplier == null) {
            return "";
        }
        return orderSupplier;
    }

    public void setOrderSupplier(String orderSupplier) {
        this.orderSupplier = orderSupplier;
    }

    public long getCountdownTime() {
        return countdownTime;
    }

    public void setCountdownTime(long countdownTime) {
        this.countdownTime = countdownTime;
    }

    public String getCreateTime() {
        if (createTime == null) {
            return "";
        }
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCheckInDate() {
        if (checkInDate == null) {
            return "";
        }
        return checkInDate;
    }

    public void setCheckInDate(String checkInDate) {
        this.checkInDate = checkInDate;
    }

    public String getCheckOutDate() {
        if (checkOutDate == null) {
            return "";
        }
        return checkOutDate;
    }

    public void setCheckOutDate(String checkOutDate) {
        this.checkOutDate = checkOutDate;
    }

    public String getOrderStatus4Supplier() {
        if (orderStatus4Supplier == null) {
            return "";
        }
        return orderStatus4Supplier;
    }

    public void setOrderStatus4Supplier(String orderStatus4Supplier) {
        this.orderStatus4Supplier = orderStatus4Supplier;
    }

    public String getOrderStatus4Dida() {
        if (orderStatus4Dida == null) {
            return "";
        }
        return orderStatus4Dida;
    }

    public void setOrderStatus4Dida(String orderStatus4Dida) {
        this.orderStatus4Dida = orderStatus4Dida;
    }

    public String getErrorMessage() {
        if (errorMessage == null) {
            return "";
        }
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * When unset, each call returns a different new empty list, so adding to it does not store
     * anything in this order. When set, the stored list itself is returned, so changes to it are
     * visible through this bean.
     */
    public List<PriceListBean> getHotelOrderPriceList() {
        if (hotelOrderPriceList == null) {
            return new ArrayList<>();
        }
        return hotelOrderPriceList;
    }

    public void setHotelOrderPriceList(List<PriceListBean> hotelOrderPriceList) {
        this.hotelOrderPriceList = hotelOrderPriceList;
    }

    /**
     * Same rule as the price list: a new empty list when unset, the stored list otherwise.
     */
    public List<GuestInfosBean> getGuestInfos() {
        if (guestInfos == null) {
            return new ArrayList<>();
        }
        return guestInfos;
    }

    public void setGuestInfos(List<GuestInfosBean> guestInfos) {
        this.guestInfos = guestInfos;
    }

    /**
     * Same rule: a new empty list when unset, the stored list otherwise.
     */
    public List<PreferentialBean> getPreferentialList() {
        if (preferentialList == null) {
            return new ArrayList<>();
        }
        return preferentialList;
    }

    public void setPreferentialList(List<PreferentialBean> preferentialList) {
        this.preferentialList = preferentialList;
    }

    public String getUserNotes() {
        if (userNotes == null) {
            return "";
        }
        return userNotes;
    }

    public void setUserNotes(String userNotes) {
        this.userNotes = userNotes;
    }

    /**
     * Membership string values; NO_VIP holds the text "NON_VIP", so compare against the constant
     * rather than a literal guessed from its name.
     */
    public static final String VIP = "VIP";
    public static final String NO_VIP = "NON_VIP";

    /**
     * One price row, identified by stayDate, with every amount kept as a String.
     */
    public static class PriceListBean {
        private String stayDate;
        private String price;
        private String increasePrice;  /*底价加价*/
        private String marketPrice;    /*市场价*/

        /**
         * Unlike the other amount getters, this one turns both null and "" into "0", so parsing it
         * as a number yields zero rather than failing; for example, increasePrice "" returns "0".
         */
        public String getIncreasePrice() {
            if (TextUtils.isEmpty(increasePrice)) {
                return "0";
            }
            return increasePrice;
        }

        public void setIncreasePrice(String increasePrice) {
            this.increasePrice = increasePrice;
        }

        /**
         * Returned as stored, so it may be null; it has no "" or "0" fallback.
         */
        public String getMarketPrice() {
            return marketPrice;
        }

        public void setMarketPrice(String marketPrice) {
            this.marketPrice = marketPrice;
        }

        /**
         * Missing stay date or price reads as "", not "0".
         */
        public String getStayDate() {
            if (stayDate == null) {
                return "";
            }
            return stayDate;
        }

        public void setStayDate(String stayDate) {
            this.stayDate = stayDate;
        }

        public String getPrice() {
            if (price == null) {
                return "";
            }
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }

    /**
     * One guest entry. roomNum defaults to 0 and isAdult to false when never set; idCard and name
     * are public fields with no accessors.
     */
    public static class GuestInfosBean {
        private String firstName;
        private String lastName;
        private int roomNum;
        private boolean isAdult;
        public String idCard;  //证件号
        public String name;  //名字

        /**
         * The accessor pair for isAdult is named isIsAdult/setIsAdult.
         */
        public boolean isIsAdult() {
            return isAdult;
        }

        public void setIsAdult(boolean isAdult) {
            this.isAdult = isAdult;
        }

        /**
         * Name parts are returned as stored and may be null.
         */
        public String getLastName() {
            return lastName;
        }

        public void setLastName(String lastName) {
            this.lastName = lastName;
        }

        public String getFirstName() {
            return firstName;
        }

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        public int getRoomNum() {
            return roomNum;
        }

        public void setRoomNum(int roomNum) {
            this.roomNum = roomNum;
        }
    }

    /**
     * One discount line. couponId and itemId default to 0 when unset; the String getters
     * substitute "".
     */
    public static class PreferentialBean {
        private long couponId;
        private String deductionAmount;
        private long itemId;
        private String itemName;
        private String type;

        public long getCouponId() {
            return couponId;
        }

        public void setCouponId(long couponId) {
            this.couponId = couponId;
        }

        /**
         * The deduction is a String amount; missing reads as "", so parse it with a fallback.
         */
        public String getDeductionAmount() {
            if (deductionAmount == null) {
                return "";
            }
            return deductionAmount;
        }

        public void setDeductionAmount(String deductionAmount) {
            this.deductionAmount = deductionAmount;
        }

        public long getItemId() {
            return itemId;
        }

        public void setItemId(long itemId) {
            this.itemId = itemId;
        }

        public String getItemName() {
            if (itemName == null) {
                return "";
            }
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getType() {
            if (type == null) {
                return "";
            }
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Room specs for the order; every getter here turns null into "".
     */
    public static class ProductSpecsDetailBean {
        private String breakfastType;
        private String size;
        private String floorDesc;
        private String bedType;
        private String telephone;

        public String getBedType() {
            if (bedType == null) {
                return "";
            }
            return bedType;
        }

        public void setBedType(String bedType) {
            this.bedType = bedType;
        }

        public String getBreakfastType() {
            if (breakfastType == null) {
                return "";
            }
            return breakfastType;
        }

        public void setBreakfastType(String breakfastType) {
            this.breakfastType = breakfastType;
        }

        public String getFloorDesc() {
            if (floorDesc == null) {
                return "";
            }
            return floorDesc;
        }

        public void setFloorDesc(String floorDesc) {
            this.floorDesc = floorDesc;
        }

        public String getSize() {
            if (size == null) {
                return "";
            }
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public String getTelephone() {
            if (telephone == null) {
                return "";
            }
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }
    }

    /**
     * Product and shop identity. The long ids default to 0 when unset, and the String fields read
     * as "" when missing.
     */
    public static class ProductInfoBean {
        private long productId;
        private String productName;
        private long productGroupId;
        private String shopName;
        private long shopId;
        private String productAttach;
        private String address;
        private String latitude;
        private String longitude;
        private String productPrice;
        private long supplierId;

        public long getProductId() {
            return productId;
        }

        public void setProductId(long productId) {
            this.productId = productId;
        }

        public long getSupplierId() {
            return supplierId;
        }

        public void setSupplierId(long supplierId) {
            this.supplierId = supplierId;
        }

        public String getProductName() {
            if (productName == null) {
                return "";
            }
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public long getProductGroupId() {
            return productGroupId;
        }

        public void setProductGroupId(long productGroupId) {
            this.productGroupId = productGroupId;
        }

        public String getShopName() {
            if (shopName == null) {
                return "";
            }
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public long getShopId() {
            return shopId;
        }

        public void setShopId(long shopId) {
            this.shopId = shopId;
        }

        public String getProductAttach() {
            if (productAttach == null) {
                return "";
            }
            return productAttach;
        }

        public void setProductAttach(String productAttach) {
            this.productAttach = productAttach;
        }

        public String getAddress() {
            if (address == null) {
                return "";
            }
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        /**
         * Coordinates are Strings and become "" when missing, so any numeric parse must handle the
         * empty case.
         */
        public String getLatitude() {
            if (latitude == null) {
                return "";
            }
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            if (longitude == null) {
                return "";
            }
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        /**
         * Price text, "" when missing.
         */
        public String getProductPrice() {
            if (productPrice == null) {
                return "";
            }
            return productPrice;
        }

        public void setProductPrice(String productPrice) {
            this.productPrice = productPrice;
        }
    }

    /**
     * Product policies and contact data. generateChooseRoomTypeBean reads its telephone field
     * directly, not through getTelephone.
     */
    public static class ProductDetailBean {
        private List<PurchasePolicyItem> purchasePolicyList;
        private String mealContent;
        private String policy;
        private String policyDesc;
        private String starLevel;
        private String starLevelDesc;
        private String telephone;

        /**
         * Returned as stored and may be null; getPolicyEnd handles the null case itself.
         */
        public List<PurchasePolicyItem> getPurchasePolicyList() {
            return purchasePolicyList;
        }

        public void setPurchasePolicyList(List<PurchasePolicyItem> purchasePolicyList) {
            this.purchasePolicyList = purchasePolicyList;
        }

        public String getMealContent() {
            if (mealContent == null) {
                return "";
            }
            return mealContent;
        }

        public void setMealContent(String mealContent) {
            this.mealContent = mealContent;
        }

        public String getPolicy() {
            if (policy == null) {
                return "";
            }
            return policy;
        }

        public void setPolicy(String policy) {
            this.policy = policy;
        }

        public String getPolicyDesc() {
            if (policyDesc == null) {
                return "";
            }
            return policyDesc;
        }

        public void setPolicyDesc(String policyDesc) {
            this.policyDesc = policyDesc;
        }

        public String getStarLevel() {
            if (starLevel == null) {
                return "";
            }
            return starLevel;
        }

        public void setStarLevel(String starLevel) {
            this.starLevel = starLevel;
        }

        public String getStarLevelDesc() {
            if (starLevelDesc == null) {
                return "";
            }
            return starLevelDesc;
        }

        public void setStarLevelDesc(String starLevelDesc) {
            this.starLevelDesc = starLevelDesc;
        }

        public String getTelephone() {
            if (telephone == null) {
                return "";
            }
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        /**
         * Builds one ReverseItem per purchase policy, keeping list order. For pre-orders only the
         * first two policies are used; otherwise all are. A null or empty policy list gives an
         * empty, non-null result.
         */
        public List<ReverseItem> getPolicyEnd(boolean isPreOrder) {
            List<ReverseItem> list = new ArrayList<>();
            // Integer.MAX_VALUE works as "no cap", since Math.min below then always picks the list
            // size.
            int i = Integer.MAX_VALUE;
            if (isPreOrder) {
                i = 2;
            }
            if (!ListUtil.isListNull(purchasePolicyList)) {
                // With five policies and isPreOrder true, min(5, 2) = 2, so items 0 and 1 are
                // copied. With isPreOrder false, min(5, MAX_VALUE) = 5, so all five are copied.
                for (int j = 0; j < Math.min(purchasePolicyList.size(), i); j++) {
                    // Reads the item's private fields directly, which Java allows because both
                    // classes sit in the same top-level class. Null names or values are passed
                    // into the ReverseItem unchanged.
                    ReverseItem item = new ReverseItem(purchasePolicyList.get(j).itemName, purchasePolicyList.get(j).itemValue);
                    list.add(item);
                }
            }

            return list;
        }


        /**
         * A name/value pair for one purchase policy; both getters return the stored value, null
         * included.
         */
        public static class PurchasePolicyItem {
            private String itemName;
            private String itemValue;

            public String getItemName() {
                return itemName;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }

            public String getItemValue() {
                return itemValue;
            }

            public void setItemValue(String itemValue) {
                this.itemValue = itemValue;
            }
        }

    }

    /**
     * Room resource for the order. Every getter here returns the field as stored, null included.
     * generateChooseRoomTypeBean reads these fields directly, not through the getters.
     */
    public static class Res4RoomBean {

        /**
         * Copied into the choose-room bean's roomId; it stays 0 when never set.
         */
        private long id;
        private String skuName;
        private String publishStatus;
        private String breakfastType;
        /**
         * Label text used for the breakfast feature entry in generateChooseRoomTypeBean.
         */
        private String breakfastTypeDesc;
        private String bedType;
        /**
         * Label text used for the bed feature entry; the entry is skipped when this is null or "".
         */
        private String bedTypeDesc;
        private String defaultOccupancy;
        /**
         * Separate from BaseEquityRoom.maxOccupancy; the occupancy feature label is built from the
         * BaseEquityRoom value, not this one.
         */
        private String maxOccupancy;
        private String maxChild;
        private String hotelId4Dida;
        private String sellOutFlag;
        private ProductRes productRes;


        public ProductRes getProductRes() {
            return productRes;
        }

        public void setProductRes(ProductRes productRes) {
            this.productRes = productRes;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getSkuName() {
            return skuName;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public String getPublishStatus() {
            return publishStatus;
        }

        public void setPublishStatus(String publishStatus) {
            this.publishStatus = publishStatus;
        }

        public String getBreakfastType() {
            return breakfastType;
        }

        public void setBreakfastType(String breakfastType) {
            this.breakfastType = breakfastType;
        }

        public String getBedType() {
            return bedType;
        }

        public void setBedType(String bedType) {
            this.bedType = bedType;
        }

        public String getBreakfastTypeDesc() {
            return breakfastTypeDesc;
        }

        public void setBreakfastTypeDesc(String breakfastTypeDesc) {
            this.breakfastTypeDesc = breakfastTypeDesc;
        }

        public String getBedTypeDesc() {
            return bedTypeDesc;
        }

        public void setBedTypeDesc(String bedTypeDesc) {
            this.bedTypeDesc = bedTypeDesc;
        }

        public String getDefaultOccupancy() {
            return defaultOccupancy;
        }

        public void setDefaultOccupancy(String defaultOccupancy) {
            this.defaultOccupancy = defaultOccupancy;
        }

        public String getMaxOccupancy() {
            return maxOccupancy;
        }

        public void setMaxOccupancy(String maxOccupancy) {
            this.maxOccupancy = maxOccupancy;
        }

        public String getMaxChild() {
            return maxChild;
        }

        public void setMaxChild(String maxChild) {
            this.maxChild = maxChild;
        }

        public String getHotelId4Dida() {
            return hotelId4Dida;
        }

        public void setHotelId4Dida(String hotelId4Dida) {
            this.hotelId4Dida = hotelId4Dida;
        }

        public String getSellOutFlag() {
            return sellOutFlag;
        }

        public void setSellOutFlag(String sellOutFlag) {
            this.sellOutFlag = sellOutFlag;
        }

        /**
         * Nested resource data with public fields and no accessors; any of the three may be null,
         * and generateChooseRoomTypeBean checks the ones it reads.
         */
        public static class ProductRes {
            public List<ResItem> productAttachmentResList;
            public BaseEquityRoom baseEquityRoom;
            public SignMerchantRes signMerchantRes;

            /**
             * One attachment entry; only its URL is copied into the choose-room bean.
             */
            public static class ResItem {
                public String attachmentUrl;

            }

            /**
             * Room facts behind the feature list. size and maxOccupancy get a unit appended ("m²",
             * "人"), floorDesc is shown as-is, and the booleans default to false when unset.
             */
            public static class BaseEquityRoom {
                public String size;
                public String maxOccupancy;
                public String floorDesc;
                public String defaultOccupancy;
                public boolean hasWifi;
                public boolean hasWindow;
                public boolean extraBedFlag;
            }

            public static class SignMerchantRes {
                public String signMerchantOrigin;
            }
        }
    }

    /**
     * Refund progress for the order. Only the five *Desc getters substitute "" for null; all other
     * getters return fields as stored. userId is an int here, while the outer order's userId is a
     * long.
     */
    public static class AfterSaleBean {

        private String afterSaleNum;
        private String orderNum;
        private int userId;
        private String type;
        /**
         * A double that defaults to 0.0 when unset, unlike the order's String amounts.
         */
        private double refundAmount;
        private String payWay;
        private String payWayDesc;
        private String afterSaleStatus;
        private String refundStatus;
        private String dealTime;
        private String createTime;
        private String completeTime;

        /**
         * Status texts for refund stages; each getter below returns "" when its text is missing.
         */
        private String refundingDesc;
        private String refundCommitDesc;
        private String refundCheckPassDesc;
        private String refundThirdCheckPassDesc;
        private String refundSuccessDesc;

        public String getRefundingDesc() {
            if (refundingDesc == null) {
                return "";
            }
            return refundingDesc;
        }

        public void setRefundingDesc(String refundingDesc) {
            this.refundingDesc = refundingDesc;
        }

        public String getRefundCommitDesc() {
            if (refundCommitDesc == null) {
                return "";
            }
            return refundCommitDesc;
        }

        public void setRefundCommitDesc(String refundCommitDesc) {
            this.refundCommitDesc = refundCommitDesc;
        }

        public String getRefundCheckPassDesc() {
            if (refundCheckPassDesc == null) {
                return "";
            }
            return refundCheckPassDesc;
        }

        public void setRefundCheckPassDesc(String refundCheckPassDesc) {
            this.refundCheckPassDesc = refundCheckPassDesc;
        }

        public String getRefundThirdCheckPassDesc() {
            if (refundThirdCheckPassDesc == null) {
                return "";
            }
            return refundThirdCheckPassDesc;
        }

        public void setRefundThirdCheckPassDesc(String refundThirdCheckPassDesc) {
            this.refundThirdCheckPassDesc = refundThirdCheckPassDesc;
        }

        public String getRefundSuccessDesc() {
            if (refundSuccessDesc == null) {
                return "";
            }
            return refundSuccessDesc;
        }

        public void setRefundSuccessDesc(String refundSuccessDesc) {
            this.refundSuccessDesc = refundSuccessDesc;
        }

        /**
         * From here on, getters return the stored value, so null is possible for every String
         * field.
         */
        public String getAfterSaleNum() {
            return afterSaleNum;
        }

        public void setAfterSaleNum(String afterSaleNum) {
            this.afterSaleNum = afterSaleNum;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public double getRefundAmount() {
            return refundAmount;
        }

        public void setRefundAmount(double refundAmount) {
            this.refundAmount = refundAmount;
        }

        public String getPayWay() {
            return payWay;
        }

        public void setPayWay(String payWay) {
            this.payWay = payWay;
        }

        public String getPayWayDesc() {
            return payWayDesc;
        }

        public void setPayWayDesc(String payWayDesc) {
            this.payWayDesc = payWayDesc;
        }

        public String getAfterSaleStatus() {
            return afterSaleStatus;
        }

        public void setAfterSaleStatus(String afterSaleStatus) {
            this.afterSaleStatus = afterSaleStatus;
        }

        public String getRefundStatus() {
            return refundStatus;
        }

        public void setRefundStatus(String refundStatus) {
            this.refundStatus = refundStatus;
        }

        public String getDealTime() {
            return dealTime;
        }

        public void setDealTime(String dealTime) {
            this.dealTime = dealTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCompleteTime() {
            return completeTime;
        }

        public void setCompleteTime(String completeTime) {
            this.completeTime = completeTime;
        }
    }


}
