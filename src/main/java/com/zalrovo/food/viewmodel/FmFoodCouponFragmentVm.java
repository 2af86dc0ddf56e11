/*
 * Backs a coupon product detail screen. It holds the coupon bean, a show-more flag, the first
 * suitable restaurant and a qualification event, and onSingleClick turns taps into navigation, a
 * phone call or a flag flip. The host should call setProductId, setExChange and setCouponId before
 * loadSuitableRestaurant or a buy tap, because both read those fields. loadSuitableRestaurant
 * publishes a one-row page into mRestaurantSuitableBean, and the phone and restaurant taps do
 * nothing until that page holds a row. loadPoint fetches member qualification and fires
 * qualificationContent once for each success.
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
import com.zalrovo.food.repository.RestaurantSuitableListRepository;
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

import java.util.List;

public class FmFoodCouponFragmentVm extends BaseViewModel {

    /**
     * Passed whole as the "content" extra when the buy tap opens the order screen.
     */
    public ObservableField<DetailGoodsListBean.ProductRes4CouponListBean> mCouponBean = new ObservableField<>();
    /**
     * Starts true in the constructor, so the rl_show_more toggle can unbox the current value
     * without a null.
     */
    public MutableLiveData<Boolean> mShowMore = new MutableLiveData<>();
    /**
     * Only the first row of this page is read, by the phone tap and the restaurant tap.
     */
    public MutableLiveData<RestaurantSuitablePageBean> mRestaurantSuitableBean = new MutableLiveData<>();
    /**
     * Single-fire event set only by a successful loadPoint; a failed request fires nothing.
     */
    public SingleLiveEvent<MemberQualificationBean> qualificationContent = new SingleLiveEvent<>();

    /**
     * Zero means unset, and loadSuitableRestaurant then sends no request.
     */
    private int mProductId;
    private boolean mExChange;
    private long mCouponId;

    public FmFoodCouponFragmentVm(@NonNull Application application) {
        super(application);
        mShowMore.setValue(true);
    }

    @Override
    public void onSingleClick(View v) {
        // Opens the list screen with typeContent 3 and the current product id.
        if (v.getId() == R.id.ll_rv_restaurant_list) {
            AnalyticsUtils.doEventNoDeal(BaseApp.getContext(), "voucher_details_check_click", "click");
            Bundle bundle = new Bundle();
            bundle.putInt("typeContent", 3);
            bundle.putInt("productId", mProductId);
            startActivity(FmListActivity.class, bundle);
        } else if (v.getId() == R.id.tv_buy || v.getId() == R.id.tv_exchange) {
            AnalyticsUtils.doEventNoDeal(BaseApp.getContext(), "voucher_details_buy_click", "click");
            // A logged-out user is routed to the login page instead, and no order screen opens.
            if (!AppLoginMgr.getInstance().isLogin()) {
                CommonRouter.router2PagerByUrl(getApplication(), "/loginmodule/login");
            } else {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                bundle.putSerializable("content", mCouponBean.get());
                // Exchange flag and coupon id go in as boxed Serializable extras, with the
                // defaults false and 0 if the setters never ran.
                bundle.putSerializable("exChange", mExChange);
                bundle.putSerializable("couponId", mCouponId);
                startActivity(FmOrderActivity.class, bundle);
            }
        } else if (v.getId() == R.id.rl_show_more) {
            mShowMore.setValue(!mShowMore.getValue());
        } else if (v.getId() == R.id.ll_shop_call_phone) {
            AnalyticsUtils.doEventNoDeal(BaseApp.getContext(), "voucher_details_consult_click", "click");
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
     * Requests the restaurants that accept this product and publishes the result; it does nothing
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

    public void setExChange(boolean exChange) {
        this.mExChange = exChange;
    }

    public void setCouponId(long couponId) {
        this.mCouponId = couponId;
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
