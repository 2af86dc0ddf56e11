/*
 * Backs a filtered list screen. It owns the list adapter, the check-in and check-out date fields
 * and the city name, and turns clicks into single-shot events that the view observes. The sort,
 * address and star headers are Boolean toggles seeded to false in the constructor.
 * `loadFilterCondition` fetches the filter options for a city code into `mHotelFilterLiveData`.
 * The static `showFormatDate` binding adapter renders the two dates with a coloured prefix.
 */
package com.zalrovo.mallmodule.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.zalrovo.kitmodule.baseAdapter.recyclerview.DBRvAdapter;
import com.zalrovo.kitmodule.base_component.BaseApp;
import com.zalrovo.kitmodule.base_component.repository.RepositoryCallBackAdapter;
import com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel;
import com.zalrovo.kitmodule.base_component.viewmodel.SingleLiveEvent;
import com.zalrovo.kitmodule.repository.event.SearchKeyEvent;
import com.zalrovo.kitmodule.util.TextToolUtil;
import com.zalrovo.kitmodule.util.ToastUtil;
import com.zalrovo.mallmodule.BR;
import com.zalrovo.mallmodule.R;
import com.zalrovo.mallmodule.repository.HotelFilterConditionRepository;
import com.zalrovo.mallmodule.repository.bean.HotelFilterBean;
import com.zalrovo.mallmodule.viewmodel.item.MMClassifyListItemVM;

import org.greenrobot.eventbus.EventBus;

public class MMClassifyListVM extends BaseViewModel {

    public SingleLiveEvent backEvent = new SingleLiveEvent();

    public ObservableField<DBRvAdapter<MMClassifyListItemVM>> mAdapter = new ObservableField<>();

    public SingleLiveEvent retryClickEvent = new SingleLiveEvent();
    public SingleLiveEvent dataEvent = new SingleLiveEvent();
    public ObservableField<String> cityName = new ObservableField<>();
    public SingleLiveEvent chooseCityEvent = new SingleLiveEvent();

    public MMClassifyListVM(@NonNull Application application) {
        super(application);
        // Items bind through the `mm_classifylist_item` layout and the `baseProductListItemVM`
        // binding variable.
        mAdapter.set(new DBRvAdapter<>(R.layout.mm_classifylist_item, BR.baseProductListItemVM));
        // Seeding the three toggles keeps `getValue()` non-null, so the negations in
        // `onSingleClick` never unbox a null Boolean.
        selectSortEvent.setValue(false);
        selectAddressEvent.setValue(false);
        selectStarEvent.setValue(false);
    }

    @Override
    public void onSingleClick(View view) {
        if (view.getId() == R.id.tv_select_city) {
            chooseCityEvent.call();
        } else if (view.getId() == R.id.ll_select_date) {
            dataEvent.call();
        } else if (view.getId() == R.id.ll_select_sort) {
            // Each click flips the stored flag and emits the new value to observers.
            selectSortEvent.setValue(!selectSortEvent.getValue());

        } else if (view.getId() == R.id.ll_select_address) {
            selectAddressEvent.setValue(!selectAddressEvent.getValue());
        } else if (view.getId() == R.id.ll_select_star) {
            selectStarEvent.setValue(!selectStarEvent.getValue());
        } else if (view.getId() == R.id.llDefaultSearch || view.getId() == R.id.tvSearchContent) {
            searchKeyEvent.call();
        } else if (view.getId() == R.id.ivDelContent) {
            // Clearing the search posts a `SearchKeyEvent` with an empty key and 1 over EventBus,
            // rather than through a LiveData event.
            EventBus.getDefault().post(new SearchKeyEvent("", 1));
        }
    }

    public void back(View view) {
        backEvent.call();
    }

    public SingleLiveEvent<Boolean> selectSortEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> selectAddressEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> selectStarEvent = new SingleLiveEvent<>();

    public void gotoDetail(Long viewId, String title) {

    }

    public ObservableField<String> mCheckInDateField = new ObservableField<>();
    public ObservableField<String> mCheckOutDateField = new ObservableField<>();
    public SingleLiveEvent<Boolean> searchKeyEvent = new SingleLiveEvent<>();


    /**
     * Both attributes must be bound. It drops everything up to and including the first '-', so a
     * yyyy-MM-dd value shows as MM-dd. The value is prefixed with 住 for check-in or 离 for
     * check-out; the prefix is coloured `cmm_text_BDBDBD` and the date `cmm_text_E14C54`.
     */
    @BindingAdapter(requireAll = true,
            value = {"formatDate", "isInDate"})
    public static void showFormatDate(TextView tv, String date, boolean in) {
        if (TextUtils.isEmpty(date)) {
            return;
        }
        // With no '-', `indexOf` gives -1, so the offset is 0 and the whole string is shown.
        int length = date.indexOf("-") + 1;
        TextToolUtil.getBuilder(BaseApp.getContext())
                .append(in ? "住 " : "离 ").setForegroundColor(ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_text_BDBDBD))
                .append(date.substring(length)).setForegroundColor(ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_text_E14C54))
                .into(tv);
    }

    /**
     * The base retry handling runs first, then the view is told to reload through
     * `retryClickEvent`.
     */
    @Override
    public void clickRetry(View view) {
        super.clickRetry(view);
        retryClickEvent.call();
    }

    public MutableLiveData<HotelFilterBean> mHotelFilterLiveData = new MutableLiveData<>();

    /**
     * Only success posts to `mHotelFilterLiveData`. A failure shows the server message as a
     * centred short toast and leaves the previous value in place.
     */
    public void loadFilterCondition(String cityCode) {
        HotelFilterConditionRepository hotelFilterConditionRepository = new HotelFilterConditionRepository(getApplication());
        hotelFilterConditionRepository.setCityCode(cityCode);
        hotelFilterConditionRepository.setCallBack(new RepositoryCallBackAdapter<HotelFilterBean>() {
            @Override
            public void onSuccess(HotelFilterBean hotelFilterBean) {
                mHotelFilterLiveData.setValue(hotelFilterBean);
            }

            @Override
            public void onFailed(String errCode, String errMsg) {
                ToastUtil.showCenterShortToast(errMsg);
            }
        });
        hotelFilterConditionRepository.requestNetDataGet();
    }

    public MutableLiveData<String> mSearchKeyField = new MutableLiveData<>();
}
