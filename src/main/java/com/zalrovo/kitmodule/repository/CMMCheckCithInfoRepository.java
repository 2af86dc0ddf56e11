/*
 * Repository returning CityInfoBean whose endpoint path and parameters both come from the caller.
 * setUrl picks the path, and setSubType adds a category entry to a map that getParams returns as
 * is.
 */
package com.zalrovo.kitmodule.repository;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zalrovo.kitmodule.base_component.repository.BaseRepository;
import com.zalrovo.kitmodule.repository.bean.CityInfoBean;
import com.zalrovo.kitmodule.util.Utility;

import java.util.HashMap;
import java.util.Map;

public class CMMCheckCithInfoRepository extends BaseRepository<CityInfoBean> {

    private String mUrl;
    Map<String, Object> params = new HashMap<>();

    public CMMCheckCithInfoRepository(Context context) {
        super(context);
    }

    public void setSubType(String subType) {
        // Repeated calls overwrite the same key, and the entry stays in the map for later
        // requests.
        params.put("backendCategoryType", subType);
    }

    @Override
    protected String getUrl() {
        // Returns null until setUrl has been called.
        return mUrl;
    }

    @Override
    protected Map<String, Object> getParams() {
        return params;
    }

    @Override
    public void loadFakeData() {
        JsonObject dataObject = Utility.readAssetsJsonFile(getContext(), "versionupdate.json");
        Gson gson = new Gson();
        // Parses the asset's data member with Gson and hands it to the callback if one is set.
        CityInfoBean data = gson.fromJson(dataObject.get("data"), CityInfoBean.class);
        if (callBack != null) {
            callBack.onSuccess(data);
        }
    }

    public void setUrl(String url) {
        this.mUrl = url;
    }

    @Override
    protected boolean isFake() {
        return false;
    }
}
