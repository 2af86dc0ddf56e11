/*
 * Tracks which of three tabs is selected. Taps on the hotel, food and combo rows map to indices 0,
 * 1 and 2, and changes are published through mIndexEvent.
 */
package com.zalrovo.usercentermodule.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;

import com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel;
import com.zalrovo.kitmodule.base_component.viewmodel.SingleLiveEvent;
import com.zalrovo.usercentermodule.R;

public class UCMMyWeed2VM extends BaseViewModel {
	
	public SingleLiveEvent retryEvent = new SingleLiveEvent();

	public SingleLiveEvent<Integer> mIndexEvent = new SingleLiveEvent<>();

	public final int index_hotel;
	public final int index_food;
	public final int index_combo;

	public UCMMyWeed2VM(@NonNull Application application) {
        super(application);
		index_hotel = 0;
		index_food = 1;
		index_combo = 2;
		// The hotel tab is selected at construction, so changeIndex can always read a non-null
		// value.
		mIndexEvent.setValue(index_hotel);
    }

	@Override
	public void clickRetry(View view) {
		super.clickRetry(view);
		retryEvent.call();
	}

	@Override
	public void onSingleClick(View v) {
		if (v.getId() == R.id.ll_hotel) {
			changeIndex(index_hotel);
		} else if (v.getId() == R.id.ll_food) {
			changeIndex(index_food);
		} else if (v.getId() == R.id.llCombo) {
			changeIndex(index_combo);
		}
	}



	private void changeIndex(int changeTo) {
		// Re-tapping the current tab is ignored; tapping food twice posts 1 once.
		if (changeTo == mIndexEvent.getValue()) {
			return;
		}
		mIndexEvent.setValue(changeTo);
	}

}
