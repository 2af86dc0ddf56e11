/*
 * Drives the buttons of the payment result screen. The shop and order buttons route by mOrderType
 * (1, 2, 4 and 6) to detail or order pages in other modules and log analytics for types 1 and 2.
 * For some combo orders, the order button fetches a verification code and hands it to the screen
 * through showComboCodeEvent instead. The save-code button only fires checkPermissionEvent and
 * leaves the permission check to its observer.
 */
package com.zalrovo.pay.vm;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.zalrovo.kitmodule.base_component.BaseApp;
import com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel;
import com.zalrovo.kitmodule.base_component.viewmodel.SingleLiveEvent;
import com.zalrovo.kitmodule.service.app.AppImpl;
import com.zalrovo.kitmodule.service.food.FoodImpl;
import com.zalrovo.kitmodule.service.mall.MallImpl;
import com.zalrovo.kitmodule.service.user.UserImpl;
import com.zalrovo.kitmodule.util.AnalyticsUtils;
import com.zalrovo.kitmodule.util.NetClient;
import com.zalrovo.netmodule.callback.BaseCallBack;
import com.zalrovo.pay.R;
import com.zalrovo.pay.repository.bean.ComboCodeBean;
import com.zalrovo.pay.utils.PmNetConfig;

import java.util.HashMap;

public class PmPayResultActivityVM extends BaseViewModel {

    public ObservableField<Long> shopId = new ObservableField<>();
    public ObservableField<String> orderNum = new ObservableField<>();
    public ObservableField<Boolean> exChangeField = new ObservableField<>();
    private int mOrderType;
    private boolean mShowReservation;
    public ObservableField<String> orderSupplier = new ObservableField<>();
    public SingleLiveEvent saveCodeEvent = new SingleLiveEvent();
    public SingleLiveEvent showPermissionEvent = new SingleLiveEvent();
    public SingleLiveEvent<Boolean> checkPermissionEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<ComboCodeBean> showComboCodeEvent = new SingleLiveEvent();

    public PmPayResultActivityVM(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onSingleClick(View v) {
        // For type 4, the combo detail opens when the supplier matches the checked code or
        // reservation is shown; otherwise the combo order detail opens. shopId must be non-null
        // because it is unboxed or has intValue called on it. The screen is finished after the
        // switch for every type, including unknown ones.
        if (v.getId() == R.id.tv_show_shop) {// 查看商品
            switch (mOrderType) {
                case 1:
                    AnalyticsUtils.doEventNoDeal(BaseApp.getContext(), "hotel_success_back_click", "click");
                    AppImpl.getInstance().main2HotelDetail(shopId.get());
                    break;
                case 2:
                    AnalyticsUtils.doEventNoDeal(BaseApp.getContext(), "food_success_back_click", "click");
                    FoodImpl.getInstance().startFoodDetailActivity(shopId.get());
                    break;
                case 4:
                    if (TextUtils.equals("FULU", orderSupplier.get()) || mShowReservation) {
                        MallImpl.getInstance().startComboDetail(shopId.get().intValue());
                    } else {
                        AppImpl.getInstance().main2ComboOrderDetail(orderNum.get(), shopId.get());
                        doFinish();
                    }
                    break;
                case 6:
                    MallImpl.getInstance().startTourismDetail(shopId.get().intValue());
                    break;
                default:
                    break;
            }
            doFinish();

        } else if (v.getId() == R.id.tv_show_order) {// 查看订单
            // Types 1 and 2 finish the screen after opening the order detail, while types 4 and 6
            // leave the screen open.
            switch (mOrderType) {
                case 1:
                    AnalyticsUtils.doEventNoDeal(BaseApp.getContext(), "hotel_success_check_click", "click");
                    AppImpl.getInstance().main2HotelOrderDetail(orderNum.get(), shopId.get());
                    doFinish();
                    break;
                case 2:
                    AnalyticsUtils.doEventNoDeal(BaseApp.getContext(), "food_success_check_click", "click");
                    AppImpl.getInstance().main2FoodOrderDetail(orderNum.get());
                    doFinish();
                    break;
                case 4:
                    // This check accepts one more supplier code than the shop branch. Orders that
                    // match none of them and do not show reservation fetch their code through
                    // loadComboCode instead of calling startComboOrder.
                    if (TextUtils.equals("FULU", orderSupplier.get()) || TextUtils.equals("BLUE_BROTHER", orderSupplier.get()) || mShowReservation) {
                        UserImpl.getInstance().startComboOrder(orderNum.get(), true);
                    } else {
                        loadComboCode();
                    }
                    break;
                case 6:
                    UserImpl.getInstance().startTravelOrder(orderNum.get(), true);
                    break;
                default:
                    break;
            }
        } else if (v.getId() == R.id.tv_save_qr_code) {
            checkPermissionEvent.call();
        }
    }

    public void setOrderType(int orderType) {
        mOrderType = orderType;
    }

    /**
     * Posts the order number and, on success, emits the bean on showComboCodeEvent with setValue.
     * A failure shows the server message and emits nothing. The loading dialog spans the request
     * from onStart to onComplete.
     */
    private void loadComboCode() {
        HashMap map = new HashMap();
        map.put("orderNum", orderNum.get());
        NetClient.newBuilder(getApplication())
                .params((Object) map)
                .url(PmNetConfig.getInstance().getBaseUrl("/order/query/verifyCodeAndPhone"))
                .callBack(new BaseCallBack<ComboCodeBean>() {
                    @Override
                    public void onSuccess(ComboCodeBean bean) {
                        showComboCodeEvent.setValue(bean);
                    }

                    @Override
                    public void onFailed(String code, String msg) {
                        showToast(msg);
                    }

                    @Override
                    public void onComplete() {
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onStart() {
                        showLoadingDialog(true);
                    }
                }).sendPost();
    }

    public void setShowReservation(boolean showReservation) {
        mShowReservation = showReservation;
    }
}
