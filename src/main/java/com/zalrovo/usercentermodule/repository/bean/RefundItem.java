/*
 * Holds one after-sale record as plain data behind getters and setters that only read and write
 * their fields. Amounts and times are kept as strings, so they show as stored and need parsing
 * before any arithmetic or comparison. The cancellation policy is carried along as a
 * CancelPolicyBean in policyRspDTO.
 */
package com.zalrovo.usercentermodule.repository.bean;

import com.zalrovo.kitmodule.repository.bean.CancelPolicyBean;

/**
 * One refund (after-sale) record of an order: what was refunded, to whom, the amounts and the
 * progress texts of its steps. refundStatus is REFUNDING or REFUND_SUCCESS; orderTravelerNames
 * joins the travellers' names with commas.
 */
public class RefundItem {

    /**
     * Each field defaults to null until its setter runs, so a record with a field left unset reads
     * back null.
     */
    private String afterSaleNum;
    private String productName;
    private String skuName;
    private String orderTravelerNames;
    /**
     * payAmount, refundAmount and forfeitAmount are strings, not numbers, so code that sums or
     * compares them must parse them first and decide what a null or empty value means.
     */
    private String payAmount;
    private String refundAmount;
    private String forfeitAmount;
    /**
     * A plain string rather than an enum, so any value is stored as is; code that branches on it
     * should compare with equals and have a fallback for null or an unknown value.
     */
    private String refundStatus;
    private String payWayDesc;
    /**
     * createTime, dealTime and completeTime are text with no parsing here; a time whose setter
     * never ran stays null, so a view must allow for missing times.
     */
    private String createTime;
    private String dealTime;
    private String completeTime;
    /**
     * Five progress texts, one per step, in field order commit, check pass, third check pass,
     * refunding and success; each stays null until set, so a view must treat a missing text as a
     * step with nothing to show.
     */
    private String refundCommitDesc;
    private String refundCheckPassDesc;
    private String refundThirdCheckPassDesc;
    private String refundingDesc;
    private String refundSuccessDesc;
    /**
     * Held by reference: the getter returns the same instance the setter received, so changes made
     * through it are seen by every holder of this record.
     */
    private CancelPolicyBean policyRspDTO;

    public String getAfterSaleNum() {
        return afterSaleNum;
    }

    public void setAfterSaleNum(String afterSaleNum) {
        this.afterSaleNum = afterSaleNum;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getOrderTravelerNames() {
        return orderTravelerNames;
    }

    public void setOrderTravelerNames(String orderTravelerNames) {
        this.orderTravelerNames = orderTravelerNames;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(String refundAmount) {
        this.refundAmount = refundAmount;
    }

    public String getForfeitAmount() {
        return forfeitAmount;
    }

    public void setForfeitAmount(String forfeitAmount) {
        this.forfeitAmount = forfeitAmount;
    }

    public String getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }

    public String getPayWayDesc() {
        return payWayDesc;
    }

    public void setPayWayDesc(String payWayDesc) {
        this.payWayDesc = payWayDesc;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDealTime() {
        return dealTime;
    }

    public void setDealTime(String dealTime) {
        this.dealTime = dealTime;
    }

    public String getCompleteTime() {
        return completeTime;
    }

    public void setCompleteTime(String completeTime) {
        this.completeTime = completeTime;
    }

    public String getRefundCommitDesc() {
        return refundCommitDesc;
    }

    public void setRefundCommitDesc(String refundCommitDesc) {
        this.refundCommitDesc = refundCommitDesc;
    }

    public String getRefundCheckPassDesc() {
        return refundCheckPassDesc;
    }

    public void setRefundCheckPassDesc(String refundCheckPassDesc) {
        this.refundCheckPassDesc = refundCheckPassDesc;
    }

    public String getRefundThirdCheckPassDesc() {
        return refundThirdCheckPassDesc;
    }

    public void setRefundThirdCheckPassDesc(String refundThirdCheckPassDesc) {
        this.refundThirdCheckPassDesc = refundThirdCheckPassDesc;
    }

    public String getRefundingDesc() {
        return refundingDesc;
    }

    public void setRefundingDesc(String refundingDesc) {
        this.refundingDesc = refundingDesc;
    }

    public String getRefundSuccessDesc() {
        return refundSuccessDesc;
    }

    public void setRefundSuccessDesc(String refundSuccessDesc) {
        this.refundSuccessDesc = refundSuccessDesc;
    }

    public CancelPolicyBean getPolicyRspDTO() {
        return policyRspDTO;
    }

    public void setPolicyRspDTO(CancelPolicyBean policyRspDTO) {
        this.policyRspDTO = policyRspDTO;
    }
}
