/*
 * Carries an order number, a buyAppointment string and QR-code content. All three are set in the
 * constructor and can be changed later through setters. Each getter returns an empty string in
 * place of null, so readers can call String methods on the result without checking; the fields
 * themselves may still hold null.
 */
package com.zalrovo.usercentermodule.repository.event;

public class ShowProductCodeEvent {
    private String orderNum;
    private String buyAppointment;
    private String qrCodeContent;

    public ShowProductCodeEvent(String orderNum, String buyAppointment, String qrCodeContent) {
        this.orderNum = orderNum;
        this.buyAppointment = buyAppointment;
        this.qrCodeContent = qrCodeContent;
    }
    public String getQrCodeContent() {
        return qrCodeContent == null ? "" : qrCodeContent;
    }

    public void setQrCodeContent(String qrCodeContent) {
        this.qrCodeContent = qrCodeContent;
    }

    public String getOrderNum() {
        return orderNum == null ? "" : orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getBuyAppointment() {
        return buyAppointment == null ? "" : buyAppointment;
    }

    public void setBuyAppointment(String buyAppointment) {
        this.buyAppointment = buyAppointment;
    }
}
