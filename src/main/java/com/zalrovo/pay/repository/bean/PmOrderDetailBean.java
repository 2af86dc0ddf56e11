package com.zalrovo.pay.repository.bean;

import java.io.Serializable;

/**
 * The part of an order detail (hotel, restaurant, card, set meal, tourism or member) that the pay
 * screen reads: the amount to pay, the milliseconds left to pay and the ids of the product.
 */
public class PmOrderDetailBean implements Serializable {

  private long countdownTime;
  private double payAmount;
  private ProductInfo productInfo;

  public long getCountdownTime() {
    return countdownTime;
  }

  public void setCountdownTime(long countdownTime) {
    this.countdownTime = countdownTime;
  }

  public double getPayAmount() {
    return payAmount;
  }

  public void setPayAmount(double payAmount) {
    this.payAmount = payAmount;
  }

  public ProductInfo getProductInfo() {
    return productInfo;
  }

  public void setProductInfo(ProductInfo productInfo) {
    this.productInfo = productInfo;
  }

  public static class ProductInfo implements Serializable {
    private long shopId;
    private long productId;

    public long getShopId() {
      return shopId;
    }

    public void setShopId(long shopId) {
      this.shopId = shopId;
    }

    public long getProductId() {
      return productId;
    }

    public void setProductId(long productId) {
      this.productId = productId;
    }
  }
}
