/*
 * Holds whether the extra set-meal panel is shown and updates it from clicks: the more-data icon
 * flips it between shown and hidden, while the mantle view or the close icon only hides it, and
 * any other view leaves it unchanged.
 */
package com.zalrovo.food.viewmodel.base;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.zalrovo.food.R;
import com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel;

public class MoreDataVM extends BaseViewModel {
    public ObservableField<Boolean> mIsShowMoreSetMeal = new ObservableField<>(false);

    public MoreDataVM(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onSingleClick(View view) {
        if (view.getId() == R.id.iv_more_data) {
            mIsShowMoreSetMeal.set(!mIsShowMoreSetMeal.get());
        } else if (view.getId() == R.id.view_mantle || view.getId() == R.id.iv_more_close) {
            mIsShowMoreSetMeal.set(false);
        }
    }
}
