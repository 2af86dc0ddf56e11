/*
 * Photo list fragment ViewModel with no state or behaviour beyond BaseViewModel.
 */
package com.zalrovo.food.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel;

public class FmRestaurantPhotoListFragmentVM extends BaseViewModel {
    public FmRestaurantPhotoListFragmentVM(@NonNull Application application) {
        super(application);
    }

}
