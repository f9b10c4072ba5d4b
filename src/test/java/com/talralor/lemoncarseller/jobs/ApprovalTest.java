/*
 * Logs in through AppDriver with the seeded "center" account and walks the approval screens
 * against the local backend. The tests cover passing and rejecting cars, passing a withdrawal
 * request, the empty-approval message on a stock car, rejecting a purchase, and passing a query
 * application. Each test checks the toast and then the lists after they reload, so it confirms the
 * backend's change, not only the UI. The helpers lay lists out, read rows as "name|status"
 * strings, and deliver SpActivity's result to the detail screen in place of the system.
 */
package com.talralor.lemoncarseller.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talralor.lemoncarseller.AppDriver;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.ui.activity.CgspDetailActivity;
import com.talralor.lemoncarseller.ui.activity.ClspDetailActivity;
import com.talralor.lemoncarseller.ui.activity.FollowListActivity;
import com.talralor.lemoncarseller.ui.activity.SpActivity;
import com.talralor.znlock.library.utils.Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** J52 approval lists, J53 car approval (approve, reject, withdrawal), J54 purchase approval, J55 query applications. */
@RunWith(RobolectricTestRunner.class)
public class ApprovalTest {

    private static final String CAR_502 = "本田雅阁 2018款 260TURBO 精英版";
    private static final String CAR_504 = "奥迪Q5L 2021款 40 TFSI 荣享进取型";
    /**
     * CAR_504 and CAR_513 hold the same name, so rows for them are told apart by list, position
     * and status rather than by name alone.
     */
    private static final String CAR_513 = "奥迪Q5L 2021款 40 TFSI 荣享进取型";
    private static final String ORDER_703 = "奥迪A4L 2020款 采购审批中";

    @Test
    public void centerApprovesPendingCarFromHome() throws Exception {
        Activity home = AppDriver.loginAs("center", "center123");
        RecyclerView homeList = home.findViewById(R.id.home_rl);
        // Row 0 of the home list is the header for pending approvals. Its count reads three here
        // and two once one item has been decided.
        assertEquals("（3)", text(row(homeList, 0), R.id.item_list_title_count));
        // Row 1 is the first pending item. Tapping it opens the car's approval detail with the
        // approval buttons visible.
        row(homeList, 1).performClick();
        ClspDetailActivity detail = AppDriver.next(home);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.sp_btn_view).getVisibility());
        // the car's purchase (getCarAssess) fills the header and opens its follow-ups
        View header = row(detail.findViewById(R.id.clsp_detail_rl), 0);
        assertEquals("确认采购", text(header, R.id.assess_status));
        assertEquals("评估师：seller", text(header, R.id.assess_createUser));
        header.findViewById(R.id.assess_follow_data_btn).performClick();
        // The follow-up screen is only checked through its intent and never started, so the test
        // stays on the detail screen.
        Intent follow = shadowOf(detail).getNextStartedActivity();
        assertEquals(FollowListActivity.class.getName(), follow.getComponent().getClassName());
        assertEquals("1301", follow.getStringExtra("assessId"));

        detail.findViewById(R.id.clsp_tongguo_btn).performClick();
        SpActivity sp = AppDriver.next(detail);
        // an online car passes with the start time of the coming auction
        assertTrue(text(sp, R.id.sp_time_tv).matches("\\d{4}-\\d\\d-\\d\\d 10:00"));
        // Passing accepts an empty reason, unlike rejection.
        submit(detail, sp, "");
        assertTrue(detail.isFinishing());
        // the home list reloads: 502 has left the pending approvals
        assertEquals("（2)", text(row(homeList, 0), R.id.item_list_title_count));
        assertEquals(ORDER_703, text(row(homeList, 1), R.id.item_sp_name));

        // The header's "more" view opens the full approval lists. Page 1, tab 0 holds the approved
        // online items.
        row(homeList, 0).findViewById(R.id.item_list_more_view).performClick();
        Activity dsp = AppDriver.next(home);
        assertTrue(rows(dspList(dsp, 1, 0)).contains(CAR_502 + "|审核通过"));
    }

    @Test
    public void rejectingCarFromApprovalListNeedsReasonAndMovesItToRejected() throws Exception {
        Activity home = AppDriver.loginAs("center", "center123");
        RecyclerView homeList = home.findViewById(R.id.home_rl);
        row(homeList, 0).findViewById(R.id.item_list_more_view).performClick();
        Activity dsp = AppDriver.next(home);
        // Page 0, tab 0 holds both pending car approvals and purchase approvals, so tapping row 1
        // opens the purchase detail screen instead.
        assertEquals(Arrays.asList(CAR_502 + "|车辆审批", ORDER_703 + "|采购审批"), rows(dspList(dsp, 0, 0)));
        row(dspList(dsp, 0, 0), 1).performClick();
        assertTrue(AppDriver.next(dsp) instanceof CgspDetailActivity);
        // Tab 1 of the same page is the onsite list, kept so that its reload can be checked later.
        RecyclerView onsite = dspList(dsp, 0, 1);
        assertEquals(Arrays.asList(CAR_513 + "|车辆审批"), rows(onsite));
        assertEquals(Arrays.asList(CAR_504 + "|审核通过", "奥迪A4L 2019款 35 TFSI 进取型|审核通过"), rows(dspList(dsp, 1, 0)));

        row(onsite, 0).performClick();
        ClspDetailActivity detail = AppDriver.next(dsp);
        detail.findViewById(R.id.clsp_bohui_btn).performClick();
        SpActivity sp = AppDriver.next(detail);
        // Submitting a rejection with no reason only shows a toast and leaves SpActivity open, so
        // submit can reuse the same screen.
        sp.findViewById(R.id.sp_submit_btn).performClick();
        assertEquals("请输入驳回原因", AppDriver.lastToast());
        submit(detail, sp, "照片不清晰");
        assertTrue(detail.isFinishing());
        // onsite is the RecyclerView fetched before the rejection, so finding it empty shows that
        // the list reloaded after the result came back.
        assertEquals(0, rows(onsite).size());
        assertTrue(rows(dspList(dsp, 1, 0)).contains(CAR_513 + "|审核不通过"));
    }

    @Test
    public void withdrawalOfApprovedCarIsApprovedThroughRevokeApprove() throws Exception {
        Activity home = AppDriver.loginAs("center", "center123");
        // the seller asks to withdraw car 504, which the center had passed
        String token = post("user/userLogin", "{\"username\":\"seller\",\"password\":\"" + Util.encodeMD5("seller123") + "\"}", null)
                .replaceAll("(?s).*\"token\":\"(\\w+)\".*", "$1");
        assertTrue(post("car/revocationCar", "{\"carId\":\"504\",\"msg\":\"客户不卖了\"}", token).contains("\"code\":200"));

        RecyclerView homeList = home.findViewById(R.id.home_rl);
        row(homeList, 0).findViewById(R.id.item_list_more_view).performClick();
        Activity dsp = AppDriver.next(home);
        RecyclerView online = dspList(dsp, 0, 0);
        // The withdrawal request joins the pending online list as row 1, with its own status
        // label.
        assertEquals(CAR_504 + "|撤拍审批", rows(online).get(1));
        row(online, 1).performClick();
        ClspDetailActivity detail = AppDriver.next(dsp);
        detail.findViewById(R.id.clsp_tongguo_btn).performClick();
        SpActivity sp = AppDriver.next(detail);
        // The auction time is hidden when passing a withdrawal request.
        assertEquals(View.GONE, sp.findViewById(R.id.sp_time_view).getVisibility());
        submit(detail, sp, "同意撤拍");
        // After the result, the withdrawal request leaves the pending list, and the car appears on
        // the approved page with its withdrawal status.
        assertEquals(Arrays.asList(CAR_502 + "|车辆审批", ORDER_703 + "|采购审批"), rows(online));
        assertTrue(rows(dspList(dsp, 1, 0)).contains(CAR_504 + "|审核撤回中"));
    }

    @Test
    public void approvalButtonsOfCarOpenedFromStockSayApprovalInfoIsEmpty() throws Exception {
        Activity home = AppDriver.loginAs("center", "center123");
        home.findViewById(R.id.home_kcgl_btn).performClick();
        FragmentActivity kc = AppDriver.next(home);
        // The first row of the first stock page opens the stock management screen.
        row(kc.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.fragment_rl), 0).performClick();
        FragmentActivity manage = AppDriver.next(kc);
        Activity detail = null;
        // Searches the nested list fragments for the first one whose status argument is above 1
        // and that has data, and opens its first row. The detail == null check stops the search at
        // the first match.
        for (android.support.v4.app.Fragment page : manage.getSupportFragmentManager().getFragments()) {
            for (android.support.v4.app.Fragment list : page.getChildFragmentManager().getFragments()) {
                RecyclerView rl = list.getView() == null ? null : list.getView().findViewById(R.id.fragment_rl);
                if (detail == null && rl != null && list.getArguments().getInt("status") > 1 && !((BaseQuickAdapter<?, ?>) rl.getAdapter()).getData().isEmpty()) {
                    row(rl, 0).performClick();
                    detail = AppDriver.next(manage);
                }
            }
        }
        assertTrue(detail instanceof ClspDetailActivity);
        assertEquals(View.GONE, detail.findViewById(R.id.sp_btn_view).getVisibility());
        // performClick calls the listener even on a GONE view, so this reaches the screen's own
        // check for missing approval data.
        detail.findViewById(R.id.clsp_tongguo_btn).performClick();
        assertEquals("审批信息为空！", AppDriver.lastToast());
    }

    @Test
    public void centerRejectsPurchaseFromHome() throws Exception {
        Activity home = AppDriver.loginAs("center", "center123");
        RecyclerView homeList = home.findViewById(R.id.home_rl);
        // Row 2 of the home list is a purchase approval, which opens the purchase detail screen.
        assertEquals("采购审批", text(row(homeList, 2), R.id.item_sp_status));
        row(homeList, 2).performClick();
        CgspDetailActivity detail = AppDriver.next(home);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.cgsp_button_view).getVisibility());
        assertEquals(ORDER_703, text(row(detail.findViewById(R.id.cgsp_detail_rl), 0), R.id.cgsp_carname));
        detail.findViewById(R.id.cgsp_bohui_btn).performClick();
        SpActivity sp = AppDriver.next(detail);
        submit(detail, sp, "报价偏高");
        assertTrue(detail.isFinishing());
        // After the rejection the count drops to two and the rows shift up, so row 2 now shows the
        // onsite car.
        assertEquals("（2)", text(row(homeList, 0), R.id.item_list_title_count));
        assertEquals(CAR_513, text(row(homeList, 2), R.id.item_sp_name));

        // the assessment list now shows the purchase as refused, with the reason
        home.findViewById(R.id.home_pggl_btn).performClick();
        Activity assess = AppDriver.next(home);
        ViewPager pager = assess.findViewById(R.id.pg_manage_vp);
        // Page 1 of the assessment pager holds the refused assessments; its fragment is taken from
        // the adapter.
        RecyclerView refused = ((FragmentPagerAdapter) pager.getAdapter()).getItem(1).getView().findViewById(R.id.fragment_rl);
        View first = row(refused, 0);
        assertEquals(ORDER_703, text(first, R.id.item_pg_name));
        assertEquals("审批不通过", text(first, R.id.item_pg_status));
        assertEquals("原因：报价偏高", text(first, R.id.item_pg_error));
    }

    @Test
    public void centerApprovesMaintenanceQueryApplication() throws Exception {
        Activity home = AppDriver.loginAs("center", "center123");
        RecyclerView homeList = home.findViewById(R.id.home_rl);
        // Row 3's "more" view opens the query applications, whose list lives in the fragment
        // tagged "cbs".
        row(homeList, 3).findViewById(R.id.item_list_more_view).performClick();
        FragmentActivity cbs = AppDriver.next(home);
        RecyclerView list = cbs.getSupportFragmentManager().findFragmentByTag("cbs").getView().findViewById(R.id.fragment_rl);
        assertEquals("1：LSVAA4BZ5K2000503", text(row(list, 0), R.id.item_sp_name));
        row(list, 0).performClick();
        // Tapping a row opens a confirmation dialog, and its confirm button sends the approval.
        ShadowDialog.getLatestDialog().findViewById(R.id.custom_dialog_confirm_bt).performClick();
        assertEquals("操作成功", AppDriver.lastToast());
        assertEquals(0, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());

        // a fresh list from the backend has nothing left to approve
        row(homeList, 3).findViewById(R.id.item_list_more_view).performClick();
        FragmentActivity again = AppDriver.next(home);
        RecyclerView list2 = again.getSupportFragmentManager().findFragmentByTag("cbs").getView().findViewById(R.id.fragment_rl);
        assertEquals(0, ((BaseQuickAdapter<?, ?>) list2.getAdapter()).getData().size());
    }

    /** Fills SpActivity's reason, submits it and hands its result to the detail screen that started it. */
    private static void submit(Activity detail, SpActivity sp, String reason) {
        ((EditText) sp.findViewById(R.id.sp_reason_et)).setText(reason);
        sp.findViewById(R.id.sp_submit_btn).performClick();
        assertEquals("操作成功", AppDriver.lastToast());
        assertTrue(sp.isFinishing());
        // Robolectric does not hand results back by itself. receiveResult matches sp's starting
        // intent to its request and passes sp's result code, with no data, to the detail screen.
        // The idle call then lets that screen's reload requests finish.
        shadowOf(detail).receiveResult(sp.getIntent(), shadowOf(sp).getResultCode(), null);
        AppDriver.idle();
    }

    /** Swipes to one approval page (0 pending, 1 approved, 2 submitted) and tab (online, onsite); answers its list. */
    private static RecyclerView dspList(Activity dsp, int page, int tab) {
        ViewPager outer = dsp.findViewById(R.id.dsp_list_vp);
        // Both pagers are switched, and the looper is drained before the list is read, so the
        // chosen page has loaded its data. The fragment comes from the adapter, not from the view.
        outer.setCurrentItem(page);
        View pageView = ((FragmentPagerAdapter) outer.getAdapter()).getItem(page).getView();
        ViewPager inner = pageView.findViewById(R.id.fragment_dsp_list_vp);
        inner.setCurrentItem(tab);
        AppDriver.idle();
        return ((FragmentPagerAdapter) inner.getAdapter()).getItem(tab).getView().findViewById(R.id.fragment_rl);
    }

    /** Each row of an approval list as "name|status label". */
    private static List<String> rows(RecyclerView rl) {
        List<String> out = new ArrayList<>();
        // The count comes from the adapter's data rather than the visible children, and each row
        // is reached through row's full-height layout.
        int n = ((BaseQuickAdapter<?, ?>) rl.getAdapter()).getData().size();
        for (int i = 0; i < n; i++) {
            View v = row(rl, i);
            out.add(text(v, R.id.item_sp_name) + "|" + text(v, R.id.item_sp_status));
        }
        return out;
    }

    /** Lays the list out tall enough for all its rows and answers the row at a position. */
    private static View row(RecyclerView rl, int position) {
        // An exact 1080 x 20000 px measure binds every row that fits at once, so
        // findViewHolderForAdapterPosition finds any of them. A row that lies beyond 20000 px has
        // no holder, and this line then throws.
        rl.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rl.layout(0, 0, 1080, 20000);
        return rl.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View root, int id) {
        // The view under id must be a TextView, or the cast throws.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** A request to the backend outside the app, as another user's phone makes it. */
    private static String post(String path, String json, String token) throws IOException {
        // Each call builds a new OkHttpClient against the base URL current at that moment. The
        // token header is added only when one is given, and try-with-resources closes the response
        // after its body is read as a string.
        Request.Builder b = new Request.Builder().url(com.talralor.znlock.library.api.BaseModel.BASE_URL + path)
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json));
        if (token != null) {
            b.header("token", token);
        }
        try (Response r = new OkHttpClient().newCall(b.build()).execute()) {
            return r.body().string();
        }
    }
}
