/*
 * Holds the state for the "my good" list screen. A retry tap runs the base clickRetry, then fires
 * retryEvent so the observing screen can request its content again.
 */
package com.zalrovo.usercentermodule.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;

import com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel;
import com.zalrovo.kitmodule.base_component.viewmodel.SingleLiveEvent;
import com.zalrovo.usercentermodule.R;

public class UCMMyGoodVM extends BaseViewModel {
	
	public SingleLiveEvent retryEvent = new SingleLiveEvent();

    public UCMMyGoodVM(@NonNull Application application) {
        super(application);

		
    }

	@Override
	public void clickRetry(View view) {
		super.clickRetry(view);
		retryEvent.call();
	}

	private void noDataTip(){
		setNoData("暂无种草内容",getApplication().getResources().getDrawable(R.drawable.cmm_ic_mydd));
	}
}
