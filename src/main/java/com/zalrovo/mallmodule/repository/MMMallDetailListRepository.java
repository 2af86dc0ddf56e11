/*
 * Loads the room list for a hotel detail page. Callers supply the whole query map through
 * setParams, and the fake path instead parses the asset mm_hotel_detail_list.json with fastjson
 * and sends the list to the callback.
 */
package com.zalrovo.mallmodule.repository;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.google.gson.JsonObject;
import com.zalrovo.kitmodule.base_component.repository.BaseRepository;
import com.zalrovo.kitmodule.util.Utility;
import com.zalrovo.mallmodule.repository.bean.MMHotelDetailListBean;

import java.util.List;
import java.util.Map;

public class MMMallDetailListRepository extends BaseRepository<List<MMHotelDetailListBean>> {
    /**
     * Null until setParams is called. The caller's map is stored by reference, so later edits to
     * it change the next request.
     */
    private Map<String, Object> params;

    public MMMallDetailListRepository(Context context) {
        super(context);
    }

    public void setParams(Map<String, Object> params) {
        this.params = params;
    }

    @Override
    public void loadFakeData() {
        JsonObject jsonObject=Utility.readAssetsJsonFile(getContext(),"mm_hotel_detail_list.json");
        // Reads the data element as a JSON array of MMHotelDetailListBean, and the callback is
        // invoked only when one is set.
        List<MMHotelDetailListBean> list= JSON.parseArray(jsonObject.get("data").toString(), MMHotelDetailListBean.class);
        if (callBack != null)
            callBack.onSuccess(list);
    }

    @Override
    protected String getUrl() {
        return "/hotel_room/list";
    }

    @Override
    public Map<String, Object> getParams() {
        return params;
    }
}
