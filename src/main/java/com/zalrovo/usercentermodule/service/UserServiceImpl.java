/*
 * Implements UserService as an ARouter-registered service at "/usercentermodule/service", so other
 * modules can open user-center order and coupon pages without depending on this module's classes.
 * Each start method builds a route path, attaches its arguments as extras under fixed keys, and
 * calls navigation(). The receiving page must read the same key names.
 */
package com.zalrovo.usercentermodule.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalrovo.kitmodule.service.user.UserService;

@Route(path = "/usercentermodule/service")
public class UserServiceImpl implements UserService {


    /**
     * Does nothing, so callers need no setup before using the start methods.
     */
    @Override
    public void init(Context context) {

    }

    @Override
    public void startHotelOrder(String orderNum,long groupId) {
        // The groupId argument travels under the key "productGroupId", not "groupId".
        ARouter.getInstance().build("/usercentermodule/orderDetailDaolv")
                .withString("orderNum", orderNum)
                .withLong("productGroupId", groupId)
                .navigation();
    }

    @Override
    public void startFoodOrder(String orderNum) {
        ARouter.getInstance().build("/usercentermodule/OrderDetailRestaurant")
                .withString("orderNum", orderNum)
                .navigation();
    }

    @Override
    public void startComboOrder(String orderNum, boolean return2Detail) {
        ARouter.getInstance().build("/usercentermodule/orderDetailPackage")
                .withString("orderNum", orderNum)
                .withBoolean("return2Detail", return2Detail)
                .navigation();
    }

    @Override
    public void startTravelOrder(String orderNum, boolean return2Detail) {
        ARouter.getInstance().build("/usercentermodule/orderDetailTravel")
                .withString("orderNum", orderNum)
                .withBoolean("return2Detail", return2Detail)
                .navigation();
    }

    @Override
    public void startMemberOrder(String orderNum) {
        // Member orders open the shared "orderDetailOther" page and are told apart only by the
        // fixed orderType extra "MEMBER".
        ARouter.getInstance().build("/usercentermodule/orderDetailOther")
                .withString("orderNum", orderNum)
                .withString("orderType", "MEMBER")
                .navigation();
    }

    @Override
    public void startList4Coupon(int couponTypeId, long couponId, boolean isFromAdv, int adType, boolean isExChange) {
        // The extra keys differ from the parameter names: adType is sent as "objectId",
        // couponTypeId as "typeContent", isFromAdv as "fromAdv" and isExChange as "exChange".
        ARouter.getInstance().build("/usercentermodule/list")
                .withLong("couponId",couponId)
                .withBoolean("fromAdv",isFromAdv)
                .withInt("objectId",adType)
                .withBoolean("exChange",isExChange)
                .withInt("typeContent",couponTypeId)
                .navigation();
    }
}
