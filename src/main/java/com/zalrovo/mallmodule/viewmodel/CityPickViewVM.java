/*
 * Backs a city picker. It loads a city list from an endpoint chosen by `type` and handles three
 * clicks: re-locate, open permissions, and accept the located city. When a city is picked, it
 * stores the city, records it in a search history, broadcasts a `ChooseCityEvent` and closes the
 * screen. Call `setType` and `setSubType` before `initCityData`, because the URL and the optional
 * sub-type are read when the request is built. `containCity` refreshes `LocationManager`'s hotel
 * and food flags for the located city, which the accept-city click later checks through
 * `isContainCityList`.
 */
package com.zalrovo.mallmodule.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalrovo.kitmodule.base_component.BaseApp;
import com.zalrovo.kitmodule.base_component.repository.RepositoryCallBackAdapter;
import com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel;
import com.zalrovo.kitmodule.base_component.viewmodel.SingleLiveEvent;
import com.zalrovo.kitmodule.repository.CMMCheckCithInfoRepository;
import com.zalrovo.kitmodule.repository.CityContainsRepository;
import com.zalrovo.kitmodule.repository.bean.CityContainsBean;
import com.zalrovo.kitmodule.repository.bean.CityInfoBean;
import com.zalrovo.kitmodule.repository.event.ChooseCityEvent;
import com.zalrovo.kitmodule.util.AppSharedPrefrences;
import com.zalrovo.kitmodule.util.CMMUtils;
import com.zalrovo.kitmodule.util.LocationManager;
import com.zalrovo.kitmodule.util.ToastUtil;
import com.zalrovo.mallmodule.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CityPickViewVM extends BaseViewModel {

    /**
     * Type 5 is handled too: it uses the all-cities endpoint and skips the service-area check on
     * the accept-city click.
     */
    private int type;//1 hotel 2food
    /**
     * Passed to the city repository only when non-empty.
     */
    private String subType;
    /**
     * Set to false whenever the city request reports completion, so the refresh indicator stops
     * after success or failure alike.
     */
    public MutableLiveData<Boolean> refreshingLiveData = new MutableLiveData<>();
    public MutableLiveData<CityInfoBean> cityInfoLiveData = new MutableLiveData<>();

    public MutableLiveData<Boolean> reLocationAnimationLiveData = new MutableLiveData<>();

    public CityPickViewVM(@NonNull Application application) {
        super(application);
    }

    /**
     * Any type other than 1, 2 or 5 leaves the URL as the empty string. On success the list is
     * posted to `cityInfoLiveData`, and on failure the server message is shown as a toast.
     */
    public void initCityData() {
        String url = "";
        switch (type) {
            case 1:
                url = "/city/list";
                break;
            case 2:
                url = "/city/restaurant/listV2";
                break;
            case 5:
                url = "/city/all/list";
                break;
        }
        CMMCheckCithInfoRepository cmmGetCityRepository = new CMMCheckCithInfoRepository(BaseApp.getContext());
        if (!TextUtils.isEmpty(subType)) {
            cmmGetCityRepository.setSubType(subType);
        }
        cmmGetCityRepository.setUrl(url);
        cmmGetCityRepository.setCallBack(new RepositoryCallBackAdapter<CityInfoBean>() {
            @Override
            public void onSuccess(CityInfoBean cityInfoBean) {
                cityInfoLiveData.setValue(cityInfoBean);
            }

            @Override
            public void onFailed(String errCode, String errMsg) {
                showToast(errMsg);
            }

            @Override
            public void onComplete() {
                refreshingLiveData.setValue(false);
            }
        });
        cmmGetCityRepository.requestNetDataGet();
    }

    /**
     * Set by both location clicks and read by the view through `isNeedLocation`; nothing in this
     * class sets it back to false.
     */
    private boolean needLocation;

    @Override
    public void onSingleClick(View view) {
        // Re-locating sets the flag, starts the re-location animation, and asks the view to begin
        // locating through a single-shot event.
        if (view.getId() == R.id.ll_re_location) {
            needLocation = true;
            reLocationAnimationLiveData.setValue(true);
            mStartLocationEvent.call();
        } else if (view.getId() == R.id.tv_open_permissions) {
            needLocation = true;
            // Status 1 calls `CMMUtils.openLocation` and status 2 calls `CMMUtils.toSelfSetting`;
            // any other status only sets the flag.
            switch (LocationManager.LOCATION_STATUS) {
                case 1:
                    CMMUtils.openLocation(getApplication());
                    break;
                case 2:
                    CMMUtils.toSelfSetting(getApplication());
                    break;
            }
        }else if(view.getId()==R.id.ll_city_correct){
            //在城市列表内 或者没有城市限制就跳转页面
            if (type == 5 || LocationManager.getInstance().isContainCityList(type)) {
                selectCity(LocationManager.getInstance().getLocationCityName(), LocationManager.getInstance().getLocationCityCode());
            }else{
                // A located city outside the list gets a centred long toast saying service there
                // is not open yet, and nothing is selected.
                ToastUtil.showCenterLongToast("该城市努力开通服务中心\n敬请期待哦~");
                return;
            }
        }

    }

    /**
     * Keeps a most-recent-first history of at most five names as a JSON string array under
     * "search_key". Example: stored [A,B,C,D,E] with s=C removes C, leaving four, so nothing is
     * trimmed and the result is [C,A,B,D,E]. With s=F there is no match, the size is 5, so E at
     * index 4 is dropped and the result is [F,A,B,C,D]. Empty names are ignored, and any exception
     * is printed and leaves the stored value as it was.
     */
    public void recordHistory(String s) {
        try {
            if (!TextUtils.isEmpty(s)) {
                ArrayList areas = null;
                String string = AppSharedPrefrences.getInstance().get("search_key", null);
                Gson gson = new Gson();
                if (TextUtils.isEmpty(string)) {
                    areas = new ArrayList();
                    areas.add(s);
                } else {
                    areas = gson.fromJson(string, new TypeToken<List<String>>() {
                    }.getType());
                    // Removing an existing copy first keeps each name once and moves it to the
                    // front.
                    if (areas.contains(s)) {
                        areas.remove(s);
                    }
                    if (areas != null && areas.size() == 5) {
                        areas.remove(4);
                    }
                    areas.add(0, s);
                }
                String result = gson.toJson(areas);
                AppSharedPrefrences.getInstance().put("search_key", result);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public SingleLiveEvent<String> mSetResultFood = new SingleLiveEvent<>();

    /**
     * Persists the city for the current type, records it in history, broadcasts type, name and
     * code over EventBus, emits the name once through `mSetResultFood`, then finishes the screen.
     */
    public void selectCity(String name, String code) {
        saveLocationInfo(name, code);
        recordHistory(name);
        EventBus.getDefault().post(new ChooseCityEvent(type, name, code));
        mSetResultFood.setValue(name);
        doFinish();
    }

    /**
     * Only types 1 and 2 persist a location; type 5 and any other value skip saving.
     */
    private void saveLocationInfo(String cityName, String cityCode) {
        switch (type) {
            case 1:
                LocationManager.getInstance().saveHotelLocationInfo(cityName, cityCode);
                break;
            case 2:
                LocationManager.getInstance().saveFoodLocationInfo(cityName, cityCode);
                break;

        }
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Fired by the re-location click to ask the view to start locating.
     */
    public SingleLiveEvent<Boolean> mStartLocationEvent = new SingleLiveEvent<>();
    public void setSubType(String subType) {
        this.subType = subType;
    }


    /**
     * Asks the server whether the located city code is served, then stores the hotel and
     * restaurant flags in `LocationManager`. A null body leaves both flags untouched, a failure
     * sets both to false, and a loading dialog is shown from start to completion.
     */
    public void containCity() {
        String cityCode = LocationManager.getInstance().getLocationCityCode();
        CityContainsRepository cityContainsRepository = new CityContainsRepository(getApplication());
        cityContainsRepository.setTelCode(cityCode);
        cityContainsRepository.setCallBack(new RepositoryCallBackAdapter<CityContainsBean>() {
            @Override
            public void onSuccess(CityContainsBean cityContainsBean) {
                if (cityContainsBean == null) {
                    return;
                }
                LocationManager.getInstance().initLocationHotelCity(cityContainsBean.isHotelCityFlag());
                LocationManager.getInstance().initLocationFoodCity(cityContainsBean.isRestaurantCityFlag());
            }

            @Override
            public void onFailed(String errCode, String errMsg) {
                LocationManager.getInstance().initLocationHotelCity(false);
                LocationManager.getInstance().initLocationFoodCity(false);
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
        cityContainsRepository.requestNetDataGet();
    }

    public boolean isNeedLocation() {
        return needLocation;
    }
}
