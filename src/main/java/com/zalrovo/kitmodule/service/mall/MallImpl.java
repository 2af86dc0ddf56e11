/*
 * Exposes the mall module's screens and popups through a lazily created singleton. The private
 * constructor has ARouter inject a MallService, and each method forwards to it. The one-id combo
 * and tourism detail overloads fill in 0 for the second id. If mService is null, each method
 * throws NullPointerException.
 */
package com.zalrovo.kitmodule.service.mall;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalrovo.kitmodule.base_component.BaseActivity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class MallImpl {

    /**
     * volatile keeps the double-checked locking below from publishing a half-built instance.
     */
    private static volatile MallImpl mInstance;

    public static MallImpl getInstance() {
        if (mInstance == null) {
            synchronized (MallImpl.class) {
                if (mInstance == null) {
                    mInstance = new MallImpl();
                }
            }
        }
        return mInstance;
    }

    /**
     * Must stay reachable from this package, where MallImpl$$ARouter$$Autowired assigns it; a
     * private field would not compile there.
     */
    @Autowired(name = "/mallmodule/service")
    protected MallService mService;

    private MallImpl() {
        ARouter.getInstance().inject(this);
    }

    public void startHotelActivity(long hotelId) {
        mService.startHotelActivity(hotelId);
    }

    public void startHotelActivity(long hotelId, long roomId) {
        mService.startHotelActivity(hotelId, roomId);
    }

    public void startSelectCityActivity(String enterLocaction, @FromType int fromType) {
        mService.startSelectCityActivity(enterLocaction, fromType);
    }

    public void startSearchKeyPopup(@FromType int type, String area, Context context, BaseActivity baseActivity) {
        mService.startSearchKeyPopup(type, area, context, baseActivity);
    }

    /**
     * Passes 0 as targetId, so startComboDetail(5) behaves exactly like startComboDetail(5, 0).
     */
    public void startComboDetail(int id) {
        mService.startComboDetail(id, 0);
    }

    public void startComboDetail(int id, int targetId) {
        mService.startComboDetail(id, targetId);
    }

    public void startComboShopList(int id) {
        mService.startComboShopList(id);
    }

    public void startComboHome() {
        mService.startComboHome();
    }

    public void startComboSet(int id, String title) {
        mService.startComboSet(id, title);
    }

    public void startHotelList() {
        mService.startHotelList();
    }

    /**
     * Goes through the two-argument overload with cmtId 0, so any change made there applies here
     * too.
     */
    public void startTourismDetail(int id) {
        startTourismDetail(id, 0);
    }

    public void startTourismDetail(int id, int cmtId) {
        mService.startTourismDetail(id, cmtId);
    }

    public void startTourismHome() {
        mService.startTourismHome();
    }

    public void startTourismSet(int id, String title) {
        mService.startTourismSet(id, title);
    }

    public void startPreviewPhoto(List<String> photos, int position) {
        mService.startPreviewPhoto(photos, position);
    }

    /**
     * Marks int arguments such as fromType. With CLASS retention it is kept in class files but
     * cannot be read by reflection at run time, and it declares no elements.
     */
    @Retention(RetentionPolicy.CLASS)
    public @interface FromType {
    }

}
