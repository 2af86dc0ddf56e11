/*
 * Closes the environment picker without reporting a choice when the layout's cancel icon is
 * tapped, reaching the picker through the activity.
 */
package com.zalrovo.settingmodule.ui.activity;

import android.view.View;

class EnvironmentCancelClickListener implements View.OnClickListener {
    final EnvironmentLayoutListener layoutListener;

    EnvironmentCancelClickListener(EnvironmentLayoutListener layoutListener) {
        this.layoutListener = layoutListener;
    }

    @Override
    public void onClick(View v) {
        layoutListener.activity.mPvEnvironment.dismiss();
    }
}
