/*
 * Contract of the mall module's provider at /mallmodule/service, which MallImpl calls one to one.
 * startComboDetail and startTourismDetail always take the second id; MallImpl's one-id overloads
 * send 0 there.
 */
package com.zalrovo.kitmodule.service.mall;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.zalrovo.kitmodule.base_component.BaseActivity;

import java.util.List;

public interface MallService extends IProvider {


    void startHotelActivity(long hotelId);

    void startHotelActivity(long hotelId, long roomId);

    void startSelectCityActivity(String enterLocaction, int fromType);

    /**
     * final on an interface parameter does not bind implementations; each one may declare the
     * parameter as it likes.
     */
    void startSearchKeyPopup(final int type, String area, Context context, BaseActivity baseActivity);

    void startComboDetail(int id, int targetId);

    void startComboShopList(int id);

    void startComboHome();

    void startComboSet(int id, String title);

    void startHotelList();

    void startTourismDetail(int id, int cmtId);

    void startTourismHome();

    void startTourismSet(int id, String title);

    void startPreviewPhoto(List<String> photos, int position);
}
