/*
 * Wires the custom picker layout once the picker library inflates it. The finish text gets the
 * confirm listener and the cancel icon gets the cancel listener. Each listener is given this
 * object, so it can reach the activity's picker through its activity field.
 */
package com.zalrovo.settingmodule.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;
import com.zalrovo.settingmodule.R;

class EnvironmentLayoutListener implements CustomListener {
    final STMSettingActivity activity;

    EnvironmentLayoutListener(STMSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void customLayout(View v) {
        TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
        ImageView imageView = (ImageView) v.findViewById(R.id.iv_cancel);
        tvFinish.setOnClickListener(new EnvironmentConfirmClickListener(this));
        imageView.setOnClickListener(new EnvironmentCancelClickListener(this));
    }
}
