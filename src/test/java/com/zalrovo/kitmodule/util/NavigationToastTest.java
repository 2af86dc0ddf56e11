package com.zalrovo.kitmodule.util;

import static org.junit.Assert.assertEquals;

import com.zalrovo.kitmodule.base_component.BaseApp;
import com.zalrovo.kitmodule.repository.bean.NavigationListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** An operations jump of kind "Toast" (from a banner, icon or H5 page) shows its content as a toast. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class NavigationToastTest {

    @Test
    public void toastJumpShowsItsContent() {
        NavigationListBean bean = JsonUtil.fromJson(
                "{\"clickEvent\":\"Toast\",\"content\":\"活动即将开始\",\"options\":{\"couponId\":3}}",
                NavigationListBean.class);

        NavigationUtil.navigation(RuntimeEnvironment.getApplication(), bean);

        assertEquals("活动即将开始", ShadowToast.getTextOfLatestToast());
    }
}
