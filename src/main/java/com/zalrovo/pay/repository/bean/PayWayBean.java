/*
 * Describes one pay option row: two int icon values, a title, a selection flag, a tag, a discount
 * flag and message, and a visibility flag. Icon, title, sub icon, selection and tag are fixed at
 * construction, while visibility and discount can change later. The text getters return an empty
 * string in place of null.
 */
package com.zalrovo.pay.repository.bean;

public class PayWayBean {
  private int icon;
  private String title;
  private int subIcon;
  private boolean isSelect;
  private String payTag;
  private boolean discountFlag;

  /**
   * Starts as true, so a row is shown unless setShow(false) is called.
   */
  private boolean isShow = true;

  public boolean isShow() {
    return isShow;
  }

  public void setShow(boolean show) {
    isShow = show;
  }

  private String discountMessage;

  /**
   * The constructor does not touch isShow, so each new row starts visible.
   */
  public PayWayBean(int icon, String title, int subIcon, boolean isSelect, String payTag, boolean discountFlag, String discountMessage) {
    this.icon = icon;
    this.title = title;
    this.subIcon = subIcon;
    this.isSelect = isSelect;
    this.payTag = payTag;
    this.discountFlag = discountFlag;
    this.discountMessage = discountMessage;
  }

  public int getIcon() {
    return icon;
  }

  public String getTitle() {
    return title == null ? "" : title;
  }

  public int getSubIcon() {
    return subIcon;
  }

  public boolean isSelect() {
    return isSelect;
  }

  public String getPayTag() {
    return payTag == null ? "" : payTag;
  }

  public boolean isDiscountFlag() {
    return discountFlag;
  }

  public void setDiscountFlag(boolean discountFlag) {
    this.discountFlag = discountFlag;
  }

  public String getDiscountMessage() {
    return discountMessage == null ? "" : discountMessage;
  }

  public void setDiscountMessage(String discountMessage) {
    this.discountMessage = discountMessage;
  }
}
