package com.zalrovo.mallmodule.ui.widget.datapicker;

import com.zalrovo.mallmodule.repository.bean.ExchangeCalendarBean;

/**
 * 日期实体类: one cell of a month in the date pickers (DateAdapter, DateLimitAdapter). name is the
 * text shown (empty for the blank cells before the 1st), date is yyyy-MM-dd, enable says whether
 * the day can be picked, select whether it is picked and status its place in the picked range.
 * couponTimeBean holds the exchange-coupon calendar entry of the day, if any.
 */
public class DayInfo {

    private String name;
    private String date;
    private boolean enable;
    private boolean select;
    private int status;
    private ExchangeCalendarBean.CouponTimeBean couponTimeBean;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public ExchangeCalendarBean.CouponTimeBean getCouponTimeBean() {
        return couponTimeBean;
    }

    public void setCouponTimeBean(ExchangeCalendarBean.CouponTimeBean couponTimeBean) {
        this.couponTimeBean = couponTimeBean;
    }
}
