/*
 * Robolectric tests that drive the seller app through its screens: each test logs in through
 * AppDriver, taps views, takes the newly started activity with AppDriver.next and asserts the
 * texts the screens show for the data the app loads here. The covered flows are sales orders,
 * maintenance-record queries (typed or scanned VIN, store purchase, center application, AliPay)
 * and publishing a report. Tests share no state; each starts from a fresh login. Whenever a query
 * is started, the exemption-clause popup must be confirmed through confirmClause before
 * AppDriver.next, because the next screen only starts after that tap. Rows are found by exact text
 * among the rows laid out on screen, which the tall screen qualifier keeps from scrolling out of
 * reach.
 */
package com.talralor.lemoncarseller.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.talralor.lemoncarseller.AppDriver;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.presenter.OrderCheckPresenter;
import com.talralor.lemoncarseller.ui.activity.CarDetailActivity;
import com.talralor.lemoncarseller.ui.activity.CheckVinActivity;
import com.talralor.lemoncarseller.ui.activity.OrderCheckActivity;
import com.talralor.lemoncarseller.ui.activity.WeiXiuDetailActivity;
import com.talralor.lemoncarseller.ui.activity.WeiXiuErrorActivity;
import com.talralor.znlock.library.base.BaseActivity;
import com.uuzuche.lib_zxing.activity.CaptureFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import java.lang.reflect.Field;

/** J63-J69: sales orders, maintenance-record queries and the AliPay payment. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class OrderAndCbsTest {

    /**
     * A 17-character VIN that already has a successful record on the maintenance home; the
     * start-query and publish flows run against it.
     */
    private static final String VIN_702 = "LFV2A24G5L3000702";
    /**
     * The VIN the scanned licence yields in the scan tests; j67 also types it by hand, and after
     * the store buys the query a new record with this VIN appears.
     */
    private static final String OCR_VIN = "LFV2A24G5L3000999";

    @Test
    public void j63SalesOrderListShowsOnlineAndOnsiteOrdersAndOpensTheCar() throws Exception {
        // The sales-management button on the home screen opens the order screen, whose pager holds
        // the online, on-site and retail lists in pages 0, 1 and 2.
        Activity home = AppDriver.loginAsSeller();
        home.findViewById(R.id.home_xsgl_btn).performClick();
        Activity orders = AppDriver.next(home);
        ViewPager pager = orders.findViewById(R.id.order_manage_vp);

        // Page 0 is current on open, so its fragment view already exists and the list can be read
        // without moving the pager.
        RecyclerView online = list(pager, 0);
        View passat = rowWith(online, "大众帕萨特 2019款 330TSI 豪华版");
        assertEquals("待付全款", text(passat, R.id.item_order_status));
        assertEquals("成交价：17.6万", text(passat, R.id.item_order_money));
        assertEquals("买家：李四", text(passat, R.id.item_order_user));
        assertEquals("已收全款", text(rowWith(online, "本田雅阁 2018款 260TURBO 精英版"), R.id.item_order_status));

        // Moving the pager and idling lets page 1's fragment lay out its rows before list() reads
        // them.
        pager.setCurrentItem(1);
        AppDriver.idle();
        View q5 = rowWith(list(pager, 1), "奥迪Q5L 2021款 40 TFSI 荣享进取型");
        // The type-and-date text only has its prefix checked, since the date part is not fixed.
        assertTrue(text(q5, R.id.item_order_type_date).startsWith("线下销售 | "));
        assertEquals("成交价：30.5万", text(q5, R.id.item_order_money));

        // Tapping an order row opens the car detail screen for that order's car, passed as the
        // "carId" extra.
        passat.performClick();
        Activity detail = AppDriver.next(orders);
        assertTrue(detail instanceof CarDetailActivity);
        assertEquals("507", detail.getIntent().getStringExtra("carId"));
    }

    @Test
    public void j64RetailOrderDetailShowsTheSaleFromTheBackend() throws Exception {
        Activity home = AppDriver.loginAsSeller();
        home.findViewById(R.id.home_xsgl_btn).performClick();
        Activity orders = AppDriver.next(home);
        ViewPager pager = orders.findViewById(R.id.order_manage_vp);
        // Page 2 may not be created yet because the pager keeps only the current page's
        // neighbours, so the pager moves there and the looper idles first.
        pager.setCurrentItem(2);
        AppDriver.idle();
        View row = rowWith(list(pager, 2), "本田雅阁 2018款 260TURBO 精英版");
        assertEquals("销售员：seller", text(row, R.id.item_order_xiaoshou));
        row.performClick();
        Activity detail = AppDriver.next(orders);

        assertEquals("本田雅阁 2018款 260TURBO 精英版", text(detail.getWindow().getDecorView(), R.id.car_name));
        assertEquals("销售顾问：seller", text(detail.getWindow().getDecorView(), R.id.car_create_user));
        RecyclerView rows = detail.findViewById(R.id.order_detail_rl);
        // The detail list shows label/value rows, so each value is read from the row that holds
        // the label text.
        assertEquals("15万元", text(rowWith(rows, "成交价："), R.id.item_info_value));
        assertEquals("全款", text(rowWith(rows, "付款方式："), R.id.item_info_value));
        assertEquals("零售", text(rowWith(rows, "销售类型："), R.id.item_info_value));
    }

    @Test
    public void j65MaintenanceHomeShowsRecordsAndQuestionsAndStartsAQuery() throws Exception {
        Activity wx = weiXiu(AppDriver.loginAsSeller());
        RecyclerView records = wx.findViewById(R.id.wei_xiu_rl);
        // The maintenance home lists records with their status; one succeeded and one failed in
        // this data.
        assertEquals("成功", text(rowWith(records, "VIN：" + VIN_702), R.id.item_wx_status));
        assertEquals("失败", text(rowWith(records, "VIN：LSVAA4BZ5K2001501"), R.id.item_wx_status));
        RecyclerView questions = wx.findViewById(R.id.wei_xiu_rl2);
        assertEquals(2, questions.getAdapter().getItemCount());
        rowWith(questions, "查询需要多久？");

        ((EditText) wx.findViewById(R.id.weixiu_vin_et)).setText(" " + VIN_702 + " ");
        // The VIN was typed with a space on each side; the check screen below shows it without
        // them, so the text is trimmed before the 17-character check.
        wx.findViewById(R.id.weixiu_start_query_bt).performClick();
        // Starting a query first shows the exemption-clause popup; only its confirm button leads
        // on to OrderCheckActivity.
        confirmClause();
        Activity check = AppDriver.next(wx);
        assertTrue(check instanceof OrderCheckActivity);
        assertEquals("VIN：" + VIN_702, text(check.getWindow().getDecorView(), R.id.order_check_carvin));

        // The sample-report button opens a report page that is already published.
        wx.findViewById(R.id.weixiu_yangli_btn).performClick();
        Activity sample = AppDriver.next(wx);
        assertTrue(sample instanceof WeiXiuDetailActivity);
        assertEquals("已公示", text(sample.getWindow().getDecorView(), R.id.weixiu_detail_open_cbs_tv));
    }

    @Test
    public void j65VinOfWrongLengthIsRefused() throws Exception {
        Activity wx = weiXiu(AppDriver.loginAsSeller());
        ((EditText) wx.findViewById(R.id.weixiu_vin_et)).setText("LFV2A24G5L300070");
        // The VIN has 16 characters, so the query is refused with a toast and no screen starts.
        wx.findViewById(R.id.weixiu_start_query_bt).performClick();
        assertEquals("请输入正确的vin码！", AppDriver.lastToast());
        assertEquals(null, shadowOf(wx).getNextStartedActivity());
    }

    @Test
    public void j66ScannedLicenceGivesTheVinThatIsThenQueried() throws Exception {
        Activity wx = weiXiu(AppDriver.loginAsSeller());
        grantCameraAndStorage();
        // The first scan is opened only to test its back button, which must finish the scanner
        // without a result.
        wx.findViewById(R.id.wei_xiu_sao_btn).performClick();
        Activity left = AppDriver.next(wx);
        left.findViewById(R.id.scan_back_bt).performClick();
        assertTrue(left.isFinishing());
        AppDriver.idle();

        // A second scan, this time taking a shot, leads to the VIN screen filled in with the
        // recognised VIN.
        Activity checkVin = scanLicence(wx);
        assertEquals(OCR_VIN, ((EditText) checkVin.findViewById(R.id.check_vin_et)).getText().toString());
        checkVin.findViewById(R.id.check_vin_btn).performClick();
        confirmClause();
        Activity check = AppDriver.next(checkVin);
        assertEquals("VIN：" + OCR_VIN, text(check.getWindow().getDecorView(), R.id.order_check_carvin));
        // Once the query screen starts, the VIN screen finishes, so back does not return to it.
        assertTrue(checkVin.isFinishing());
    }

    @Test
    public void j66ScanNeedsThePermissionsAndAnEditedShortVinIsRefused() throws Exception {
        Activity wx = weiXiu(AppDriver.loginAsSeller());
        // With storage not mounted and no camera or storage permission, the scan button only shows
        // the permission toast.
        wx.findViewById(R.id.wei_xiu_sao_btn).performClick();
        assertEquals("请在设置中开启相机和存储权限", AppDriver.lastToast());
        assertEquals(null, shadowOf(wx).getNextStartedActivity());

        grantCameraAndStorage();
        Activity checkVin = scanLicence(wx);
        ((EditText) checkVin.findViewById(R.id.check_vin_et)).setText("LFV2A24G5L300099");
        // A 16-character VIN typed over the scanned one is refused and the VIN screen stays open.
        checkVin.findViewById(R.id.check_vin_btn).performClick();
        assertEquals("请输入正确的vin码！", AppDriver.lastToast());
        assertFalse(checkVin.isFinishing());

        ((EditText) checkVin.findViewById(R.id.check_vin_et)).setText(OCR_VIN);
        // A valid VIN raises the clause popup; dismissing it without confirming starts nothing and
        // leaves the screen usable.
        checkVin.findViewById(R.id.check_vin_btn).performClick();
        AppDriver.idle();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        ((EditText) checkVin.findViewById(R.id.check_vin_et)).setText("LFV2A24G5L3000702");
        checkVin.findViewById(R.id.check_vin_btn).performClick();
        // getLatestPopupWindow now returns the new popup, not the dismissed one, so this confirm
        // applies to the 000702 query.
        confirmClause();
        Activity check = AppDriver.next(checkVin);
        assertEquals("VIN：LFV2A24G5L3000702", text(check.getWindow().getDecorView(), R.id.order_check_carvin));
    }

    @Test
    public void j67StoreBuysAQueryAndTheNewRecordIsListed() throws Exception {
        Activity home = AppDriver.loginAsSeller();
        Activity wx = weiXiu(home);
        Activity check = orderCheck(wx, OCR_VIN);
        View root = check.getWindow().getDecorView();
        // Type 1 is selected when the screen opens and costs 38.00; choosing type 2 switches the
        // price to 58.00.
        assertEquals("38.00元", text(root, R.id.order_check_money));
        assertEquals("立即查询", text(root, R.id.order_check_pay_btn));
        check.findViewById(R.id.order_check_type2).performClick();
        assertEquals("58.00元", text(root, R.id.order_check_money));

        // The seller's store pays from its balance, so no payment screen opens: the query succeeds
        // at once and the screen finishes with RESULT_OK.
        check.findViewById(R.id.order_check_pay_btn).performClick();
        assertEquals("查询成功", AppDriver.lastToast());
        assertTrue(check.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(check).getResultCode());
        // the home list reloads on the bus message and shows the record the store paid for
        assertEquals("成功", text(rowWith(wx.findViewById(R.id.wei_xiu_rl), "VIN：" + OCR_VIN), R.id.item_wx_status));
        // The balance shown on the "my" tab is what is left after this 58.00 purchase.
        home.findViewById(R.id.main_my_btn).performClick();
        AppDriver.idle();
        assertEquals("余额：442.00元", text(home.getWindow().getDecorView(), R.id.cbs_balance));
    }

    @Test
    public void j67UnsupportedVinIsNotQueried() throws Exception {
        Activity wx = weiXiu(AppDriver.loginAsSeller());
        // This VIN has 17 characters but a letter O in place of a zero, so it passes the length
        // check on the home and is only refused at the pay button.
        Activity check = orderCheck(wx, "LFV2A24G5L300O999");
        check.findViewById(R.id.order_check_pay_btn).performClick();
        assertEquals("该VIN不支持查询！", AppDriver.lastToast());
        assertFalse(check.isFinishing());
    }

    @Test
    public void j67CenterWithoutTheRoleAppliesAndHomeThenListsTheApplication() throws Exception {
        // The center account does not hold the role for direct queries, so its query screen offers
        // an application instead of a purchase.
        Activity home = AppDriver.loginAs("center", "center123");
        home.findViewById(R.id.home_pggl_btn).performClick();
        Activity assess = AppDriver.next(home);
        ViewPager pager = assess.findViewById(R.id.pg_manage_vp);
        pager.setCurrentItem(1);
        AppDriver.idle();
        // The row for an assessment in purchase approval on page 1 leads to the assessment detail,
        // whose maintenance button opens an empty report list.
        rowWith(list(pager, 1), "奥迪A4L 2020款 采购审批中").performClick();
        Activity assessDetail = AppDriver.next(assess);
        assessDetail.findViewById(R.id.assess_weixiu_btn).performClick();
        Activity report = AppDriver.next(assessDetail);
        assertTrue(report.findViewById(R.id.wei_xiu_empty_view).isShown());
        // From the empty report list the query starts straight for the assessed car's VIN; no
        // clause popup appears on this path.
        report.findViewById(R.id.weixiu_btn).performClick();
        Activity check = AppDriver.next(report);
        assertEquals("VIN：LFV2A24G5L3000703", text(check.getWindow().getDecorView(), R.id.order_check_carvin));
        assertEquals("申请查询", text(check.getWindow().getDecorView(), R.id.order_check_pay_btn));

        check.findViewById(R.id.order_check_pay_btn).performClick();
        assertEquals("申请成功", AppDriver.lastToast());
        assertTrue(check.isFinishing());
        // the center's store has no records, so the maintenance home lists the center's applications
        Activity wx = weiXiu(home);
        // With no records of its own the home hides the query view and lists the center's
        // applications, where the new one shows as pending.
        assertFalse(wx.findViewById(R.id.queryView).isShown());
        assertEquals("申请中", text(rowWith(wx.findViewById(R.id.wei_xiu_rl), "VIN：LFV2A24G5L3000703"), R.id.item_wx_status));
    }

    @Test
    public void j68AliPayIsCancelledUnlessTheBillingAnswersPaid() throws Exception {
        Activity check = orderCheck(weiXiu(AppDriver.loginAsSeller()), OCR_VIN);
        // The presenter is taken by reflection so the AliPay payment can be started directly,
        // without a button.
        OrderCheckPresenter presenter = presenter(check);
        // While PayTask has no result set for the test, the payment comes back as not paid, so the
        // presenter reports a cancel and the screen stays.
        presenter.getPayOrderInfo(1);
        AppDriver.idle();
        assertEquals("支付取消", AppDriver.lastToast());
        assertFalse(check.isFinishing());

        // With the next result set to "9000" the payment counts as paid, so the screen shows the
        // awaiting-review toast and finishes with RESULT_OK.
        PayTask.setNextResultForTest("9000");
        presenter.getPayOrderInfo(1);
        AppDriver.idle();
        assertEquals("支付成功，等待审核", AppDriver.lastToast());
        assertTrue(check.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(check).getResultCode());
    }

    @Test
    public void j69RecordListOpensTheReportAndPublishesIt() throws Exception {
        Activity wx = weiXiu(AppDriver.loginAsSeller());
        wx.findViewById(R.id.wei_xiu_more_btn).performClick();
        Activity records = AppDriver.next(wx);
        ViewPager pager = records.findViewById(R.id.viewpager);
        // Page 1 of the record list holds other records; page 0 holds the one for VIN_702 that
        // opens the report.
        rowWith(list(pager, 1), "VIN：LSVAA4BZ5K2000503");
        rowWith(list(pager, 0), "VIN：" + VIN_702).performClick();
        Activity report = AppDriver.next(records);
        View root = report.getWindow().getDecorView();
        // The report page loads the record's HTML report into its WebView; only the end of the URL
        // is checked.
        assertTrue(shadowOf((WebView) report.findViewById(R.id.weixiu_webview)).getLastLoadedUrl().endsWith("/files/report_601.html"));
        assertEquals("未公示", text(root, R.id.weixiu_detail_open_cbs_tv));

        // The publish button switches the label to published and sets RESULT_OK for the list that
        // opened the report.
        report.findViewById(R.id.weixiu_detail_open_cbs).performClick();
        AppDriver.idle();
        assertEquals("已公示", text(root, R.id.weixiu_detail_open_cbs_tv));
        assertEquals(Activity.RESULT_OK, shadowOf(report).getResultCode());
        report.findViewById(R.id.weixiu_detail_back).performClick();
        assertTrue(report.isFinishing());
        // Idling after back lets the report finish before the record list is opened again.
        AppDriver.idle();

        // a fresh list from the backend gives the record as published
        wx.findViewById(R.id.wei_xiu_more_btn).performClick();
        Activity again = AppDriver.next(wx);
        rowWith(list((ViewPager) again.findViewById(R.id.viewpager), 0), "VIN：" + VIN_702).performClick();
        Activity reopened = AppDriver.next(again);
        // The reopened report reads the published state from a freshly loaded list, not from the
        // earlier screen.
        assertEquals("已公示", text(reopened.getWindow().getDecorView(), R.id.weixiu_detail_open_cbs_tv));
    }

    @Test
    public void j69FailedRecordOpensTheErrorPage() throws Exception {
        Activity wx = weiXiu(AppDriver.loginAsSeller());
        // A failed record opens the error page instead of the report, showing the refund state and
        // the failure reason.
        rowWith(wx.findViewById(R.id.wei_xiu_rl), "VIN：LSVAA4BZ5K2001501").performClick();
        Activity error = AppDriver.next(wx);
        assertTrue(error instanceof WeiXiuErrorActivity);
        View root = error.getWindow().getDecorView();
        assertEquals("查询失败", text(root, R.id.weixiu_status));
        assertEquals("38.00元（退款中）", text(root, R.id.weixiu_money));
        assertEquals("未查到该车的维修保养记录", text(root, R.id.weixiu_error_tv));
    }

    // ---------------------------------------------------------------- helpers

    /** The maintenance-record home, through the home screen's shortcut. */
    private static Activity weiXiu(Activity home) throws Exception {
        // AppDriver.next returns the activity the tap started, so the caller must tap before
        // asking for it.
        home.findViewById(R.id.home_wxjl_btn).performClick();
        return AppDriver.next(home);
    }

    private static void grantCameraAndStorage() {
        // The scan button needs both mounted external storage and all three permissions; missing
        // either one gives the permission toast.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** Opens the scanner from the maintenance home, takes a shot and answers the VIN screen it leads to. */
    private static Activity scanLicence(Activity wx) throws Exception {
        wx.findViewById(R.id.wei_xiu_sao_btn).performClick();
        FragmentActivity scan = AppDriver.next(wx);
        CaptureFragment camera = (CaptureFragment) scan.getSupportFragmentManager().findFragmentById(R.id.fl_driving_card_scan);
        // A frame delivered before the shot button is pressed must start nothing, which the
        // assertion below checks.
        camera.frameForTest(Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888));
        AppDriver.idle();
        assertEquals(null, shadowOf(scan).getNextStartedActivity());
        scan.findViewById(R.id.takeBtn).performClick();
        // After the shot button, the next frame is the one that leads to the VIN screen and
        // finishes the scanner.
        camera.frameForTest(Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888));
        Activity checkVin = AppDriver.next(scan);
        assertTrue(checkVin instanceof CheckVinActivity);
        assertTrue(scan.isFinishing());
        return checkVin;
    }

    /** The purchase screen for a VIN typed on the maintenance home, after the clause is confirmed. */
    private static Activity orderCheck(Activity wx, String vin) throws Exception {
        ((EditText) wx.findViewById(R.id.weixiu_vin_et)).setText(vin);
        // Start the query from the typed VIN; the caller must pass a VIN that passes the length
        // check, or no popup appears and confirmClause fails.
        wx.findViewById(R.id.weixiu_start_query_bt).performClick();
        confirmClause();
        return AppDriver.next(wx);
    }

    /** Taps the confirm button of the exemption-clause popup that is showing. */
    private static void confirmClause() {
        // Idling first lets the popup show; if none was ever shown, getLatestPopupWindow has
        // nothing to return and this call throws.
        AppDriver.idle();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.popup_exemption_btn).performClick();
    }

    @SuppressWarnings("unchecked")
    private static <T> T presenter(Activity activity) throws Exception {
        // The presenter lives in BaseActivity's private field mPresenter; the unchecked cast means
        // a wrong target type fails with ClassCastException only where the result is assigned.
        Field f = BaseActivity.class.getDeclaredField("mPresenter");
        f.setAccessible(true);
        return (T) f.get(activity);
    }

    /** The list of a ViewPager page whose fragment holds R.id.fragment_rl. */
    private static RecyclerView list(ViewPager pager, int page) {
        // getView() is null until the page's fragment has been created, so callers move the pager
        // and idle first for pages not yet laid out.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(page).getView().findViewById(R.id.fragment_rl);
    }

    private static String text(View root, int id) {
        // Throws if the id is missing from the tree or does not name a TextView, which makes a
        // wrong layout fail the test.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The shown row of a list that holds a TextView with exactly this text. */
    private static View rowWith(RecyclerView list, String text) {
        // Only the children laid out now are searched, so a row scrolled out of the list is not
        // found even if the adapter holds it.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (has(row, text)) {
                return row;
            }
        }
        // Failing here names the missing text, so a test breaks with the expected label instead of
        // a null view.
        throw new AssertionError("no row shows \"" + text + "\"");
    }

    private static boolean has(View v, String text) {
        // Matches the whole text exactly; a label that only contains the text does not count.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return true;
        }
        // Searches depth-first through nested groups, so the text can sit anywhere inside the row.
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (has(g.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
