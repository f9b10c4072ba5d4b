/*
 * Drives the seller app under Robolectric through push-notification taps, the legacy home and its
 * drawer, the sent-car and history lists, the message centre, and a set of static helpers. Each
 * test logs in through AppDriver. It then either broadcasts a notification-opened intent and reads
 * back the activities the receiver queued, or clicks views and fetches the next activity with
 * AppDriver.next. Lists are measured and laid out by hand before rows are tapped, since no window
 * draws them. The helpers hold no state; within a test, state is carried by the application
 * shadow's queue of started intents and by the CacheUtils store.
 */
package com.talralor.lemoncarseller.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talralor.lemoncarseller.AppDriver;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.constant.Constant;
import com.talralor.lemoncarseller.jpush.JPushInfo;
import com.talralor.lemoncarseller.jpush.JPushUtil;
import com.talralor.lemoncarseller.model.bean.CarListInfo;
import com.talralor.lemoncarseller.model.bean.MessageInfo;
import com.talralor.lemoncarseller.ui.activity.CarDetailActivity;
import com.talralor.lemoncarseller.ui.activity.HistoryCarListActivity;
import com.talralor.lemoncarseller.ui.activity.MainActivity;
import com.talralor.lemoncarseller.ui.activity.MessageActivity;
import com.talralor.lemoncarseller.ui.activity.MessageDetailActivity;
import com.talralor.lemoncarseller.ui.activity.MySendActivity;
import com.talralor.lemoncarseller.ui.activity.SwitchIdentityActivity;
import com.talralor.lemoncarseller.ui.activity.WebActivity;
import com.talralor.lemoncarseller.ui.activity.LoginActivity;
import com.talralor.lemoncarseller.ui.adapter.MySendAdapter;
import com.talralor.lemoncarseller.utils.DataUtils;
import com.talralor.lemoncarseller.utils.FileUtil;
import com.talralor.lemoncarseller.utils.Util;
import com.talralor.znlock.library.utils.Base64BitmapUtil;
import com.talralor.znlock.library.utils.CacheUtils;

import cn.jpush.android.api.JPushInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

/** J13 switch identity, J14 legacy home, J15 my/centre cars, J16 history, J17 messages, J18 push, J70 helpers. */
@RunWith(RobolectricTestRunner.class)
public class LegacyAndPushTest {

    /** The broadcast that the push SDK sends when the user taps a notification. */
    private static void tapNotification(String extra) {
        // Builds the notification-opened broadcast by hand, with the payload JSON as the extra.
        // AppDriver.idle follows so the broadcast is handled before callers inspect the started
        // intents.
        Intent intent = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED");
        intent.putExtra("cn.jpush.android.EXTRA", extra);
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        AppDriver.idle();
    }

    /** The screens that the receiver started together, bottom first (the shadow answers the last one first). */
    private static Intent[] startedTogether() {
        // Both intents are consumed from the shadow queue, so a later call sees only screens
        // started after this one. If only one screen was started, the base slot is null.
        Intent target = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent base = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return new Intent[]{base, target};
    }

    /** The rows now shown by a screen's list. */
    private static int rows(RecyclerView list) {
        // Counts the adapter's data list, so a header view added through BaseQuickAdapter is not
        // included, unlike the adapter positions that tapRow uses.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** Taps the list's row at adapter position {@code at} (a header counts as a row). */
    private static void tapRow(RecyclerView list, int at) {
        // Layout is forced first because findViewHolderForAdapterPosition only finds holders for
        // rows already bound; without it the holder is null and the assertion fails.
        layOut(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(at);
        assertNotNull("row " + at + " is not laid out", holder);
        holder.itemView.performClick();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Lays the list out so that its rows (and header) are views on screen. */
    private static void layOut(RecyclerView list) {
        // An exact 1080 by 8000 pixel box is used so that rows further down, such as position 3 of
        // the message list, are bound too.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
    }

    /** After a real login as the given user, a push of the message centre opens the legacy home under it. */
    private static MainActivity legacyHomeAs(String user, String password) throws Exception {
        // The message-centre push serves only as a route to MainActivity. Index 0 of the started
        // pair is the home; the message screen at index 1 is never started.
        AppDriver.loginAs(user, password);
        tapNotification("{\"openObjType\":\"1\",\"openObjId\":\"\"}");
        return AppDriver.start(startedTogether()[0]);
    }

    /** Taps the top-left icon that opens the drawer (its slide is not drawn here). */
    private static void openDrawer(MainActivity main) {
        main.findViewById(R.id.main_left_iv).performClick();
        AppDriver.idle();
    }

    private static List<CarListInfo.CarListBean> cars(RecyclerView list) {
        // The cast to the car bean type is unchecked, so callers must pass only lists whose
        // adapters hold CarListInfo.CarListBean items. The list returned is the adapter's own, so
        // callers copy it, as the home test does, when they need a snapshot.
        @SuppressWarnings("unchecked")
        List<CarListInfo.CarListBean> data = ((BaseQuickAdapter<CarListInfo.CarListBean, ?>) list.getAdapter()).getData();
        return data;
    }

    @Test
    public void pushOfTypeOneOpensMessageCentreOverLegacyHome() throws Exception {
        // Type 1 with an empty id starts two screens together. The test starts both and expects
        // four message rows, the same list that the message tests below index up to position 3.
        AppDriver.loginAsSeller();
        tapNotification("{\"openObjType\":\"1\",\"openObjId\":\"\"}");
        Intent[] started = startedTogether();
        assertTrue(AppDriver.start(started[0]) instanceof MainActivity);
        Activity messages = AppDriver.start(started[1]);
        assertTrue(messages instanceof MessageActivity);
        assertEquals(4, rows(messages.findViewById(R.id.message_list)));
    }

    @Test
    public void pushOfCarOrPageOpensItAndDeadProcessHandsPushToLauncher() throws Exception {
        AppDriver.loginAsSeller();
        tapNotification("{\"openObjType\":\"2\",\"openObjId\":\"504\"}");
        Intent[] started = startedTogether();
        // Only the base intent's class is checked; MainActivity need not be started for the car to
        // show.
        assertEquals(MainActivity.class.getName(), started[0].getComponent().getClassName());
        Activity car = AppDriver.start(started[1]);
        assertTrue(car instanceof CarDetailActivity);
        assertEquals("奥迪Q5L 2021款 40 TFSI 荣享进取型", text(car, R.id.car_name_tv));

        tapNotification("{\"openObjType\":\"3\",\"openObjId\":\"http://localhost/notice.html\"}");
        Intent web = startedTogether()[1];
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(3, web.getIntExtra("type", -1));
        assertEquals("http://localhost/notice.html", web.getStringExtra("value"));

        // With an empty running-process list, the receiver is expected to start the launcher entry
        // carrying the push as a serializable extra. Starting that intent must then replay the
        // push, giving the same home-plus-car pair as above, this time for car 505.
        ActivityManager am = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(am).setProcesses(new ArrayList<ActivityManager.RunningAppProcessInfo>());
        tapNotification("{\"openObjType\":\"2\",\"openObjId\":\"505\"}");
        Intent launch = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(launch.hasCategory(Intent.CATEGORY_LAUNCHER));
        assertEquals("505", ((JPushInfo) launch.getSerializableExtra("jPushInfo")).getOpenObjId());
        AppDriver.start(launch);
        started = startedTogether();
        assertEquals(MainActivity.class.getName(), started[0].getComponent().getClassName());
        car = AppDriver.start(started[1]);
        assertTrue(car instanceof CarDetailActivity);
        assertEquals("奥迪A4L 2019款 35 TFSI 进取型", text(car, R.id.car_name_tv));
    }

    @Test
    public void legacyHomeShowsUserStoreMyCarsAndSwitchesToCentreCars() throws Exception {
        MainActivity main = legacyHomeAs("seller", "seller123");
        assertEquals("seller", text(main, R.id.user_name_tv));
        assertEquals("138****0003", text(main, R.id.user_phone_tv));
        assertEquals("经销店", text(main, R.id.main_user_state_tv));
        assertEquals("2", text(main, R.id.main_image_reddot));
        RecyclerView list = main.findViewById(R.id.main_list);
        // The store name is only looked up after layout, because it sits in the list's header,
        // which is bound only then.
        layOut(list);
        assertEquals("杭州西湖店", text(main, R.id.main_store_name));
        // Copied, because cars returns the adapter's live list, which changes after the centre
        // switch below.
        List<CarListInfo.CarListBean> mine = new ArrayList<>(cars(list));
        HashSet<Integer> statuses = new HashSet<>();
        for (CarListInfo.CarListBean car : mine) {
            statuses.add(car.getStatus());
        }
        assertEquals(16, mine.size());
        // The status set is the failure message, so a missing status shows which ones the list did
        // carry.
        assertTrue(statuses.toString(), statuses.containsAll(Arrays.asList(1, 2, 3, 5, 7, 9, 16, 19)));

        main.findViewById(R.id.center_send_tv).performClick();
        AppDriver.idle();
        assertEquals("中心发拍我的", text(main, R.id.main_topTitle));
        assertFalse(cars(list).isEmpty());

        // Position 1 is tapped because position 0 is the header; the detail must then show data
        // item 0.
        tapRow(list, 1);
        Activity detail = AppDriver.next(main);
        assertTrue(detail instanceof CarDetailActivity);
        assertEquals(cars(list).get(0).getAutoInfoName(), text(detail, R.id.car_name_tv));
    }

    @Test
    public void drawerSwitchIdentityMovesTheCentreUserToSeller() throws Exception {
        MainActivity main = legacyHomeAs("center", "center123");
        layOut(main.findViewById(R.id.main_list));
        // For the centre identity the centre-send toggle is hidden on the home.
        assertEquals(View.GONE, main.findViewById(R.id.center_send_tv).getVisibility());
        openDrawer(main);
        main.findViewById(R.id.switch_identity_ll).performClick();
        Activity identity = AppDriver.next(main);
        assertTrue(identity instanceof SwitchIdentityActivity);
        assertEquals(View.VISIBLE, identity.findViewById(R.id.switch_identity_center_iv).getVisibility());
        assertEquals(View.INVISIBLE, identity.findViewById(R.id.switch_identity_seller_iv).getVisibility());

        // Tapping the identity already selected leaves the screen open and stores nothing in the
        // cache. Picking seller stores Constant.SELLER, marks the seller tick and finishes the
        // screen.
        identity.findViewById(R.id.switch_identity_center_ll).performClick();
        assertFalse(identity.isFinishing());
        assertEquals("", CacheUtils.getInstance().getString(Constant.CURRENT_USER_STATE));

        identity.findViewById(R.id.switch_identity_seller_ll).performClick();
        assertEquals(View.VISIBLE, identity.findViewById(R.id.switch_identity_seller_iv).getVisibility());
        assertEquals(Constant.SELLER, CacheUtils.getInstance().getString(Constant.CURRENT_USER_STATE));
        assertTrue(identity.isFinishing());
    }

    @Test
    public void mySentCarsByStatusSearchAndCentreList() throws Exception {
        MainActivity main = legacyHomeAs("seller", "seller123");
        layOut(main.findViewById(R.id.main_list));
        main.findViewById(R.id.send_more_bt).performClick();
        Activity send = AppDriver.next(main);
        assertTrue(send instanceof MySendActivity);
        assertEquals(View.VISIBLE, send.findViewById(R.id.center_send_tv).getVisibility());
        ViewPager pager = send.findViewById(R.id.my_send_vp);
        assertEquals("在售", pager.getAdapter().getPageTitle(0));
        // The list is read from the page fragment's own view because each page holds a list with
        // the same id my_send_rl, and a lookup on the activity could return either one.
        RecyclerView onSale = ((MySendAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.my_send_rl);
        assertFalse(cars(onSale).isEmpty());
        for (CarListInfo.CarListBean car : cars(onSale)) {
            // Every on-sale row must lie between Constant.Car_Shtg and Constant.Car_ing inclusive.
            assertTrue(car.getStatus() >= Constant.Car_Shtg && car.getStatus() <= Constant.Car_ing);
        }

        send.findViewById(R.id.my_send_search_bt).performClick();
        // The search field lives in a popup window, not the activity, so it is reached through the
        // application shadow's latest popup.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) popup.findViewById(R.id.xsjp_popup_et_search)).setText("2019款");
        popup.findViewById(R.id.xsjp_popup_btn_search).performClick();
        AppDriver.idle();
        assertFalse(cars(onSale).isEmpty());
        for (CarListInfo.CarListBean car : cars(onSale)) {
            assertTrue(car.getAutoInfoName(), car.getAutoInfoName().contains("2019款"));
        }

        pager.setCurrentItem(1);
        AppDriver.idle();
        assertEquals("已售", pager.getAdapter().getPageTitle(1));
        RecyclerView sold = ((MySendAdapter) pager.getAdapter()).getItem(1).getView().findViewById(R.id.my_send_rl);
        assertFalse(cars(sold).isEmpty());
        for (CarListInfo.CarListBean car : cars(sold)) {
            assertEquals(Constant.Car_Jywc, car.getStatus());
        }
        // Switching to the centre list must leave the sold page non-empty; only emptiness is
        // checked, not the statuses.
        send.findViewById(R.id.center_send_tv).performClick();
        AppDriver.idle();
        assertFalse(cars(sold).isEmpty());
    }

    @Test
    public void drawerHistoryListsFinishedCarsAndOpensOne() throws Exception {
        MainActivity main = legacyHomeAs("seller", "seller123");
        openDrawer(main);
        main.findViewById(R.id.history_car_ll).performClick();
        Activity history = AppDriver.next(main);
        assertTrue(history instanceof HistoryCarListActivity);
        RecyclerView list = history.findViewById(R.id.mRecyclerView);
        assertFalse(cars(list).isEmpty());
        for (CarListInfo.CarListBean car : cars(list)) {
            // Every history row must have status 8 or more.
            assertTrue(car.getStatus() >= 8);
        }
        layOut(list);
        // Unlike the home list, position 0 here is already a car, since the detail must match data
        // item 0.
        tapRow(list, 0);
        Activity detail = AppDriver.next(history);
        assertTrue(detail instanceof CarDetailActivity);
        assertEquals(cars(list).get(0).getAutoInfoName(), text(detail, R.id.car_name_tv));
    }

    @Test
    public void messageCentreOpensEachTypeAndMarksRead() throws Exception {
        MainActivity main = legacyHomeAs("seller", "seller123");
        main.findViewById(R.id.main_message_iv).performClick();
        Activity messages = AppDriver.next(main);
        RecyclerView list = messages.findViewById(R.id.message_list);
        layOut(list);
        // After layout at scroll offset 0, child 0 is adapter row 0; its red dot must be visible
        // before the row is opened.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.item_message_reddot).getVisibility());
        tapRow(list, 0);
        Activity detail = AppDriver.next(messages);
        assertTrue(detail instanceof MessageDetailActivity);
        assertEquals("系统通知", text(detail, R.id.message_detail_title_tv));
        assertEquals("欢迎使用车商平台", text(detail, R.id.message_detail_content_tv));

        // Row 1 opens a car detail and row 2 a web page. The web intent is only read from the
        // started-intent queue, never started.
        tapRow(list, 1);
        Activity car = AppDriver.next(messages);
        assertEquals("奥迪Q5L 2021款 40 TFSI 荣享进取型", text(car, R.id.car_name_tv));
        tapRow(list, 2);
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("活动公告", web.getStringExtra("title"));

        // Reopening the centre from home must show no red dot on the first two rows, which were
        // opened above.
        main.findViewById(R.id.main_message_iv).performClick();
        RecyclerView again = AppDriver.next(main).findViewById(R.id.message_list);
        layOut(again);
        assertEquals(View.INVISIBLE, again.getChildAt(0).findViewById(R.id.item_message_reddot).getVisibility());
        assertEquals(View.INVISIBLE, again.getChildAt(1).findViewById(R.id.item_message_reddot).getVisibility());
    }

    @Test
    public void messageOfTypeOneWithoutContentOpensNothing() throws Exception {
        MainActivity main = legacyHomeAs("seller", "seller123");
        main.findViewById(R.id.main_message_iv).performClick();
        Activity messages = AppDriver.next(main);
        RecyclerView list = messages.findViewById(R.id.message_list);
        // Row 3 has open type "1" and empty content. Tapping it must start nothing, so the
        // started-intent queue stays empty.
        MessageInfo.MessageBean empty = (MessageInfo.MessageBean) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(3);
        assertEquals("1", empty.getOpenObjType());
        assertEquals("", empty.getContent());
        tapRow(list, 3);
        AppDriver.idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void pushAliasAndTagsGoThroughTheHelper() {
        // The alias read back through the JPush test hook ends with the given id after an
        // underscore; deleteAlias must clear it to null.
        JPushUtil.setAlias("3");
        assertEquals("24a050abd43b78569b42566737dee4c4_3", JPushInterface.getAliasForTest());
        JPushUtil.getAlias();
        JPushUtil.deleteAlias();
        assertNull(JPushInterface.getAliasForTest());
        // Tags are replaced by setTag, extended by addTag and reduced by deleteTags, so {301,
        // seller} plus hz minus seller leaves {301, hz}. The check call must not change that.
        JPushUtil.setTag(new HashSet<>(Arrays.asList("301", "seller")));
        JPushUtil.addTag(new HashSet<>(Collections.singletonList("hz")));
        JPushUtil.deleteTags(new HashSet<>(Collections.singletonList("seller")));
        JPushUtil.checkTagBindState(new HashSet<>(Collections.singletonList("301")));
        assertEquals(new HashSet<>(Arrays.asList("301", "hz")), JPushInterface.getTagsForTest());
    }

    @Test
    public void utilChecksAcceptAndRefuse() {
        // An empty VIN is accepted; 17 characters pass and the same VIN cut to 16 fails.
        assertTrue(Util.checkVin("") && Util.checkVin("LFV2A24G5L3000501"));
        assertFalse(Util.checkVin("LFV2A24G5L300050"));
        // Plates with a province character and 7 or 8 characters pass, as does an empty one. A
        // plate starting with a letter fails, and so does a 5-character one.
        assertTrue(Util.checkCarNo("浙A5015X") && Util.checkCarNo("浙AD12345") && Util.checkCarNo(""));
        assertFalse(Util.checkCarNo("AA5015X1") || Util.checkCarNo("浙A501"));
        assertTrue(Util.checkDisplacement("1.5T") && Util.checkDisplacement("2.0"));
        // Each displacement refusal leaves a different toast: a T or L that is not last, or both
        // letters together.
        assertFalse(Util.checkDisplacement("T1.5"));
        assertEquals("T和L只能出现在结尾", AppDriver.lastToast());
        assertFalse(Util.checkDisplacement("1.5TL"));
        assertEquals("T和L只能出现一个", AppDriver.lastToast());
        // For checkPhone and checkInputPrice a true result goes with the error toast. A 10-digit
        // phone is flagged; 250 is flagged as not a whole hundred, while 300 is not.
        assertTrue(Util.checkPhone("1380000000"));
        assertEquals("手机号不正确！", AppDriver.lastToast());
        assertTrue(Util.checkInputPrice("250"));
        assertEquals("请输入整百价格", AppDriver.lastToast());
        assertFalse(Util.checkInputPrice("300"));
        assertEquals("138****0003", Util.formatPhone("13800000003"));
        // 1.2.0 against 1.1.9 counts as newer, while 1.1 against 1.1.0 does not.
        assertTrue(Util.checkUpdate("1.2.0", "1.1.9"));
        assertFalse(Util.checkUpdate("1.1", "1.1.0"));
        // This test never logs in; checkLogin is expected to answer true and start LoginActivity.
        assertTrue(Util.checkLogin());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void dataFileAndBase64Helpers() {
        // A plate without a leading province character gets 京 as its city. The number part drops
        // the first character, so 沪A12345 gives A12345.
        assertEquals("沪", DataUtils.getCurrentLicensePlateNumberCity("沪A12345"));
        assertEquals("京", DataUtils.getCurrentLicensePlateNumberCity("A12345"));
        assertEquals("A12345", DataUtils.getCurrentLicensePlateNumber("沪A12345"));
        // The transfer step titles depend on the type code: "2" gives six steps and "1" gives
        // four.
        assertEquals(Arrays.asList("手续", "确定过户事宜", "出牌", "交档", "提档", "上传手续"), DataUtils.getTransferTitle("2"));
        assertEquals(4, DataUtils.getTransferTitle("1").size());

        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        // FileUtil.saveImage runs with external storage marked mounted. The returned path must
        // name a non-empty file, which deleteFile then removes.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        String path = FileUtil.saveImage(bitmap);
        assertTrue(new File(path).length() > 0);
        FileUtil.deleteFile(path);
        assertFalse(new File(path).exists());

        // The Base64 round trip must keep the 40 by 30 size; pixel contents are not compared.
        Bitmap back = Base64BitmapUtil.base64ToBitmap(Base64BitmapUtil.bitmapToBase64(bitmap));
        assertEquals(40, back.getWidth());
        assertEquals(30, back.getHeight());
    }
}
