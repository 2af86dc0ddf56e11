/*
 * View model exposing a showList flag for binding and forwarding retry clicks, after the base
 * class's handling, to observers of retryClickEvent.
 */
package com.zalrovo.communitymodule.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel;
import com.zalrovo.kitmodule.base_component.viewmodel.SingleLiveEvent;

public class CMMWeedFragmentVM extends BaseViewModel {
    /**
     * Starts out holding null, not false, so bindings see no value until something sets it.
     */
    public ObservableField<Boolean> showList = new ObservableField<>();
    public SingleLiveEvent retryClickEvent = new SingleLiveEvent();
    public CMMWeedFragmentVM(@NonNull Application application) {
        super(application);
    }

    @Override
    public void clickRetry(View v){
        super.clickRetry(v);
        retryClickEvent.call();
    }



}
