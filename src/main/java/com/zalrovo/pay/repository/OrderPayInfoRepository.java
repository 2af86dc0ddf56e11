/*
 * Holds the request settings for loading an order's payment details as a PayOrderBean. Callers set
 * the URL, order number and pay way, and the base repository reads them back through getUrl and
 * getParams, so the setters must run before the request is built.
 */
package com.zalrovo.pay.repository;

import android.content.Context;

import com.zalrovo.kitmodule.base_component.repository.BaseRepository;
import com.zalrovo.kitmodule.repository.bean.PayOrderBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 功能：订单支付详情
 */
public class OrderPayInfoRepository extends BaseRepository<PayOrderBean> {

  private Map<String, Object> params = new HashMap<>();
  private String url;
  private String orderNum;
  private String payWay;

  public OrderPayInfoRepository(Context context) {
    super(context);
  }

  @Override
  protected String getUrl() {
    return url;
  }

  @Override
  protected Map<String, Object> getParams() {
    // The same map is reused, so each call overwrites both keys with the current field values, and
    // unset fields are stored as null.
    params.put("orderNum", orderNum);
    params.put("payWay", payWay);
    return params;
  }

  public void setOrderNum(String orderNum) {
    this.orderNum = orderNum;
  }

  public void setPayWay(String payWay) {
    this.payWay = payWay;
  }

  public void setUrl(String url) {
    this.url = url;
  }

}
