/*
 * Handles the picker's finish text: returnData hands the current selection to the select listener,
 * then dismiss closes the picker, so the choice is reported before it disappears.
 */
package com.zalrovo.settingmodule.ui.activity;

import android.view.View;

class EnvironmentConfirmClickListener implements View.OnClickListener {
    final EnvironmentLayoutListener layoutListener;

    EnvironmentConfirmClickListener(EnvironmentLayoutListener layoutListener) {
        this.layoutListener = layoutListener;
    }

    @Override
    public void onClick(View v) {
        layoutListener.activity.mPvEnvironment.returnData();
        layoutListener.activity.mPvEnvironment.dismiss();
    }
}
