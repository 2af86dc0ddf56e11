/*
 * Loads a paged restaurant recommendation list filtered by area, business area, phone code, price
 * scope and business type. Each response goes to uiData, and loadMore tells observers whether the
 * finished request appended a page or refreshed the list. mPageNum is the page counter shared
 * across calls.
 */
package com.zalrovo.food.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.zalrovo.food.repository.RestaurantListRepository;
import com.zalrovo.kitmodule.base_component.repository.RepositoryCallBackAdapter;
import com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel;
import com.zalrovo.kitmodule.repository.bean.RestaurantPageBean;

/**
 * Package：com.zalrovo.food.viewmodel
 */
public class FmRecommendFoodListFragmentVM extends BaseViewModel {

    /**
     * Starts at 1; any call that is not a load-more resets it to 1.
     */
    private int mPageNum = 1;

    public MutableLiveData<RestaurantPageBean> uiData = new MutableLiveData<>();
    public MutableLiveData<Boolean> loadMore = new MutableLiveData<>();

    public FmRecommendFoodListFragmentVM(@NonNull Application application) {
        super(application);
        loadMore.setValue(false);
    }

    public void loadRecommendList(String areaCode, String businessAreaName, String telCode, int priceScopeId, int businessBigType, boolean isLoadMore) {
        if (isLoadMore) {
            // The counter is restored when a load-more request fails, so the next load-more asks
            // for the failed page again.
            mPageNum++;
        } else {
            mPageNum = 1;
        }
        // Captured so the failure handler can tell whether a later call has moved the counter
        // since this request.
        final int requestedPage = mPageNum;
        RestaurantListRepository repository = new RestaurantListRepository(getApplication());
        repository.setId(businessBigType);
        repository.setAreaCode(areaCode);
        repository.setBusinessAreaName(businessAreaName);
        repository.setPageNum(mPageNum);
        repository.setTelCode(telCode);
        repository.setPriceScopeId(priceScopeId);
        repository.setCallBack(new RepositoryCallBackAdapter<RestaurantPageBean>() {
            @Override
            public void onSuccess(RestaurantPageBean result) {
                // Published without a null check, so observers may receive null.
                uiData.setValue(result);
            }

            @Override
            public void onFailed(String code, String msg) {
                // The rollback applies only while the counter still holds this request's page. For
                // example, if the page-2 load-more fails with the counter at 2, it returns to 1;
                // if a refresh has already reset it, it is left alone.
                if (isLoadMore && mPageNum == requestedPage) {
                    mPageNum--;
                }
                showToast(msg);
            }

            @Override
            public void onComplete() {
                // Set in onComplete to this request's isLoadMore flag, so observers can tell an
                // appended page from a refresh.
                loadMore.setValue(isLoadMore);
            }
        });
        repository.requestNetData();
    }

}
