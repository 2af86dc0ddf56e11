/*
 * Loads a paged hotel set for a given range id. loadSet moves the shared page counter, records in
 * isLoadMoreField whether the call is an append, and requests one page. Pages reach observers
 * through uiLiveData, and loadMoreEvent fires when each request finishes.
 */
package com.zalrovo.mallmodule.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.zalrovo.kitmodule.base_component.repository.RepositoryCallBackAdapter;
import com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel;
import com.zalrovo.kitmodule.base_component.viewmodel.SingleLiveEvent;
import com.zalrovo.kitmodule.repository.bean.HotelPageBean;
import com.zalrovo.kitmodule.repository.kt.HotelSetRepository;

public class MmHotelSetFragmentVM extends BaseViewModel {

    public ObservableField<Boolean>       isLoadMoreField = new ObservableField<>(false);
    private              int              mPageNum        = 1;
    public               MutableLiveData<HotelPageBean> uiLiveData = new MutableLiveData<>();
    public               SingleLiveEvent<Boolean> loadMoreEvent = new SingleLiveEvent<>();
    public MmHotelSetFragmentVM(@NonNull Application application) {
        super(application);
    }

    /**
     * For a refresh, mPageNum resets to 1; for a load-more, it advances first. isLoadMoreField is
     * set before the request is sent.
     */
    public void loadSet(int id, final boolean isLoadMore) {
        if (isLoadMore) {
            mPageNum++;
        } else {
            mPageNum = 1;
        }
        isLoadMoreField.set(isLoadMore);

        HotelSetRepository hotelSetRepository = new HotelSetRepository(getApplication());
        hotelSetRepository.setPageNum(mPageNum);
        hotelSetRepository.setAvailableRangeId(id);
        hotelSetRepository.setCallBack(new RepositoryCallBackAdapter<HotelPageBean>() {
            @Override
            public void onSuccess(HotelPageBean data) {
                uiLiveData.setValue(data);
            }

            @Override
            public void onFailed(String errorCode, String message) {
                showToast(message);
                // A failed load-more steps back one page but never below 1; for example, a failed
                // page 3 leaves mPageNum at 2.
                if (isLoadMore && mPageNum > 1) {
                    mPageNum--;
                }
            }

            @Override
            public void onComplete() {
                // This fires after both success and failure, carrying the call's isLoadMore so the
                // screen can stop its refresh or load-more indicator.
                loadMoreEvent.setValue(isLoadMore);
            }

        });
        hotelSetRepository.loadData();
    }
}
