/*
 * Calls CMMNetConfig's agreement path getters after setting Build.MANUFACTURER through
 * ShadowBuild. Because the paths change back within one test when the maker switches from HUAWEI
 * to Xiaomi, the getters read the manufacturer on each call.
 */
package com.zalrovo.kitmodule.util;

import static org.junit.Assert.assertEquals;

import com.zalrovo.kitmodule.base_component.BaseApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;

/** The start-up agreement links: Huawei devices get their own user and privacy agreement pages. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class AgreementPageTest {

    @Test
    public void huaweiDevicesGetTheirOwnAgreementPages() {
        // With the manufacturer set to HUAWEI, both paths carry the extra "n" prefix.
        ShadowBuild.setManufacturer("HUAWEI");
        assertEquals("/nprivacyAgreement", CMMNetConfig.getPrivacyAgreement());
        assertEquals("/nuserAgreement", CMMNetConfig.getUserAgreement());

        ShadowBuild.setManufacturer("Xiaomi");
        assertEquals("/privacyAgreement", CMMNetConfig.getPrivacyAgreement());
        assertEquals("/userAgreement", CMMNetConfig.getUserAgreement());
    }
}
