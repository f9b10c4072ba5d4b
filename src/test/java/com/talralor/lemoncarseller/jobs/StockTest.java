/*
 * Walks the seller's stock screens against the backend. Each test logs in through openStock, reads
 * counts from the overview tabs (KcManageFragment lists chosen by their auctionType argument),
 * acts on a car through a row button and a confirm dialog, then reads the same overviews again to
 * check that the counts moved. Counts come from two places: num parses the "N辆" label on an
 * overview row, and count takes the size of a list adapter's data. Lists are found by fragment
 * argument, and row forces a layout so that view holders exist before a row is read or clicked.
 */
package com.talralor.lemoncarseller.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talralor.lemoncarseller.AppDriver;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.model.bean.CarListInfo;
import com.talralor.lemoncarseller.ui.activity.CarDwsActivity;
import com.talralor.lemoncarseller.ui.activity.CarManageActivity;
import com.talralor.lemoncarseller.ui.activity.CarManageListFragment;
import com.talralor.lemoncarseller.ui.activity.ClspDetailActivity;
import com.talralor.lemoncarseller.ui.activity.CreateLingShouActivity;
import com.talralor.lemoncarseller.ui.activity.DFPCarActivity;
import com.talralor.lemoncarseller.ui.activity.InputCarActivity;
import com.talralor.lemoncarseller.ui.activity.KcManageActivity;
import com.talralor.lemoncarseller.ui.activity.KcManageFragment;
import com.talralor.lemoncarseller.ui.activity.LingShouListActivity;
import com.talralor.lemoncarseller.ui.weiget.EnhanceTabLayout;
import com.talralor.lemoncarseller.constant.Constant;
import com.talralor.znlock.library.utils.CacheUtils;
import com.talralor.znlock.library.api.BaseModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** J46 stock overview, J47 managed cars, J48 change channel, J49 allocate, J50 retail sale, J51 awaiting completion. */
@RunWith(RobolectricTestRunner.class)
public class StockTest {

    @Test
    public void stockOverviewShowsChannelCountsAndRedDots() throws Exception {
        KcManageActivity kc = openStock();
        EnhanceTabLayout tabs = kc.findViewById(R.id.kc_manage_tl);
        assertEquals("线上拍", text(tabs.getCustomViewList().get(0), R.id.tab_item_text));
        assertEquals("现场拍", text(tabs.getCustomViewList().get(1), R.id.tab_item_text));
        // Tab 0's red dot must already be visible when the stock screen opens.
        assertEquals(View.VISIBLE, tabs.getCustomViewList().get(0).findViewById(R.id.tab_item_red).getVisibility());

        RecyclerView online = overview(kc, "1");
        assertEquals("车辆库存", text(row(online, 0), R.id.item_kc_manage_title));
        assertEquals("竞价结果", text(row(online, 3), R.id.item_kc_manage_title));
        assertTrue(num(online, 3) > 0);
        RecyclerView onsite = overview(kc, "2");
        assertEquals(0, num(onsite, 2));
        // For each of the four rows in both tabs, the red dot shows exactly when the count is
        // above zero: "0辆" hides it, "2辆" shows it.
        for (RecyclerView tab : new RecyclerView[]{online, onsite}) {
            for (int i = 0; i < 4; i++) {
                assertEquals(num(tab, i) > 0, row(tab, i).findViewById(R.id.item_kc_manage_red).getVisibility() == View.VISIBLE);
            }
        }

        row(online, 3).performClick();
        // The row click is only recorded as an Intent here, so its extras can be checked: the
        // tab's auctionType, and the clicked row index as "position".
        Intent intent = shadowOf(kc).getNextStartedActivity();
        assertEquals(CarManageActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1", intent.getStringExtra("auctionType"));
        assertEquals(3, intent.getIntExtra("position", -1));
    }

    @Test
    public void managedCarsByStatusWithSearch() throws Exception {
        KcManageActivity kc = openStock();
        // The overview's result count is read first so that it can be compared with the lists on
        // the next screen.
        int results = num(overview(kc, "1"), 3);
        row(overview(kc, "1"), 3).performClick();
        CarManageActivity manage = AppDriver.next(kc);
        // The "position" extra selects the pager page, so clicking row 3 opens page 3.
        assertEquals(3, ((ViewPager) manage.findViewById(R.id.car_manage_vp)).getCurrentItem());
        RecyclerView sold = list(manage, 6);
        // The results row must equal the cars in the status 6 and status 7 lists together; for
        // example "4辆" needs the two lists to sum to 4.
        assertEquals(results, count(sold) + count(list(manage, 7)));
        int all = count(sold);

        ((EditText) manage.findViewById(R.id.car_manage_et)).setText("雅阁");
        // The search must narrow the status 6 list: the new count has to be above zero and below
        // the unfiltered count, and every remaining car name must contain the search text.
        manage.findViewById(R.id.car_manage_search_btn).performClick();
        AppDriver.idle();
        assertTrue(count(sold) > 0 && count(sold) < all);
        for (int i = 0; i < count(sold); i++) {
            assertTrue(text(row(sold, i), R.id.item_car_manage_carname).contains("雅阁"));
        }

        row(sold, 0).performClick();
        Intent detail = shadowOf(manage).getNextStartedActivity();
        assertEquals(ClspDetailActivity.class.getName(), detail.getComponent().getClassName());

        // Row 1 of the second overview opens another CarManageActivity. Its status 3 list must
        // hold a first row with an approval time and a button that starts InputCarActivity.
        row(overview(kc, "2"), 1).performClick();
        CarManageActivity onsite = AppDriver.next(kc);
        View rejected = row(list(onsite, 3), 0);
        String time = text(rejected, R.id.item_car_manage_time);
        // The text must be the label followed by a date and a time to the minute, without seconds.
        // The text itself is the assertion message, so a failure shows what was rendered.
        assertTrue(time, time.matches("审批时间：\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        rejected.findViewById(R.id.item_car_zaici_btn).performClick();
        assertEquals(InputCarActivity.class.getName(), shadowOf(onsite).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void stockedCarMovesToOnsiteChannel() throws Exception {
        KcManageActivity kc = openStock();
        // Both channels' stock counts are taken before the move, so the same overviews can be
        // checked after it.
        int online = num(overview(kc, "1"), 0);
        int onsite = num(overview(kc, "2"), 0);
        row(overview(kc, "1"), 0).performClick();
        CarManageActivity manage = AppDriver.next(kc);
        RecyclerView stocked = list(manage, 1);
        // The status 1 list holds exactly the cars counted in the online stock row.
        assertEquals(online, count(stocked));
        View xc = row(stocked, 0).findViewById(R.id.item_car_xc_btn);
        assertEquals(View.VISIBLE, xc.getVisibility());
        xc.performClick();
        // The move button opens a confirm dialog. The toast and the count changes are expected
        // only after confirm() clicks its confirm button.
        confirm();
        assertEquals("操作成功", AppDriver.lastToast());
        // One move changes three counts: the list and the online row each drop by one, and the
        // onsite row, read again from the still-open stock screen, grows by one.
        assertEquals(online - 1, count(stocked));
        assertEquals(online - 1, num(overview(kc, "1"), 0));
        assertEquals(onsite + 1, num(overview(kc, "2"), 0));
    }

    @Test
    public void unassignedCarIsAllocatedOnline() throws Exception {
        KcManageActivity kc = openStock();
        int online = num(overview(kc, "1"), 0);
        // kc_manage_btn opens the unassigned-cars screen. Its list must not be empty, because row
        // 0 is used.
        kc.findViewById(R.id.kc_manage_btn).performClick();
        DFPCarActivity dfp = AppDriver.next(kc);
        RecyclerView rl = dfp.findViewById(R.id.fragment_rl);
        int unassigned = count(rl);
        assertTrue(unassigned > 0);
        row(rl, 0).findViewById(R.id.item_dfp_car_xs_btn).performClick();
        // The dialog title is checked before confirming, so the test fails if the button opened a
        // different confirmation.
        assertEquals("确定将车辆分配到线上渠道?", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.custom_dialog_title_tv)).getText().toString());
        confirm();
        assertEquals("操作成功", AppDriver.lastToast());
        assertEquals(unassigned - 1, count(rl));
        // Allocation removes the car from the unassigned list and adds one to the online stock
        // count.
        assertEquals(online + 1, num(overview(kc, "1"), 0));
    }

    @Test
    public void retailCarIsSoldAndMissingInputIsRefused() throws Exception {
        KcManageActivity kc = openStock();
        kc.findViewById(R.id.kc_manage_btn).performClick();
        DFPCarActivity dfp = AppDriver.next(kc);
        RecyclerView unassigned = dfp.findViewById(R.id.fragment_rl);
        // The car's name is kept so that the same car can be found in the retail list and on the
        // sale form.
        String name = text(row(unassigned, 0), R.id.item_dfp_car_carname);
        row(unassigned, 0).findViewById(R.id.item_dfp_car_ls_btn).performClick();
        confirm();

        // Row 0 of the "3" overview opens LingShouListActivity, and the car just moved must be its
        // first row.
        row(overview(kc, "3"), 0).performClick();
        LingShouListActivity retail = AppDriver.next(kc);
        RecyclerView rl = retail.findViewById(R.id.ling_shou_rl);
        int stock = count(rl);
        assertEquals(name, text(row(rl, 0), R.id.item_ls_car_carname));
        row(rl, 0).findViewById(R.id.item_ls_lscs_btn).performClick();
        // The request intent is peeked, not consumed, before AppDriver.next opens the form,
        // because receiveResult needs it later to hand back the form's result.
        Intent request = shadowOf(retail).peekNextStartedActivityForResult().intent;
        CreateLingShouActivity form = AppDriver.next(retail);
        assertEquals(name, ((TextView) form.findViewById(R.id.ling_shou_name)).getText().toString());

        // The form checks its fields in a fixed order, one toast per click: deal price, then phone
        // number, then company or person name. Each field is filled only after its refusal has
        // been seen.
        form.findViewById(R.id.ling_shou_submit_btn).performClick();
        assertEquals("请输入成交价", AppDriver.lastToast());
        ((EditText) form.findViewById(R.id.transactionFee_et)).setText("12.5");
        form.findViewById(R.id.ling_shou_submit_btn).performClick();
        assertEquals("请输入手机号", AppDriver.lastToast());
        ((EditText) form.findViewById(R.id.phone_et)).setText("13800000000");
        form.findViewById(R.id.ling_shou_submit_btn).performClick();
        assertEquals("请输入公司名/姓名", AppDriver.lastToast());
        ((EditText) form.findViewById(R.id.name_et)).setText("李四");
        form.findViewById(R.id.ling_shou_submit_btn).performClick();
        AppDriver.idle();
        assertTrue(form.isFinishing());
        // A valid submit finishes the form with RESULT_OK. The list screen learns of it only
        // through receiveResult below.
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());

        // Once the result is delivered, the list must show one car fewer than before.
        shadowOf(retail).receiveResult(request, Activity.RESULT_OK, null);
        assertEquals(stock - 1, count(rl));
        String orders = post("order/getLingShouOrderList", "{\"page\":1}");
        // The order list is read straight from the server with the session token. The price typed
        // as 12.5 must be stored as "125000", that is, scaled by 10000, and the buyer name must be
        // stored as typed.
        assertTrue(orders, orders.contains("\"transactionFee\":\"125000\"") && orders.contains("\"name\":\"李四\""));
    }

    @Test
    public void carAwaitingCompletionMovesOnsite() throws Exception {
        KcManageActivity kc = openStock();
        int onsite = num(overview(kc, "2"), 0);
        row(overview(kc, "1"), 0).performClick();
        CarManageActivity manage = AppDriver.next(kc);
        // The host fragment is fetched itself, not only its RecyclerView, because
        // CarDwsActivity.start takes the fragment as the caller.
        CarManageListFragment host = listFragment(manage.getSupportFragmentManager(), 1);
        RecyclerView stocked = host.getView().findViewById(R.id.fragment_rl);
        int stock = count(stocked);
        CarListInfo.CarListBean car501 = null;
        // Looks for the loaded row with id "501". If no row has that id, car501 stays null.
        for (Object o : ((BaseQuickAdapter) stocked.getAdapter()).getData()) {
            if ("501".equals(((CarListInfo.CarListBean) o).getId())) {
                car501 = (CarListInfo.CarListBean) o;
            }
        }
        // Starting from the fragment sends the request through manage, which is why both the
        // pending request and the returned result go through shadowOf(manage).
        CarDwsActivity.start(host, car501);
        Intent request = shadowOf(manage).peekNextStartedActivityForResult().intent;
        CarDwsActivity dws = AppDriver.next(manage);
        // The seeded car 501 must show its model name and the completed status, and the
        // move-to-onsite button must be enabled.
        assertEquals("奥迪A4L 2020款 40 TFSI 时尚动感型", ((TextView) dws.findViewById(R.id.car_dws_name)).getText().toString());
        assertEquals("已完善", ((TextView) dws.findViewById(R.id.car_dws_status)).getText().toString());
        View toOnsite = dws.findViewById(R.id.car_dws_zhuan_xc);
        assertTrue(toOnsite.isEnabled());
        toOnsite.performClick();
        confirm();
        assertTrue(dws.isFinishing());

        // The finished screen's own result code is passed on unchanged. After idle, the status 1
        // list must have one car fewer and the onsite stock count one more.
        shadowOf(manage).receiveResult(request, shadowOf(dws).getResultCode(), null);
        AppDriver.idle();
        assertEquals(stock - 1, count(stocked));
        assertEquals(onsite + 1, num(overview(kc, "2"), 0));
    }

    // ---- helpers ----

    private static KcManageActivity openStock() throws Exception {
        // Every test starts from a fresh seller login and the home screen's stock button, and gets
        // back the stock overview screen.
        Activity home = AppDriver.loginAsSeller();
        home.findViewById(R.id.home_kcgl_btn).performClick();
        return AppDriver.next(home);
    }

    private static RecyclerView overview(KcManageActivity kc, String auctionType) {
        // Picks, among the stock screen's fragments, the overview whose "auctionType" argument
        // matches, such as "2" for the one the tests treat as onsite. An unknown type fails the
        // test with an AssertionError that names it.
        for (Fragment f : kc.getSupportFragmentManager().getFragments()) {
            if (f instanceof KcManageFragment && auctionType.equals(f.getArguments().getString("auctionType"))) {
                return f.getView().findViewById(R.id.fragment_rl);
            }
        }
        throw new AssertionError("no overview tab " + auctionType);
    }

    private static RecyclerView list(FragmentActivity activity, int status) {
        return listFragment(activity.getSupportFragmentManager(), status).getView().findViewById(R.id.fragment_rl);
    }

    /**
     * Searches depth first. Each fragment is checked for a CarManageListFragment with the wanted
     * "status" argument, and then its child fragments are searched, but only for fragments that
     * have a host. Gives null if nothing matches.
     */
    private static CarManageListFragment listFragment(FragmentManager fm, int status) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof CarManageListFragment && f.getArguments().getInt("status") == status) {
                return (CarManageListFragment) f;
            }
            CarManageListFragment inner = f.getHost() == null ? null : listFragment(f.getChildFragmentManager(), status);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The car count that an overview row shows ("N辆"). */
    private static int num(RecyclerView overview, int position) {
        String n = text(row(overview, position), R.id.item_kc_manage_num);
        // A label without the trailing 辆 fails, with the label as the message. Otherwise the last
        // character is dropped and the rest is parsed, so "12辆" gives 12 and "0辆" gives 0.
        assertTrue(n, n.endsWith("辆"));
        return Integer.parseInt(n.substring(0, n.length() - 1));
    }

    private static int count(RecyclerView rl) {
        // Counts the adapter's data, not the laid-out rows, so cars outside the visible area still
        // count.
        return ((BaseQuickAdapter) rl.getAdapter()).getData().size();
    }

    private static View row(RecyclerView rl, int position) {
        // Pending work runs first. Then an exact 1080 by 4000 pixel measure and layout make
        // RecyclerView bind view holders, because findViewHolderForAdapterPosition finds only rows
        // that are laid out. A position past the rows that fit gives null, and this line then
        // throws a NullPointerException.
        AppDriver.idle();
        rl.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rl.layout(0, 0, 1080, 4000);
        return rl.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static void confirm() {
        // Always acts on the latest dialog shown, so it must follow the click that opened that
        // dialog. AppDriver.idle runs afterwards, before the caller asserts.
        ShadowDialog.getLatestDialog().findViewById(R.id.custom_dialog_confirm_bt).performClick();
        AppDriver.idle();
    }

    /** A fresh request to the backend with the logged-in user's token. */
    private static String post(String path, String json) throws Exception {
        // Uses its own OkHttpClient, outside the app's screens, so the test sees what the server
        // stored rather than what a screen shows. The token is the one cached at login.
        Request request = new Request.Builder().url(BaseModel.BASE_URL + path)
                .header("token", CacheUtils.getInstance().getString(Constant.User_Token))
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)).build();
        return new OkHttpClient().newCall(request).execute().body().string();
    }
}
