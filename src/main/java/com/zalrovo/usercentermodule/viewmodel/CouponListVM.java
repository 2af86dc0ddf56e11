/*
 * View model with no state or behaviour of its own beyond BaseViewModel, which receives the
 * Application.
 */
package com.zalrovo.usercentermodule.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel;

public class CouponListVM extends BaseViewModel {
    public CouponListVM(@NonNull Application application) {
        super(application);
    }
}
