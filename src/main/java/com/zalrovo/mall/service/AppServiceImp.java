/*
 * Implements the shared AppService interface as a service registered with ARouter, so other
 * modules can open screens of the app through the router. Every navigation method builds a route
 * to "/appmodule/main" and passes a "startType" string that selects the page or detail for the
 * main screen to show. It adds the shop id and the order number where the target needs them, and
 * exitApp uses the same route with "exitApp". No method returns a result and init does nothing, so
 * no call order is required.
 */
package com.zalrovo.mall.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalrovo.kitmodule.service.app.AppService;

@Route(path = "/appmodule/service")
public class AppServiceImp implements AppService {

    /**
     * Left empty because the class keeps no fields, so there is nothing to prepare when ARouter
     * creates the service.
     */
    @Override
    public void init(Context context) {

    }

    @Override
    public void main2FoodDetail(long shopId) {
        ARouter.getInstance().build("/appmodule/main")
                .withLong("shopId", shopId)
                .withString("startType", "restaurantDetail")
                .navigation();
    }

    @Override
    public void main2FoodOrderDetail(String orderNum) {
        ARouter.getInstance().build("/appmodule/main")
                .withString("orderNum", orderNum)
                .withString("startType", "orderDetailRestaurant")
                .navigation();
    }

    @Override
    public void main2HotelDetail(long shopId) {
        ARouter.getInstance().build("/appmodule/main")
                .withLong("shopId", shopId)
                .withString("startType", "hotelDetail")
                .navigation();
    }

    /**
     * Hotel, combo and tourism order details send both the order number and the shop id, while the
     * restaurant order detail sends only the order number.
     */
    @Override
    public void main2HotelOrderDetail(String orderNum, long shopId) {
        ARouter.getInstance().build("/appmodule/main")
                .withString("orderNum", orderNum)
                .withLong("shopId", shopId)
                .withString("startType", "orderDetailHotel")
                .navigation();
    }

    @Override
    public void main2ComboOrderDetail(String orderNum, long shopId) {
        ARouter.getInstance().build("/appmodule/main")
                .withString("orderNum", orderNum)
                .withLong("shopId", shopId)
                .withString("startType", "orderDetailPackage")
                .navigation();
    }

    @Override
    public void main2TourismOrderDetail(String orderNum, long shopId) {
        ARouter.getInstance().build("/appmodule/main")
                .withString("orderNum", orderNum)
                .withLong("shopId", shopId)
                .withString("startType", "orderDetailTourism")
                .navigation();
    }

    /**
     * The four page methods differ only in startType: "hotel", "restaurant", "memberVip" and
     * "mine".
     */
    @Override
    public void mainFirstPage() {
        ARouter.getInstance().build("/appmodule/main")
                .withString("startType", "hotel")
                .navigation();
    }

    @Override
    public void mainSecondPage() {
        ARouter.getInstance().build("/appmodule/main")
                .withString("startType", "restaurant")
                .navigation();
    }

    @Override
    public void mainThirdPage() {
        ARouter.getInstance().build("/appmodule/main")
                .withString("startType", "memberVip")
                .navigation();
    }

    @Override
    public void mainFourthPage() {
        ARouter.getInstance().build("/appmodule/main")
                .withString("startType", "mine")
                .navigation();
    }

    @Override
    public void exitApp() {
        ARouter.getInstance().build("/appmodule/main")
                .withString("startType", "exitApp")
                .navigation();
    }
}
