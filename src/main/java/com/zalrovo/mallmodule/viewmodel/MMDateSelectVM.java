/*
 * Backs a date picker that loads per-day sale data for a coupon at a shop and hands it to the view
 * through `calendarDataFinish`, which carries null on failure. The cancel toolbar item fires
 * `finishClickEvent` so the view can close.
 */
package com.zalrovo.mallmodule.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel;
import com.zalrovo.kitmodule.base_component.viewmodel.SingleLiveEvent;
import com.zalrovo.kitmodule.util.CalendarUtil;
import com.zalrovo.kitmodule.util.NetClient;
import com.zalrovo.mallmodule.R;
import com.zalrovo.mallmodule.repository.bean.ExchangeCalendarBean;
import com.zalrovo.mallmodule.utils.MMNetConfig;
import com.zalrovo.netmodule.callback.BaseCallBack;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class MMDateSelectVM extends BaseViewModel {

    public MMDateSelectVM(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onSingleClick(View v) {
        if (v.getId()==R.id.toolbar_menu_cancel){
            finishClickEvent.call();
        }
    }

    public SingleLiveEvent finishClickEvent = new SingleLiveEvent();
    public SingleLiveEvent<ExchangeCalendarBean> calendarDataFinish = new SingleLiveEvent<>();

    /**
     * Fills in missing dates before posting. Example: with an empty start, start becomes today
     * formatted as yyyy-MM-dd, and end becomes `CalendarUtil.getMonthDate(today, 12)`, even if an
     * end was passed. With a start but no end, end is computed from today, not from start. The
     * loading dialog opens before the request and is closed in `onComplete`.
     */
    public void loadCalendarData(long couponId, long shopId, String start, String end) {
        showLoadingDialog(true);
        Map<String, Object> reqMap = new HashMap<>();
        if (TextUtils.isEmpty(start)){
            start = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());
            end = CalendarUtil.getMonthDate(start,12);
        }else {
            if (TextUtils.isEmpty(end)){
                String s = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());
                end = CalendarUtil.getMonthDate(s,12);
            }
        }
        reqMap.put("shopId",shopId);
        reqMap.put("couponId",couponId);
        reqMap.put("starDate",start);
        reqMap.put("endDate",end);
        NetClient.newBuilder(getApplication()).params(reqMap)
                .url(MMNetConfig.getInstance().getBaseUrl("/hotel/page/couponTimesSaleList"))
                .callBack(new BaseCallBack<ExchangeCalendarBean>() {


                    @Override
                    public void onSuccess(ExchangeCalendarBean exchangeCalendarBean) {
                        calendarDataFinish.setValue(exchangeCalendarBean);
                    }

                    @Override
                    public void onFailed(String errCode, String errMsg) {
                        // Failure still emits, with null, so observers hear back on error too and
                        // must handle a null bean.
                        calendarDataFinish.setValue(null);
                    }

                    // Left empty because the loading dialog is already shown before the request is
                    // sent.
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onComplete() {
                        dismissLoadingDialog();
                    }
                }).sendPost();

    }
}
