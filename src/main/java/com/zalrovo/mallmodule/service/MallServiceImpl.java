/*
 * Implements the mall service interface by turning each call into an ARouter navigation to a mall
 * page path, with the arguments passed as named extras; startSearchKeyPopup instead builds and
 * shows a search popup directly. Combo and tourism entries share pages and differ only by an int
 * extra. The home page gets contentType 4 for combo or 6 for tourism, and the list page gets
 * typeContent 2 for a combo shop list, 3 for a combo set and 4 for a tourism set. The @Route path
 * lets ARouter look this service up by that path, and init does nothing.
 */
package com.zalrovo.mallmodule.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalrovo.kitmodule.base_component.BaseActivity;
import com.zalrovo.kitmodule.service.mall.MallService;
import com.zalrovo.mallmodule.ui.widget.MMSearchKeyPopup;

import java.io.Serializable;
import java.util.List;

@Route(path = "/mallmodule/service")
public class MallServiceImpl implements MallService {
    @Override
    public void init(Context context) {
    }

    @Override
    public void startHotelActivity(long productGroupId) {
        // Both overloads open the same detail path; this one sends no setId extra at all.
        ARouter.getInstance().build("/mallmodule/hoteldetaildl").withLong("productGroupId", productGroupId).navigation();
    }

    @Override
    public void startHotelActivity(long productGroupId, long setId) {
        // setId is sent as an int; the cast keeps only the low 32 bits of the long, so values
        // outside the int range arrive changed.
        ARouter.getInstance().build("/mallmodule/hoteldetaildl").withLong("productGroupId", productGroupId).
                withInt("setId", (int) setId).navigation();
    }

    @Override
    public void startSelectCityActivity(String cityName, int fromType) {
        ARouter.getInstance().build("/mallmodule/cityPick").withString("cityName", cityName).withInt("fromType", fromType).navigation();
    }

    @Override
    public void startSearchKeyPopup(int fromType, String cityName, Context mContext, BaseActivity mActivity) {
        // The popup is built against the given context and activity, gets cityName as its initial
        // search key and is shown right away.
        MMSearchKeyPopup popup = new MMSearchKeyPopup(mContext, mActivity);
        popup.setAdjustInputMethod(false);
        popup.setSearchKey(cityName);
        popup.setFromType(fromType);
        popup.showPopupWindow();
    }

    @Override
    public void startComboDetail(int productId, int couponId) {
        ARouter.getInstance().build("/mallmodule/comboDetail").withInt("productId", productId).withInt("couponId", couponId).navigation();
    }

    @Override
    public void startComboShopList(int shopListId) {
        ARouter.getInstance().build("/mallmodule/list").withInt("typeContent", 2).withBoolean("showLine", true).
                withInt("shopListId", shopListId).navigation();
    }

    @Override
    public void startComboHome() {
        ARouter.getInstance().build("/mallmodule/comboHome").withInt("contentType", 4).navigation();
    }

    @Override
    public void startComboSet(int comboSetId, String titleName) {
        startComboOrTourismSet(comboSetId, titleName, 3);
    }

    @Override
    public void startHotelList() {
        ARouter.getInstance().build("/mallmodule/productList").navigation();
    }

    @Override
    public void startTourismDetail(int productId, int couponId) {
        ARouter.getInstance().build("/mallmodule/tourismDetail").withInt("productId", productId).withInt("couponId", couponId).navigation();
    }

    @Override
    public void startTourismHome() {
        ARouter.getInstance().build("/mallmodule/comboHome").withInt("contentType", 6).navigation();
    }

    @Override
    public void startTourismSet(int comboSetId, String titleName) {
        startComboOrTourismSet(comboSetId, titleName, 4);
    }

    @Override
    public void startPreviewPhoto(List<String> pictures, int position) {
        // pictures must be a List class that implements Serializable, such as ArrayList, or the
        // cast throws ClassCastException.
        ARouter.getInstance().build("/mallmodule/photoView").withSerializable("extr_urls", (Serializable) pictures).
                withInt("extr_pos", position).navigation();
    }

    /**
     * comboShop becomes the typeContent extra: 3 when called from startComboSet, 4 when called
     * from startTourismSet.
     */
    private void startComboOrTourismSet(int comboSetId, String titleName, int comboShop) {
        ARouter.getInstance().build("/mallmodule/list").withInt("typeContent", comboShop).withInt("comboSetId", comboSetId).withString("titleName", titleName).navigation();
    }
}
