/*
 * Supplies the endpoint path and the request parameters for one page of restaurant results,
 * through the getUrl and getParams hooks it overrides from BaseRepository. The range id, page
 * number and page size come from setters and should be set before the parameters are built.
 */
package com.zalrovo.kitmodule.repository.kt;

import android.content.Context;

import com.zalrovo.kitmodule.base_component.repository.BaseRepository;
import com.zalrovo.kitmodule.repository.bean.RestaurantPageBean;

import java.util.HashMap;
import java.util.Map;

public class RestaurantSetRepository extends BaseRepository<RestaurantPageBean> {
    public RestaurantSetRepository(Context context) {
        super(context);
    }

    private int availableRangeId;
    private int pageNum;
    /**
     * Page size defaults to 10 and pageNum to 0 unless the setters change them.
     */
    private int pageSize = 10;
    private Map<String, Object> params = new HashMap<>();



    @Override
    protected Map<String, Object> getParams() {
        params.put("availableRangeId", availableRangeId);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        return params;
    }

    @Override
    protected String getUrl() {
        return "/availableRange/shop/restaurant/page";
    }

    public void setAvailableRangeId(int availableRangeId) {
        this.availableRangeId = availableRangeId;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
