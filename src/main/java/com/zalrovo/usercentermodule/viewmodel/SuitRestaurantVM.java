/*
 * Backs a paged list of restaurants that a coupon applies to, plus a coupon detail lookup.
 * loadRestaurantList keeps mPageNum across calls: it resets to 1 for a fresh load, increments for
 * load-more, and rolls back when that load-more fails. Each result, or null on failure, goes to
 * pageBeanLiveData, and isLoadMoreEvent fires on completion so the view knows whether to append or
 * replace. loadCouponInfo sends one GET and publishes the coupon, or null on failure.
 */
package com.zalrovo.usercentermodule.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.zalrovo.kitmodule.base_component.repository.RepositoryCallBackAdapter;
import com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel;
import com.zalrovo.kitmodule.base_component.viewmodel.SingleLiveEvent;
import com.zalrovo.kitmodule.repository.bean.RestaurantPageBean;
import com.zalrovo.kitmodule.util.NetClient;
import com.zalrovo.netmodule.callback.BaseCallBack;
import com.zalrovo.usercentermodule.repository.SuitRestaurantRepository;
import com.zalrovo.usercentermodule.repository.bean.Coupon2Bean;
import com.zalrovo.usercentermodule.utils.UCMNetConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * 适用餐厅是页面
 */
public class SuitRestaurantVM extends BaseViewModel {

    /**
     * Holds the latest page only, and is set to null when a request fails.
     */
    public MutableLiveData<RestaurantPageBean> pageBeanLiveData = new MutableLiveData<>();

    //标识contentRcv是否是加载更多
    public SingleLiveEvent<Boolean> isLoadMoreEvent = new SingleLiveEvent<>();
    /**
     * Set as soon as a request starts, while isLoadMoreEvent fires only when the request
     * completes.
     */
    public ObservableField<Boolean> isLoadMoreField = new ObservableField<>(false);
    //卡券基本信息
    public MutableLiveData<Coupon2Bean> coupon2BeanLiveData = new MutableLiveData<>();

    /**
     * Zero until the first load, which always sets it to 1 or increments it from 0.
     */
    private int mPageNum; //当前页，从第一页开始

    public SuitRestaurantVM(@NonNull Application application) {
        super(application);
        // Seeded false so observers see a value before any request completes.
        isLoadMoreEvent.setValue(false);
    }

    public void loadRestaurantList(long couponId, final boolean isLoadMore, String telCode) {

        if (isLoadMore) {
            mPageNum++;
        } else {
            mPageNum = 1;
        }

        isLoadMoreField.set(isLoadMore);

        SuitRestaurantRepository repository = new SuitRestaurantRepository(getApplication());
        // Captured so the failure handler can tell whether a newer request has since moved
        // mPageNum.
        final int pageNum = mPageNum;
        repository.setPageNum(pageNum);
        repository.setCouponId(couponId);
        repository.setTelCode(telCode);

        repository.setCallBack(new RepositoryCallBackAdapter<RestaurantPageBean>() {

            @Override
            public void onSuccess(RestaurantPageBean data) {
                pageBeanLiveData.setValue(data);
            }

            @Override
            public void onFailed(String code, String msg) {
                // Rolls back only a failed load-more whose page is still current, e.g. page 4
                // failing with mPageNum still 4 returns it to 3.
                if (isLoadMore && mPageNum == pageNum) {
                    mPageNum--;
                }
                // Unlike the hotel list, a failure here also publishes null, so observers must
                // handle an empty page.
                pageBeanLiveData.setValue(null);
                showToast(msg);
            }

            @Override
            public void onComplete() {
                // Fires after both success and failure with this request's mode.
                isLoadMoreEvent.setValue(isLoadMore);
            }
        });

        repository.loadData();

    }

    public void loadCouponInfo(int couponId) {

        Map<String, Object> params = new HashMap<>();

        // A couponId of 0 or -1 leaves the parameter out of the request.
        if (couponId != 0 && couponId != -1) {
            params.put("couponId", couponId);
        }

        NetClient.newBuilder(getApplication())
                .url(UCMNetConfig.getInstance().getBaseUrl("/user/coupon/couponDetail"))
                .params(params)
                .callBack(new BaseCallBack<Coupon2Bean>() {
                    @Override
                    public void onSuccess(Coupon2Bean data) {
                        coupon2BeanLiveData.setValue(data);
                    }

                    @Override
                    public void onFailed(String code, String msg) {
                        showToast(msg);
                        // Null on failure lets observers clear stale coupon info.
                        coupon2BeanLiveData.setValue(null);
                    }
                }).sendGet();

    }

}
