/*
 * Carries a merchant phone and a list of sub-order records, each with an order number, status,
 * phone, related order number, and a verification code with its flag. Both classes are
 * Serializable so the whole structure can be passed as one object. The outer getters turn a
 * missing value into an empty string or an empty list.
 */
package com.zalrovo.pay.repository.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ComboCodeBean implements Serializable {

  private String signMerchantPhone;

  private List<SubOrderDto4SetMeal> subOrderDto4SetMeal;

  public String getSignMerchantPhone() {
    return signMerchantPhone == null ? "" : signMerchantPhone;
  }

  public void setSignMerchantPhone(String signMerchantPhone) {
    this.signMerchantPhone = signMerchantPhone;
  }

  public List<SubOrderDto4SetMeal> getSubOrderDto4SetMeal() {
    // A null field yields a new empty ArrayList on every call, so items added to the returned list
    // are lost unless a list was stored through the setter first.
    return subOrderDto4SetMeal == null ? new ArrayList<>() : subOrderDto4SetMeal;
  }

  public void setSubOrderDto4SetMeal(List<SubOrderDto4SetMeal> subOrderDto4SetMeal) {
    this.subOrderDto4SetMeal = subOrderDto4SetMeal;
  }

  /**
   * Must stay Serializable because its instances sit in the outer bean's list, which is serialized
   * with it; unlike the outer getter, getSignMerchantPhone here returns null when unset.
   */
  public static class SubOrderDto4SetMeal implements Serializable {
    private String signMerchantPhone;
    private String orderNum;
    private String orderStatus;
    private String phone;

    private String relatedOrderNum;
    private String verifyCode;
    /**
     * A primitive boolean, so it reads false when no value was ever set.
     */
    private boolean verifyCodeFlag;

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
}
