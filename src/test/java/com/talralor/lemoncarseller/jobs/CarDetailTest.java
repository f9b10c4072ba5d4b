/*
 * Drives the car detail screen through its status changes. Each test reaches a car's detail,
 * either through the history list or through the nested tabs of the car management screen, then
 * presses one action button and fills the popup or dialog it opens. It checks the new status text,
 * which buttons show, and what a fresh CarModel request now returns for the car. The helpers
 * locate popups, dialogs and list rows. The fetch helpers subscribe an observer that stores the
 * single answer or error in a one-slot array. The helpers are package-visible statics, usable from
 * other tests in the package.
 */
package com.talralor.lemoncarseller.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talralor.lemoncarseller.AppDriver;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.model.CarModel;
import com.talralor.lemoncarseller.model.bean.CarListInfo;
import com.talralor.lemoncarseller.ui.activity.CarDetailActivity;
import com.talralor.lemoncarseller.ui.activity.CarDetailInfoActivity;
import com.talralor.lemoncarseller.ui.activity.CarManageListFragment;
import com.talralor.lemoncarseller.ui.activity.ImageBrowseActivity;
import com.talralor.lemoncarseller.ui.activity.RatingActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** J31-J40 from the car detail screen: the detail itself and the actions after submission (J41: its image browser). */
@RunWith(RobolectricTestRunner.class)
public class CarDetailTest {

    /**
     * Car 507 waits for payment, so only the payment and dispute buttons show. Its photo opens the
     * info screen with four pages, and the first picture there opens the browser at "1/12".
     */
    @Test
    public void detailShowsTheCarItsActionsAndTheFullAuctionDetail() throws Exception {
        Activity detail = detailFromHistory("507");
        assertEquals("大众帕萨特 2019款 330TSI 豪华版", text(detail, R.id.car_name_tv));
        assertEquals("编号：CA507", text(detail, R.id.car_no_tv));
        assertEquals("待付款", text(detail, R.id.car_detail_status_tv));
        assertTrue(shown(detail, R.id.car_detail_shoukuan_bt) && shown(detail, R.id.car_detail_zhengyi_bt));
        assertTrue(!shown(detail, R.id.car_detail_chehui_bt) && !shown(detail, R.id.car_detail_shouxu_bt));

        detail.findViewById(R.id.car_detail_photo).performClick();
        Activity info = AppDriver.next(detail);
        assertTrue(info instanceof CarDetailInfoActivity);
        assertEquals("大众帕萨特 2019款 330TSI 豪华版（编号CA507）", text(info, R.id.jp_detail_name));
        assertEquals("待付款", text(info, R.id.jp_detail_status));
        assertEquals("当前价：", text(info, R.id.jp_detail_bid_tv));
        assertEquals(4, ((ViewPager) info.findViewById(R.id.jp_detail_viewPage)).getAdapter().getCount());
        android.view.ViewGroup photos = info.findViewById(R.id.jp_detail_rollpager);
        ((android.view.ViewGroup) photos.getChildAt(0)).getChildAt(0).performClick();
        Activity browser = AppDriver.next(info);
        assertTrue(browser instanceof ImageBrowseActivity);
        assertEquals("1/12", text(browser, R.id.image_flag));
    }

    /**
     * Draft car 501 is resubmitted after a confirm alert and turns to under review. Withdrawal
     * refuses an empty reason. Once a reason is given, withdrawal finishes the detail and the
     * backend holds status 4.
     */
    @Test
    public void draftIsSubmittedThenWithdrawnWithAReason() throws Exception {
        Activity detail = detailFromManagedList(1, "501");
        assertEquals("草稿", text(detail, R.id.car_detail_status_tv));
        assertTrue(shown(detail, R.id.car_detail_edit_bt) && detail.findViewById(R.id.car_detail_again_submit_bt).isEnabled());
        detail.findViewById(R.id.car_detail_again_submit_bt).performClick();
        confirmAlert();
        assertEquals("审核中", text(detail, R.id.car_detail_status_tv));

        detail.findViewById(R.id.car_detail_chehui_bt).performClick();
        View pop = popup();
        pop.findViewById(R.id.revocation_bt).performClick();
        assertEquals("请输入撤回理由", AppDriver.lastToast());
        ((EditText) pop.findViewById(R.id.revocation_et)).setText("车主不卖了");
        pop.findViewById(R.id.revocation_bt).performClick();
        assertEquals("申请撤回成功", AppDriver.lastToast());
        assertTrue(detail.isFinishing());
        // fetch asks the backend anew, so this status is what the withdrawal stored, not what the
        // screen shows.
        assertEquals(4, fetch("501").getStatus());
    }

    /**
     * The second-auction popup starts at the old start price of 15. Entering 14 puts the car back
     * under review, shown as "14.00万", with withdrawal available and the second-auction button
     * hidden.
     */
    @Test
    public void failedAuctionIsPutUpForASecondAuction() throws Exception {
        Activity detail = detailFromHistory("1102");
        assertEquals("流拍", text(detail, R.id.car_detail_status_tv));
        detail.findViewById(R.id.car_detail_erpai_bt).performClick();
        View pop = popup();
        assertEquals("15", text(pop, R.id.two_startPrice_et));
        ((EditText) pop.findViewById(R.id.two_startPrice_et)).setText("14");
        pop.findViewById(R.id.two_car_bt).performClick();
        assertEquals("申请二拍成功", AppDriver.lastToast());
        assertEquals("审核中", text(detail, R.id.car_detail_status_tv));
        assertEquals("14.00万", text(detail, R.id.car_detail_startPrice_tv));
        assertTrue(shown(detail, R.id.car_detail_chehui_bt) && !shown(detail, R.id.car_detail_erpai_bt));
    }

    /**
     * The bargain popup is prefilled with 175000, and an empty price is refused. A price of 178000
     * asks for a confirmation that names it; after confirming, the car waits for payment and the
     * backend stores 178000 as the transaction fee.
     */
    @Test
    public void bargainNeedsAPriceAndASuccessMakesTheDeal() throws Exception {
        Activity detail = detailFromHistory("1101");
        detail.findViewById(R.id.car_detail_yijia_bt).performClick();
        View pop = popup();
        EditText price = pop.findViewById(R.id.car_detail_price_tv);
        assertEquals("175000", price.getText().toString());
        price.setText("");
        pop.findViewById(R.id.car_detail_success_bt).performClick();
        assertEquals("请输入价格", AppDriver.lastToast());
        price.setText("178000");
        pop.findViewById(R.id.car_detail_success_bt).performClick();
        assertEquals("是否确定最终价178000元成交", ((TextView) alert().findViewById(android.R.id.message)).getText().toString());
        confirmAlert();
        assertEquals("待付款", text(detail, R.id.car_detail_status_tv));
        assertTrue(shown(detail, R.id.car_detail_shoukuan_bt) && !shown(detail, R.id.car_detail_yijia_bt));
        assertEquals("178000", fetch("1101").getTransactionFee());
    }

    /**
     * Submitting the formalities with no photo is refused. After choosing the second agent and
     * adding one album photo, the car moves to transfer in progress.
     */
    @Test
    public void formalitiesNeedAPhotoAndGoToTheChosenAgent() throws Exception {
        Activity detail = detailFromHistory("508");
        detail.findViewById(R.id.car_detail_shouxu_bt).performClick();
        View pop = popup();
        pop.findViewById(R.id.shouxu_bt).performClick();
        assertEquals("请上传必要资料", AppDriver.lastToast());

        pop.findViewById(R.id.daiban_bt).performClick();
        AppDriver.idle();
        // Clicks the second entry of the latest list dialog.
        pickItem(1);
        assertEquals("安信车务", text(pop, R.id.daiban_bt));
        // addPhoto itself asserts that the image list grew by one.
        addPhoto(pop.findViewById(R.id.upload_image_rl));
        pop.findViewById(R.id.shouxu_bt).performClick();
        AppDriver.idle();
        assertEquals("过户中", text(detail, R.id.car_detail_status_tv));
        assertTrue(shown(detail, R.id.car_detail_rl) && shown(detail, R.id.car_detail_zhengyi_bt));
    }

    /**
     * The dispute dialog checks the type before the reason. The type list is a RecyclerView inside
     * the dialog, where row 1 gives "手续不全". After success, both the payment and dispute buttons
     * are hidden.
     */
    @Test
    public void disputeNeedsATypeAndAReason() throws Exception {
        Activity detail = detailFromHistory("507");
        detail.findViewById(R.id.car_detail_zhengyi_bt).performClick();
        AppDriver.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.mPopupInputConfirm).performClick();
        assertEquals("请选择争议类型", AppDriver.lastToast());
        dialog.findViewById(R.id.dispute_type).performClick();
        AppDriver.idle();
        row(dialog.findViewById(R.id.dispute_rl), 1).performClick();
        // The dialog is not an Activity, so the View overload of text reads from its decor view.
        assertEquals("争议类型：手续不全", text(dialog.getWindow().getDecorView(), R.id.dispute_type));
        dialog.findViewById(R.id.mPopupInputConfirm).performClick();
        assertEquals("请输入原因", AppDriver.lastToast());
        ((EditText) dialog.findViewById(R.id.mPopupInputEt)).setText("买家未按时提车");
        dialog.findViewById(R.id.mPopupInputConfirm).performClick();
        assertEquals("申请争议成功", AppDriver.lastToast());
        assertEquals("争议处理中", text(detail, R.id.car_detail_status_tv));
        assertTrue(!shown(detail, R.id.car_detail_shoukuan_bt) && !shown(detail, R.id.car_detail_zhengyi_bt));
    }

    /**
     * The payment popup shows "17.75万". Confirming without a pay way is refused. After picking the
     * first pay type, the backend holds the same amount in yuan with two decimals, "177500.00".
     */
    @Test
    public void paymentIsConfirmedOnlyWithAPayWay() throws Exception {
        Activity detail = detailFromHistory("507");
        detail.findViewById(R.id.car_detail_shoukuan_bt).performClick();
        View pop = popup();
        assertEquals("17.75万", text(pop, R.id.gather_amountFee));
        pop.findViewById(R.id.gather_confirm_bt).performClick();
        assertEquals("请选择支付方式", AppDriver.lastToast());
        pop.findViewById(R.id.gather_payWay).performClick();
        AppDriver.idle();
        row(pop.findViewById(R.id.gather_paytype_rl), 0).performClick();
        assertEquals("银行转账", text(pop, R.id.gather_payWay));
        pop.findViewById(R.id.gather_confirm_bt).performClick();
        assertEquals("确认收款成功", AppDriver.lastToast());
        assertEquals("已付款", text(detail, R.id.car_detail_status_tv));
        assertTrue(shown(detail, R.id.car_detail_shouxu_bt) && !shown(detail, R.id.car_detail_shoukuan_bt));
        assertEquals("177500.00", fetch("507").getPayFee());
    }

    /**
     * A car whose paperwork return awaits confirmation is reported as transferred, with a remark.
     * The deal completes, the rating button appears, and the backend keeps the remark as its auth
     * message.
     */
    @Test
    public void transferResultIsReportedBack() throws Exception {
        Activity detail = detailFromHistory("1103");
        assertEquals("手续回传待确认", text(detail, R.id.car_detail_status_tv));
        assertTrue(shown(detail, R.id.car_detail_guohu_bt) && shown(detail, R.id.car_detail_rl));
        detail.findViewById(R.id.car_detail_guohu_bt).performClick();
        View pop = popup();
        ((EditText) pop.findViewById(R.id.shouxu_huichuan_remark)).setText("已过户");
        pop.findViewById(R.id.shouxu_huichuan_success).performClick();
        AppDriver.idle();
        assertEquals("交易完成", text(detail, R.id.car_detail_status_tv));
        assertTrue(shown(detail, R.id.car_detail_pingjia_bt) && !shown(detail, R.id.car_detail_guohu_bt));
        assertEquals("已过户", fetch("1103").getAuthMsg());
    }

    /**
     * The rating screen is started for a result, with objId "9510" for car 510. The result comes
     * back with the rating's code and no data, after which the rating button is hidden and the
     * status stays complete.
     */
    @Test
    public void finishedDealIsRatedOnce() throws Exception {
        Activity detail = detailFromHistory("510");
        detail.findViewById(R.id.car_detail_pingjia_bt).performClick();
        // The intent is peeked before AppDriver.next so it can later be passed to receiveResult as
        // the request.
        Intent started = shadowOf(detail).peekNextStartedActivityForResult().intent;
        Activity rating = AppDriver.next(detail);
        assertTrue(rating instanceof RatingActivity);
        assertEquals("9510", started.getStringExtra("objId"));
        rate(rating, 5, "专业高效");
        assertEquals("评价成功", AppDriver.lastToast());
        assertTrue(rating.isFinishing());
        shadowOf(detail).receiveResult(started, shadowOf(rating).getResultCode(), null);
        AppDriver.idle();
        assertEquals("交易完成", text(detail, R.id.car_detail_status_tv));
        assertTrue(!shown(detail, R.id.car_detail_pingjia_bt));
    }

    /**
     * Deleting draft 501 from the more menu, after its confirm alert, finishes the detail. A fresh
     * request for the car then ends in an error.
     */
    @Test
    public void draftIsDeletedFromTheMoreMenu() throws Exception {
        Activity detail = detailFromManagedList(1, "501");
        detail.findViewById(R.id.car_detail_more_iv).performClick();
        AppDriver.idle();
        popup().findViewById(R.id.car_detail_pop_delete_tv).performClick();
        confirmAlert();
        assertEquals("删除车辆成功", AppDriver.lastToast());
        assertTrue(detail.isFinishing());
        assertEquals("车辆不存在", fetchError("501"));
    }

    // ---------------- helpers ----------------

    /** 登录 → 我的 → 历史车辆 → 点该车。 */
    static Activity detailFromHistory(String carId) throws Exception {
        // The history list opens from the my tab of the home screen. carRow returns null for a car
        // that is not listed, and clickCar would then throw on it.
        Activity home = AppDriver.loginAsSeller();
        home.findViewById(R.id.main_my_btn).performClick();
        AppDriver.idle();
        home.findViewById(R.id.history_car_ll).performClick();
        Activity history = AppDriver.next(home);
        clickCar(history.findViewById(R.id.mRecyclerView), carId);
        return AppDriver.next(history);
    }

    /** 登录 → 首页 库存管理 → 线上拍 第一行 → 车辆管理，翻到 status 所在的页。 */
    static CarManageListFragment managedList(int status) throws Exception {
        // The first row of the stock screen's first fragment opens car management. The other
        // overload then pages to the wanted status.
        Activity home = AppDriver.loginAsSeller();
        home.findViewById(R.id.home_kcgl_btn).performClick();
        FragmentActivity kc = AppDriver.next(home);
        RecyclerView kcRows = kc.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.fragment_rl);
        kcRows.findViewHolderForAdapterPosition(0).itemView.performClick();
        return managedList(AppDriver.<FragmentActivity>next(kc), status);
    }

    /** 车辆管理里翻到 status 所在的页（先外层 tab，再内层 tab）。 */
    static CarManageListFragment managedList(FragmentActivity manage, int status) {
        ((ViewPager) manage.findViewById(R.id.car_manage_vp)).setCurrentItem(status / 2);
        // The idle lets the pager create the outer page's fragment before the fragments are
        // searched.
        AppDriver.idle();
        for (Fragment page : manage.getSupportFragmentManager().getFragments()) {
            // Each outer page holds two statuses. Status s lives on outer page s / 2, whose
            // fragment carries statusType s / 2 + 1, and on the inner page set below. For example:
            // status 0 → outer 0, inner 1; status 1 → outer 0, inner 0; status 2 → outer 1, inner
            // 1; status 3 → outer 1, inner 0.
            if (page.getArguments() != null && page.getArguments().getInt("statusType") == status / 2 + 1) {
                ((ViewPager) page.getView().findViewById(R.id.fragment_car_manage_vp)).setCurrentItem(status == 1 ? 0 : 1 - status % 2);
                AppDriver.idle();
                for (Fragment list : page.getChildFragmentManager().getFragments()) {
                    // The inner lists are told apart by their "status" argument, which must equal
                    // status exactly.
                    if (list.getArguments().getInt("status") == status) {
                        return (CarManageListFragment) list;
                    }
                }
            }
        }
        // Reached when no outer page has the matching statusType or no inner list has the status.
        throw new AssertionError("no list " + status);
    }

    static Activity detailFromManagedList(int status, String carId) throws Exception {
        CarManageListFragment list = managedList(status);
        clickCar(list.getView().findViewById(R.id.fragment_rl), carId);
        Activity detail = AppDriver.next(list.getActivity());
        assertTrue(detail instanceof CarDetailActivity);
        return detail;
    }

    static void clickCar(RecyclerView rv, String carId) {
        carRow(rv, carId).performClick();
    }

    /** The row of a car in a car list, or null when the list has no such car. */
    static View carRow(RecyclerView rv, String carId) {
        // The car is found by id among the adapter's data, cast to CarListInfo.CarListBean. Its
        // position then gives the row, scrolled into view.
        List<?> data = ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            if (carId.equals(((CarListInfo.CarListBean) data.get(i)).getId())) {
                return row(rv, i);
            }
        }
        return null;
    }

    /** The row view at an adapter position, scrolled into view. */
    static View row(RecyclerView rv, int position) {
        // Scrolling and idling let RecyclerView lay out the row. Otherwise
        // findViewHolderForAdapterPosition returns null for it.
        rv.scrollToPosition(position);
        AppDriver.idle();
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** 相册选一张：点图片列表最后的“添加”格，选“相册”，等上传。 */
    static void addPhoto(RecyclerView images) {
        // The last cell is the add cell, and item 1 of the dialog it opens takes a picture from
        // the album. The count must grow by one: with only the add cell, add is 0 and the count
        // becomes 2.
        int add = images.getAdapter().getItemCount() - 1;
        row(images, add).findViewById(R.id.item_select_image).performClick();
        AppDriver.idle();
        pickItem(1);
        AppDriver.idle();
        assertEquals(add + 2, images.getAdapter().getItemCount());
    }

    /** 评价页：点第 stars 颗星，选一个标签，提交。 */
    static void rate(Activity rating, int stars, String tag) {
        RecyclerView rows = rating.findViewById(R.id.rating_rl);
        // The first row holds the star bar and the tag list. Child stars - 1 of the bar is
        // clicked, so 5 clicks the fifth star.
        View row = row(rows, 0);
        ((android.view.ViewGroup) row.findViewById(R.id.rating_bar)).getChildAt(stars - 1).performClick();
        AppDriver.idle();
        RecyclerView tags = row.findViewById(R.id.rating_list);
        // Every tag whose text equals tag is clicked. When none matches, the rating is submitted
        // without a tag.
        for (int i = 0; i < tags.getAdapter().getItemCount(); i++) {
            TextView t = row(tags, i).findViewById(R.id.item_rating_tv);
            if (tag.equals(t.getText().toString())) {
                t.performClick();
            }
        }
        AppDriver.idle();
        // The submit button sits in the last row of the rating list.
        row(rows, rows.getAdapter().getItemCount() - 1).findViewById(R.id.rating_submit_btn).performClick();
        AppDriver.idle();
    }

    static View popup() {
        // Idles first, so that a popup opened by the previous click is registered, then takes the
        // latest popup window known to the application's shadow.
        AppDriver.idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** 点列表对话框的第 i 项。 */
    static void pickItem(int i) {
        AppDriver.idle();
        // Clicks through the list view with a null view, and with both position and id set to i.
        alert().getListView().performItemClick(null, i, i);
        AppDriver.idle();
    }

    static AlertDialog alert() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static void confirmAlert() {
        AppDriver.idle();
        // Presses the positive button of the latest dialog, which is cast to AlertDialog.
        alert().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppDriver.idle();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    static boolean shown(Activity a, int id) {
        // Only VISIBLE counts as shown: INVISIBLE and GONE both read as false.
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** What the backend now holds for the car, by a fresh request through the app's model. */
    static CarListInfo.CarListBean fetch(String carId) {
        // The one-slot array lets the anonymous observer pass its answer out. After the idle, the
        // request must have answered, and for fetch the answer must be a CarListBean.
        Object[] out = new Object[1];
        CarModel.getInstance().getCarDetail(carId, observer(out));
        AppDriver.idle();
        assertTrue("no answer: " + out[0], out[0] instanceof CarListInfo.CarListBean);
        return (CarListInfo.CarListBean) out[0];
    }

    static String fetchError(String carId) {
        Object[] out = new Object[1];
        CarModel.getInstance().getCarDetail(carId, observer(out));
        AppDriver.idle();
        // The request must end in an error, and its message is returned.
        assertTrue("no error: " + out[0], out[0] instanceof Throwable);
        return ((Throwable) out[0]).getMessage();
    }

    /**
     * onNext and onError both write the same slot, so it ends up holding the last item or the
     * error. onSubscribe and onComplete do nothing.
     */
    private static <T> Observer<T> observer(Object[] out) {
        return new Observer<T>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(T t) {
                out[0] = t;
            }

            @Override
            public void onError(Throwable e) {
                out[0] = e;
            }

            @Override
            public void onComplete() {
            }
        };
    }
}
