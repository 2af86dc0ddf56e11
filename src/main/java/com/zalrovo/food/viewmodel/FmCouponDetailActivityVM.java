/*
 * Adds no state or behaviour of its own and only passes the application to the MoreDataVM
 * constructor.
 */
package com.zalrovo.food.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.zalrovo.food.viewmodel.base.MoreDataVM;

public class FmCouponDetailActivityVM extends MoreDataVM {

    public FmCouponDetailActivityVM(@NonNull Application application) {
        super(application);
    }
}
