/*
 * Drives the per-row action buttons of the managed-cars list under Robolectric, checking both the
 * UI outcome and the car's stored state. Each test opens a list with CarDetailTest.managedList and
 * finds the car's row by number through carRow on the list's fragment_rl (via rows). It then taps
 * a row button and completes the popup or dialog that appears. The test expects a toast, the row
 * to vanish or change its status text, and CarDetailTest.fetch to report the new status code.
 * confirmCustomDialog handles the shared confirmation dialog used by the delete and failed-bargain
 * flows.
 */
package com.talralor.lemoncarseller.jobs;

import static com.talralor.lemoncarseller.jobs.CarDetailTest.addPhoto;
import static com.talralor.lemoncarseller.jobs.CarDetailTest.carRow;
import static com.talralor.lemoncarseller.jobs.CarDetailTest.fetch;
import static com.talralor.lemoncarseller.jobs.CarDetailTest.fetchError;
import static com.talralor.lemoncarseller.jobs.CarDetailTest.managedList;
import static com.talralor.lemoncarseller.jobs.CarDetailTest.popup;
import static com.talralor.lemoncarseller.jobs.CarDetailTest.rate;
import static com.talralor.lemoncarseller.jobs.CarDetailTest.row;
import static com.talralor.lemoncarseller.jobs.CarDetailTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.talralor.lemoncarseller.AppDriver;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.ui.activity.CarManageListFragment;
import com.talralor.lemoncarseller.ui.activity.RatingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J32-J40 from the row buttons of the managed-cars list (库存管理 → 线上拍). */
@RunWith(RobolectricTestRunner.class)
public class CarManageActionsTest {

    @Test
    public void submittedCarIsWithdrawnAndThenCannotBeDeletedAsADraft() throws Exception {
        CarManageListFragment list = managedList(2);
        RecyclerView rows = rows(list);
        carRow(rows, "502").findViewById(R.id.item_car_cxsq_btn).performClick();
        View pop = popup();
        // The first submit, made before any reason is entered, must be refused with a toast. The
        // same button is pressed again after the reason is filled in.
        pop.findViewById(R.id.revocation_bt).performClick();
        assertEquals("请输入撤回理由", AppDriver.lastToast());
        ((EditText) pop.findViewById(R.id.revocation_et)).setText("信息有误");
        pop.findViewById(R.id.revocation_bt).performClick();
        assertEquals("撤回成功", AppDriver.lastToast());
        // The withdrawn car leaves this list, so carRow finds no row for 502.
        assertNull(carRow(rows, "502"));
        assertEquals(4, fetch("502").getStatus());

        // The host's search button reloads the lists. After idle, a different list is taken from
        // the same activity, where 502 still has a row.
        list.getActivity().findViewById(R.id.car_manage_search_btn).performClick();
        AppDriver.idle();
        CarManageListFragment stock = managedList(list.getActivity(), 1);
        carRow(rows(stock), "502").findViewById(R.id.item_car_delete_btn).performClick();
        // The refused delete must leave the stored status exactly as the withdrawal set it, so the
        // fetched code is still 4.
        assertEquals("草稿车辆才支持删除！", AppDriver.lastToast());
        assertEquals(4, fetch("502").getStatus());
    }

    @Test
    public void failedAuctionIsPutUpAgainFromTheList() throws Exception {
        RecyclerView rows = rows(managedList(7));
        carRow(rows, "1102").findViewById(R.id.item_car_erpai_btn).performClick();
        View pop = popup();
        // The re-auction popup comes pre-filled with 18 as the reserve price, and the test submits
        // that value unchanged.
        assertEquals("18", text(pop, R.id.two_reservePrice_et));
        pop.findViewById(R.id.two_car_bt).performClick();
        assertEquals("申请二拍成功", AppDriver.lastToast());
        assertNull(carRow(rows, "1102"));
        assertEquals(2, fetch("1102").getStatus());
    }

    @Test
    public void failedBargainMovesTheCarToUnsold() throws Exception {
        RecyclerView rows = rows(managedList(6));
        // Checking the status first makes sure 1101 is in the state whose row offers the bargain
        // button.
        assertEquals("等待议价", text(carRow(rows, "1101"), R.id.item_car_status));
        carRow(rows, "1101").findViewById(R.id.item_car_yijia_btn).performClick();
        // Failing a bargain takes two taps: the popup's failure button, then the confirmation
        // dialog, whose title must match exactly.
        popup().findViewById(R.id.car_detail_failure_bt).performClick();
        confirmCustomDialog("是否议价失败");
        assertNull(carRow(rows, "1101"));
        assertEquals(19, fetch("1101").getStatus());
    }

    @Test
    public void formalitiesAreHandedOverWithAPhoto() throws Exception {
        RecyclerView rows = rows(managedList(6));
        carRow(rows, "508").findViewById(R.id.item_car_shouxu_btn).performClick();
        View pop = popup();
        pop.findViewById(R.id.shouxu_bt).performClick();
        assertEquals("请上传必要资料", AppDriver.lastToast());
        // addPhoto puts one image into the popup's upload list, which is what lets the second
        // submit through.
        addPhoto(pop.findViewById(R.id.upload_image_rl));
        pop.findViewById(R.id.shouxu_bt).performClick();
        // Pending work is run before the row is looked up again, because its status text and
        // buttons are read from the refreshed row.
        AppDriver.idle();
        View row = carRow(rows, "508");
        assertEquals("过户中", text(row, R.id.item_car_status));
        // Besides the new status, the row must now offer the transfer button that
        // transferResultIsReportedFromTheList uses.
        assertEquals(View.VISIBLE, row.findViewById(R.id.item_car_guohu_btn).getVisibility());
    }

    @Test
    public void disputeIsRaisedFromTheList() throws Exception {
        RecyclerView rows = rows(managedList(6));
        carRow(rows, "508").findViewById(R.id.item_car_zhengyi_btn).performClick();
        AppDriver.idle();
        // The dispute form is a Dialog rather than a popup, so it is taken from ShadowDialog after
        // idle lets it show.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dispute_type).performClick();
        AppDriver.idle();
        // The type list appears only after tapping dispute_type and idling. Row index 2 is picked,
        // and the test does not check which type that is.
        row(dialog.findViewById(R.id.dispute_rl), 2).performClick();
        ((EditText) dialog.findViewById(R.id.mPopupInputEt)).setText("买家拒绝过户");
        dialog.findViewById(R.id.mPopupInputConfirm).performClick();
        assertEquals("申请争议成功", AppDriver.lastToast());
        assertEquals(14, fetch("508").getStatus());
        View row = carRow(rows, "508");
        assertEquals("违约", text(row, R.id.item_car_status));
        // Comparing with != VISIBLE accepts either GONE or INVISIBLE, so the test only requires
        // that the dispute button is no longer shown.
        assertTrue(row.findViewById(R.id.item_car_zhengyi_btn).getVisibility() != View.VISIBLE);
    }

    @Test
    public void paymentIsConfirmedFromTheList() throws Exception {
        RecyclerView rows = rows(managedList(6));
        carRow(rows, "507").findViewById(R.id.item_car_shoukuan_btn).performClick();
        View pop = popup();
        pop.findViewById(R.id.gather_payWay).performClick();
        AppDriver.idle();
        // The pay-type list opens from gather_payWay. Row 1 is chosen before confirming, since a
        // confirm without a pay type is not exercised here.
        row(pop.findViewById(R.id.gather_paytype_rl), 1).performClick();
        pop.findViewById(R.id.gather_confirm_bt).performClick();
        assertEquals("确认收款成功", AppDriver.lastToast());
        assertEquals("已付款", text(carRow(rows, "507"), R.id.item_car_status));
        assertEquals(11, fetch("507").getStatus());
    }

    @Test
    public void transferResultIsReportedFromTheList() throws Exception {
        RecyclerView rows = rows(managedList(6));
        carRow(rows, "1103").findViewById(R.id.item_car_guohu_btn).performClick();
        popup().findViewById(R.id.shouxu_huichuan_success).performClick();
        AppDriver.idle();
        View row = carRow(rows, "1103");
        assertEquals("待评价", text(row, R.id.item_car_status));
        assertEquals(View.VISIBLE, row.findViewById(R.id.item_car_pingjia_btn).getVisibility());
    }

    @Test
    public void finishedDealIsRatedFromTheList() throws Exception {
        CarManageListFragment list = managedList(6);
        carRow(rows(list), "510").findViewById(R.id.item_car_pingjia_btn).performClick();
        Activity host = list.getActivity();
        // peekNextStartedActivityForResult leaves the intent queued for AppDriver.next while
        // keeping it for receiveResult. The rating screen's result code is then replayed to the
        // host by hand.
        Intent started = shadowOf(host).peekNextStartedActivityForResult().intent;
        Activity rating = AppDriver.next(host);
        assertTrue(rating instanceof RatingActivity);
        rate(rating, 4, "服务周到");
        assertEquals("评价成功", AppDriver.lastToast());
        shadowOf(host).receiveResult(started, shadowOf(rating).getResultCode(), null);
        AppDriver.idle();
        // rows(list) is read again after the replayed result, so the row reflects the list as
        // reloaded.
        assertEquals("车辆完成", text(carRow(rows(list), "510"), R.id.item_car_status));
    }

    @Test
    public void draftIsDeletedFromTheList() throws Exception {
        RecyclerView rows = rows(managedList(1));
        carRow(rows, "501").findViewById(R.id.item_car_delete_btn).performClick();
        confirmCustomDialog("是否删除该车辆吗？");
        assertEquals("删除车辆成功", AppDriver.lastToast());
        assertNull(carRow(rows, "501"));
        // Once deleted, fetching 501 yields an error message instead of a car.
        assertEquals("车辆不存在", fetchError("501"));
    }

    private static RecyclerView rows(CarManageListFragment list) {
        // Every managed list, whichever tab it belongs to, shows its cars in a RecyclerView with
        // id fragment_rl inside the fragment's view.
        return list.getView().findViewById(R.id.fragment_rl);
    }

    private static void confirmCustomDialog(String question) {
        // Idles first so the dialog raised by the tap is showing before it is looked up, and idles
        // again after confirming so the confirmed request and its toast have completed.
        AppDriver.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The title is read from the dialog's decor view so the shared text helper can search it.
        // A mismatch means a different dialog was raised.
        assertEquals(question, text(dialog.getWindow().getDecorView(), R.id.custom_dialog_title_tv));
        dialog.findViewById(R.id.custom_dialog_confirm_bt).performClick();
        AppDriver.idle();
    }
}
