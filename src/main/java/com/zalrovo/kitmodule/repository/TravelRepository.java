/*
 * Repository for a paged traveller-resident list, returning TravelResponse for the page number it
 * holds.
 */
package com.zalrovo.kitmodule.repository;

import android.content.Context;

import com.zalrovo.kitmodule.base_component.repository.BaseRepository;
import com.zalrovo.kitmodule.repository.bean.TravelResponse;

import java.util.HashMap;
import java.util.Map;

public class TravelRepository extends BaseRepository<TravelResponse> {
    /**
     * Public and mutable, and getParams reads it at call time. Changing it, e.g. from 1 to 2,
     * changes the pageNum sent by the same repository.
     */
    public int pageNum;
    HashMap<String, Object> paramer = new HashMap<>();

    public TravelRepository(Context context, int pageNum) {
        super(context);
        this.pageNum = pageNum;
    }


    @Override
    protected Map<String, Object> getParams() {
        paramer.put("pageNum", pageNum);
        return paramer;
    }

    @Override
    protected String getUrl() {
        return "/travellerResident/queryTravellerResidentPage";
    }
}
