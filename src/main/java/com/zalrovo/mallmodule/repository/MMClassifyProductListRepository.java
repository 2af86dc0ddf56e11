/*
 * Builds paged hotel-list queries from optional filters kept in fields. Callers set filters
 * through the setters and the base repository then calls getParams, which rebuilds the map and
 * adds only the filters that have values. Field values persist across requests, so paging with the
 * same filters needs only a new setPageNum, and a filter is removed by setting it to null or an
 * empty string (or 0 for the price scope).
 */
package com.zalrovo.mallmodule.repository;

import android.content.Context;
import android.text.TextUtils;

import com.zalrovo.kitmodule.base_component.repository.BaseRepository;
import com.zalrovo.kitmodule.repository.bean.HotelPageBean;

import java.util.HashMap;
import java.util.Map;

public class MMClassifyProductListRepository extends BaseRepository<HotelPageBean> {
    private int pageNum;
    private String tagId;
    private String onlineWayType;
    private String sortType;
    private String telCode;
    private String checkInDate;
    private String checkOutDate;
    private String areaName;
    private String starLevel;
    /**
     * 0 means no price range is chosen; any non-zero id is sent as is.
     */
    private int hotelPriceScopeId;
    /**
     * The map lives as long as the repository and is cleared before each request is built, so
     * only keys whose fields are currently set are sent.
     */
    private HashMap<String, Object> params=new HashMap<>();
    private String keyword;


    public MMClassifyProductListRepository(Context context) {
        super(context);
    }



    @Override
    protected String getUrl() {
        return "/hotel/page";
    }

    @Override
    protected Map<String, Object> getParams() {

        params.clear();
        // pageNum is always sent, even when it is 0, and the page size is fixed at 10 items.
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        if (!TextUtils.isEmpty(telCode))
            params.put("telCode", telCode);
        if (!TextUtils.isEmpty(tagId))
            params.put("tagId", tagId);
        if (!TextUtils.isEmpty(onlineWayType))
            params.put("onlineWayType", onlineWayType);

        if (!TextUtils.isEmpty(keyword))
            params.put("shopName", keyword);

        // Dates are sent only as a pair. Example: with pageNum 2, keyword "inn" and only
        // checkInDate set, the map is {pageNum=2, pageSize=10, shopName=inn} and neither date is
        // included.
        if(!TextUtils.isEmpty(checkInDate) && !TextUtils.isEmpty(checkOutDate)){
            params.put("checkInDate",checkInDate);
            params.put("checkOutDate",checkOutDate);
        }
        if(!TextUtils.isEmpty(sortType)){
            // The remaining filters are renamed on the wire: sortType becomes searchSortType and
            // areaName becomes businessAreaName.
            params.put("searchSortType",sortType);
        }
        if(!TextUtils.isEmpty(areaName)){
            params.put("businessAreaName",areaName);
        }
        if(!TextUtils.isEmpty(starLevel)){
            params.put("starLevel",starLevel);
        }
        if(hotelPriceScopeId!=0){
            params.put("hotelPriceScopeId",hotelPriceScopeId);
        }

        return params;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setTelCode(String telCode) {
        this.telCode = telCode;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public void setOnlineWayType(String onlineWayType) {
        this.onlineWayType = onlineWayType;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    public void setCheckInDate(String checkInDate) {
        this.checkInDate = checkInDate;
    }

    public void setCheckOutDate(String checkOutDate) {
        this.checkOutDate = checkOutDate;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setHotelPriceScopeId(int hotelPriceScopeId) {
        this.hotelPriceScopeId = hotelPriceScopeId;
    }

    public void setStarLevel(String starLevel) {
        this.starLevel = starLevel;
    }
}
