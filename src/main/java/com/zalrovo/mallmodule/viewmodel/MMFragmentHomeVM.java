/*
 * Backs a home fragment showing an advert configuration and a middle banner, with search entries
 * that navigate straight to the product list. `loadAdvert` and `loadBannerHotelData` each post
 * their result, or post null and switch to the network-error state on failure. Both end by marking
 * loading complete and dismissing the dialog. `containCity` refreshes `LocationManager`'s hotel
 * and restaurant flags for the located city without any dialog. Retry and go-to-top clicks become
 * single-shot events for the view.
 */
package com.zalrovo.mallmodule.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalrovo.kitmodule.base_component.repository.RepositoryCallBackAdapter;
import com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel;
import com.zalrovo.kitmodule.base_component.viewmodel.SingleLiveEvent;
import com.zalrovo.kitmodule.repository.AdvertRepository;
import com.zalrovo.kitmodule.repository.CityContainsRepository;
import com.zalrovo.kitmodule.repository.bean.CityContainsBean;
import com.zalrovo.kitmodule.repository.bean.ConfigBean;
import com.zalrovo.kitmodule.repository.bean.NavigationListBean;
import com.zalrovo.kitmodule.util.LocationManager;
import com.zalrovo.mallmodule.R;
import com.zalrovo.mallmodule.repository.MMHomeBannerRepository;

public class MMFragmentHomeVM extends BaseViewModel {

    public MMFragmentHomeVM(@NonNull Application application) {
        super(application);
    }

    public SingleLiveEvent<ConfigBean> advertResponseSingleLiveEvent = new SingleLiveEvent<>();

    @Override
    public void onSingleClick(View v) {
        // Both search entries route through ARouter directly from here, without a view event.
        if (v.getId() == R.id.home_header_tosearch || v.getId() == R.id.toolbar_toserch) {
            ARouter.getInstance().build("/mallmodule/productList").navigation();
        }
    }

    public SingleLiveEvent retryEvent = new SingleLiveEvent();
    public ObservableField<Boolean> showRedPoint = new ObservableField<>();

    public void quickTop(View view){
        goTopEvent.call();
    }
    public MutableLiveData<NavigationListBean> midBannerLiveData = new MutableLiveData<>();
    public SingleLiveEvent goTopEvent = new SingleLiveEvent();
    public ObservableField<String> cityName = new ObservableField<>();

    public void loadAdvert() {
        // "Hotel" is passed as the second argument to `AdvertRepository`.
        AdvertRepository advertRepository = new AdvertRepository(getApplication(), "Hotel");
        advertRepository.setCallBack(new RepositoryCallBackAdapter<ConfigBean>() {

            @Override
            public void onSuccess(ConfigBean advertBean) {
                advertResponseSingleLiveEvent.setValue(advertBean);
            }

            // On failure, observers receive null and the screen switches to the network-error
            // state through `setNetErr`.
            @Override
            public void onFailed(String errCode, String errMsg) {
                advertResponseSingleLiveEvent.setValue(null);
                setNetErr();
            }

            // Both loaders call `loadingComplete` and `dismissLoadingDialog` on completion, so
            // whichever finishes first clears the shared loading state.
            @Override
            public void onComplete() {
                loadingComplete();
                dismissLoadingDialog();
            }


        });
        advertRepository.requestNetDataGet();
    }


    /**
     * Sets the no-data state with a "no matching hotels, try another keyword" message and the
     * `mm_noclassifylistdata_pic` picture.
     */
    public void nodata() {
        setNoData("没有找到相关酒店，换个词试试~",getApplication().getResources().getDrawable(R.drawable.mm_noclassifylistdata_pic));

    }

    @Override
    public void clickRetry(View view) {
        super.clickRetry(view);
        retryEvent.call();
    }
    public void loadBannerHotelData() {
        MMHomeBannerRepository mmHomeBannerRepository=new MMHomeBannerRepository(getApplication());
        mmHomeBannerRepository.setCallBack(new RepositoryCallBackAdapter<NavigationListBean>() {
            @Override
            public void onSuccess(NavigationListBean navigationListBean) {
                midBannerLiveData.setValue(navigationListBean);
            }

            @Override
            public void onFailed(String errCode, String errMsg) {
                setNetErr();
                midBannerLiveData.setValue(null);
            }

            @Override
            public void onComplete() {
                loadingComplete();
                dismissLoadingDialog();
            }
        });
        mmHomeBannerRepository.requestNetDataGet();
    }

    /**
     * Same server check as in the city picker but with no `onStart` or `onComplete`, so no loading
     * dialog. A null body leaves both flags unchanged, and a failure sets both to false.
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

        });
        cityContainsRepository.requestNetDataGet();
    }
}
