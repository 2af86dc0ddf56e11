package com.zalrovo.kitmodule.service.user;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Looked up by ARouter under "/usercentermodule/service".
 */
public interface UserService extends IProvider {

    void startHotelOrder(String orderNo, long orderId);

    void startFoodOrder(String orderNo);


    /**
     * UserImpl's one-argument overloads pass false for isFreeSingle.
     */
    void startComboOrder(String orderNo, boolean isFreeSingle);


    void startTravelOrder(String orderNo, boolean isFreeSingle);


    /**
     * 打开会员码列表
     *
     * @param orderNo
     */
    void startMemberOrder(String orderNo);

    /**
     * @param channelType 业务类型  1，酒店 2，美食 3，打包游 4，旅游
     * @param productId   产品ID
     * @param hasQG       是否购买抢购产品
     * @param orderCount  下单购买数量
     * @param needConfirm 是否需要判断用户优惠卷
     */
    void startList4Coupon(int channelType, long productId, boolean hasQG, int orderCount, boolean needConfirm);

}
