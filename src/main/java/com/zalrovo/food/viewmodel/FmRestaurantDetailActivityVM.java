/*
 * Backs the restaurant detail screen. loadData starts two independent requests, one for the
 * restaurant detail and one for its goods list, and each result lands in a LiveData field the
 * screen observes. onSingleClick maps each tapped view id to a direct action (finish, open the
 * dish list, phone, chat, login) or to a SingleLiveEvent the activity reacts to. Collecting goes
 * through collectRestaurant, which uses the id from setShopId and the collected flag in
 * mCollectEvent, then broadcasts the change over EventBus. setActivity must be called before the
 * customer-service button is used.
 */
package com.zalrovo.food.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.zalrovo.food.R;
import com.zalrovo.food.repository.DetailFoodListRepository;
import com.zalrovo.food.repository.RestaurantDetailRepository;
import com.zalrovo.food.repository.bean.DetailGoodsListBean;
import com.zalrovo.food.repository.bean.RestaurantDetailBean;
import com.zalrovo.food.ui.activity.FmListActivity;
import com.zalrovo.kitmodule.base_component.BaseApp;
import com.zalrovo.kitmodule.base_component.repository.RepositoryCallBackAdapter;
import com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel;
import com.zalrovo.kitmodule.base_component.viewmodel.SingleLiveEvent;
import com.zalrovo.kitmodule.loginUtil.AppLoginMgr;
import com.zalrovo.kitmodule.repository.SharePosterRepository;
import com.zalrovo.kitmodule.repository.bean.SharePosterBean;
import com.zalrovo.kitmodule.repository.event.CollectChangeEvent;
import com.zalrovo.kitmodule.repository.kt.CollectRepository;
import com.zalrovo.kitmodule.router.CommonRouter;
import com.zalrovo.kitmodule.service.qimo.QimoImpl;
import com.zalrovo.kitmodule.util.AnalyticsUtils;
import com.zalrovo.kitmodule.util.ToastUtil;
import com.zalrovo.kitmodule.util.Utility;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;

/**
 * The restaurant details
 */

public class FmRestaurantDetailActivityVM extends BaseViewModel {
    /**
     * Fold states for the coupon and set-meal lists. A footer click negates the current value, so
     * setCouponListFold or setSetMealListFold must give them a value before the first click.
     */
    public SingleLiveEvent<Boolean> mCouponListFoldEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> mSetMealListFoldEvent = new SingleLiveEvent<>();
    /**
     * Starts true in the constructor and is set to false only after a successful detail load; a
     * failed load leaves it true.
     */
    public SingleLiveEvent<Boolean> mRefreshEvent = new SingleLiveEvent<>();
    /**
     * Current collected state, starting false. A click on the collect button requests the opposite
     * of this value, and it changes only after that request succeeds.
     */
    public SingleLiveEvent<Boolean> mCollectEvent = new SingleLiveEvent<>();
    /**
     * False while a collect request is running and true once it finishes, so the view can disable
     * the button and avoid duplicate requests.
     */
    public SingleLiveEvent<Boolean> mCollectEnableEvent = new SingleLiveEvent<>();
    /**
     * Null until the detail request succeeds; the dish-list and phone branches of onSingleClick
     * check for that before reading it.
     */
    public MutableLiveData<RestaurantDetailBean> mDetailBean = new MutableLiveData<>();
    /**
     * Set to the goods list on success and to null on failure, so an observer can tell the two
     * cases apart.
     */
    public MutableLiveData<DetailGoodsListBean> mGoodsListBean = new MutableLiveData<>();
    /**
     * Seeded true in the constructor; the back-to-top click fires it again with call().
     */
    public SingleLiveEvent<Boolean> mShowTop = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> mShowMap = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> mShareEvent = new SingleLiveEvent<>();
    /**
     * Raw-typed event fired with no payload when the buy button at the bottom is tapped.
     */
    public SingleLiveEvent mShowGoods = new SingleLiveEvent();
    /**
     * Carries the poster returned by getPoster to the share UI.
     */
    public SingleLiveEvent<SharePosterBean> sharePosterEvent = new SingleLiveEvent<>();
    /**
     * Activity passed to the chat service; it stays null until setActivity is called.
     */
    private Activity mActivity;

    public void setActivity(Activity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * Shop id used only by the collect button; loadData takes its own id, so the screen has to
     * supply both.
     */
    public void setShopId(long mShopId) {
        this.mShopId = mShopId;
    }

    /**
     * Seeds the events whose values are read or negated before any request completes.
     */
    public FmRestaurantDetailActivityVM(@NonNull Application application) {
        super(application);
        mRefreshEvent.setValue(true);
        mCollectEvent.setValue(false);
        mShowTop.setValue(true);
    }

    @Override
    public void onSingleClick(View view) {
       // Ids are compared in order and the first match wins; an id that matches no branch is
       // ignored.
       if (view.getId() == R.id.toolbar_close || view.getId() == R.id.toolbar_close_iv){
            getUiLiveData().getFinishEvent().call();
        }else if (view.getId() == R.id.ll_rv_restaurant_coupon_foot){
            //Toggle the coupon list fold
            mCouponListFoldEvent.setValue(!mCouponListFoldEvent.getValue());
        } else if (view.getId() == R.id.ll_rv_restaurant_set_meal_foot){
            //The set meal
            mSetMealListFoldEvent.setValue(!mSetMealListFoldEvent.getValue());
        }else if (view.getId() == R.id.tv_all_recommend_food || view.getId() == R.id.rl_meal_set_top_1 || view.getId() == R.id.rl_meal_set_top_2 || view.getId() == R.id.rl_meal_set_top_3){
            //Open the speciality dish list
            if (mDetailBean.getValue() == null)return;
            // The list screen receives typeContent 1 and the speciality list as "content"; the
            // cast fails with a ClassCastException if the returned list type is not Serializable.
            Bundle bundle=new Bundle();
            bundle.putInt("typeContent",1);
            bundle.putSerializable("content",(Serializable)mDetailBean.getValue().getSpecialityList());
            startActivity(FmListActivity.class,bundle);
            AnalyticsUtils.doEventNoDeal(BaseApp.getContext(), "food_details_top_picture_click", "click");
        }else if (view.getId() == R.id.toolbar_collect || view.getId() == R.id.rl_food_weed_1){
            //Click the collection
           if (AppLoginMgr.getInstance().isLogin()){
               // Requests the opposite of the shown state: false sends a collect request, true
               // sends an uncollect request.
               collectRestaurant(mShopId, !mCollectEvent.getValue());
           }else {
               // Logged-out users are sent to the login page instead, and the collected state
               // stays unchanged.
               CommonRouter.router2PagerByUrl(getApplication(),"/loginmodule/login");
           }
        }else if (view.getId() == R.id.ll_show_top){
            AnalyticsUtils.doEventNoDeal("food_back to top_click");
            mShowTop.call();
        }else if (view.getId() == R.id.ll_recommend_navigation || view.getId() == R.id.tv_address){
            //Restaurant Navigation
            mShowMap.call();
        }else if (view.getId() == R.id.ll_kefu){
            //Customer service chat
            if (AppLoginMgr.getInstance().isLogin()){
                AnalyticsUtils.doEventNoDeal("food_customer_click");
                // Uses the activity from setActivity; the chat is reached only by logged-in users.
                QimoImpl.getInstance().startChat(mActivity);
            }else {
                CommonRouter.router2PagerByUrl(getApplication(),"/loginmodule/login");
            }
        }else if (view.getId() == R.id.ll_recommend_call_phone){
            //Call restaurant phone
            if (mDetailBean.getValue() != null && !TextUtils.isEmpty(mDetailBean.getValue().getTelephone())){
                // Dials only when the detail is loaded and has a non-empty telephone; otherwise
                // the else branch shows a toast.
                Utility.makeCall(getApplication(),mDetailBean.getValue().getTelephone());
            }else {
                ToastUtil.showCenterShortToast("\u5546\u5bb6\u672a\u63d0\u4f9b\u7535\u8bdd");
            }
        } else if (view.getId() == R.id.tv_show_goods){
            AnalyticsUtils.doEventNoDeal("food_buybottom_click");
            mShowGoods.call();
        }else if (view.getId() == R.id.rl_food_share_1 || view.getId() == R.id.toolbar_share){
            AnalyticsUtils.doEventNoDeal(getApplication(), "food_details_share_click", "click");
            mShareEvent.call();
        }
    }

    /**
     * Sets whether the coupon list is folded
     * @param isMore
     */
    public void setCouponListFold(boolean isMore){
        mCouponListFoldEvent.setValue(isMore);
    }

    /**
     * Sets whether the set meal list is folded
     * @param isMore
     */
    public void setSetMealListFold(boolean isMore){
        mSetMealListFoldEvent.setValue(isMore);
    }

    private long mShopId;
    /**
     * The load data
     * @param shopId  Restaurant id
     * @param couponId The voucher number corresponding to the commodity
     */
    public void loadData(long shopId , long couponId,int availableRangeId) {
        // Both requests run independently, so either may finish first; only the detail result ends
        // the refresh state.
        loadDetail(shopId);
        loadFoodList(shopId, couponId,availableRangeId);
    }

    /**
     * Loading recipes
     *
     * @param shopId
     */
    private void loadFoodList(long shopId, long couponId, int availableRangeId) {
        // A new repository is built for each call, so every load sends a fresh request with these
        // ids.
        DetailFoodListRepository repository = new DetailFoodListRepository(getApplication());
        repository.setShopId(shopId);
        repository.setCouponId(couponId);
        repository.setAvailableRangeId(availableRangeId);
        repository.setCallBack(new RepositoryCallBackAdapter<DetailGoodsListBean>() {
            @Override
            public void onSuccess(DetailGoodsListBean data) {
                mGoodsListBean.setValue(data);
            }

            @Override
            public void onFailed(String errorCode, String message) {
                // Clears any previous list, then shows the server message.
                mGoodsListBean.setValue(null);
                showToast(message);
            }
        });
        repository.loadData();
    }

    /**
     * loading Data
     * @param shopId Restaurant id
     */
    private void loadDetail(long shopId) {
        RestaurantDetailRepository repository = new RestaurantDetailRepository(getApplication());
        repository.setShopId(shopId);
        repository.setCallBack(new RepositoryCallBackAdapter<RestaurantDetailBean>() {
            @Override
            public void onSuccess(RestaurantDetailBean data) {
                mDetailBean.setValue(data);
                // Ends the refresh state only after the detail bean is published, so observers
                // never see refresh end without data.
                mRefreshEvent.setValue(false);
            }

            @Override
            public void onFailed(String errorCode, String message) {
                showToast(message);
            }
        });
        repository.loadData();
    }

    /**
     * Click the collection restaurant
     * @param shopId
     * @param collect
     */
    public void collectRestaurant(long shopId, final boolean collect) {
        // An id of 0 is rejected before any request is sent; it is also the default of mShopId
        // when setShopId was never called.
        if (shopId == 0){
            ToastUtil.showShortToast("\u6570\u636e\u9519\u8bef");
            return;
        }
        // The collect flag passed to the constructor chooses between adding and removing the
        // collection.
        CollectRepository repository = new CollectRepository(getApplication(),collect);
        repository.setCategoryType("RESTAURANT");
        repository.setItemId((int) shopId);
        repository.setCallBack(new RepositoryCallBackAdapter<String>() {
            @Override
            public void onSuccess(String data) {
                // State changes only on success, so a failed request leaves the button showing its
                // previous state.
                mCollectEvent.setValue(collect);
                ToastUtil.showCenterShortToast(collect?"\u6536\u85cf\u6210\u529f":"\u5df2\u53d6\u6d88\u6536\u85cf");
                //Notify the list pages that the collection state changed
                EventBus.getDefault().post(new CollectChangeEvent(2));
            }

            @Override
            public void onFailed(String errorCode, String message) {
                showToast(message);
            }

            @Override
            public void onComplete() {
                // onStart and onComplete wrap the request: the loading dialog and the disabled
                // button last exactly as long as the request.
                dismissLoadingDialog();
                mCollectEnableEvent.setValue(true);
            }

            @Override
            public void onStart() {
                showLoadingDialog(false);
                mCollectEnableEvent.setValue(false);
            }
        });
        repository.loadData();
    }

    /**
     * Gain share the poster
     * @param shopId
     */
    public void getPoster(String shopId) {
        // The shop id is sent as a string with the RESTAURANT share scene; on failure the loading
        // dialog is also dismissed.
        SharePosterRepository posterRepository = new SharePosterRepository(getApplication());
        posterRepository.setParam(shopId);
        posterRepository.setWxShareScene("RESTAURANT");
        posterRepository.setCallBack(new RepositoryCallBackAdapter<SharePosterBean>() {
            @Override
            public void onSuccess(SharePosterBean data) {
                sharePosterEvent.setValue(data);
            }

            @Override
            public void onFailed(String errorCode, String message) {
                showToast(message);
                dismissLoadingDialog();
            }
        });
        posterRepository.loadData();
    }
}
