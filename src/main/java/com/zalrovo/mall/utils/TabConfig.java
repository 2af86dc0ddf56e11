/*
 * Looks up a tab's name and icon data by service key in one static map shared across callers.
 */
package com.zalrovo.mall.utils;

import com.zalrovo.mall.repository.bean.MainConfigData;

import java.util.HashMap;

public class TabConfig {

    private static HashMap<String, MainConfigData> mainConfigMap = new HashMap<>();


    /**
     * 根据service key获取其在tab上的名称及icon
     *
     * @param serviceKey service key
     */
    public static MainConfigData getMainConfigDataByKey(String serviceKey) {
        // Returns null for any key absent from the map.
        return mainConfigMap.get(serviceKey);
    }


}
