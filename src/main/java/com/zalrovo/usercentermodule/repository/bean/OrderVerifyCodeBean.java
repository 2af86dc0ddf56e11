package com.zalrovo.usercentermodule.repository.bean;

/**
 * One voucher code of an order, as shown in the code popup of the order list.
 * verificationCodeType is REDEEM_CODE, PWD or NUMBER_AND_PWD; the FULU card number and password
 * travel in fuLuVerificationCodeDto.
 */
public class OrderVerifyCodeBean {

    public String verificationCodeType;
    public VerifyCodeAndPhoneResponse.FuLuVerificationCodeDto fuLuVerificationCodeDto;
    private String orderStatus;
    private String verifyCode;

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
