/*
 * Requests the signed-in user's coupon list from the /user/coupon endpoint. It adds no request
 * parameters of its own.
 */
package com.zalrovo.usercentermodule.repository;

import android.content.Context;

import com.zalrovo.kitmodule.base_component.repository.BaseRepository;
import com.zalrovo.usercentermodule.repository.bean.Coupon2Bean;

import java.util.List;

/**
 * 我的优惠券
 */
public class UCMMyCouponRepository extends BaseRepository<List<Coupon2Bean>> {

    public UCMMyCouponRepository(Context context) {
        super(context);
    }

    @Override
    protected String getUrl() {
        return "/user/coupon";
    }
}
