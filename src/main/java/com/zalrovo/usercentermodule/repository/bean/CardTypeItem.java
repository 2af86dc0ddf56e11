/*
 * Builds a list of card types by parsing a JSON array string stored in app preferences under the
 * CREDENTIALS_TYPE key.
 */
package com.zalrovo.usercentermodule.repository.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.zalrovo.kitmodule.util.AppSharedPrefrences;

import java.util.ArrayList;
import java.util.List;

public class CardTypeItem {

    public String card_id;
    public String name;

    public static List<CardTypeItem> getCardTypeList() {
        String stringsf = AppSharedPrefrences.getInstance().get("CREDENTIALS_TYPE", "");
        List<CardTypeItem> sfList = new ArrayList<>();
        // Nothing stored, or a parse that throws, leaves the empty list; the exception is only
        // printed, so callers cannot tell the two apart.
        if (!TextUtils.isEmpty(stringsf)) {
            try {
                sfList = JSONArray.parseArray(stringsf, CardTypeItem.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return sfList;
    }
}
