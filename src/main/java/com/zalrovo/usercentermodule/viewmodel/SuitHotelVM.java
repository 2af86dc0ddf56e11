/*
 * Backs a paged list of hotels that a coupon applies to, plus two coupon lookups. loadHotelList
 * keeps mPageNum across calls: it resets to 1 for a fresh load, increments for load-more, and
 * rolls back when that load-more fails. Results go to pageBeanLiveData, and isLoadMoreEvent fires
 * on completion so the view knows whether to append or replace. loadCouponInfo and
 * loadCommodityCouponDetail each send one GET and publish the result, or null on failure. A tap on
 * the date selector fires selectDateEvent.
 */
package com.zalrovo.usercentermodule.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.zalrovo.kitmodule.base_component.repository.RepositoryCallBackAdapter;
import com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel;
import com.zalrovo.kitmodule.base_component.viewmodel.SingleLiveEvent;
import com.zalrovo.kitmodule.repository.bean.HotelPageBean;
import com.zalrovo.kitmodule.util.NetClient;
import com.zalrovo.netmodule.callback.BaseCallBack;
import com.zalrovo.usercentermodule.R;
import com.zalrovo.usercentermodule.repository.SuitHotelRepository;
import com.zalrovo.usercentermodule.repository.bean.Coupon2Bean;
import com.zalrovo.usercentermodule.utils.UCMNetConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SuitHotelVM extends BaseViewModel {

    /**
     * Holds the latest page only; appending earlier pages is left to the observer.
     */
    public MutableLiveData<HotelPageBean> pageBeanLiveData = new MutableLiveData<>();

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
     * Filled by loadCommodityCouponDetail; null after a failed request.
     */
    public MutableLiveData<List<Coupon2Bean>> exChangeCoupon2BeanLiveData = new MutableLiveData<>();

    public SingleLiveEvent<Boolean> selectDateEvent = new SingleLiveEvent<>();


    /**
     * Zero until the first load, which always sets it to 1 or increments it from 0.
     */
    private int mPageNum; //当前页，从第一页开始


    public SuitHotelVM(@NonNull Application application) {
        super(application);
        // Seeded false so observers see a value before any request completes.
        isLoadMoreEvent.setValue(false);
    }

    /**
     * A fresh load requests page 1; load-more requests the next page, e.g. after page 2 it asks
     * for page 3.
     */
    public void loadHotelList(long couponId, final boolean isLoadMore, String checkInDate, String checkOutDate, String telCode) {

        if (isLoadMore) {
            mPageNum++;
        } else {
            mPageNum = 1;
        }

        isLoadMoreField.set(isLoadMore);

        // The page captured here lets the failure handler tell whether a newer request has already
        // moved mPageNum.
        final int requestedPage = mPageNum;
        SuitHotelRepository repository = new SuitHotelRepository(getApplication());
        repository.setPageNum(mPageNum);
        repository.setCouponId(couponId);
        repository.setCheckInDate(checkInDate);
        repository.setCheckOutDate(checkOutDate);
        repository.setTelCode(telCode);

        repository.setCallBack(new RepositoryCallBackAdapter<HotelPageBean>() {

            @Override
            public void onSuccess(HotelPageBean data) {
                // Success leaves mPageNum as requested, so the next load-more asks for the page
                // after it.
                pageBeanLiveData.setValue(data);
            }

            @Override
            public void onFailed(String code, String msg) {
                // A failed load-more steps back one page only if no other request changed the
                // counter since, e.g. requested 3 and still 3 becomes 2. A fresh load's failure
                // keeps 1.
                if (isLoadMore && mPageNum == requestedPage) mPageNum--;
                showToast(msg);
            }

            @Override
            public void onComplete() {
                // Fires on both success and failure, carrying the mode this request was made with.
                isLoadMoreEvent.setValue(isLoadMore);
            }
        });

        repository.loadData();

    }

    public void loadCouponInfo(int couponId) {

        Map<String, Object> params = new HashMap<>();

        // A couponId of 0 or -1 omits the parameter, so the request goes out without a coupon id.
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
                        // Publishes null on failure so observers can clear stale coupon details.
                        coupon2BeanLiveData.setValue(null);
                    }
                }).sendGet();

    }

    @Override
    public void onSingleClick(View v) {

        if (v.getId() == R.id.ll_select_date) {
            selectDateEvent.call();
        }
    }

    /**
     * 获取卡券详情信息
     */
    public void loadCommodityCouponDetail(long couponId) {
        // The coupon id is appended to the path rather than sent as a parameter.
        NetClient.newBuilder(getApplication())
                .url(UCMNetConfig.getInstance().getBaseUrl("/user/coupon/couponId/") + couponId)
                .callBack(new BaseCallBack<List<Coupon2Bean>>() {
                    @Override
                    public void onSuccess(List<Coupon2Bean> data) {
                        exChangeCoupon2BeanLiveData.setValue(data);
                    }

                    @Override
                    public void onFailed(String code, String msg) {
                        showToast(msg);
                        // Publishes null on failure in place of a list.
                        exChangeCoupon2BeanLiveData.setValue(null);
                    }
                }).sendGet();
    }


}
