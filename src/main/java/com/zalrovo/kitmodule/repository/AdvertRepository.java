/*
 * Repository that fetches ConfigBean data for one app page, fixed at construction, by putting the
 * page name into the request path.
 */
package com.zalrovo.kitmodule.repository;

import android.content.Context;

import com.zalrovo.kitmodule.base_component.repository.BaseRepository;
import com.zalrovo.kitmodule.repository.bean.ConfigBean;

public class AdvertRepository extends BaseRepository<ConfigBean> {
    public static final String ADVERT_FOOD="Food";
    public static final String ADVERT_HOME="Home";
    public static final String ADVERT_MEMBER="Member";
    public static final String ADVERT_PERSONAL="Personal";
    public static final String ADVERT_HOTEL="Hotel";

    private String appPage;
    public AdvertRepository(Context context,String page) {
        super(context);
        this.appPage=page;
    }



    @Override
    protected String getUrl() {
        // The page name is appended as is, e.g. ADVERT_HOME yields
        // /advert/position/list/byPage/Home, and a null page becomes the text null.
        return "/advert/position/list/byPage/"+appPage;
    }
}
