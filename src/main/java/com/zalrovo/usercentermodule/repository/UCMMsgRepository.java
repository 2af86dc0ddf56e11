/*
 * Queries the message list. The caller may supply its own parameter map, and getParams adds the
 * message source type to that map before returning it.
 */
package com.zalrovo.usercentermodule.repository;

import android.content.Context;

import com.zalrovo.kitmodule.base_component.repository.BaseRepository;
import com.zalrovo.usercentermodule.repository.bean.UCMMsgBean;

import java.util.HashMap;

public class UCMMsgRepository extends BaseRepository<UCMMsgBean> {

    private HashMap<String, Object> params = new HashMap();

    public UCMMsgRepository(Context context) {
        super(context);
    }

    /**
     * Keeps the caller's map rather than a copy, so getParams later writes msgSourceType into the
     * caller's own map. Passing null makes getParams throw NullPointerException.
     */
    public void setParams(HashMap<String, Object> params) {
        this.params = params;
    }

    @Override
    protected boolean isFake() {
        return super.isFake();
    }

    @Override
    protected String getUrl() {
        return "/message/queryMessageList";
    }

    @Override
    protected HashMap<String, Object> getParams() {
        // Set on every call, overwriting any msgSourceType the caller put in the map.
        params.put("msgSourceType", "1");
        return params;
    }

    @Override
    public void loadData() {
        super.loadData();
    }

    @Override
    public void loadFakeData() {

    }

    @Override
    public void loadCacheData() {

    }
}
