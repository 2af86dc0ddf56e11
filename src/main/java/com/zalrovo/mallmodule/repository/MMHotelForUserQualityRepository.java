/*
 * Queries how many uses of a user card quality apply to a shop for the logged-in user. setShopId
 * stores the shop in the shared map, and getParams adds a fixed quantity and the current user id
 * when the request is built.
 */
package com.zalrovo.mallmodule.repository;

import android.content.Context;

import com.zalrovo.kitmodule.base_component.repository.BaseRepository;
import com.zalrovo.kitmodule.loginUtil.AppLoginMgr;
import com.zalrovo.mallmodule.repository.bean.MMHotelUserQualityBean;

import java.util.HashMap;
import java.util.Map;

public class MMHotelForUserQualityRepository extends BaseRepository<MMHotelUserQualityBean> {
    private HashMap<String, Object> params=new HashMap<>();

    public MMHotelForUserQualityRepository(Context context) {
        super(context);
    }

    @Override
    protected Map<String, Object> getParams() {
        params.put("quantity",1);
        // The user id is read from the login manager at request time, so a login change after
        // construction is picked up.
        params.put("userId", AppLoginMgr.getInstance().getUserId());
        return params;
    }


    @Override
    protected String getUrl() {
        return "/user/card/quality/times";
    }

    public void setShopId(long shopId){
        // The shop id stays in the map across requests until it is overwritten, and no request
        // carries it until this setter has been called.
        params.put("shopId",shopId);
    }
}
