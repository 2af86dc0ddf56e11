/*
 * Contract of the app module's provider, reached through ARouter at /appmodule/service; AppImpl
 * mirrors each method here with a one-line forwarder.
 */
package com.zalrovo.kitmodule.service.app;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface AppService extends IProvider {

    void main2FoodDetail(long shopId);

    void main2FoodOrderDetail(String orderId);

    void main2HotelDetail(long hotelId);

    void main2HotelOrderDetail(String orderId, long roomId);

    void main2ComboOrderDetail(String orderId, long id);

    void main2TourismOrderDetail(String orderId, long id);

    void mainFirstPage();

    void mainSecondPage();

    void mainThirdPage();

    void mainFourthPage();

    void exitApp();

}
