/*
 * Request definition for hotel filter conditions scoped to a city: the base repository reads the
 * endpoint and a map holding cityCode. setCityCode must be called before loading, because the
 * value is read only when getParams runs.
 */
package com.zalrovo.mallmodule.repository;

import android.content.Context;

import com.zalrovo.kitmodule.base_component.repository.BaseRepository;
import com.zalrovo.mallmodule.repository.bean.HotelFilterBean;

import java.util.HashMap;
import java.util.Map;

public class HotelFilterConditionRepository extends BaseRepository<HotelFilterBean> {
    private Map<String,Object> params=new HashMap();
    private  String cityCode;
    public HotelFilterConditionRepository(Context context) {
        super(context);
    }
    /**
     * 获取参数.
     *
     * @return 参数
     */
    @Override
    protected Map<String, Object> getParams() {
        // The same map instance is returned each time; a later setCityCode replaces the stored
        // value on the next build.
        params.put("cityCode",cityCode);
        return params;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    @Override
    protected String getUrl() {
        return "/hotel/searchMsg";
    }
}
