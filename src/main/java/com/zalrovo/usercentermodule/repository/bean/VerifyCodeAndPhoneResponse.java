/*
 * Models a verification-code response: merchant code type, send-code way, valid time and a
 * verification code type, plus a list of SubOrderDto4SetMeal entries. Each SubOrderDto4SetMeal can
 * hold a FuLuVerificationCodeDto with card number, password, deadline, status and code. The outer
 * type and both nested types implement Serializable, so the whole object graph can go through Java
 * serialization as long as the stored list instance is serializable too. Some fields are public
 * with no accessors, while others are private behind plain getters and setters.
 */
package com.zalrovo.usercentermodule.repository.bean;

import java.io.Serializable;
import java.util.List;

public class VerifyCodeAndPhoneResponse implements Serializable {

    /**
     * Public with no getter or setter, so callers read and write the list directly, and it stays
     * null until assigned.
     */
    public List<SubOrderDto4SetMeal> subOrderDto4SetMeal;
    private String merchantCodeType;
    private String sendCodeWay;
    /**
     * Public like the sub-order list and has no accessor, unlike the private fields below.
     */
    public String verificationCodeType;
    private String validTime;

    public String getMerchantCodeType() {
        return merchantCodeType;
    }

    public void setMerchantCodeType(String merchantCodeType) {
        this.merchantCodeType = merchantCodeType;
    }

    public String getSendCodeWay() {
        return sendCodeWay;
    }

    public void setSendCodeWay(String sendCodeWay) {
        this.sendCodeWay = sendCodeWay;
    }

    /**
     * One sub-order entry holding order numbers, status, phone numbers, verification code and card
     * code.
     */
    public static class SubOrderDto4SetMeal implements Serializable {
        private String orderNum;
        private String relatedOrderNum;
        private String orderStatus;
        private String phone;
        private String verifyCode;
        private String signMerchantPhone;
        /**
         * A primitive boolean, so it reads false until set.
         */
        private boolean verifyCodeFlag;
        /**
         * Public and without accessors; it is null until assigned.
         */
        public FuLuVerificationCodeDto fuLuVerificationCodeDto;
        private String cardCode;

        public String getCardCode() {
            return cardCode;
        }

        public void setCardCode(String cardCode) {
            this.cardCode = cardCode;
        }

        public String getSignMerchantPhone() {
            return signMerchantPhone;
        }

        public void setSignMerchantPhone(String signMerchantPhone) {
            this.signMerchantPhone = signMerchantPhone;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getRelatedOrderNum() {
            return relatedOrderNum;
        }

        public void setRelatedOrderNum(String relatedOrderNum) {
            this.relatedOrderNum = relatedOrderNum;
        }

        public String getVerifyCode() {
            return verifyCode;
        }

        public void setVerifyCode(String verifyCode) {
            this.verifyCode = verifyCode;
        }

        public boolean isVerifyCodeFlag() {
            return verifyCodeFlag;
        }

        public void setVerifyCodeFlag(boolean verifyCodeFlag) {
            this.verifyCodeFlag = verifyCodeFlag;
        }


    }

    public String getValidTime() {
        return validTime;
    }

    public void setValidTime(String validTime) {
        this.validTime = validTime;
    }

    /**
     * Holds only public String fields and no methods, so every value is read and written directly
     * and starts as null.
     */
    public static class FuLuVerificationCodeDto implements Serializable {
        public String cardDeadline;
        public String cardNumber;
        public String cardPwd;
        public String orderStatus;
        public String verifyCode;

    }
}
