/*
 * Exercises the home shell, the my tab and its screens, the update check and the web page under
 * Robolectric. These tests talk to the backend at BaseModel.BASE_URL, and BackendServer.reset
 * clears its login state. Most tests log in through AppDriver, tap views, and reach what was
 * opened with AppDriver.next or shadowOf(...).getNextStartedActivity. Expected values are either
 * fixed strings for the seller account or read live through post, which sends the token cached at
 * login so the test sees the same data the app requests. openFromMyTab and myTab share the switch
 * to the my tab. installedVersion must run before login so the update dialog path is taken.
 */
package com.talralor.lemoncarseller.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talralor.lemoncarseller.AppDriver;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.constant.Constant;
import com.talralor.lemoncarseller.model.bean.HomeListAdapterInfo;
import com.talralor.lemoncarseller.ui.activity.AboutActivity;
import com.talralor.lemoncarseller.ui.activity.AccountActivity;
import com.talralor.lemoncarseller.ui.activity.KcManageActivity;
import com.talralor.lemoncarseller.ui.activity.LoginActivity;
import com.talralor.lemoncarseller.ui.activity.Main2Activity;
import com.talralor.lemoncarseller.ui.activity.SettingActivity;
import com.talralor.lemoncarseller.ui.activity.WebActivity;
import com.talralor.lemoncarseller.ui.adapter.HomeListAdapter;
import com.talralor.znlock.library.api.BaseModel;
import com.talralor.znlock.library.utils.CacheUtils;

import backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** J04 home shell, J05 dashboard, J06 update check, J07-J12 my tab and its screens, J19 web page. */
@RunWith(RobolectricTestRunner.class)
public class HomeAndAccountTest {

    @Test
    public void homeShowsBackendDashboardAndSwitchesTabs() throws Exception {
        Main2Activity home = AppDriver.loginAsSeller();
        assertEquals("杭州西湖店", text(home, R.id.home_name));
        // 待我审批：线上与现场两栏的条数之和，标题下最多两行，再加“查博士申请”
        JsonObject online = post("car/getSpCarList", "{\"count\":10,\"page\":1,\"type\":1,\"auctionType\":1}").getAsJsonObject("data");
        JsonObject onsite = post("car/getSpCarList", "{\"count\":10,\"page\":1,\"type\":1,\"auctionType\":2}").getAsJsonObject("data");
        RecyclerView list = home.findViewById(R.id.home_rl);
        // Four items means both approval rows are present, so the backend must hold at least two
        // pending cars.
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("（" + (online.get("count").getAsInt() + onsite.get("count").getAsInt()) + ")",
                text(list.getChildAt(0), R.id.item_list_title_count));
        // The first approval row must match the first online item, so online entries come before
        // onsite ones.
        assertEquals(online.getAsJsonArray("list").get(0).getAsJsonObject().get("autoInfoName").getAsString(),
                text(list.getChildAt(1), R.id.item_sp_name));
        // 红点接口的待审批数大于 0 时，“查博士申请”一栏亮红点
        HomeListAdapterInfo cbs = ((HomeListAdapter) list.getAdapter()).getItem(3);
        assertEquals("查博士申请", cbs.getTitleType());
        assertTrue(cbs.isShow());
        home.findViewById(R.id.home_kcgl_btn).performClick();
        AppDriver.idle();
        // Only the started intent's class is checked; the stock activity itself is never created
        // here.
        assertEquals(KcManageActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        home.findViewById(R.id.main_my_btn).performClick();
        AppDriver.idle();
        // Switching tabs toggles the views of the fragments tagged Home and My between GONE and
        // VISIBLE, so both fragments stay in the fragment manager.
        assertEquals(View.GONE, visibilityOfTab(home, "Home"));
        assertEquals(View.VISIBLE, visibilityOfTab(home, "My"));
        home.findViewById(R.id.main_home_btn).performClick();
        AppDriver.idle();
        assertEquals(View.VISIBLE, visibilityOfTab(home, "Home"));
        assertEquals(View.GONE, visibilityOfTab(home, "My"));
    }

    @Test
    public void platformAdminCannotPublish() throws Exception {
        Main2Activity home = AppDriver.loginAs("admin", "admin123");
        // Drains the activity started during login, so the null check below sees only what the add
        // button would start.
        shadowOf(home).getNextStartedActivity();
        home.findViewById(R.id.main_add_btn).performClick();
        assertEquals("平台管理员不提供发车功能", AppDriver.lastToast());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void invalidTokenSendsUserBackToLogin() throws Exception {
        Main2Activity home = AppDriver.loginAsSeller();
        // 服务器重启：登录状态全部失效，下一次请求得到 401
        BackendServer.reset();
        home.findViewById(R.id.main_my_btn).performClick();
        AppDriver.idle();
        // The 401 on the my tab's first request must finish the home screen and open login.
        assertTrue(home.isFinishing());
        assertTrue(AppDriver.next(home) instanceof LoginActivity);
    }

    @Test
    public void olderInstalledVersionIsOfferedTheBackendUpdate() throws Exception {
        // Runs before login because the update dialog is expected as soon as loginAsSeller
        // returns. 2.0.0 is older than the 2.1.2 that the dialog offers.
        installedVersion("2.0.0");
        Main2Activity home = AppDriver.loginAsSeller();
        assertUpdateDialog();
        // 非强制更新可以“以后再说”
        AlertDialog optional = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("以后再说", optional.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        optional.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppDriver.idle();
        assertFalse(optional.isShowing());
        // Clearing ShadowDialog's latest dialog keeps the second assertUpdateDialog from passing
        // on the dialog just dismissed.
        ShadowDialog.reset();
        SettingActivity settings = openFromMyTab(home, R.id.setting_ll);
        settings.findViewById(R.id.setting_update_bt).performClick();
        AppDriver.idle();
        assertUpdateDialog();
    }

    @Test
    public void currentVersionIsUpToDate() throws Exception {
        Main2Activity home = AppDriver.loginAsSeller();
        // With the version unchanged, no AlertDialog is latest after login. A null latest dialog
        // also passes, since instanceof is false for null.
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        SettingActivity settings = openFromMyTab(home, R.id.setting_ll);
        settings.findViewById(R.id.setting_update_bt).performClick();
        assertEquals("已是最新版本", AppDriver.lastToast());
    }

    @Test
    public void myTabShowsCachedUserAndStoreBalance() throws Exception {
        Main2Activity home = myTab();
        assertEquals("seller", text(home, R.id.user_name_tv));
        assertEquals("13800000003", text(home, R.id.user_phone_tv));
        assertEquals("经销店 | 销售顾问", text(home, R.id.user_type));
        // The balance is shown with two decimals and the 元 unit, e.g. 500 becomes 余额：500.00元.
        assertEquals("余额：500.00元", text(home, R.id.cbs_balance));
    }

    @Test
    public void newAvatarIsUploadedAndSaved() throws Exception {
        AccountActivity account = openFromMyTab(AppDriver.loginAsSeller(), R.id.user_photo_iv);
        assertEquals("杭州西湖店", text(account, R.id.account_username));
        assertEquals("seller", text(account, R.id.account_name));
        account.findViewById(R.id.account_avatar).performClick();
        // The avatar chooser is a PopupWindow, so it is read from the application shadow rather
        // than from ShadowDialog. Tapping mBtnPopupBottom2 is enough to reach the success toast,
        // with no picker screen in between.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.mBtnPopupBottom2).performClick();
        assertEquals("头像修改成功", AppDriver.lastToast());
        assertEquals(Activity.RESULT_OK, shadowOf(account).getResultCode());
        String photo = Constant.getUserInfo().getUserPhoto();
        // Three places must agree. The cached user's photo URL must sit under files/ on the
        // backend, equal the userPhoto that queryUserInfo returns, and be served with an
        // image/jpeg content type.
        assertTrue(photo, photo.startsWith(BaseModel.BASE_URL + "files/"));
        assertEquals(photo, post("user/queryUserInfo", "{}").getAsJsonObject("data").get("userPhoto").getAsString());
        HttpURLConnection c = (HttpURLConnection) new URL(photo).openConnection();
        assertEquals("image/jpeg", c.getContentType());
        c.disconnect();
    }

    @Test
    public void customerServiceDialsTheBackendNumber() throws Exception {
        Main2Activity home = myTab();
        home.findViewById(R.id.contact_service_ll).performClick();
        AppDriver.idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否拨打客服电话？400-000-0000", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.idle();
        Intent dial = shadowOf(home).getNextStartedActivity();
        // The app starts a dial intent (not a call) with the number taken from the dialog text, so
        // no call permission is involved.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());
    }

    @Test
    public void aboutPageShowsBackendText() throws Exception {
        AboutActivity about = openFromMyTab(AppDriver.loginAsSeller(), R.id.about_ll);
        WebView web = about.findViewById(R.id.about_webview);
        // The about text is loaded with loadDataWithBaseURL rather than from a URL, so the check
        // reads the loaded data.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("二手车交易服务平台"));
    }

    @Test
    public void clearCacheEmptiesTheCacheFolder() throws Exception {
        Main2Activity home = AppDriver.loginAsSeller();
        File junk = new File(home.getCacheDir(), "junk.bin");
        // Writes 3 × 1024 × 1024 = 3145728 zero bytes into the cache directory, so the reported
        // size lands in the MB range before clearing.
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[3 * 1024 * 1024]);
        }
        SettingActivity settings = openFromMyTab(home, R.id.setting_ll);
        assertEquals("车商2.1.2", text(settings, R.id.setting_version));
        assertTrue(text(settings, R.id.setting_cacheSize).endsWith("MB"));
        settings.findViewById(R.id.setting_clearCache).performClick();
        assertEquals("清理缓存成功", AppDriver.lastToast());
        assertFalse(junk.exists());
        // After clearing, the file is gone and the size label reads 0K rather than an MB figure.
        assertEquals("0K", text(settings, R.id.setting_cacheSize));
    }

    @Test
    public void logoutForgetsUserAndOpensLogin() throws Exception {
        Main2Activity home = AppDriver.loginAsSeller();
        SettingActivity settings = openFromMyTab(home, R.id.setting_ll);
        settings.findViewById(R.id.setting_logout).performClick();
        assertTrue(AppDriver.next(settings) instanceof LoginActivity);
        // Logout finishes both the home and the settings screen, so back cannot return to a
        // logged-in screen.
        assertTrue(home.isFinishing());
        assertTrue(settings.isFinishing());
        assertNull(Constant.getUserInfo());
        // Logout must clear both the in-memory user and the cached token, which then reads back as
        // an empty string.
        assertEquals("", CacheUtils.getInstance().getString(Constant.User_Token));
    }

    @Test
    public void loginAgreementOpensInWebPage() throws Exception {
        AppDriver.startBackend();
        // Starts from a fresh launch after resetting the backend. First_App is put in the cache
        // first, so the screen after launch is the one holding login_protocol_btn.
        BackendServer.reset();
        CacheUtils.getInstance().put(Constant.First_App, "first");
        Activity login = AppDriver.next(AppDriver.launch());
        login.findViewById(R.id.login_protocol_btn).performClick();
        WebActivity web = AppDriver.next(login);
        assertEquals("用户协议", text(web, R.id.web_title));
        assertTrue(webData(web).contains("欢迎使用本应用"));
    }

    @Test
    public void webPageLoadsQuestionByIdOrCodeAndPlainUrl() throws Exception {
        Main2Activity home = AppDriver.loginAsSeller();
        WebActivity.startActivity(home, WebActivity.QUESTION, "3");
        WebActivity byId = AppDriver.next(home);
        assertEquals("如何发布车辆？", text(byId, R.id.web_title));
        WebActivity.startActivity(home, WebActivity.QUESTION2, "CBS_");
        WebActivity byCode = AppDriver.next(home);
        assertEquals("什么是维修保养记录查询？", text(byCode, R.id.web_title));
        WebActivity.startActivity(home, WebActivity.URL, "example.com/help", "帮助");
        WebActivity url = AppDriver.next(home);
        assertEquals("帮助", text(url, R.id.web_title));
        assertEquals("http://example.com/help", shadowOf((WebView) url.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    // ---------------------------------------------------------------------------------------------

    private static Main2Activity myTab() throws Exception {
        Main2Activity home = AppDriver.loginAsSeller();
        home.findViewById(R.id.main_my_btn).performClick();
        AppDriver.idle();
        return home;
    }

    /** Opens the "my" tab, taps one of its rows and answers the screen that the tap starts. */
    private static <T extends Activity> T openFromMyTab(Main2Activity home, int row) throws Exception {
        home.findViewById(R.id.main_my_btn).performClick();
        AppDriver.idle();
        // Drains any activity the tab switch started, so the one the row tap starts is the next
        // AppDriver.next sees.
        shadowOf(home).getNextStartedActivity();
        home.findViewById(row).performClick();
        return AppDriver.next(home);
    }

    private static int visibilityOfTab(Main2Activity home, String tag) {
        // Throws NullPointerException if no fragment carries the tag, which fails the test.
        return home.getSupportFragmentManager().findFragmentByTag(tag).getView().getVisibility();
    }

    private static void installedVersion(String name) {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // Changes the PackageInfo that the app reads for its installed versionName, and the change
        // lasts for the rest of the test.
        PackageInfo info = shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo(pkg);
        info.versionName = name;
    }

    private static void assertUpdateDialog() {
        Dialog latest = ShadowDialog.getLatestDialog();
        // The latest dialog must be a showing AlertDialog whose message starts with the offered
        // version, 2.1.2.
        assertTrue(latest instanceof AlertDialog && latest.isShowing());
        String message = ((TextView) latest.findViewById(android.R.id.message)).getText().toString();
        assertTrue(message, message.startsWith("版本：2.1.2"));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String webData(WebActivity web) {
        return shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
    }

    /** A fresh request to the backend with the cached login token. */
    private static JsonObject post(String path, String json) throws Exception {
        // Sends the cached login token in the token header, so it only gets data after a login.
        // HttpURLConnection's getInputStream throws for an error status such as 401, so a rejected
        // call fails the test here.
        HttpURLConnection c = (HttpURLConnection) new URL(BaseModel.BASE_URL + path).openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("token", CacheUtils.getInstance().getString(Constant.User_Token));
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } finally {
            // Disconnects in finally, so the connection is released even when parsing throws.
            c.disconnect();
        }
    }
}
