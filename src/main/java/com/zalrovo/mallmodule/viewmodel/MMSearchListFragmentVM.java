/*
 * Loads paged hotel search results. Each call to loadHotelList first moves the shared page
 * counter, then sets up a repository with the SEARCH way type and every filter passed in, and
 * starts the request. Results reach the fragment as a HotelPageBean in pageBeanLiveData, along
 * with an isLoadMoreLiveData flag that tells it whether to append or replace. Retry clicks are
 * forwarded as retryClickEvent.
 */
package com.zalrovo.mallmodule.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.zalrovo.kitmodule.baseAdapter.recyclerview.DBRvAdapter;
import com.zalrovo.kitmodule.base_component.repository.RepositoryCallBackAdapter;
import com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel;
import com.zalrovo.kitmodule.base_component.viewmodel.SingleLiveEvent;
import com.zalrovo.kitmodule.repository.bean.HotelPageBean;
import com.zalrovo.mallmodule.BR;
import com.zalrovo.mallmodule.R;
import com.zalrovo.mallmodule.repository.MMClassifyProductListRepository;
import com.zalrovo.mallmodule.viewmodel.item.MMClassifyListItemVM;

public class MMSearchListFragmentVM extends BaseViewModel {

    public ObservableField<DBRvAdapter<MMClassifyListItemVM>> mAdapter = new ObservableField<>();
    public MutableLiveData<Boolean> isLoadMoreLiveData = new MutableLiveData<>();
    /**
     * The page counter is shared across calls, so every request depends on the outcome of the
     * previous one.
     */
    private int pageNum = 1;
    public SingleLiveEvent retryClickEvent = new SingleLiveEvent<>();
    public MutableLiveData<HotelPageBean> pageBeanLiveData = new MutableLiveData<>();
    public MutableLiveData<String> mCityNameField = new MutableLiveData<>();
    public MMSearchListFragmentVM(@NonNull Application application) {
        super(application);

        // Rows inflate mm_classifylist_item and bind through BR.baseProductListItemVM.
        mAdapter.set(new DBRvAdapter<MMClassifyListItemVM>(R.layout.mm_classifylist_item, BR.baseProductListItemVM));
    }

    @Override
    public void clickRetry(View view) {
        super.clickRetry(view);
        retryClickEvent.call();
    }


    public void loadHotelList(final boolean isLoadMore, String tagId, String telcode, String keyWord, String checkInDate, String checkOutDate, String sort, String areaName, String star, int typeId) {
        // A refresh resets to page 1; a load-more advances before the request. For example, after
        // page 2 has loaded, a load-more asks for page 3.
        if (isLoadMore) {
            pageNum++;
        } else {
            pageNum = 1;
        }
        MMClassifyProductListRepository mMClassifyProductListRepository = new MMClassifyProductListRepository(getApplication());
        mMClassifyProductListRepository.setTagId(tagId);
        mMClassifyProductListRepository.setOnlineWayType("SEARCH");
        mMClassifyProductListRepository.setTelCode(telcode);
        mMClassifyProductListRepository.setKeyword(keyWord);
        mMClassifyProductListRepository.setPageNum(pageNum);

        mMClassifyProductListRepository.setCheckInDate(checkInDate);
        mMClassifyProductListRepository.setCheckOutDate(checkOutDate);
        mMClassifyProductListRepository.setSortType(sort);
        mMClassifyProductListRepository.setAreaName(areaName);
        mMClassifyProductListRepository.setStarLevel(star);
        mMClassifyProductListRepository.setHotelPriceScopeId(typeId);

        mMClassifyProductListRepository.setCallBack(new RepositoryCallBackAdapter<HotelPageBean>() {

            @Override
            public void onSuccess(HotelPageBean data) {
                // The page observer reads the flag, so it is set before the page as well.
                isLoadMoreLiveData.setValue(isLoadMore);
                pageBeanLiveData.setValue(data);


            }

            /**
             * 加载失败
             */
            @Override
            public void onFailed(String errorCode, String message) {
                // The server message is shown as a toast.
                showToast(message);
                if (isLoadMore) {
                    // A failed load-more steps back, so the next attempt asks for the same page
                    // again; for example, a failed page 3 leaves the counter at 2, and the next
                    // load-more again requests 3.
                    pageNum--;
                }

            }

            /**
             * 加载完成
             */
            @Override
            public void onComplete() {
                // This runs after success or failure, so observers get the flag again even when no
                // page was delivered and can end their loading state.
                isLoadMoreLiveData.setValue(isLoadMore);

            }

        });
        mMClassifyProductListRepository.loadData();
    }




}
