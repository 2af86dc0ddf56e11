/*
 * View model whose back(View) fires the backType event for an observer and whose retry handler
 * runs requestRepository after the base class's retry step.
 */
package com.zalrovo.communitymodule.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;

import com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel;
import com.zalrovo.kitmodule.base_component.viewmodel.SingleLiveEvent;

public class CMMWeedDetailVM extends BaseViewModel {
    public SingleLiveEvent backType = new SingleLiveEvent();

    public CMMWeedDetailVM(@NonNull Application application) {
        super(application);
    }

    public void back(View view){
        backType.call();
    }
    @Override
    public void clickRetry(View v) {
        // super runs first, so the base retry handling happens before requestRepository is called.
        super.clickRetry(v);
        requestRepository();
    }



    public void requestRepository(){

    }

}
