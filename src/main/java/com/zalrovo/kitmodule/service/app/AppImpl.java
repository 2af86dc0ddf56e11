/*
 * Gives callers outside the app module one shared entry point to its screens. It is a lazily built
 * singleton whose constructor has ARouter inject an AppService, and whose methods each pass their
 * arguments unchanged to that service. Every method dereferences mService, so if injection left it
 * null, every call throws NullPointerException.
 */
package com.zalrovo.kitmodule.service.app;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalrovo.kitmodule.router.RouterPath;

public class AppImpl {

    /**
     * volatile makes sure the double-checked locking in getInstance hands other threads only a
     * fully constructed instance.
     */
    private static volatile AppImpl mInstance;

    @Autowired(name = RouterPath.AppModule.PATH_SERVICE)
    public AppService mService;

    /**
     * Public, so code can call new AppImpl() to make an extra instance with its own injected
     * service, besides the shared one.
     */
    public AppImpl() {
        ARouter.getInstance().inject(this);
    }

    public static AppImpl getInstance() {
        if (mInstance == null) {
            synchronized (AppImpl.class) {
                // Checked again under the lock so that two threads that both saw null still build
                // only one instance.
                if (mInstance == null) {
                    mInstance = new AppImpl();
                }
            }
        }
        return mInstance;
    }

    public void main2FoodDetail(long shopId) {
        mService.main2FoodDetail(shopId);
    }

    public void main2FoodOrderDetail(String orderId) {
        mService.main2FoodOrderDetail(orderId);
    }

    public void main2HotelDetail(long hotelId) {
        mService.main2HotelDetail(hotelId);
    }

    public void main2HotelOrderDetail(String orderId, long roomId) {
        mService.main2HotelOrderDetail(orderId, roomId);
    }

    public void main2ComboOrderDetail(String orderId, long id) {
        mService.main2ComboOrderDetail(orderId, id);
    }

    public void main2TourismOrderDetail(String orderId, long id) {
        mService.main2TourismOrderDetail(orderId, id);
    }

    public void mainFirstPage() {
        mService.mainFirstPage();
    }

    public void mainSecondPage() {
        mService.mainSecondPage();
    }

    public void mainThirdPage() {
        mService.mainThirdPage();
    }

    public void mainFourthPage() {
        mService.mainFourthPage();
    }

    public void exitApp() {
        mService.exitApp();
    }

}
