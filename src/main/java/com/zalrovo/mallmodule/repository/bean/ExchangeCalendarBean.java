/*
 * Holds per-date coupon sale entries for a calendar and finds the entry for a day. The lookup uses
 * a forward-only cursor, so a calendar walk can match each date without rescanning earlier
 * entries.
 */
package com.zalrovo.mallmodule.repository.bean;

import android.text.TextUtils;

import com.zalrovo.kitmodule.util.ListUtil;

import java.util.List;

public class ExchangeCalendarBean {

    public List<CouponTimeBean> couponTimesSaleResList;

    /**
     * Starts at 0 and is moved to one past the last match. A date placed before that position is
     * not found. Setting this to 0 restarts the search from the beginning.
     */
    public int searchKeyIndex;


    /**
     * 这个方法一定是 遍历日历时，时间顺序自增的，不能随意调用， searchKeyIndex 是 缓存寻找指针，一旦有变，结果不保证正确
     * 根据 date 字段。找到对应天 {@link CouponTimeBean}
     */
    public CouponTimeBean getCouponTimeBeanByDate(String date){
        if (TextUtils.isEmpty(date)) return null;
        if (ListUtil.isListNull(couponTimesSaleResList)) return null;
        // Example: with the list [d1, d2, d3] and the cursor at 0, asking for d2 returns it and
        // moves the cursor to 2. A later request for d1 then returns null.
        for(int index = searchKeyIndex;index < couponTimesSaleResList.size(); index++){
            if (date.equals(couponTimesSaleResList.get(index).date)){
                searchKeyIndex = index+1;
                return couponTimesSaleResList.get(index);
            }
        }
        return null;
    }

    public static class CouponTimeBean {

        public String date;
        public String predeterminedState;
        public String predeterminedStateDesc;
        public String premiumPrice; //加价价格

        /**
         * 缓存  在线商品库存是否充足。
         */
        public boolean isCanReserve;
    }
}
