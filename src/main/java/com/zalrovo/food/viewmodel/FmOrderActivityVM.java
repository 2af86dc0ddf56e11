/*
 * Backs the food order confirmation screen. Clicks become one-shot events for the screen to
 * observe, and for order types 1 and 2 they are also logged to analytics. preOrder fetches a quote
 * into mPreOrderBeanLiveData, and createOrder checks its inputs against that quote and the
 * appointment fields before it submits the order. A paid order is handed to PayImpl to choose a
 * pay way; a zero-amount order emits its number through mPayFreeEvent, the input that payFree
 * takes. The order type, appointment and exchange flags are plain fields read by the click handler
 * and the pay calls, so they should be set before those run.
 */
package com.zalrovo.food.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.zalrovo.food.R;
import com.zalrovo.food.repository.CreateOrderRepository;
import com.zalrovo.food.repository.PreOrderRepository;
import com.zalrovo.food.repository.bean.AppointmentSessionBean;
import com.zalrovo.food.repository.bean.DetailGoodsListBean;
import com.zalrovo.food.repository.bean.OrderBean;
import com.zalrovo.food.repository.bean.PreOrderBean;
import com.zalrovo.food.utils.FmNetConfig;
import com.zalrovo.kitmodule.base_component.BaseApp;
import com.zalrovo.kitmodule.base_component.repository.RepositoryCallBackAdapter;
import com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel;
import com.zalrovo.kitmodule.base_component.viewmodel.SingleLiveEvent;
import com.zalrovo.kitmodule.repository.bean.AllAvailableCouponBean;
import com.zalrovo.kitmodule.service.pay.PayImpl;
import com.zalrovo.kitmodule.util.AnalyticsUtils;
import com.zalrovo.kitmodule.util.ListUtil;
import com.zalrovo.kitmodule.util.NetClient;
import com.zalrovo.kitmodule.util.ToastUtil;
import com.zalrovo.netmodule.callback.BaseCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Package：com.zalrovo.food.viewmodel
 */

public class FmOrderActivityVM extends BaseViewModel {

    /**
     * Only the values 1 and 2 pick an analytics event name in onSingleClick; any other value logs
     * nothing on the coupon and buy clicks.
     */
    private int mOrderType;
    private int maxPayNum;
    /**
     * Passed to PayImpl both when a pay way is chosen and when the pay result is opened.
     */
    private boolean mNeedAppointment;

    private boolean mExChange;//专属兑换券
    /**
     * The shop id of the last createOrder call; gotoPayResult uses it when there is no quote
     * product info.
     */
    private long mShopId;

    public SingleLiveEvent<Boolean> mShowReduceEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> mShowCouponEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> mCreateOrderEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> mSelectCouponEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> mPayFreeEvent = new SingleLiveEvent<>();
    /**
     * Carries lab_available_coupon or lab_unavailable_coupon, depending on which coupon tab was
     * clicked.
     */
    public SingleLiveEvent<Integer> mCouponLabSelectEvent = new SingleLiveEvent<>();//1可用优惠券，2不可用优惠券
    public SingleLiveEvent<Boolean> mShowCouponInfoDialogEvent = new SingleLiveEvent<>();//弹出优惠券使用说明弹框
    public SingleLiveEvent<Boolean> mShowExChangePopEvent = new SingleLiveEvent<>();

    /**
     * Latest quote from preOrder, set only on a non-null success; createOrder reads its limits and
     * gotoPayResult reads its shop id.
     */
    public MutableLiveData<PreOrderBean> mPreOrderBeanLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> mBottomVipPriceShowLiveData = new MutableLiveData<>();

    public final int lab_available_coupon = 1;//可用优惠券lab
    public final int lab_unavailable_coupon = 2;//不可用优惠券lab

    public ObservableField<DetailGoodsListBean.SaleSettingsBean> saleSettingsField = new ObservableField<>();
    public ObservableField<DetailGoodsListBean.CancelPolicyBean> cancelPolicyField = new ObservableField<>();

    /**
     * Fired on every successful createOrder response, before the result is checked, so it fires
     * even for a null result.
     */
    public SingleLiveEvent<Boolean> mHandleCouponEvent = new SingleLiveEvent<>();


    public FmOrderActivityVM(@NonNull Application application) {
        super(application);
        // Seeded with false because onSingleClick negates getValue(), which would fail on unboxing
        // a null value.
        mShowReduceEvent.setValue(false);
        mShowCouponEvent.setValue(false);
    }

    /**
     * 单击控件处理
     */
    @Override
    public void onSingleClick(View view) {
        // Both the details row and its mantle flip the same flag, so a second tap on either hides
        // the panel again.
        if (view.getId() == R.id.ll_reduce_details || view.getId() == R.id.view_reduce_mantle) {//显示和隐藏套餐优惠
            mShowReduceEvent.setValue(!mShowReduceEvent.getValue());
        } else if (view.getId() == R.id.rl_rights) {//显示优惠券选择
            // Logs the coupon click under the voucher name for type 1 and the set-meal name for
            // type 2, then opens the coupon sheet.
            switch (mOrderType) {
                case 1:
                    AnalyticsUtils.doEventNoDeal(BaseApp.getContext(), "order_voucher_coupon_click", "click");
                    break;
                case 2:
                    AnalyticsUtils.doEventNoDeal(BaseApp.getContext(), "order_setmeal_coupon_click", "click");
                    break;
            }
            // Opened here and closed only by the mantle or the close icon below.
            mShowCouponEvent.setValue(true);
        } else if (view.getId() == R.id.view_coupon_mantle || view.getId() == R.id.iv_close_coupon_list) {//关闭优惠券弹框
            mShowCouponEvent.setValue(false);
        } else if (view.getId() == R.id.tv_buy) {//确认购买
            switch (mOrderType) {
                case 1:
                    AnalyticsUtils.doEventNoDeal(BaseApp.getContext(), "order_voucher_submit_click", "click");
                    break;
                case 2:
                    AnalyticsUtils.doEventNoDeal(BaseApp.getContext(), "order_setmeal_submit_click", "click");
                    break;
            }
            // Emits with no payload; the actual order data reaches createOrder as arguments, not
            // through this event.
            mCreateOrderEvent.call();
        } else if (view.getId() == R.id.tv_coupon_submit) {//确认选中优惠券
            mSelectCouponEvent.call();
        } else if (view.getId() == R.id.rl_lab_available_coupon) {//切换到可用优惠券
            mCouponLabSelectEvent.setValue(lab_available_coupon);
        } else if (view.getId() == R.id.rl_lab_unavailable_coupon) {//切换到不可用优惠券
            mCouponLabSelectEvent.setValue(lab_unavailable_coupon);
        } else if (view.getId() == R.id.tv_info_coupon_list) {//优惠券使用说明
            mShowCouponInfoDialogEvent.call();
        } else if (view.getId() == R.id.tv_exchange) {
            mShowExChangePopEvent.call();
        }
    }

    /**
     * Builds a new PreOrderRepository on each call. couponId is sent only when hasCoupon is true,
     * and a times id only when an appointment session is given. The loading dialog is shown in
     * onStart and dismissed in onComplete.
     */
    public void preOrder(int buyAmount, String orderSupplier, String orderType, int productId, long shopId,
                               int skuId, AppointmentSessionBean appointmentSessionBean,long couponId,boolean hasCoupon) {
        PreOrderRepository repository = new PreOrderRepository(getApplication());
        repository.setBuyAmount(buyAmount);
        repository.setOrderSupplier(orderSupplier);
        repository.setOrderType(orderType);
        repository.setProductId(productId);
        repository.setShopId(shopId);
        repository.setSkuId(skuId);
        if (hasCoupon){
            repository.setCouponId(couponId);
        }
        if (appointmentSessionBean != null) {
            repository.setTimesId(appointmentSessionBean.getId());
        }
        repository.setCallBack(new RepositoryCallBackAdapter<PreOrderBean>() {
            @Override
            public void onSuccess(PreOrderBean result) {
                // A null result leaves the previous quote in place.
                if (result != null) {
                    mPreOrderBeanLiveData.setValue(result);
                }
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
        });
        repository.loadData();
    }

    /**
     * 创建订单
     *
     * @param buyAmount
     * @param contactName
     * @param orderSupplier
     * @param phone
     * @param orderType
     * @param productId
     * @param shopId
     * @param skuId
     * @param appointmentSessionBean
     * @param couponList
     * @param userNotes
     * @param couponId 券 id
     * @param hasCoupon 是否使用优惠券
     */
    public void createOrder(int buyAmount, String contactName, String orderSupplier, String phone, String orderType,
                            int productId, long shopId, int skuId, AppointmentSessionBean appointmentSessionBean, List<AllAvailableCouponBean> couponList, String userNotes,long couponId,boolean hasCoupon) {

        // Zero or negative amounts stop here, before any quote check or request.
        if (buyAmount <= 0) {
            ToastUtil.showCenterShortToast("数量不能小于1");
            return;
        }

        // The purchase limit and remark checks run only when a quote has loaded; without one, both
        // are skipped.
        PreOrderBean preOrderBean = mPreOrderBeanLiveData.getValue();
        if (preOrderBean != null) {
            if (preOrderBean.getPurchaseLimitSetting() != null) {
                // Only the "FINITE" limit type is enforced; e.g. with a limit of 2 and buyAmount
                // 3, the toast names 2 and nothing is sent.
                if (TextUtils.equals(preOrderBean.getPurchaseLimitSetting().getLimitsType(), "FINITE")) {
                    if (buyAmount > preOrderBean.getPurchaseLimitSetting().getPurchaseLimit()) {
                        ToastUtil.showCenterShortToast("该套餐购买不可超过" + preOrderBean.getPurchaseLimitSetting().getPurchaseLimit() + "份");
                        return;
                    }
                }
            }
            // When the quote marks the remark as required, null or empty notes stop the
            // submission.
            if (preOrderBean.isRemarkMust()) {
                if (TextUtils.isEmpty(userNotes)){
                    ToastUtil.showCenterLongToast("请填写备注");
                    return;
                }
            }

        }

        // Stored before the contact checks below, so it is updated even when those checks return
        // early.
        mShopId = shopId;
        CreateOrderRepository repository = new CreateOrderRepository(getApplication());
        repository.setBuyAmount(buyAmount);
        repository.setOrderSupplier(orderSupplier);
        repository.setOrderType(orderType);
        repository.setProductId(productId);
        repository.setShopId(shopId);
        repository.setSkuId(skuId);
        if (hasCoupon){
            repository.setCouponId(couponId);
        }
        repository.setUserNotes(userNotes);
        // Contact name and phone are required only with an appointment session and are checked in
        // that order; an early return drops the repository without calling loadData.
        if (appointmentSessionBean != null) {
            repository.setTimesId(appointmentSessionBean.getId());
            if (TextUtils.isEmpty(contactName)) {
                ToastUtil.showCenterShortToast("请填写预约人姓名");
                return;
            }
            repository.setContactName(contactName);
            if (TextUtils.isEmpty(phone)) {
                ToastUtil.showCenterShortToast("请填写预约人手机号");
                return;
            }
            repository.setPhone(phone);
        }
        // A null or empty list sends no coupon list. Only the first coupon's price system decides
        // the member-price flag, and each coupon becomes a map of its id and user coupon type.
        if (!ListUtil.isListNull(couponList)) {
            if (TextUtils.equals(couponList.get(0).getCouponDetail().getPriceSystem(), "MemberPrice")) {
                repository.setMemberPrice(true);
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (AllAvailableCouponBean allAvailableCouponBean : couponList) {
                Map<String, Object> map = new HashMap<>();
                map.put("couponId", allAvailableCouponBean.getId());
                map.put("couponType", allAvailableCouponBean.getUserCouponType());
                list.add(map);
            }
            repository.setCouponList(list);
        }

        repository.setCallBack(new RepositoryCallBackAdapter<OrderBean>() {
            @Override
            public void onSuccess(OrderBean result) {
                //创建订单后移除优惠券
                mHandleCouponEvent.call();
                // With a null result only the coupon event above fires; no pay step follows.
                if (result != null) {
                    // An amount of exactly 0 skips payment selection and emits the order number
                    // for the free path; any other amount goes to PayImpl along with the
                    // appointment flag.
                    if (result.getPayAmount() == 0) {
                        mPayFreeEvent.setValue(result.getOrderNum());
                    } else {
                        PayImpl.getInstance().choosePayWay4FoodOrderInfo(result.getOrderNum(), mNeedAppointment);
                    }
                }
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
                showLoadingDialog(false);
            }
        });
        repository.loadData();
    }

    /**
     * Wraps a single coupon in a one-element list. A null coupon gives a null list, so the main
     * overload sends no coupon list.
     */
    public void createOrder(int buyAmount, String contactName, String orderSupplier, String phone, String orderType,
                            int productId, long shopId, int skuId, AppointmentSessionBean appointmentSessionBean, AllAvailableCouponBean allAvailableCouponBean, String userNotes,long couponId,boolean hasCoupon) {

        List<AllAvailableCouponBean> list = null;
        if (allAvailableCouponBean != null) {
            list = new ArrayList<>();
            list.add(allAvailableCouponBean);
        }
        createOrder(buyAmount, contactName, orderSupplier, phone, orderType, productId, shopId,
                skuId, appointmentSessionBean, list, userNotes,couponId, hasCoupon);
    }

    /**
     * Posts the order number to the pay-free endpoint. Only a true response opens the pay result;
     * false does nothing, and a failure shows the server message.
     */
    public void payFree(String orderNum) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderNum", orderNum);
        NetClient.newBuilder(getApplication()).params((Object) params).url(FmNetConfig.getInstance().getBaseUrl("/order/pay-free"))
                .callBack(new BaseCallBack<Boolean>() {
                    @Override
                    public void onSuccess(Boolean isFreeQuit) {
                        if (isFreeQuit) {
                            gotoPayResult(orderNum);
                        }
                    }

                    @Override
                    public void onFailed(String code, String msg) {
                        showToast(msg);
                    }
                }).sendPost();
    }

    /**
     * Opens the pay result with the order number, shop id, exchange flag and appointment flag.
     */
    private void gotoPayResult(String orderNum) {
        // The shop id is read from the quote's product info in mPreOrderBeanLiveData; without a
        // quote it is the shop id the order was created with.
        PreOrderBean preOrderBean = mPreOrderBeanLiveData.getValue();
        long shopId = preOrderBean == null || preOrderBean.getProductInfo() == null ? mShopId : preOrderBean.getProductInfo().getShopId();
        PayImpl.getInstance().gotoPayResult(orderNum, shopId, mExChange, mNeedAppointment, 2);
    }

    /**
     * 抢券下单最大购买数提示
     */
    private void showPayNumToast() {
        String toast = "";
        switch (mOrderType) {
            case 1://抢代金券
                toast = "";
                break;
            case 2://抢套餐券
                toast = "";
                break;
        }
        ToastUtil.showCenterShortToast(toast);
    }

    public void setMaxPayNum(int maxPayNum) {
        this.maxPayNum = maxPayNum;
    }

    /**
     * Expects 1 or 2, the values the click handler maps to analytics names.
     */
    public void setOrderType(int mOrderType) {
        this.mOrderType = mOrderType;
    }

    /**
     * Forwarded to PayImpl by createOrder and gotoPayResult.
     */
    public void setNeedAppointment(boolean needAppointment) {
        this.mNeedAppointment = needAppointment;
    }

    /**
     * Read only by gotoPayResult, which passes it to PayImpl.
     */
    public void setExChange(boolean mExChange) {
        this.mExChange = mExChange;
    }
}
