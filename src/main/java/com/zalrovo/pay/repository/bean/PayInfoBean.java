/*
 * Lists the payment options for an order: phone pay type strings and PayWaysBean entries, each
 * with a channel, a display position, a selected flag, and an optional discount flag and message.
 * The getters return the fields as stored, so either list may be null when it was never set.
 */
package com.zalrovo.pay.repository.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 功能：订单支付方式
 */
public class PayInfoBean implements Serializable {
  private List<String> phonePayTypes;
  private List<PayWaysBean> payWays;

  public List<String> getPhonePayTypes() {
    return phonePayTypes;
  }

  public void setPhonePayTypes(List<String> phonePayTypes) {
    this.phonePayTypes = phonePayTypes;
  }

  public List<PayWaysBean> getPayWays() {
    return payWays;
  }

  public void setPayWays(List<PayWaysBean> payWays) {
    this.payWays = payWays;
  }

  /**
   * Serializable so entries can travel inside PayInfoBean's list, which is serialized along with
   * the outer bean.
   */
  public static class PayWaysBean implements Serializable {

    /**
     * discountFlag : true
     * paymentChannel : string
     * position : 0
     * selected : true
     * discountMessage : 文案
     */

    private boolean discountFlag;
    private String paymentChannel;
    /**
     * A plain int, so entries that never had a position set all report 0, and 0 cannot be told
     * apart from an explicit first slot.
     */
    private int position;
    /**
     * Defaults to false, so nothing counts as selected unless a value is set explicitly.
     */
    private boolean selected;
    private String discountMessage;

    public boolean isDiscountFlag() {
      return discountFlag;
    }

    public void setDiscountFlag(boolean discountFlag) {
      this.discountFlag = discountFlag;
    }

    public int getPosition() {
      return position;
    }

    public void setPosition(int position) {
      this.position = position;
    }

    public boolean isSelected() {
      return selected;
    }

    public void setSelected(boolean selected) {
      this.selected = selected;
    }

    public String getPaymentChannel() {
      return paymentChannel;
    }

    public void setPaymentChannel(String paymentChannel) {
      this.paymentChannel = paymentChannel;
    }

    public String getDiscountMessage() {
      return discountMessage;
    }

    public void setDiscountMessage(String discountMessage) {
      this.discountMessage = discountMessage;
    }
  }
}
