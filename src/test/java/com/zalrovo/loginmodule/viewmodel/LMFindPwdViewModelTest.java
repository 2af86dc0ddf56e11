/*
 * Tests LMFindPwdViewModel with no screen, against a StandInServer started per test. The first
 * test presses the reset button with one more field filled in each time. It checks that the error
 * field of the first failing check is set, in the order phone, code, password, and that no login
 * happens. The second resets the password with the SMS code, logs out, and logs in again through
 * LMLoginViewModel's password mode with the new password.
 */
package com.zalrovo.loginmodule.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zalrovo.kitmodule.loginUtil.AppLoginMgr;
import com.zalrovo.kitmodule.util.AESUtils;
import com.zalrovo.loginmodule.StandIn;
import com.zalrovo.mall.App;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import server.StandInServer;

/** J60: the reset-password form's inline checks, a reset against the stand-in, then a password login with it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class LMFindPwdViewModelTest {

    private static final String PHONE = "13700137000";

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void inlineChecksStopTheReset() {
        LMFindPwdViewModel vm = new LMFindPwdViewModel(RuntimeEnvironment.getApplication());

        // Each press stops at the first failing field: first an empty phone, then a seven-digit
        // phone.
        vm.onClickBtn(null);
        assertEquals("电话号码不能为空", vm.phoneNumError.get());
        vm.phoneNum.set("1370013");
        vm.onClickBtn(null);
        assertEquals("手机号格式不正确", vm.phoneNumError.get());

        vm.phoneNum.set(PHONE);
        // A valid phone clears its error, and the code check is reached: empty, then four digits
        // against the required six.
        vm.onClickBtn(null);
        assertNull(vm.phoneNumError.get());
        assertEquals("验证码不能为空", vm.authCodeError.get());
        vm.authCode.set("1234");
        vm.onClickBtn(null);
        assertEquals("请输入6位验证码", vm.authCodeError.get());

        vm.authCode.set("123456");
        vm.onClickBtn(null);
        assertEquals("密码不能为空", vm.pwdError.get());
        // A six-digit, digits-only password is refused as badly formed.
        vm.pwd.set("123456");
        vm.onClickBtn(null);
        assertEquals("密码格式不正确", vm.pwdError.get());
        assertFalse(AppLoginMgr.getInstance().isLogin());
    }

    @Test
    public void resetThenLogInWithThePassword() throws Exception {
        LMFindPwdViewModel reset = new LMFindPwdViewModel(RuntimeEnvironment.getApplication());
        reset.phoneNum.set(PHONE);
        // The code request goes out for the phone encrypted with AESUtils, so the server keeps the
        // code under the encrypted account and the test reads it back the same way.
        reset.onMsgClick(null);
        String account = AESUtils.encrypt(PHONE);
        StandIn.waitFor(() -> server.smsCode(account) != null);
        reset.authCode.set(server.smsCode(account));
        reset.pwd.set("abc12345");
        reset.onClickBtn(null);
        // A successful reset also logs the user in.
        StandIn.waitFor(() -> AppLoginMgr.getInstance().isLogin());

        // Logged out again, so the last wait can only pass on the password login.
        AppLoginMgr.getInstance().clearLogin(false);
        LMLoginViewModel login = new LMLoginViewModel(RuntimeEnvironment.getApplication());
        login.onChangePwdLoginClick(null);
        // Idles the main looper so any work the mode switch posted runs before the fields are set.
        ShadowLooper.idleMainLooper();
        login.phoneNum.set(PHONE);
        login.onClickLogin(null);
        // With no password the login stops at its inline check and sends nothing.
        assertEquals("密码不能为空", login.pwdError.get());
        login.pwd.set("abc12345");
        login.onClickLogin(null);
        StandIn.waitFor(() -> AppLoginMgr.getInstance().isLogin());
        // The password login stores a non-empty token.
        assertTrue(AppLoginMgr.getInstance().getVerifyUserToken().length() > 0);
    }
}
