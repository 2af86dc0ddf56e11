/*
 * Backs a set-meal product detail screen. It holds the set-meal bean, two fold flags, a
 * reservation-popup flag, the first suitable restaurant, appointment dates and sessions, and a
 * qualification event. onSingleClick turns taps into flag flips, navigation or a phone call. A buy
 * tap either toggles the reservation popup or opens the order screen, depending on the bean's sale
 * settings. The host should call setProductId, setExChange, setCouponId, setContentFold and
 * setNoticeFold before the matching loads or taps, because those paths read the fields or unbox
 * the flags. Date loads are skipped when the same range was already loaded, while session loads
 * always fetch.
 */
package com.zalrovo.food.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.zalrovo.food.R;
import com.zalrovo.food.repository.AppointmentDateRepository;
import com.zalrovo.food.repository.AppointmentSessionRepository;
import com.zalrovo.food.repository.RestaurantSuitableListRepository;
import com.zalrovo.food.repository.bean.AppointmentDateBean;
import com.zalrovo.food.repository.bean.AppointmentSessionBean;
import com.zalrovo.food.repository.bean.DetailGoodsListBean;
import com.zalrovo.food.repository.bean.RestaurantSuitablePageBean;
import com.zalrovo.food.ui.activity.FmListActivity;
import com.zalrovo.food.ui.activity.FmOrderActivity;
import com.zalrovo.food.ui.activity.FmRestaurantDetailActivity;
import com.zalrovo.kitmodule.base_component.BaseApp;
import com.zalrovo.kitmodule.base_component.repository.RepositoryCallBackAdapter;
import com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel;
import com.zalrovo.kitmodule.base_component.viewmodel.SingleLiveEvent;
import com.zalrovo.kitmodule.loginUtil.AppLoginMgr;
import com.zalrovo.kitmodule.repository.bean.MemberQualificationBean;
import com.zalrovo.kitmodule.repository.kt.MemberQualificationRepository;
import com.zalrovo.kitmodule.router.CommonRouter;
import com.zalrovo.kitmodule.util.AnalyticsUtils;
import com.zalrovo.kitmodule.util.ListUtil;
import com.zalrovo.kitmodule.util.ToastUtil;
import com.zalrovo.kitmodule.util.Utility;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FmFoodSetmealFragmentVM extends BaseViewModel {

    /**
     * Must be set before a buy tap, since that tap calls getSaleSettings on it directly. It is
     * passed whole as the order screen's "content" extra.
     */
    public ObservableField<DetailGoodsListBean.ProductRes4SetMealListBean> mSetMealBean = new ObservableField<>();
    /**
     * Neither fold flag gets a value in the constructor. setContentFold and setNoticeFold must run
     * before the matching tap, because the toggles unbox getValue().
     */
    public MutableLiveData<Boolean> mContentFold = new MutableLiveData<>();
    public MutableLiveData<Boolean> mNoticeFold = new MutableLiveData<>();
    /**
     * Starts false in the constructor so the buy-tap toggle can unbox it. It flips on each buy tap
     * when the buy way is BUY_APPOINTMENT.
     */
    public MutableLiveData<Boolean> mShowReservationPop = new MutableLiveData<>();
    public MutableLiveData<RestaurantSuitablePageBean> mRestaurantSuitableBean = new MutableLiveData<>();
    /**
     * Replaced only by a successful loadAppointmentDate. It stays unchanged when the range cache
     * skips the fetch or the request fails.
     */
    public MutableLiveData<List<AppointmentDateBean>> mAppointmentDate = new MutableLiveData<>();
    /**
     * Replaced on each successful loadAppointmentSession.
     */
    public MutableLiveData<List<AppointmentSessionBean>> mAppointmentSession = new MutableLiveData<>();
    public SingleLiveEvent<MemberQualificationBean> qualificationContent = new SingleLiveEvent<>();
    /**
     * Zero means unset, and loadSuitableRestaurant then sends no request.
     */
    private int mProductId;
    private boolean mExChange;
    private long mCouponId;

    // 已成功加载的预约日期区间：fromDate -> toDate
    private Map<String, String> loadedAppointmentDate;


    public FmFoodSetmealFragmentVM(@NonNull Application application) {
        super(application);
        // Only the popup flag gets a start value here. The fold flags depend on their setters.
        mShowReservationPop.setValue(false);
        loadedAppointmentDate = new HashMap<>();
    }

    @Override
    public void onSingleClick(View v) {
        if (v.getId() == R.id.ll_remakes_more) {
            // Flips the notice fold, which must already hold a value from setNoticeFold.
            mNoticeFold.setValue(!mNoticeFold.getValue());
        } else if (v.getId() == R.id.tv_buy || v.getId() == R.id.tv_exchange) {
            AnalyticsUtils.doEventNoDeal(BaseApp.getContext(),"setmeal_details_submit_click"
                    ,"click");
            // A logged-out user is routed to the login page, and neither the popup nor the order
            // screen opens.
            if (!AppLoginMgr.getInstance().isLogin()) {
                CommonRouter.router2PagerByUrl(getApplication(), "/loginmodule/login");
            } else {
                // With no sale settings the tap does nothing.
                if(mSetMealBean.get().getSaleSettings() == null){
                    return;
                }
                // Under BUY_APPOINTMENT only the popup flag flips. Any other buy way, including
                // null, opens the order screen directly with appointmentType false.
                if (TextUtils.equals("BUY_APPOINTMENT", mSetMealBean.get().getSaleSettings().getBuyAppointmentWay())) {
                    mShowReservationPop.setValue(!mShowReservationPop.getValue());
                } else {
                    Bundle bundle = new Bundle();
                    // Type 2 here, where FmFoodCouponFragmentVm sends type 1 for the same order
                    // screen.
                    bundle.putInt("type", 2);
                    bundle.putSerializable("content", mSetMealBean.get());
                    bundle.putBoolean("appointmentType", false);
                    bundle.putSerializable("exChange", mExChange);
                    bundle.putSerializable("couponId", mCouponId);
                    startActivity(FmOrderActivity.class, bundle);
                }
            }
        } else if (v.getId() == R.id.ll_content_more) {
            // Flips the content fold, which must already hold a value from setContentFold.
            mContentFold.setValue(!mContentFold.getValue());
        } else if (v.getId() == R.id.ll_shop_call_phone) {
            AnalyticsUtils.doEventNoDeal(BaseApp.getContext(), "setmeal_details_consult_click","click");
            RestaurantSuitablePageBean restaurantSuitablePageBean = mRestaurantSuitableBean.getValue();
            // With no page loaded or an empty row list the tap is ignored.
            if (restaurantSuitablePageBean == null || ListUtil.isListNull(restaurantSuitablePageBean.getRows()))
                return;
            List<RestaurantSuitablePageBean.RestaurantBean> list = restaurantSuitablePageBean.getRows();
            // An empty phone number shows a centred toast and skips the call.
            if (TextUtils.isEmpty(list.get(0).getTelephone())) {
                ToastUtil.showCenterShortToast("商家未提供电话");
                return;
            }

            Utility.makeCall(getApplication(), list.get(0).getTelephone());
        } else if (v.getId() == R.id.ll_rv_restaurant_list) {
            AnalyticsUtils.doEventNoDeal(BaseApp.getContext(),"setmeal_details_check_click"
                    ,"click");
            Bundle bundle = new Bundle();
            // Opens the list screen with typeContent 3 and the current product id.
            bundle.putInt("typeContent", 3);
            bundle.putInt("productId", mProductId);
            startActivity(FmListActivity.class, bundle);
        } else if (v.getId() == R.id.rl_restaurant) {
            RestaurantSuitablePageBean restaurantSuitablePageBean = mRestaurantSuitableBean.getValue();
            // Same guard as the phone tap: no page or no rows means no navigation.
            if (restaurantSuitablePageBean == null || ListUtil.isListNull(restaurantSuitablePageBean.getRows()))
                return;
            List<RestaurantSuitablePageBean.RestaurantBean> list = restaurantSuitablePageBean.getRows();

            Bundle bundle = new Bundle();
            // Opens the detail screen for the shop id of the first row.
            bundle.putLong("shopId", list.get(0).getShopId());
            startActivity(FmRestaurantDetailActivity.class, bundle);
        }
    }

    /**
     * Gives the content fold its first value. The ll_content_more toggle depends on it.
     */
    public void setContentFold(boolean fold) {
        mContentFold.setValue(fold);
    }

    /**
     * Gives the notice fold its first value. The ll_remakes_more toggle depends on it.
     */
    public void setNoticeFold(boolean fold) {
        mNoticeFold.setValue(fold);
    }

    /**
     * Requests the restaurants that accept this product and publishes the page; it does nothing
     * while mProductId is 0.
     */
    public void loadSuitableRestaurant() {
        if (mProductId == 0)
            return;
        RestaurantSuitableListRepository restaurantSuitableListRepository = new RestaurantSuitableListRepository(getApplication());
        restaurantSuitableListRepository.setId(mProductId);
        // Page 1 with size 1 fetches a single restaurant, the only row the taps use.
        restaurantSuitableListRepository.setPageNum(1);
        restaurantSuitableListRepository.setPageSize(1);
        // Success publishes the page, failure shows the error text as a toast, and the loading
        // dialog is shown on start and dismissed on complete.
        restaurantSuitableListRepository.setCallBack(new RepositoryCallBackAdapter<RestaurantSuitablePageBean>() {
            @Override
            public void onSuccess(RestaurantSuitablePageBean data) {
                mRestaurantSuitableBean.setValue(data);
            }

            @Override
            public void onFailed(String code, String error) {
                showToast(error);
            }

            @Override
            public void onStart() {
                showLoadingDialog(true);
            }

            @Override
            public void onComplete() {
                dismissLoadingDialog();
            }
        });

        restaurantSuitableListRepository.loadData();
    }

    public void setProductId(int productId) {
        this.mProductId = productId;
    }

    /**
     * Fetches bookable dates for a sku between fromDate and toDate with the given coupon id,
     * unless that exact range was already loaded.
     */
    public void loadAppointmentDate(int skuId, String fromDate, String toDate, long couponId) {
        // Null when no fetch for this fromDate has succeeded yet.
        String toDateExist = loadedAppointmentDate.get(fromDate);
        // 缓存
        if (TextUtils.equals(toDateExist, toDate)) {
            return;
        }
        AppointmentDateRepository appointmentDateRepository = new AppointmentDateRepository(getApplication());
        appointmentDateRepository.setSkuId(skuId);
        appointmentDateRepository.setFromDate(fromDate);
        appointmentDateRepository.setToDate(toDate);
        appointmentDateRepository.setCouponId(couponId);
        appointmentDateRepository.setCallBack(new RepositoryCallBackAdapter<List<AppointmentDateBean>>() {
            @Override
            public void onSuccess(List<AppointmentDateBean> data) {
                // Recorded only on success, so a failed range is requested again on the next call.
                // It is written before setValue, so an observer that asks again for the same range
                // during dispatch is already served by the cache.
                loadedAppointmentDate.put(fromDate, toDate);
                mAppointmentDate.setValue(data);
            }

            @Override
            public void onFailed(String code, String error) {
                showToast(error);
            }

            @Override
            public void onStart() {
                showLoadingDialog(false);
            }

            @Override
            public void onComplete() {
                dismissLoadingDialog();
            }
        });

        appointmentDateRepository.loadData();
    }

    /**
     * Fetches the sessions of one date. Unlike loadAppointmentDate there is no cache, so each call
     * reaches the repository and a success replaces mAppointmentSession.
     */
    public void loadAppointmentSession(int skuId, String fromDate, long couponId) {
        AppointmentSessionRepository appointmentSessionRepository = new AppointmentSessionRepository(getApplication());
        appointmentSessionRepository.setSkuId(skuId);
        appointmentSessionRepository.setFromDate(fromDate);
        appointmentSessionRepository.setCouponId(couponId);
        appointmentSessionRepository.setCallBack(new RepositoryCallBackAdapter<List<AppointmentSessionBean>>() {
            @Override
            public void onSuccess(List<AppointmentSessionBean> data) {
                mAppointmentSession.setValue(data);
            }

            @Override
            public void onFailed(String code, String error) {
                showToast(error);
            }

            @Override
            public void onStart() {
                showLoadingDialog(false);
            }

            @Override
            public void onComplete() {
                dismissLoadingDialog();
            }
        });

        appointmentSessionRepository.loadData();
    }

    public void setExChange(boolean exChange) {
        this.mExChange = exChange;
    }

    public void setCouponId(long couponId) {
        this.mCouponId = couponId;
    }

    /**
     * The appointment loads take a coupon id as an argument rather than reading this field, so
     * callers can pass the value set through setCouponId.
     */
    public long getCouponId() {
        return mCouponId;
    }

    /**
     * 积分资质验证
     */
    public void loadPoint() {
        // Failures are ignored here, so observers of qualificationContent get no event when the
        // request fails.
        MemberQualificationRepository repository = new MemberQualificationRepository(getApplication());
        repository.setCallBack(new RepositoryCallBackAdapter<MemberQualificationBean>() {
            @Override
            public void onSuccess(MemberQualificationBean data) {
                qualificationContent.setValue(data);
            }

            @Override
            public void onFailed(String code, String error) {
            }
        });
        repository.requestNetDataGet();
    }
}
