/*
 * Loads a single hotel's detail. Callers hand in the full query map with setParams, and the fake
 * path parses the data object of the asset mm_hotel_detail.json into an MMHotelDetailBean for the
 * callback.
 */
package com.zalrovo.mallmodule.repository;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.google.gson.JsonObject;
import com.zalrovo.kitmodule.base_component.repository.BaseRepository;
import com.zalrovo.kitmodule.util.Utility;
import com.zalrovo.mallmodule.repository.bean.MMHotelDetailBean;

import java.util.Map;

public class MMMallDetailRepository extends BaseRepository<MMHotelDetailBean> {
    /**
     * Held by reference and null until set, so getParams returns exactly what the caller last
     * supplied.
     */
    private Map<String,Object> params;

    public MMMallDetailRepository(Context context) {
        super(context);
    }

    public void setParams(Map<String, Object> params) {
        this.params = params;
    }

    @Override
    public void loadFakeData() {
        JsonObject jsonObject=Utility.readAssetsJsonFile(getContext(),"mm_hotel_detail.json");
        // The data element is serialized back to text and parsed by fastjson into
        // MMHotelDetailBean.
        MMHotelDetailBean mmHotelDetailBean= JSON.parseObject(jsonObject.get("data").toString(),MMHotelDetailBean.class);
        if (callBack != null)
            callBack.onSuccess(mmHotelDetailBean);
    }

    @Override
    protected String getUrl() {
        return "/hotel/detail";
    }

    @Override
    public Map<String, Object> getParams() {
        return params;
    }
}
