/*
 * Builds one page of the restaurant search. The setters store category, price range, tag, phone
 * code, area, business area, shop name and page number, and getParams turns the ones that are set
 * into a freshly cleared parameter map on each call. The foodType chosen at construction picks
 * between the social and hotel listing paths in getUrl.
 */
package com.zalrovo.food.repository;

import android.content.Context;
import android.text.TextUtils;

import com.zalrovo.kitmodule.base_component.repository.BaseRepository;
import com.zalrovo.kitmodule.repository.bean.RestaurantPageBean;

import java.util.HashMap;
import java.util.Map;

public class RestaurantListRepository extends BaseRepository<RestaurantPageBean> {
    private Map<String, Object> params = new HashMap<>();
    private int mId; //分类
    private int mPriceScopeId; //价格范围
    private int mTagId; //标签Id
    private String mTelCode; //电话编码
    private String areaCode; //区域码
    private int foodType;  //1 为社会餐厅,否则为酒店餐厅
    private String businessAreaName;
    private String shopName;


    private int mPageNum;

    /**
     * Leaves foodType at 0, so an instance built this way always queries the hotel listing path.
     */
    public RestaurantListRepository(Context context) {
        super(context);
    }
    public RestaurantListRepository(Context context,int foodType) {
        super(context);
        this.foodType = foodType;
    }

    public void setPageNum(int pageNum) {
        mPageNum = pageNum;
    }


    public void setId(int id) {
        mId = id;
    }

    public void setTelCode(String telCode) {
        mTelCode = telCode;
    }

    public void setPriceScopeId(int priceScopeId) {
        mPriceScopeId = priceScopeId;
    }

    public void setTagId(int mTagId) {
        this.mTagId = mTagId;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setBusinessAreaName(String businessAreaName) {
        this.businessAreaName = businessAreaName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    @Override
    protected Map<String, Object> getParams() {
        // Clearing first lets the instance be reused for the next page or a changed filter. A
        // filter reset to 0 or to an empty string since the last call drops out instead of
        // lingering.
        params.clear();
        if (0 != mId) {
            params.put("frontendCategoryTypeId", mId);
        }
        if (0 != mPriceScopeId) {
            params.put("priceScopeId", mPriceScopeId);
        }
        if (0 != mTagId) {
            params.put("tagId", mTagId);
        }
        params.put("pageNum", mPageNum);
        // Page size is fixed at 10. pageNum is always sent, even when it was never set and is
        // still 0.
        params.put("pageSize", 10);

        if (!TextUtils.isEmpty(mTelCode)) {
            params.put("telCode", mTelCode);
        }
        if (!TextUtils.isEmpty(areaCode)) {
            params.put("areaCode", areaCode);
        }
        if(!TextUtils.isEmpty(businessAreaName)) {
            params.put("businessAreaName",businessAreaName);
        }
        if(!TextUtils.isEmpty(shopName)) {
            // The shop name is sent under the key keyWord.
            params.put("keyWord",shopName);
        }
        return params;
    }

    @Override
    protected String getUrl() {

        return 1 == foodType?"/restaurant/social/page":"/restaurant/hotel/page";
    }
}
