/*
 * Loads the restaurants suited to a scene in pages of 10 and publishes each page through LiveData,
 * with an event telling the fragment whether the finished request was a load-more. The caller
 * chooses the page number. callPhone dials a restaurant from the list, or shows a toast when no
 * number exists.
 */
package com.zalrovo.food.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.zalrovo.food.repository.RestaurantSuitableListRepository;
import com.zalrovo.food.repository.bean.RestaurantSuitablePageBean;
import com.zalrovo.kitmodule.base_component.repository.RepositoryCallBackAdapter;
import com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel;
import com.zalrovo.kitmodule.util.ToastUtil;
import com.zalrovo.kitmodule.util.Utility;

public class FmRestaurantListFragmentVM extends BaseViewModel {
    /**
     * Holds only the last page received; each success replaces it, so the fragment has to append
     * pages itself.
     */
    public MutableLiveData<RestaurantSuitablePageBean> mRestaurantSuitableBean = new MutableLiveData<>();
    /**
     * Seeded false; after every request, successful or not, it takes that request's isLoadMore so
     * the view can stop the matching indicator.
     */
    public MutableLiveData<Boolean> loadMoreEvent = new MutableLiveData<>();

    public FmRestaurantListFragmentVM(@NonNull Application application) {
        super(application);
        loadMoreEvent.setValue(false);
    }

    /**
     * Load adaptive restaurants
     *
     * @param scene
     * @param pageNum
     */
    public void loadSuitableRestaurant(int scene, int pageNum, boolean isLoadMore) {
        // The scene goes to the repository as its id, with the page size fixed at 10; no page
        // counter is kept here.
        RestaurantSuitableListRepository repository = new RestaurantSuitableListRepository(getApplication());
        repository.setId(scene);
        repository.setPageNum(pageNum);
        repository.setPageSize(10);
        repository.setCallBack(new RepositoryCallBackAdapter<RestaurantSuitablePageBean>() {
            @Override
            public void onSuccess(RestaurantSuitablePageBean data) {
                mRestaurantSuitableBean.setValue(data);
            }

            @Override
            public void onFailed(String errorCode, String message) {
                showToast(message);
            }

            @Override
            public void onComplete() {
                // onComplete runs on both success and failure, so the indicator stops either way.
                loadMoreEvent.setValue(isLoadMore);
            }
        });
        repository.loadData();
    }

    public void callPhone(String phone) {
        // A null or empty number shows a toast instead of dialing.
        if (!TextUtils.isEmpty(phone)) {
            Utility.makeCall(getApplication(), phone);
        }else {
            ToastUtil.showCenterShortToast("\u5546\u5bb6\u672a\u63d0\u4f9b\u7535\u8bdd");
        }
    }
}
