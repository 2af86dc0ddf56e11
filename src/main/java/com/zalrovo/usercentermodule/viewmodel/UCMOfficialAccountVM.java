/*
 * An empty view model that only passes the application to BaseViewModel.
 */
package com.zalrovo.usercentermodule.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel;

public class UCMOfficialAccountVM extends BaseViewModel {
    public UCMOfficialAccountVM(@NonNull Application application) {
        super(application);
    }
}
