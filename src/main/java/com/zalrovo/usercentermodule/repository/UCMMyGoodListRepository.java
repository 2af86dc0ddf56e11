/*
 * Requests a page of articles. The page number is set before loading and copied into the map, with
 * a page size of 15.
 */
package com.zalrovo.usercentermodule.repository;

import android.content.Context;

import com.zalrovo.kitmodule.base_component.repository.BaseRepository;
import com.zalrovo.usercentermodule.repository.bean.UCMMyGoodListBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的好物
 */
public class UCMMyGoodListRepository extends BaseRepository<UCMMyGoodListBean> {
    private HashMap<String, Object> params = new HashMap();
    private int pageNum;

    public UCMMyGoodListRepository(Context context) {
        super(context);
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }
    @Override
    protected String getUrl() {
        return "/articleInfo/queryArticleList";
    }

    @Override
    protected Map<String, Object> getParams() {
        // pageNum is 0 if never set. The page size here is 15, unlike the 10 used by the other
        // paged repositories.
        params.put("pageNum", pageNum);
        params.put("pageSize", 15);

        return params;
    }
}
