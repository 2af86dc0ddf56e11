/*
 * Repository for home hot-search terms that has no typed result and turns off cache loading. Its
 * fake path reads the bundled asset hotsearch.json and passes the list of strings under its data
 * key to the callback. The network settings are empty overrides, and the params map is never
 * filled, so any request sends no parameters.
 */
package com.zalrovo.mallmodule.repository;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.zalrovo.kitmodule.base_component.repository.BaseRepository;
import com.zalrovo.kitmodule.util.Utility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MMHomeHotSearchRepository extends BaseRepository {
    private HashMap<String, String> params=new HashMap<>();

    public MMHomeHotSearchRepository(Context context) {
        super(context);
    }


    @Override
    public void loadCacheData() {

    }

    @Override
    protected boolean isFake() {
        return super.isFake();
    }

    @Override
    public void loadFakeData() {
        // Parses the data element as a list of strings and hands the result to the callback only
        // when one is registered.
        JsonObject jsonObject= Utility.readAssetsJsonFile(getContext(),"hotsearch.json") ;
         ArrayList<String> hotList=new Gson().fromJson(jsonObject.get("data"),new TypeToken<List<String>>() {}.getType());
        if (callBack != null)
            callBack.onSuccess(hotList);
    }

    @Override
    public void loadData() {
        super.loadData();
    }

    @Override
    protected String getBaseUrl() {
        return "";
    }

    @Override
    protected String getMethod() {
        return "";
    }

    @Override
    protected Map<String, String> getParams() {
        return params;
    }
}
