/*
 * Hosts one MMVIPFragment, placing it into the fl_content container of its layout when the views
 * are initialised.
 */
package com.zalrovo.mallmodule.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.zalrovo.kitmodule.base_component.BaseActivity;
import com.zalrovo.mallmodule.R;
import com.zalrovo.mallmodule.ui.fragment.MMVIPFragment;

/**
 * 承载MMVIPFragment的activity壳
 */
public class MMVipActivity extends BaseActivity{
    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.mm_activity_vip;
    }

    @Override
    protected void initViews() {
        // Passes null, so no argument bundle is forwarded to the fragment.
        MMVIPFragment mmvipFragment = MMVIPFragment.getInstance(null);
        FragmentTransaction fragmentTransition = getSupportFragmentManager().beginTransaction();
        fragmentTransition.replace(R.id.fl_content,mmvipFragment);
        fragmentTransition.commit();
    }

}
