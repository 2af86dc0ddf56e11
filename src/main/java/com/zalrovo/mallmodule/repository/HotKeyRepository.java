/*
 * Request definition for hot search keywords: the base repository gets the endpoint from getUrl
 * and the query from getParams. A caller sets categoryType first, and each request then sends it
 * as the only key.
 */
package com.zalrovo.mallmodule.repository;

import android.content.Context;

import com.zalrovo.kitmodule.base_component.repository.BaseRepository;
import com.zalrovo.mallmodule.repository.bean.HotSearchKeyBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

//热门搜索词
public class HotKeyRepository extends BaseRepository<List<HotSearchKeyBean>> {
    private Map<String,Object> params=new HashMap<>();
    private String categoryType;
    public HotKeyRepository(Context context) {
        super(context);
    }

    @Override
    protected String getUrl() {
        return  "/shop/keyword/list";
    }

    @Override
    protected Map<String, Object> getParams() {
        // The map is reused, so each call overwrites the previous categoryType; if none was set,
        // the key maps to null.
        params.put("categoryType",categoryType);
        return params;
    }

    public void setCategoryType(String categoryType) {
        this.categoryType = categoryType;
    }

}
