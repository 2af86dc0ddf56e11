/*
 * Exposes one single-fire event, changeUIEvent, carrying an Integer. Nothing in this class sets
 * it, so observers receive only values posted elsewhere.
 */
package com.zalrovo.food.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel;
import com.zalrovo.kitmodule.base_component.viewmodel.SingleLiveEvent;

public class FmListFragmentVM extends BaseViewModel {

    public SingleLiveEvent<Integer> changeUIEvent = new SingleLiveEvent<>();

    public FmListFragmentVM(@NonNull Application application) {
        super(application);
    }
}
