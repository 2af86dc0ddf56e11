/*
 * Fetches the contact list from the network through ContactRepository. It publishes the list on
 * success or null on failure. On completion it fires finishRefresh whatever the outcome, so the
 * view can stop its refresh indicator.
 */
package com.zalrovo.usercentermodule.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.zalrovo.kitmodule.base_component.repository.RepositoryCallBackAdapter;
import com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel;
import com.zalrovo.kitmodule.base_component.viewmodel.SingleLiveEvent;
import com.zalrovo.kitmodule.repository.ContactRepository;
import com.zalrovo.kitmodule.repository.bean.ContactBean;

import java.util.List;

public class UcmNormalViewModel extends BaseViewModel {
    public SingleLiveEvent<List<ContactBean>> singleLiveEvent = new SingleLiveEvent<>();
    /**
     * Raw type used only as a signal through call(); its value carries no data.
     */
    public SingleLiveEvent finishRefresh = new SingleLiveEvent<>();
    public UcmNormalViewModel(@NonNull Application application) {
        super(application);
    }
    public  void loadContactList(){
        ContactRepository repository = new ContactRepository(getApplication());
        repository.setCallBack(new RepositoryCallBackAdapter<List<ContactBean>>() {
            @Override
            public void onSuccess(List<ContactBean> list) {
                singleLiveEvent.setValue(list);
            }

            @Override
            public void onFailed(String code, String errorMsg) {
                // Null stands for failure, so observers must treat null as an error rather than an
                // empty list.
                singleLiveEvent.setValue(null);
            }
            @Override
            public void onComplete() {
                super.onComplete();
                finishRefresh.call();
            }
        });
        repository.requestNetData();
    }
}
