/*
 * Loads the cities a coupon can be used in and drives whether the city selection panel is shown.
 * selectCityEvent starts as false. A successful non-empty load sets it to true along with the city
 * list, and a click on rl_select_city flips it. A loading dialog is shown from onStart and
 * dismissed from onComplete.
 */
package com.zalrovo.usercentermodule.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;

import com.zalrovo.kitmodule.base_component.repository.RepositoryCallBackAdapter;
import com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel;
import com.zalrovo.kitmodule.base_component.viewmodel.SingleLiveEvent;
import com.zalrovo.kitmodule.repository.bean.CityBean;
import com.zalrovo.kitmodule.util.ListUtil;
import com.zalrovo.kitmodule.util.ToastUtil;
import com.zalrovo.usercentermodule.R;
import com.zalrovo.usercentermodule.repository.CouponCityRepository;

import java.util.List;

public class UcmListActivityVM extends BaseViewModel {
    public SingleLiveEvent<Boolean> selectCityEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<List<CityBean>> cityListEvent = new SingleLiveEvent<>();

    public UcmListActivityVM(@NonNull Application application) {
        super(application);
        // onSingleClick negates the unboxed value, so it must be non-null before the first click.
        selectCityEvent.setValue(false);
    }

    public void loadCity(long couponId, int mUseType) {
        CouponCityRepository couponRepository = new CouponCityRepository(getApplication(), mUseType);
        couponRepository.setCouponId(couponId);
        couponRepository.setCallBack(new RepositoryCallBackAdapter<List<CityBean>>() {
            @Override
            public void onSuccess(List<CityBean> cityBeans) {
                // A null or empty result publishes nothing, and the panel keeps its current state.
                if (!ListUtil.isListNull(cityBeans)) {
                    cityListEvent.setValue(cityBeans);
                    selectCityEvent.setValue(true);
                }
            }

            @Override
            public void onFailed(String code, String errorMsg) {
                ToastUtil.showCenterShortToast(errorMsg);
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
        couponRepository.loadData();
    }

    @Override
    public void onSingleClick(View view) {
        if (view.getId() == R.id.rl_select_city) {
            // Each click toggles the value, for example false to true and then true to false.
            selectCityEvent.setValue(!selectCityEvent.getValue());
        }
    }
}
