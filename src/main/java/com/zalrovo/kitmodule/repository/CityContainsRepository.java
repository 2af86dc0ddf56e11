/*
 * Repository that queries /city/contains for a CityContainsBean, sending the telephone code given
 * through setTelCode.
 */
package com.zalrovo.kitmodule.repository;

import android.content.Context;

import com.zalrovo.kitmodule.base_component.repository.BaseRepository;
import com.zalrovo.kitmodule.repository.bean.CityContainsBean;

import java.util.HashMap;
import java.util.Map;

public class CityContainsRepository extends BaseRepository<CityContainsBean> {
    private Map<String, Object> params = new HashMap<>();
    private String telCode;
    public CityContainsRepository(Context context) {
        super(context);
    }




    @Override
    protected Map<String, Object> getParams() {
        // Rewritten on every getParams call, so the latest setTelCode value wins; if it was never
        // set, the key maps to null.
        params.put("telCode",telCode);
        return params;
    }

    public void setTelCode(String telCode){
        this.telCode=telCode;
    }
    @Override
    protected String getUrl() {
        return "/city/contains";
    }
}
