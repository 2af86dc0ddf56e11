/*
 * Set-meal detail screen ViewModel whose whole behaviour is inherited from MoreDataVM.
 */
package com.zalrovo.food.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.zalrovo.food.viewmodel.base.MoreDataVM;

public class FmSetmealDetailActivityVM extends MoreDataVM {

    public FmSetmealDetailActivityVM(@NonNull Application application) {
        super(application);
    }
}
