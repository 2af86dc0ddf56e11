/*
 * Turns an operations navigation item into an action. navigation switches on the item's click
 * event: it routes native links through nativeNavigation, opens HTML links in WebKit, or shows the
 * content as a toast. webNavigation skips the click event and always treats the content as a
 * native page key. nativeNavigation maps each key to an ARouter path, a module service call, a
 * CommonRouter URL or a network request, filling in the extras from the item's Option.
 */
package com.zalrovo.kitmodule.util;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalrovo.kitmodule.base_component.BaseApp;
import com.zalrovo.kitmodule.base_component.webview.WebKit;
import com.zalrovo.kitmodule.loginUtil.AppLoginMgr;
import com.zalrovo.kitmodule.repository.bean.NavigationListBean;
import com.zalrovo.kitmodule.repository.bean.UserInfoBean;
import com.zalrovo.kitmodule.repository.event.SearchKeyPopupDismissEvent;
import com.zalrovo.kitmodule.repository.event.StartChat;
import com.zalrovo.kitmodule.router.CommonRouter;
import com.zalrovo.kitmodule.service.app.AppImpl;
import com.zalrovo.kitmodule.service.food.FoodImpl;
import com.zalrovo.kitmodule.service.mall.MallImpl;
import com.zalrovo.kitmodule.service.member.MemberImpl;
import com.zalrovo.kitmodule.service.user.UserImpl;
import com.zalrovo.netmodule.callback.BaseCallBack;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class NavigationUtil {

    /**
     * 运营导航跳转
     */
    public static void navigation(Context context, NavigationListBean bean) {
        // A null bean, a null Option or a null click event ends the call silently. The null check
        // on clickEvent is needed because a switch on a null String throws NullPointerException.
        if (bean == null) {
            return;
        }
        String clickEvent = bean.getClickEvent();
        String jump_addr = bean.getContent();
        NavigationListBean.Option option = bean.getOptions();
        if (option == null) {
            return;
        }
        if (clickEvent == null) {
            return;
        }
        // A click event other than the three cases does nothing.
        switch (clickEvent) {
            case "NativeLink":
                nativeNavigation(context, jump_addr, option);
                break;
            case "HtmlLink":
                // With an empty HTML title, the page opens without a title set; otherwise the
                // Option's title is passed to the builder.
                if (TextUtils.isEmpty(option.getHtmlTitle())) {
                    new WebKit.Builder(context).url(jump_addr).openWebPage();
                } else {
                    new WebKit.Builder(context).title(option.getHtmlTitle()).url(jump_addr).openWebPage();
                }
                break;
            case "Toast":
                // For toasts, the item's content is the message text itself.
                ToastUtil.showCenterShortToast(jump_addr);
                break;
        }
    }

    /**
     * 运营导航跳转
     */
    public static void webNavigation(Context context, NavigationListBean bean) {
        // Unlike navigation, this method ignores the click event and always routes through
        // nativeNavigation.
        if (bean == null) {
            return;
        }
        String jump_addr = bean.getContent();
        NavigationListBean.Option option = bean.getOptions();
        if (option == null) {
            return;
        }
        nativeNavigation(context, jump_addr, option);

    }

    private static void nativeNavigation(Context context, String jump_addr, NavigationListBean.Option option) {
        // The null check keeps the string switch below from throwing; keys are case-sensitive, and
        // an unknown key does nothing.
        if (jump_addr == null) {
            return;
        }
        switch (jump_addr) {
            case "HotelList":
                // City, keyword and stay dates come from the Option, and fromHomeBanner is always
                // true on this path.
                ARouter.getInstance().build("/mallmodule/productList").withString("cityName", option.getCityName()).withString("cityCode", option.getCityCode()).
                        withString("content", option.getContent()).withString("checkInDate", option.getCheckInDate()).withString("checkOutDate", option.getCheckOutDate()).
                        withBoolean("fromAdv", option.isFromAdv()).
                        withBoolean("fromHomeBanner", true).navigation();
                break;
            case "hotelDetail":
                // The Option's shop id is sent under the extra name productGroupId for the hotel
                // detail page.
                ARouter.getInstance().build("/mallmodule/hoteldetaildl").
                        withLong("couponId", option.getCouponId()).
                        withLong("productGroupId", option.getShopId()).withBoolean("fromAdv", option.isFromAdv()).
                        navigation();
                break;
            case "RestaurantList4Coupon":
                // The three coupon-list keys pass couponId, fromAdv, objectId and the exchange
                // flag to UserImpl in the same order.
                UserImpl.getInstance().startFoodList4Coupon(option.getCouponId(),option.isFromAdv(),option.getObjectId(),option.isExChange());
                break;
            case "HotelList4Coupon":
                UserImpl.getInstance().startHotelList4Coupon(option.getCouponId(),option.isFromAdv(),option.getObjectId(),option.isExChange());
                break;
            case "foodDetail":
                ARouter.getInstance().build("/foodmodule/restaurantDetail")
                        .withLong("couponId", option.getCouponId()).withLong("shopId", option.getShopId()).
                        withBoolean("fromAdv", option.isFromAdv()).
                        navigation();
                break;
            case "RestaurantSets":
                // RestaurantSets and HotelSets use the same extras but different routes and
                // typeContent values.
                ARouter.getInstance().build("/foodmodule/list")
                        .withInt("typeContent", 4).withInt("setId", option.getSetsId()).
                        withBoolean("fromAdv", option.isFromAdv()).
                        withString("titleName", option.getTitleName()).navigation();
                break;
            case "HotelSets":
                ARouter.getInstance().build("/mallmodule/list")
                        .withInt("typeContent", 1).withInt("setId", option.getSetsId()).
                        withBoolean("fromAdv", option.isFromAdv()).
                        withString("titleName", option.getTitleName()).navigation();
                break;
            case "HotelTopicList":
                ARouter.getInstance().build("/mallmodule/themeTopicList").withString("titleName", option.getTitleName()).navigation();
                break;
            case "HotelDiscountList":
                ARouter.getInstance().build("/mallmodule/themeList").withString("titleName", option.getTitleName()).navigation();
                break;
            case "restaurantList":
                FoodImpl.getInstance().startFoodSocialList();
                break;
            case "hotelRestaurantList":
                FoodImpl.getInstance().startFoodHotelList();
                break;
            case "tourismList":
                MallImpl.getInstance().startTourismHome();
                break;
            case "tourismDetail":
                // The long coupon id is narrowed by a cast, so a value above Integer.MAX_VALUE
                // wraps, for example 2147483648 becomes -2147483648.
                MallImpl.getInstance().startTourismDetail(option.getProductId(), (int) option.getCouponId());
                break;
            case "comboSets":
                MallImpl.getInstance().startComboSet(option.getSetsId(),option.getTitleName());
                break;
            case "comboDetail":
                MallImpl.getInstance().startComboDetail(option.getProductId(), (int) option.getCouponId());
                break;
            case "ComboList4Coupon":
                UserImpl.getInstance().startComboList4Coupon(option.getCouponId(), option.isFromAdv(), option.getObjectId(), option.isExChange());
                break;
            case "comboList":
                MallImpl.getInstance().startComboHome();
                break;
            case "memberVip":
                MemberImpl.getInstance().gotoMemberDetailActivity();
                break;
            // Besides switching the main tab, this posts SearchKeyPopupDismissEvent on EventBus's
            // default bus, as the "hotel" case does.
            case "mine":
                AppImpl.getInstance().mainFourthPage();
                EventBus.getDefault().post(new SearchKeyPopupDismissEvent());
                break;
            case "hotel":
                AppImpl.getInstance().mainFirstPage();
                EventBus.getDefault().post(new SearchKeyPopupDismissEvent());
                break;
            case "couponList":
                CommonRouter.router2PagerByUrl(context, "/usercentermodule/couponlist");
                break;
            case "publicNumber":
                CommonRouter.router2PagerByUrl(context, "/usercentermodule/officialaccount");
                break;
            case "userMessage":
                // This and the next three cases use the application context instead of the passed
                // context.
                CommonRouter.router2PagerByUrl(BaseApp.getContext(), "/usercentermodule/msglist");
                break;
            case "userSetting":
                CommonRouter.router2PagerByUrl(BaseApp.getContext(), "/settingmodule/setting");
                break;
            case "userAdvice":
                CommonRouter.router2PagerByUrl(BaseApp.getContext(), "/settingmodule/advice");
                break;
            case "userQuestion":
                // The FAQ page URL is built from CMMNetConfig's H5 base with the "/fqa" path.
                new WebKit.Builder(BaseApp.getContext()).url(CMMNetConfig.getInstance().getH5Url("/fqa")).openWebPage();
                break;
            case "service":
                // The request body is a single form field, forOrder=true.
                Map map = new HashMap();
                map.put("forOrder", true);
                NetClient.newBuilder(context).url(CMMNetConfig.getInstance().getBaseUrl("/user/queryUserInfo")).callBack(new BaseCallBack<UserInfoBean>() {

                    @Override
                    public void onSuccess(UserInfoBean response) {
                        AppLoginMgr.getInstance().setUserPhoneNum(response.getPhone());
                        EventBus.getDefault().post(new StartChat());
                    }

                    // A failed request is ignored, so no chat starts and the user gets no
                    // feedback.
                    @Override
                    public void onFailed(String errorCode, String errorMsg) {

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                }).sendPostMap(map);

                break;
        }
    }
}
