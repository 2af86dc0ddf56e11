/*
 * Gives the base repository the article-list URL and paging parameters. A caller sets the page
 * number, and getParams then sends it together with a fixed page size of 14.
 */
package com.zalrovo.communitymodule.repository;

import android.content.Context;

import com.zalrovo.communitymodule.repository.bean.CMMWeedListBean;
import com.zalrovo.communitymodule.util.CMMTNetConfig;
import com.zalrovo.kitmodule.base_component.repository.BaseRepository;

import java.util.HashMap;
import java.util.Map;

/**
 * 种草文章列表
 */
public class MMWeedListRepository extends BaseRepository<CMMWeedListBean> {

    /**
     * A page shorter than this ends the list in CMMWEEDFragment.
     */
    private static final int PAGE_SIZE = 14;

    /**
     * One map is reused across calls; both keys are overwritten each time, so no value from an
     * earlier page lingers.
     */
    private HashMap<String, Object> params = new HashMap<>();
    /**
     * Stays 0 until setPageNum is called, and is read only when getParams builds the map.
     */
    private int pageNum;

    public MMWeedListRepository(Context context) {
        super(context);
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    @Override
    protected String getUrl() {
        return CMMTNetConfig.URL_ARTICLE_LIST;
    }

    @Override
    protected Map<String, Object> getParams() {
        params.put("pageNum", pageNum);
        params.put("pageSize", PAGE_SIZE);
        return params;
    }
}
