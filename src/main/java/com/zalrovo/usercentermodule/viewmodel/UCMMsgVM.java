/*
 * Holds the state for the messages screen. A retry tap runs the base retry handling first, then
 * fires retryEvent with no payload so the observing screen can reload its content.
 */
package com.zalrovo.usercentermodule.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;

import com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel;
import com.zalrovo.kitmodule.base_component.viewmodel.SingleLiveEvent;
import com.zalrovo.usercentermodule.R;

public class UCMMsgVM extends BaseViewModel {
	public SingleLiveEvent retryEvent = new SingleLiveEvent();


	public UCMMsgVM(@NonNull Application application) {
		super( application );


	}

	@Override
	public void clickRetry(View view) {
		// Base handling runs before the event fires, so observers see the state after the retry
		// reset.
		super.clickRetry( view );
		retryEvent.call();
	}

	private void noDataTip() {
		setNoData( "暂无最新消息",
				getApplication().getResources().getDrawable( R.drawable.cmm_ic_mydd ) );
	}
}
