/*
 * Backs a food home screen. Three filter-panel flags flip on taps, a city tap opens city
 * selection, and a search tap fires a one-shot event. loadAdv and loadRestaurantFilter fetch the
 * ad config and the filter conditions for the current food city and publish them to live data.
 * Both requests fire finishRefreshEvent from onComplete, so a refresh that starts both gets one
 * event per request.
 */
package com.zalrovo.food.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.zalrovo.food.R;
import com.zalrovo.food.repository.bean.RestaurantFilterBean;
import com.zalrovo.food.utils.FmNetConfig;
import com.zalrovo.kitmodule.base_component.BaseApp;
import com.zalrovo.kitmodule.base_component.repository.RepositoryCallBackAdapter;
import com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel;
import com.zalrovo.kitmodule.base_component.viewmodel.SingleLiveEvent;
import com.zalrovo.kitmodule.repository.AdvertRepository;
import com.zalrovo.kitmodule.repository.bean.ConfigBean;
import com.zalrovo.kitmodule.service.mall.MallImpl;
import com.zalrovo.kitmodule.util.AnalyticsUtils;
import com.zalrovo.kitmodule.util.LocationManager;
import com.zalrovo.kitmodule.util.NetClient;
import com.zalrovo.netmodule.callback.BaseCallBack;

import java.util.HashMap;
import java.util.Map;

public class FmHomeFragmentVM extends BaseViewModel {

    /**
     * The three panel flags start false in the constructor so each tap can unbox the current
     * value, and each tap flips only its own flag.
     */
    public SingleLiveEvent<Boolean> selectAreaEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> selectTypeEvent = new  SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> selectPriceEvent = new SingleLiveEvent<>();
    /**
     * Raw-typed and fired through call() with no value, so observers learn only that a request has
     * ended.
     */
    public SingleLiveEvent finishRefreshEvent = new SingleLiveEvent<>();
    public MutableLiveData<ConfigBean> mConfigBeanLiveData = new MutableLiveData<>();   //广告
    public MutableLiveData<RestaurantFilterBean> mFilterLiveData = new MutableLiveData<>();
    /**
     * Nothing in this class writes this field.
     */
    public ObservableField<String> mCityNameField = new ObservableField<>();
    public SingleLiveEvent<Boolean> searchKeyEvent = new SingleLiveEvent<>();

    public FmHomeFragmentVM(@NonNull Application application) {
        super(application);
        selectAreaEvent.setValue(false);
        selectTypeEvent.setValue(false);
        selectPriceEvent.setValue(false);
    }

    @Override
    public void onSingleClick(View v) {
        if (v.getId() == R.id.ll_select_city_new) {
            // Only the area flag flips, and the type and price flags keep their values.
            selectAreaEvent.setValue(!selectAreaEvent.getValue());
        } else if (v.getId() == R.id.ll_select_type) {
            selectTypeEvent.setValue(!selectTypeEvent.getValue());
        } else if (v.getId() == R.id.ll_select_price) {
            selectPriceEvent.setValue(!selectPriceEvent.getValue());
        } else if (v.getId() == R.id.tvFoodCityName || v.getId() == R.id.llCityName) {
            AnalyticsUtils.doEvent(getApplication(), "food_city2_click");
            // Passes the current food city name and 2 to the city picker.
            MallImpl.getInstance().startSelectCityActivity(LocationManager.getInstance().getFoodCityName(), 2);
        } else if (v.getId() == R.id.llSearchKey || v.getId() == R.id.llSearchKey2) {
            AnalyticsUtils.doEvent(getApplication(), "food_search_click");
            // Fires once per tap with no payload, for the view to react to.
            searchKeyEvent.call();
        }
    }

    public void loadAdv() {
        // Requests the ad config under the "Food" key. Success goes to mConfigBeanLiveData and
        // failure to a toast.
        AdvertRepository advertRepository = new AdvertRepository(getApplication(), "Food");
        advertRepository.setCallBack(new RepositoryCallBackAdapter<ConfigBean>() {
            @Override
            public void onSuccess(ConfigBean data) {
                mConfigBeanLiveData.setValue(data);
            }

            @Override
            public void onFailed(String code, String error) {
                showToast(error);
            }

            @Override
            public void onComplete() {
                // Ends the refresh whatever the outcome of the ad request.
                finishRefreshEvent.call();
            }
        });

        advertRepository.requestNetDataGet();
    }

    public void loadRestaurantFilter() {
        Map<String, Object> map = new HashMap<>();
        // The city code is read when the call is made, so a city change needs a new call to
        // refresh the filters.
        map.put("cityCode", LocationManager.getInstance().getFoodCityCode());
        // Posts the city code to the filter-condition path on the FmNetConfig base URL, then
        // publishes the result or shows the error text as a toast.
        NetClient.newBuilder(BaseApp.getContext())
                .params(map)
                .url(FmNetConfig.getInstance().getBaseUrl("/restaurant/filter/conditionV2"))
                .callBack(new BaseCallBack<RestaurantFilterBean>() {
                    @Override
                    public void onSuccess(RestaurantFilterBean data) {
                        mFilterLiveData.setValue(data);
                    }

                    @Override
                    public void onFailed(String code, String errorMsg) {
                        showToast(errorMsg);
                    }

                    @Override
                    public void onComplete() {
                        // Ends the refresh a second time when loadAdv also ran.
                        finishRefreshEvent.call();
                    }
                }).sendPost();
    }

}
