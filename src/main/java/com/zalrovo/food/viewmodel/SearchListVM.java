/*
 * Backs the restaurant search screen. It toggles three filter dropdowns (area, type, price),
 * fetches filter options for the current food city, and loads the restaurant list page by page
 * through RestaurantListRepository. The page counter advances on load-more, resets on refresh, and
 * rolls back when a load-more fails. Other clicks fire events for search-key entry and city
 * selection, and clearing the key fires a refresh event.
 */
package com.zalrovo.food.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.zalrovo.food.R;
import com.zalrovo.food.repository.RestaurantListRepository;
import com.zalrovo.food.repository.bean.RestaurantFilterBean;
import com.zalrovo.food.utils.FmNetConfig;
import com.zalrovo.kitmodule.base_component.BaseApp;
import com.zalrovo.kitmodule.base_component.repository.RepositoryCallBackAdapter;
import com.zalrovo.kitmodule.base_component.viewmodel.SearchViewModel;
import com.zalrovo.kitmodule.base_component.viewmodel.SingleLiveEvent;
import com.zalrovo.kitmodule.repository.bean.RestaurantPageBean;
import com.zalrovo.kitmodule.util.LocationManager;
import com.zalrovo.kitmodule.util.NetClient;
import com.zalrovo.netmodule.callback.BaseCallBack;

import java.util.HashMap;
import java.util.Map;

public class SearchListVM extends SearchViewModel {
    /**
     * Open/closed state of each filter dropdown; a click negates the value, which works because
     * the constructor seeds each one with false.
     */
    public SingleLiveEvent<Boolean> selectAreaEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> selectTypeEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> selectPriceEvent = new SingleLiveEvent<>();
    public MutableLiveData<RestaurantFilterBean> mFilterLiveData = new MutableLiveData<>();
    public ObservableField<String> mCityNameField = new ObservableField<>();
    public ObservableField<String> mSearchKeyField2 = new ObservableField<>();
    //Filter labels
    public ObservableField<String> mHotelFilterArea = new ObservableField<>();
    public ObservableField<String> mHotelFilterType = new ObservableField<>();
    public ObservableField<String> mHotelFilterPrice = new ObservableField<>();
    /**
     * Raw-typed event fired with no payload when the city selector is tapped.
     */
    public SingleLiveEvent mSelectCity = new SingleLiveEvent();

    /**
     * Seeds the dropdown flags and the default filter labels shown before any filter is chosen.
     */
    public SearchListVM(@NonNull Application application) {
        super(application);
        selectAreaEvent.setValue(false);
        selectTypeEvent.setValue(false);
        selectPriceEvent.setValue(false);
        // loadMoreEvent is declared below, but all field initializers run before this constructor
        // body, so it is already non-null here.
        loadMoreEvent.setValue(false);
        //Default filter labels
        mHotelFilterArea.set("\u4f4d\u7f6e\u533a\u57df");
        mHotelFilterType.set("\u5168\u90e8\u7f8e\u98df");
        mHotelFilterPrice.set("\u4eba\u5747\u4ef7\u683c");
    }

    /**
     * Next page for loadRecommendList, 1-based.
     */
    private int mPageNum = 1;
    /**
     * Holds only the latest page; merging pages is left to the observer.
     */
    public MutableLiveData<RestaurantPageBean> foodListLiveData = new MutableLiveData<>();
    public SingleLiveEvent<Boolean> loadMoreEvent = new SingleLiveEvent<>();

    public ObservableField<String> mSearchKeyField = new ObservableField<>();
    public ObservableField<Integer> mFoodType = new ObservableField<>();
    public SingleLiveEvent<Boolean> mRefreshEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> mSearchKeyEvent = new SingleLiveEvent<>();

    @Override
    public void clearKey(View view) {
        // Empties the key and fires a refresh; no request is sent here, so the observer must
        // reload.
        mSearchKeyField.set("");
        mRefreshEvent.call();
    }

    @Override
    public void onSingleClick(View view) {
        // Ids are checked in order; an unmatched id does nothing.
        if (view.getId() == R.id.llSelectArea) {
            //Pop-up region screening
            selectAreaEvent.setValue(!selectAreaEvent.getValue());
        } else if (view.getId() == R.id.llSelectType) {
            //Pop-up screening type
            selectTypeEvent.setValue(!selectTypeEvent.getValue());
        } else if (view.getId() == R.id.llSelectPrice) {
            //Pop-up average price screen
            selectPriceEvent.setValue(!selectPriceEvent.getValue());
        } else if (view.getId() == R.id.btn_close){
            doFinish();
        }else if (view.getId() == R.id.llSearchKey){
            mSearchKeyEvent.call();
        }else if (view.getId() == R.id.tvCitySelect){
            mSelectCity.call();
        }
    }

    /**
     * Type 1 asks for social-restaurant filters and any other value for hotel-restaurant filters,
     * both scoped to the food city from LocationManager and sent as a POST.
     */
    public void loadRestaurantFilter(int type) {
        Map<String ,Object> map = new HashMap<>();
        map.put("cityCode", LocationManager.getInstance().getFoodCityCode());
        map.put("backendCategoryType",type == 1? "SOCIAL_RESTAURANT":"HOTEL_RESTAURANT");
        NetClient.newBuilder(BaseApp.getContext())
                .params(map)
                .url(FmNetConfig.getInstance().getBaseUrl("/restaurant/filter/conditionV2"))
                .callBack(new BaseCallBack<RestaurantFilterBean>() {
                    @Override
                    public void onSuccess(RestaurantFilterBean data) {
                        mFilterLiveData.setValue(data);
                    }

                    @Override
                    public void onFailed(String errorCode, String message) {
                        showToast(message);
                    }
                }).sendPost();
    }

    /**
     *  Recommended list
     *
     * @param shopName
     * @param areaCode
     * @param businessAreaName
     * @param priceScopeId
     * @param categoryId
     * @param isLoadMore
     */
    public void loadRecommendList(String shopName, String areaCode, String businessAreaName, int priceScopeId, int categoryId, final boolean isLoadMore, int businessType) {
        // Starting at 1: two load-mores request pages 2 and 3, and a refresh resets to 1.
        if (isLoadMore)
            mPageNum++;
        else
            mPageNum = 1;
        RestaurantListRepository repository = new RestaurantListRepository(getApplication(), businessType);
        repository.setShopName(shopName);
        repository.setId(categoryId);
        repository.setPageNum(mPageNum);
        repository.setAreaCode(areaCode);
        repository.setBusinessAreaName(businessAreaName);
        // The food city code is sent as the tel code.
        repository.setTelCode(LocationManager.getInstance().getFoodCityCode());
        repository.setPriceScopeId(priceScopeId);
        repository.setCallBack(new RepositoryCallBackAdapter<RestaurantPageBean>() {
            @Override
            public void onSuccess(RestaurantPageBean data) {
                foodListLiveData.setValue(data);
            }

            @Override
            public void onFailed(String errorCode, String message) {
                showToast(message);
                // Undoes the increment so a retry after a failed load-more asks for the same page.
                if (isLoadMore) {
                    mPageNum--;
                }
            }

            @Override
            public void onComplete() {
                // Fires after success or failure, passing whether this request was a load-more.
                loadMoreEvent.setValue(isLoadMore);
            }
        });
        repository.requestNetData();
    }
}
