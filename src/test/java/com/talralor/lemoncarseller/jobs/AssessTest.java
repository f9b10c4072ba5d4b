/*
 * Drives the seller app's assessment screens end to end under Robolectric: the two-tab list and
 * its search, creating and editing an assessment, applying again, follow-ups, purchase, cancelling
 * and drafts. Each test logs in through AppDriver, opens the list with manage(), clicks views and
 * then asserts on joined texts, row counts and toasts. The click helper always idles after a
 * click, so posted work has run before anything is read. Screens started for a result are tied to
 * their caller by startedForResult and answered through returnResult, in the order the screens
 * finished.
 */
package com.talralor.lemoncarseller.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talralor.lemoncarseller.AppDriver;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.ui.activity.AssessDetailActivity;
import com.talralor.lemoncarseller.ui.activity.CarPhotoManageActivity;
import com.talralor.lemoncarseller.ui.activity.CheckVinActivity;
import com.talralor.lemoncarseller.ui.activity.DrivingCardConfirmActivity;
import com.talralor.lemoncarseller.ui.activity.FollowListActivity;
import com.talralor.lemoncarseller.ui.activity.FollowUpConfirmActivity;
import com.talralor.znlock.library.base.FragmentAdapter;
import com.uuzuche.lib_zxing.activity.CaptureFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** J56 assessment list, J57 create/edit/re-apply, J58 detail, J59 follow-up/purchase, J60 cancel, J61 follow history, J62 drafts. */
@RunWith(RobolectricTestRunner.class)
public class AssessTest {

    @Test
    public void listShowsBothTabsAndSearchNarrowsThem() throws Exception {
        // The starting titles show one row in the first tab and two in the second.
        Activity manage = manage();
        assertEquals("已评估(1)|已申请收购(2)", tabTitles(manage));
        assertTrue(texts(rowWith(tab(manage, 0), "浙A702Y")).contains("奥迪A4L 2020款 评估中"));
        ((EditText) manage.findViewById(R.id.assess_manage_et)).setText("704");
        click(manage.findViewById(R.id.assess_manage_search_btn));
        assertEquals(0, rows(tab(manage, 0)));
        assertEquals(1, rows(tab(manage, 1)));
        assertTrue(texts(rowWith(tab(manage, 1), "浙A704Y")).contains("原因：报价偏高"));
        assertEquals("已评估(0)|已申请收购(1)", tabTitles(manage));
    }

    @Test
    public void searchTextIsNotSentAgainWithTheDraftList() throws Exception {
        Activity manage = manage();
        ((EditText) manage.findViewById(R.id.assess_manage_et)).setText("704");
        click(manage.findViewById(R.id.assess_manage_search_btn));
        // Even after the search for "704", the draft list still holds its one row, so the search
        // text has not been applied to the drafts.
        Activity drafts = drafts(manage);
        assertEquals(1, rows(drafts.findViewById(R.id.draft_rl)));
    }

    @Test
    public void newAssessmentWithPlateAndBrandIsSubmitted() throws Exception {
        Activity manage = manage();
        click(manage.findViewById(R.id.pg_manage_add_btn));
        Activity create = AppDriver.next(manage);
        ((EditText) create.findViewById(R.id.vin_et)).setText("LFV2A24G5L3001401");
        // The counter reads typed length over 17, so the 17-character VIN gives "17/17".
        assertEquals("17/17", text(create, R.id.vin_num));
        click(create.findViewById(R.id.car_license_city_tv));
        click(rowWith(popup().findViewById(R.id.popup_number_rl), "浙"));
        ((EditText) create.findViewById(R.id.plateNum_et)).setText("a1401b");
        pickBrand(create, "奥迪", "奥迪A4L", "奥迪A4L 2020款 40 TFSI 时尚动感型");
        assertEquals("奥迪A4L 2020款 40 TFSI 时尚动感型", text(create, R.id.brandStyle));
        click(create.findViewById(R.id.item_add_info_image1));
        // getNextStartedActivityForResult consumes this start, and the photo screen is never
        // answered, so the form is submitted without photos.
        Intent photos = shadowOf(create).getNextStartedActivityForResult().intent;
        assertEquals(CarPhotoManageActivity.class.getName(), photos.getComponent().getClassName());
        click(create.findViewById(R.id.create_submit_btn));
        assertEquals("创建评估成功", AppDriver.lastToast());
        assertTrue(create.isFinishing());
        // A new VIN adds a row: the first tab goes from 1 to 2 while the second stays at 2.
        assertEquals("已评估(2)|已申请收购(2)", tabTitles(manage));
        assertTrue(texts(rowWith(tab(manage, 0), "浙A1401B")).contains("评估师：seller"));
        assertTrue(texts(rowWith(tab(manage, 0), "浙A1401B")).contains("奥迪A4L 2020款 40 TFSI 时尚动感型"));
    }

    @Test
    public void vinOfAnExistingAssessmentUpdatesThatRecordInsteadOfAddingOne() throws Exception {
        Activity manage = manage();
        click(manage.findViewById(R.id.pg_manage_add_btn));
        Activity create = AppDriver.next(manage);
        ((EditText) create.findViewById(R.id.vin_et)).setText("LFV2A24G5L3000702");
        // The confirmation dialog for a VIN that is already known appears only once the looper has
        // run. Confirming it loads that record, whose plate A702YY then fills the form.
        AppDriver.idle();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.custom_dialog_confirm_bt));
        assertEquals("A702YY", text(create, R.id.plateNum_et));
        click(create.findViewById(R.id.create_submit_btn));
        assertEquals("修改评估成功", AppDriver.lastToast());
        // The counts stay at 1 and 2 because the existing record was changed rather than a new one
        // added.
        assertEquals("已评估(1)|已申请收购(2)", tabTitles(manage));
    }

    @Test
    public void emptyVinIsRefusedButTheSameFormIsSavedAsDraft() throws Exception {
        Activity manage = manage();
        click(manage.findViewById(R.id.pg_manage_add_btn));
        Activity create = AppDriver.next(manage);
        // Submit checks the VIN first, then the plate, then the brand. "A1402" is refused as a
        // plate, but an empty plate passes and submit stops at the missing brand, so a plate is
        // optional while a malformed one is not.
        click(create.findViewById(R.id.create_submit_btn));
        assertEquals("请输入vin！", AppDriver.lastToast());
        ((EditText) create.findViewById(R.id.vin_et)).setText("LFV2A24G5L3001402");
        ((EditText) create.findViewById(R.id.plateNum_et)).setText("A1402");
        click(create.findViewById(R.id.create_submit_btn));
        assertEquals("车牌号不正确！", AppDriver.lastToast());
        ((EditText) create.findViewById(R.id.plateNum_et)).setText("");
        click(create.findViewById(R.id.create_submit_btn));
        assertEquals("请选择品牌车系！", AppDriver.lastToast());
        // Saving a draft skips the brand check that stopped submit, and the draft list grows from
        // its one seeded row to 2.
        click(create.findViewById(R.id.create_save_drift_btn));
        assertEquals("保存草稿成功", AppDriver.lastToast());
        Activity drafts = drafts(manage);
        assertTrue(texts(rowWith(drafts.findViewById(R.id.draft_rl), "LFV2A24G5L3001402")).contains("VIN："));
        assertEquals(2, rows(drafts.findViewById(R.id.draft_rl)));
    }

    @Test
    public void licenceScanFillsTheCreateForm() throws Exception {
        Activity manage = manage();
        click(manage.findViewById(R.id.pg_manage_add_btn));
        Activity create = AppDriver.next(manage);
        Activity scan = scanLicence(create, R.id.create_sao_btn);
        // The scanner starts the confirm screen for a result, and the confirm screen already holds
        // the scanned VIN.
        Activity confirm = startedForResult(scan);
        assertTrue(confirm instanceof DrivingCardConfirmActivity);
        assertEquals("LFV2A24G5L3000999", text(confirm, R.id.vin_et));
        ((EditText) confirm.findViewById(R.id.engineNumber_et)).setText("EA888999");
        click(confirm.findViewById(R.id.confirm_btn));
        // The order matters: the confirm screen answers the scanner, which then finishes itself,
        // and only after that can the scanner's own result reach the create form.
        returnResult(scan, confirm);
        assertTrue(scan.isFinishing());
        returnResult(create, scan);
        assertEquals("LFV2A24G5L3000999", text(create, R.id.vin_et));
        assertEquals("浙", text(create, R.id.car_license_city_tv));
        assertEquals("A12345", text(create, R.id.plateNum_et));
        assertEquals("EA888999", text(create, R.id.engineNumber_et));
    }

    @Test
    public void maintenanceScanStillGoesToTheVinCheck() throws Exception {
        Activity home = AppDriver.loginAsSeller();
        click(home.findViewById(R.id.home_wxjl_btn));
        Activity weiXiu = AppDriver.next(home);
        Activity scan = scanLicence(weiXiu, R.id.wei_xiu_sao_btn);
        // Unlike the create path, the maintenance scan is not answered back to its caller. The
        // scanner starts CheckVinActivity directly and finishes.
        Activity check = AppDriver.next(scan);
        assertTrue(check instanceof CheckVinActivity);
        assertEquals("LFV2A24G5L3000999", text(check, R.id.check_vin_et));
        assertTrue(scan.isFinishing());
    }

    @Test
    public void detailShowsTheAssessmentAndItsFollowUpHistory() throws Exception {
        Activity manage = manage();
        click(rowWith(tab(manage, 0), "浙A702Y"));
        Activity detail = AppDriver.next(manage);
        assertTrue(detail instanceof AssessDetailActivity);
        // all() first lays the list out tall, so every row is bound before its texts are read.
        String shown = texts(all(detail.findViewById(R.id.pg_detail_rl)));
        // The joined texts put neighbouring TextViews side by side with "|", so this pair is
        // matched as a title directly followed by its plate.
        assertTrue(shown, shown.contains("奥迪A4L 2020款 评估中|浙A702Y"));
        assertTrue(shown, shown.contains("VIN码：|LFV2A24G5L3000702"));
        assertTrue(shown, shown.contains("评估师：seller"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.pg_detail_edit_view).getVisibility());
        click(detail.findViewById(R.id.assess_follow_data_btn));
        Activity follows = AppDriver.next(detail);
        assertTrue(follows instanceof FollowListActivity);
        assertEquals(1, rows(follows.findViewById(R.id.follow_up_rl)));
        // The follow list holds the single seeded entry, whose text is found after a tall layout.
        assertTrue(texts(all(follows.findViewById(R.id.follow_up_rl))).contains("客户意向较强，约周六看车"));
    }

    @Test
    public void assessmentIsEditedFromItsDetail() throws Exception {
        Activity manage = manage();
        click(rowWith(tab(manage, 0), "浙A702Y"));
        Activity detail = AppDriver.next(manage);
        click(detail.findViewById(R.id.pg_detail_edit_btn));
        // Opened from the detail screen, the form is in edit mode: the edit button is shown and
        // the submit button is gone.
        Activity create = startedForResult(detail);
        assertEquals("LFV2A24G5L3000702", text(create, R.id.vin_et));
        assertEquals(View.VISIBLE, create.findViewById(R.id.create_edit_btn).getVisibility());
        assertEquals(View.GONE, create.findViewById(R.id.create_submit_btn).getVisibility());
        ((EditText) create.findViewById(R.id.mileage_et)).setText("6.5");
        ((EditText) create.findViewById(R.id.plateNum_et)).setText("A702");
        click(create.findViewById(R.id.create_edit_btn));
        // "A702" is refused as a plate even in edit mode. The six-character "A702YY" is then
        // accepted.
        assertEquals("车牌号不正确！", AppDriver.lastToast());
        ((EditText) create.findViewById(R.id.plateNum_et)).setText("A702YY");
        click(create.findViewById(R.id.create_edit_btn));
        assertEquals("修改评估成功", AppDriver.lastToast());
        // The detail screen shows the new mileage only after the form's result is handed back to
        // it, and 6.5 is shown as "6.5万公里".
        returnResult(detail, create);
        String shown = texts(all(detail.findViewById(R.id.pg_detail_rl)));
        assertTrue(shown, shown.contains("表里里程：|6.5万公里"));
    }

    @Test
    public void rejectedAssessmentIsAppliedForAgain() throws Exception {
        Activity manage = manage();
        View row = rowWith(tab(manage, 1), "浙A704Y");
        // isShown requires the button and every ancestor to be visible, so this checks that the
        // re-apply button really shows on the rejected row.
        assertTrue(row.findViewById(R.id.item_pg_cxsq_btn).isShown());
        click(row.findViewById(R.id.item_pg_cxsq_btn));
        Activity create = startedForResult(manage);
        assertEquals("重新申请", title(create));
        // Applying again shows the purchase section, so a price can be entered alongside the
        // plate.
        assertEquals(View.VISIBLE, create.findViewById(R.id.caigou_content_view).getVisibility());
        ((EditText) create.findViewById(R.id.procurementPrice)).setText("22");
        ((EditText) create.findViewById(R.id.plateNum_et)).setText("A704YY");
        click(create.findViewById(R.id.create_cxSubmit_btn));
        assertEquals("重新提交成功", AppDriver.lastToast());
        View again = rowWith(tab(manage, 1), "浙A704Y");
        // After resubmitting, the same row shows the pending purchase state, a cancel action and
        // the price 22 as "评估报价：22万".
        assertTrue(texts(again), texts(again).contains("|采购审批中|撤销|评估报价：22万"));
        assertTrue(again.findViewById(R.id.item_pg_cancel_btn).isShown());
    }

    @Test
    public void followUpIsAddedAndEmptyContentRefused() throws Exception {
        Activity manage = manage();
        click(rowWith(tab(manage, 0), "浙A702Y").findViewById(R.id.item_pg_genjin_btn));
        Activity follow = AppDriver.next(manage);
        assertTrue(follow instanceof FollowUpConfirmActivity);
        // The follow-up screen takes its type from the row's status, here "评估中".
        assertEquals("评估中", text(follow, R.id.follow_up_type));
        click(follow.findViewById(R.id.follow_submit_btn));
        assertEquals("请输入跟进内容！", AppDriver.lastToast());
        ((EditText) follow.findViewById(R.id.follow_content)).setText("客户周日再来");
        // An empty submit is refused first. The six characters of "客户周日再来" then give "6/100" on
        // the counter.
        assertEquals("6/100", text(follow, R.id.follow_content_num));
        click(follow.findViewById(R.id.follow_submit_btn));
        assertEquals("操作成功", AppDriver.lastToast());
        assertTrue(follow.isFinishing());
        click(rowWith(tab(manage, 0), "浙A702Y"));
        Activity detail = AppDriver.next(manage);
        click(detail.findViewById(R.id.assess_follow_data_btn));
        Activity follows = AppDriver.next(detail);
        // The history now holds 2 entries: the seeded one and the one just added.
        assertEquals(2, rows(follows.findViewById(R.id.follow_up_rl)));
        assertTrue(texts(all(follows.findViewById(R.id.follow_up_rl))).contains("客户周日再来"));
    }

    @Test
    public void purchaseIsConfirmedWithTheChosenPurchaseTax() throws Exception {
        Activity manage = manage();
        click(rowWith(tab(manage, 0), "浙A702Y").findViewById(R.id.item_pg_caigou_btn));
        Activity buy = AppDriver.next(manage);
        assertEquals("确认采购", title(buy));
        assertEquals("杭州西湖店", text(buy, R.id.storeName));
        click(buy.findViewById(R.id.follow_submit_btn));
        // Submit checks the purchase type before anything else, so it is refused until a type is
        // picked.
        assertEquals("请选择采购类型！", AppDriver.lastToast());
        click(buy.findViewById(R.id.procurementType_btn));
        pick("收购");
        assertEquals("收购", text(buy, R.id.procurementType));
        ((EditText) buy.findViewById(R.id.procurementPrice)).setText("20.5");
        click(buy.findViewById(R.id.procurementDate_btn));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL));
        // The neutral button of the date dialog leaves the date empty.
        assertEquals("", text(buy, R.id.procurementDate));
        click(buy.findViewById(R.id.procurementDate_btn));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The date dialog opens again, and is closed without a choice, so the purchase goes
        // through with no date.
        ShadowDialog.getLatestDialog().dismiss();
        click(buy.findViewById(R.id.purchaseTax_btn));
        pick("无");
        assertEquals("无", text(buy, R.id.purchaseTax));
        click(buy.findViewById(R.id.follow_submit_btn));
        assertEquals("确认采购成功", AppDriver.lastToast());
        // Confirming the purchase moves the row between tabs: the first goes from 1 to 0 and the
        // second from 2 to 3.
        assertEquals("已评估(0)|已申请收购(3)", tabTitles(manage));
        click(rowWith(tab(manage, 1), "浙A702Y"));
        Activity detail = AppDriver.next(manage);
        String shown = texts(all(detail.findViewById(R.id.pg_detail_rl)));
        assertTrue(shown, shown.contains("购置税证：|无"));
        assertTrue(shown, shown.contains("采购类型：|收购"));
        assertTrue(shown, shown.contains("所属店铺：|杭州西湖店"));
    }

    @Test
    public void purchaseApplicationIsCancelled() throws Exception {
        Activity manage = manage();
        View row = rowWith(tab(manage, 1), "浙A703Y");
        assertTrue(row.findViewById(R.id.item_pg_cancel_btn).isShown());
        click(row.findViewById(R.id.item_pg_cancel_btn));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.custom_dialog_confirm_bt));
        assertEquals("撤销成功", AppDriver.lastToast());
        // Cancelling moves 浙A703Y back to the first tab, so the counts change from 1 and 2 to 2
        // and 1, and the row offers follow-up again.
        assertEquals("已评估(2)|已申请收购(1)", tabTitles(manage));
        assertTrue(rowWith(tab(manage, 0), "浙A703Y").findViewById(R.id.item_pg_genjin_btn).isShown());
        click(rowWith(tab(manage, 0), "浙A703Y").findViewById(R.id.item_pg_caigou_btn));
        Activity again = AppDriver.next(manage);
        click(again.findViewById(R.id.procurementType_btn));
        pick("置换");
        // Only the type is chosen on this second purchase; price and date are left blank and it
        // still succeeds.
        click(again.findViewById(R.id.follow_submit_btn));
        assertEquals("确认采购成功", AppDriver.lastToast());
        click(rowWith(tab(manage, 1), "浙A703Y"));
        // AppDriver.next(manage) returns the detail screen that the row click started.
        String shown = texts(all(AppDriver.next(manage).findViewById(R.id.pg_detail_rl)));
        assertTrue(shown, shown.contains("采购类型：|置换"));
    }

    @Test
    public void draftsAreListedOpenedAndDeleted() throws Exception {
        Activity manage = manage();
        Activity drafts = drafts(manage);
        RecyclerView list = drafts.findViewById(R.id.draft_rl);
        assertEquals(1, rows(list));
        click(rowWith(list, "LFV2A24G5L3000701"));
        // Opening a draft starts the create form for a result under the title "编辑评估", with both
        // save-draft and submit shown.
        Activity create = startedForResult(drafts);
        assertEquals("编辑评估", title(create));
        assertEquals("A701YY", text(create, R.id.plateNum_et));
        assertEquals(View.VISIBLE, create.findViewById(R.id.create_save_drift_btn).getVisibility());
        assertEquals(View.VISIBLE, create.findViewById(R.id.create_submit_btn).getVisibility());
        click(rowWith(list, "LFV2A24G5L3000701").findViewById(R.id.item_draft_delete_btn));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.custom_dialog_confirm_bt));
        // The delete empties the same list object that was opened, and a newly opened draft screen
        // is empty too, so the deletion outlasts that screen.
        assertEquals(0, rows(list));
        assertEquals(0, rows(drafts(manage).findViewById(R.id.draft_rl)));
    }

    // ---------------- helpers ----------------

    /** Home (after the seller's login) → 评估管理. */
    private static Activity manage() throws Exception {
        // Logs in afresh on every call, so each test starts from its own home screen.
        Activity home = AppDriver.loginAsSeller();
        click(home.findViewById(R.id.home_pggl_btn));
        return AppDriver.next(home);
    }

    /** 评估管理 → the title bar's draft icon. */
    private static Activity drafts(Activity manage) throws Exception {
        // The right-hand button of the title bar opens the draft list.
        click(manage.findViewById(R.id.navigation_right_btn));
        return AppDriver.next(manage);
    }

    private static RecyclerView tab(Activity manage, int index) {
        ViewPager pager = manage.findViewById(R.id.pg_manage_vp);
        // Reads the list from the view of the fragment that FragmentAdapter holds at index, so it
        // throws a NullPointerException if that page's fragment has no view yet.
        return ((FragmentAdapter) pager.getAdapter()).getItem(index).getView().findViewById(R.id.fragment_rl);
    }

    private static String tabTitles(Activity manage) {
        // The tab layout's texts joined by "|", for example "已评估(1)|已申请收购(2)".
        return texts(manage.findViewById(R.id.pg_manage_tl));
    }

    private static String title(Activity activity) {
        // FollowUpConfirmActivity keeps its title in follow_title. Every other screen is read from
        // its navigation_bar.
        return texts(activity.findViewById(activity instanceof FollowUpConfirmActivity ? R.id.follow_title : R.id.navigation_bar));
    }

    private static void click(View view) {
        view.performClick();
        // Idling after the click lets the work it posts run before the caller asserts.
        AppDriver.idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The rows of data that a list holds. */
    private static int rows(RecyclerView list) {
        // Counts the adapter's data list rather than laid-out children, so the result does not
        // depend on how many rows fit on screen.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** Lays a list out tall enough for all its rows, as scrolling through it shows them. */
    private static RecyclerView all(RecyclerView list) {
        // A list that has not been laid out has width 0, so at least 320 px is used. The exact
        // height of 20000 px lets the RecyclerView bind all of its rows.
        int w = Math.max(list.getWidth(), 320);
        list.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, w, 20000);
        return list;
    }

    /** The row (not a header) of a list that shows the given text. */
    private static View rowWith(RecyclerView list, String text) {
        all(list);
        // Only children attached after the tall layout are scanned, and the first match in child
        // order wins. Rows with view type 0x111 are passed over even when their text matches.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (list.getChildViewHolder(row).getItemViewType() != 0x111 && texts(row).contains(text)) {
                return row;
            }
        }
        // The failure message carries every text in the list, so a missing row can be told apart
        // from a changed text.
        throw new AssertionError("no row shows " + text + " in " + texts(list));
    }

    /** The texts of the shown TextViews under a view, joined by "|". */
    private static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        // For example, a row with visible TextViews "A", an empty one and "B" gives "A|B".
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        // A view that is INVISIBLE or GONE stops the walk, so none of its descendants are
        // collected either.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped, so the result never holds "||" and never starts with "|".
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            sb.append(sb.length() == 0 ? "" : "|").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), sb);
            }
        }
    }

    /** The window shown last (a popup). */
    private static View popup() {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        String[] names = windows.getViewRootNames();
        // The last name is the most recently added window. With no window registered, the index -1
        // throws.
        return windows.getRootView(names[names.length - 1]);
    }

    /** Taps the row of the shown list popup that reads {@code text}. */
    private static void pick(String text) {
        ListView list = popup().findViewById(R.id.popup_select_simple);
        // Each row is built fresh through getView with no view to recycle, so rows that are not on
        // screen can be matched too.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            // The whole joined text of the row must equal the choice, so a row carrying extra text
            // does not match.
            if (texts(row).equals(text)) {
                // The click passes the position as the item id.
                list.performItemClick(row, i, i);
                AppDriver.idle();
                return;
            }
        }
        throw new AssertionError("no choice " + text);
    }

    /** J25 through its screens: brand row → series in the popup → model row; the results go back as the system hands them. */
    private static void pickBrand(Activity create, String brand, String series, String model) throws Exception {
        click(create.findViewById(R.id.brandStyle_btn));
        // The brand screen is started for a result, and the series popup then starts the model
        // screen from it.
        Activity brands = startedForResult(create);
        click(rowWith(brands.findViewById(R.id.select_brand_rl), brand));
        click(rowWith(popup().findViewById(R.id.popup_brand_rl), series));
        Activity models = startedForResult(brands);
        click(rowWith(models.findViewById(R.id.select_option_rl), model).findViewById(R.id.item_brand_option_name));
        // Answers come back innermost first: models to brands, after which brands finishes, and
        // only then brands to the create form.
        returnResult(brands, models);
        returnResult(create, brands);
    }

    /** The scanner that the button opens, fed one camera frame after the take button (storage and camera allowed). */
    private static Activity scanLicence(Activity from, int button) throws Exception {
        // Storage is marked mounted and the permissions granted before the button is clicked, so
        // both hold when its handler runs.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        click(from.findViewById(button));
        Activity scan = startedForResult(from);
        click(scan.findViewById(R.id.takeBtn));
        CaptureFragment camera = (CaptureFragment) ((FragmentActivity) scan)
                .getSupportFragmentManager().findFragmentById(R.id.fl_driving_card_scan);
        // A 40 by 30 ARGB bitmap is handed to the capture fragment as the camera frame.
        camera.frameForTest(Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888));
        AppDriver.idle();
        return scan;
    }

    /** The activity that {@code from} started for a result, started with its caller set as the system sets it. */
    private static Activity startedForResult(Activity from) throws Exception {
        AppDriver.idle();
        // Peeking leaves the start in place for AppDriver.next, and the intent is compared so that
        // the screen returned is the one started for a result.
        Intent intent = shadowOf(from).peekNextStartedActivityForResult().intent;
        Activity next = AppDriver.next(from);
        assertEquals(intent.getComponent(), next.getComponentName());
        // Without a calling activity set, the started screen would not see from as its caller.
        shadowOf(next).setCallingActivity(from.getComponentName());
        return next;
    }

    /** Hands the result that {@code done} finished with to {@code caller}, as the system does. */
    private static void returnResult(Activity caller, Activity done) {
        // A screen must have finished before its result is handed on. Its start intent is sent as
        // the request, together with its result code and data.
        assertTrue(done.isFinishing());
        shadowOf(caller).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        AppDriver.idle();
    }
}
