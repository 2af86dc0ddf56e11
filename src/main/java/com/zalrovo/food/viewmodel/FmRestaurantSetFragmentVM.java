/*
 * Loads the set-meal list for an available range one page at a time. The page counter is kept
 * here: it advances on load-more, resets on refresh, and rolls back when a load-more fails. The
 * result page and the load-more flag reach the fragment through LiveData and an ObservableField.
 */
package com.zalrovo.food.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.zalrovo.kitmodule.base_component.repository.RepositoryCallBackAdapter;
import com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel;
import com.zalrovo.kitmodule.base_component.viewmodel.SingleLiveEvent;
import com.zalrovo.kitmodule.repository.bean.RestaurantPageBean;
import com.zalrovo.kitmodule.repository.kt.RestaurantSetRepository;

public class FmRestaurantSetFragmentVM extends BaseViewModel {
    /**
     * Binding-visible flag set from isLoadMore before each request.
     */
    public ObservableField<Boolean> isLoadMoreField = new ObservableField<>(false);
    /**
     * Next page to request, 1-based.
     */
    private int mPageNum = 1;
    /**
     * Holds only the latest page; pages are not merged here.
     */
    public MutableLiveData<RestaurantPageBean> uiLiveData = new MutableLiveData<>();
    public SingleLiveEvent<Boolean> loadMoreEvent = new SingleLiveEvent<>();

    public FmRestaurantSetFragmentVM(@NonNull Application application) {
        super(application);
    }

    /**
     * Set list loading
     * @param isLoadMore
     */
    public void loadSet(int availableRangeId, boolean isLoadMore) {
        // Starting at 1: two load-mores request pages 2 and 3, and a refresh goes back to 1.
        if (isLoadMore){
            mPageNum++;
        }else {
            mPageNum = 1;
        }
        isLoadMoreField.set(isLoadMore);
        RestaurantSetRepository repository = new RestaurantSetRepository(getApplication());
        repository.setPageNum(mPageNum);
        repository.setAvailableRangeId(availableRangeId);
        repository.setCallBack(new RepositoryCallBackAdapter<RestaurantPageBean>() {
            @Override
            public void onSuccess(RestaurantPageBean data) {
                uiLiveData.setValue(data);
            }

            @Override
            public void onFailed(String errorCode, String message) {
                showToast(message);
                // Undoes the increment, so a failed load-more for page 3 leaves mPageNum at 2 and
                // a retry asks for page 3 again.
                if (isLoadMore) {
                    mPageNum--;
                }
            }

            @Override
            public void onComplete() {
                // Fires after success or failure so the view can stop its refresh or load-more
                // indicator.
                loadMoreEvent.setValue(isLoadMore);
            }
        });
        repository.loadData();
    }
}
