package com.zalrovo.kitmodule.repository.bean;

/**
 * The pay order of one channel: payInfo is handed unchanged to that channel's SDK (the Alipay
 * order string, the WeChat PayReq JSON or the UnionPay tn).
 */
public class PayOrderBean {

    private String payInfo;

    public String getPayInfo() {
        return payInfo;
    }

    public void setPayInfo(String payInfo) {
        this.payInfo = payInfo;
    }
}
