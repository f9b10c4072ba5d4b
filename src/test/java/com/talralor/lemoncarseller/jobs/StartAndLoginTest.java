/*
 * Drives the app's first screens under Robolectric: the first-run guide, the returning-user path
 * straight to login, a seller login that reaches the home screen, and the login form's refusals.
 * Each test sets or leaves unset the cache flag Constant.First_App, which decides whether the
 * launcher shows the guide. Later asserts read what earlier clicks stored in the cache.
 */
package com.talralor.lemoncarseller.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.talralor.lemoncarseller.App;
import com.talralor.lemoncarseller.AppDriver;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.constant.Constant;
import com.talralor.lemoncarseller.ui.activity.GuideActivity;
import com.talralor.lemoncarseller.ui.activity.LoginActivity;
import com.talralor.lemoncarseller.ui.activity.Main2Activity;
import com.talralor.znlock.library.utils.CacheUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J01 app start, J02 first-run guide, J03 login. */
@RunWith(RobolectricTestRunner.class)
public class StartAndLoginTest {

    @Test
    public void appStartsAndFirstRunShowsGuideThenLogin() throws Exception {
        // The runner must have created the manifest's App, and App.getInstance() must return that
        // same object.
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        assertEquals(App.getInstance(), RuntimeEnvironment.getApplication());
        AppDriver.startBackend();
        Activity first = AppDriver.launch();
        assertTrue(first instanceof GuideActivity);
        // Tapping the guide's last page stores "first" under Constant.First_App and closes the
        // guide; the two asserts below depend on this click.
        AppDriver.guideLastPage(first).performClick();
        assertEquals("first", CacheUtils.getInstance().getString(Constant.First_App));
        assertTrue(first.isFinishing());
        assertTrue(AppDriver.next(first) instanceof LoginActivity);
    }

    @Test
    public void laterRunOpensLoginDirectly() throws Exception {
        // With the flag already set to "first", the launcher must skip the guide: it finishes at
        // once and the next screen is login.
        CacheUtils.getInstance().put(Constant.First_App, "first");
        Activity first = AppDriver.launch();
        assertTrue(first.isFinishing());
        assertTrue(AppDriver.next(first) instanceof LoginActivity);
    }

    @Test
    public void sellerLogsInAndReachesHome() throws Exception {
        Activity home = AppDriver.loginAsSeller();
        assertTrue(home instanceof Main2Activity);
        assertEquals("seller", Constant.getUserInfo().getUserName());
        assertEquals(3, Constant.getUserInfo().getRoleTypeId());
        assertNotNull(CacheUtils.getInstance().getString(Constant.User_Token));
    }

    @Test
    public void wrongPasswordShowsServerMessageAndEmptyNameIsRefused() throws Exception {
        AppDriver.startBackend();
        CacheUtils.getInstance().put(Constant.First_App, "first");
        Activity login = AppDriver.next(AppDriver.launch());
        // A click with both fields empty is refused with a toast asking for the user name.
        login.findViewById(R.id.login_go).performClick();
        assertEquals("请输入用户名", AppDriver.lastToast());
        ((EditText) login.findViewById(R.id.login_phone_et)).setText("seller");
        ((EditText) login.findViewById(R.id.login_code_et)).setText("wrong");
        login.findViewById(R.id.login_go).performClick();
        // A wrong password brings the server's error message back as the toast, and the cached
        // token stays an empty string (not null, since isEmpty is called on it).
        assertEquals("用户名或密码错误", AppDriver.lastToast());
        assertTrue(CacheUtils.getInstance().getString(Constant.User_Token).isEmpty());
    }
}
