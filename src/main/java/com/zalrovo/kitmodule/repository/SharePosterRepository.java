/*
 * Repository that sends a share parameter string and a share scene to /wx/code/getUnlimited and
 * yields a SharePosterBean.
 */
package com.zalrovo.kitmodule.repository;

import android.content.Context;

import com.zalrovo.kitmodule.base_component.repository.BaseRepository;
import com.zalrovo.kitmodule.repository.bean.SharePosterBean;

import java.util.HashMap;
import java.util.Map;

public class SharePosterRepository extends BaseRepository<SharePosterBean> {
    public final String HOTEL="HOTEL";
    public final String RESTAURANT="RESTAURANT";
    public final String ACTIVITY="ACTIVITY";
    public final String COMBO="NON_STANDARD";
    private String wxShareScene;
    private String param;


    public SharePosterRepository(Context context) {
        super(context);
    }

    private Map<String,Object> params=new HashMap<>();
    @Override
    protected Map<String, Object> getParams() {
        // Both entries are rewritten from the current fields on each call, so setter changes show
        // up in the next getParams. The same map is reused, and unset fields map to null.
        params.put("params",param);
        params.put("wxShareScene",wxShareScene);
        return  params;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public void setWxShareScene(String wxShareScene) {
        this.wxShareScene = wxShareScene;
    }

    @Override
    protected String getUrl() {
        return "/wx/code/getUnlimited";
    }
}
