/*
 * Loads paged favourite lists of three kinds, each through its own repository, and publishes every
 * page to a separate LiveData. All three loaders share one page counter, mPageNum. Each list must
 * therefore start with a refresh call (isLoadMore false), or a load-more would continue from the
 * page count of whichever list loaded last. When a load finishes, loadMoreEvent is set to the
 * isLoadMore flag, so the view knows whether the finished load was a refresh or an append.
 */
package com.zalrovo.usercentermodule.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.zalrovo.kitmodule.base_component.repository.RepositoryCallBackAdapter;
import com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel;
import com.zalrovo.kitmodule.repository.bean.ComboListBean;
import com.zalrovo.kitmodule.repository.bean.RestaurantPageBean;
import com.zalrovo.usercentermodule.repository.UCMMyWeedListRepository;
import com.zalrovo.usercentermodule.repository.UCMRestaurantCollectRepository;
import com.zalrovo.usercentermodule.repository.bean.UCMWeedListBean;
import com.zalrovo.usercentermodule.repository.kt.UcmComboCollectRepository;

public class UcmCollectFragmentVM extends BaseViewModel {
    public UcmCollectFragmentVM(@NonNull Application application) {
        super(application);
        // Gives observers a defined non-null value before any load runs.
        loadMoreEvent.setValue(false);
    }
    public MutableLiveData<UCMWeedListBean> hotelPageBean=new MutableLiveData<>();
    public MutableLiveData<RestaurantPageBean> restaurantPageBean=new MutableLiveData<>();
    public  MutableLiveData<ComboListBean> comboPageBean=new MutableLiveData<>();
    /**
     * Stays 0 until the first refresh sets it to 1, so a load-more before any refresh asks for
     * page 1.
     */
    private int mPageNum;

    public MutableLiveData<Boolean> loadMoreEvent = new MutableLiveData<>();

    public void loadHotelCollect(boolean isLoadMore){
        // A refresh resets to page 1 and shows the loading dialog; a load-more moves one page
        // forward. For example, after pages 1 and 2, a load-more asks for page 3.
        if (isLoadMore){
            mPageNum++;
        }else{
            mPageNum=1;
            showLoadingDialog(false);
        }
        UCMMyWeedListRepository repository=new UCMMyWeedListRepository(getApplication());
        repository.setPageNum(mPageNum);
        repository.setCallBack(new RepositoryCallBackAdapter<UCMWeedListBean>(){
            @Override
            public void onSuccess(UCMWeedListBean pageBean) {
                hotelPageBean.setValue(pageBean);
            }

            @Override
            public void onFailed(String code, String errorMsg) {
                // A failed load-more rolls the counter back, so after a failed page 3 the counter
                // returns to 2 and the next attempt asks for 3 again.
                if (isLoadMore){
                    mPageNum--;
                }
                // Only this loader publishes null on failure; the restaurant and combo loaders
                // leave their LiveData unchanged.
                hotelPageBean.setValue(null);
                showToast(errorMsg);
            }
            @Override
            public void onComplete() {
                loadMoreEvent.setValue(isLoadMore);
                // The dialog is dismissed only for refreshes, because only refreshes showed it.
                if (!isLoadMore){
                    dismissLoadingDialog();
                }
            }
        });
        repository.loadData();
    }


    public void loadRestaurantCollect(boolean isLoadMore){
        if (isLoadMore){
            mPageNum++;
        }else{
            mPageNum=1;
            showLoadingDialog(false);
        }
        UCMRestaurantCollectRepository repository=new UCMRestaurantCollectRepository(getApplication());
        repository.setPageNum(mPageNum);
        repository.setCallBack(new  RepositoryCallBackAdapter<RestaurantPageBean>(){
            @Override
            public void onSuccess(RestaurantPageBean pageBean) {
                restaurantPageBean.setValue(pageBean);
             }

            @Override
            public void onFailed(String code, String errorMsg) {
                // Same rollback as the hotel loader, so a retry requests the same page.
                if (isLoadMore){
                    mPageNum--;
                }
                showToast(errorMsg);
            }
            @Override
            public void onComplete() {
                loadMoreEvent.setValue(isLoadMore);
                if (!isLoadMore){
                    dismissLoadingDialog();
                }
            }
        });
        repository.loadData();
    }

    public void loadComboCollect(boolean isLoadMore){
        if (isLoadMore){
            mPageNum++;
        }else{
            mPageNum=1;
            showLoadingDialog(false);
        }
        UcmComboCollectRepository repository=new UcmComboCollectRepository(getApplication());
        repository.setPageNum(mPageNum);
        repository.setCallBack(new  RepositoryCallBackAdapter<ComboListBean>(){
            @Override
            public void onSuccess(ComboListBean pageBean) {
                comboPageBean.setValue(pageBean);
            }
            @Override
            public void onFailed(String code, String errorMsg) {
                // Same rollback, keeping the shared counter on the last page that loaded.
                if (isLoadMore){
                    mPageNum--;
                }
                showToast(errorMsg);
            }
            @Override
            public void onComplete() {
                loadMoreEvent.setValue(isLoadMore);
                if (!isLoadMore){
                    dismissLoadingDialog();
                }
            }
        });
        repository.loadData();
    }
}
