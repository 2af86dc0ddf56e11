/*
 * Lazily created singleton that has ARouter inject the UserService at "/usercentermodule/service"
 * and passes order-page and coupon-list requests to it. The one-argument combo and travel
 * overloads fill in false for isFreeSingle. The four coupon methods differ only in the channelType
 * constant they supply to startList4Coupon.
 */
package com.zalrovo.kitmodule.service.user;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;

public class UserImpl {
    @Autowired(name = "/usercentermodule/service")
    public UserService mService;
    private static volatile UserImpl mInstance;

    public UserImpl() {
        ARouter.getInstance().inject(this);
    }

    public static UserImpl getInstance() {
        if (mInstance == null) {
            synchronized (UserImpl.class) {
                if (mInstance == null) {
                    mInstance = new UserImpl();
                }
            }
        }
        return mInstance;
    }

    public void startHotelOrder(String orderNo, long orderId) {
        mService.startHotelOrder(orderNo, orderId);
    }

    public void startFoodOrder(String orderNo) {
        mService.startFoodOrder(orderNo);
    }

    public void startComboOrder(String orderNo) {
        // Behaves exactly as startComboOrder(orderNo, false).
        mService.startComboOrder(orderNo, false);
    }

    public void startComboOrder(String orderNo, boolean isFreeSingle) {
        mService.startComboOrder(orderNo, isFreeSingle);
    }

    public void startTravelOrder(String orderNo) {
        // Behaves exactly as startTravelOrder(orderNo, false).
        mService.startTravelOrder(orderNo, false);
    }

    public void startTravelOrder(String orderNo, boolean isFreeSingle) {
        mService.startTravelOrder(orderNo, isFreeSingle);
    }

    public void startMemberOrder(String orderNo) {
        mService.startMemberOrder(orderNo);
    }

    public void startHotelList4Coupon(long productId, boolean hasQG, int orderCount, boolean needConfirm) {
        // Channel codes follow UserService.startList4Coupon: 1 hotel, 2 food, 3 combo, 4 tourism.
        // For example, startFoodList4Coupon(7L, false, 2, true) calls startList4Coupon(2, 7L,
        // false, 2, true).
        mService.startList4Coupon(1, productId, hasQG, orderCount, needConfirm);
    }

    public void startFoodList4Coupon(long productId, boolean hasQG, int orderCount, boolean needConfirm) {
        mService.startList4Coupon(2, productId, hasQG, orderCount, needConfirm);
    }

    public void startComboList4Coupon(long productId, boolean hasQG, int orderCount, boolean needConfirm) {
        mService.startList4Coupon(3, productId, hasQG, orderCount, needConfirm);
    }

    public void startTourismList4Coupon(long productId, boolean hasQG, int orderCount, boolean needConfirm) {
        mService.startList4Coupon(4, productId, hasQG, orderCount, needConfirm);
    }


}
