/*
 * Walks the listing flow for a car under Robolectric: the car-type screen, photos, base info with
 * licence scan and VIN match, brand pick, config, formalities, remark, inspection, auction
 * settings and finally submitting for approval. Most tests reach a screen through newCar or
 * openCarInfo, act with tap so the main looper runs after each click, and read popups, dialogs and
 * pager pages through helpers. Results are then checked against the backend itself through post(),
 * which sends the token cached under Constant.User_Token. The LicenceCamera shadow replaces the
 * device camera only in the one test that configures it.
 */
package com.talralor.lemoncarseller.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talralor.lemoncarseller.AppDriver;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.constant.Constant;
import com.talralor.lemoncarseller.ui.activity.AuctionInfoActivity;
import com.talralor.lemoncarseller.ui.activity.CameraActivity;
import com.talralor.lemoncarseller.ui.activity.CarInfoActivity;
import com.talralor.lemoncarseller.ui.activity.CarPhotoActivity;
import com.talralor.lemoncarseller.ui.activity.CheckInfoActivity;
import com.talralor.lemoncarseller.ui.activity.ScanCredentialsActivity;
import com.talralor.lemoncarseller.ui.activity.SelectBrandActivity;
import com.talralor.lemoncarseller.ui.activity.SelectOptionActivity;
import com.talralor.lemoncarseller.ui.adapter.CarInfoAdapter;
import com.talralor.lemoncarseller.ui.adapter.CheckSendAdapter;
import com.talralor.znlock.library.api.BaseModel;
import com.talralor.znlock.library.base.CarLazyFragment;
import com.talralor.znlock.library.utils.CacheUtils;
import com.talralor.lemoncarseller.ui.activity.InputCarActivity;
import com.talralor.lemoncarseller.ui.activity.SelectCarTypeActivity;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;
import me.nereo.multi_image_selector.bean.CarPhotoInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;

/** J20-J30: create a car listing, from the car type to submitting it for approval. */
@RunWith(RobolectricTestRunner.class)
public class ListingTest {

    @Test
    public void carTypeCreatesCarAndHubShowsSections() throws Exception {
        SelectCarTypeActivity type = openCarType();
        // The negative button declines the draft offer and leaves a blank car-type screen.
        dialogButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Button next = type.findViewById(R.id.select_car_next_btn);
        tap(type.findViewById(R.id.used_car_btn));
        // With only the kind chosen, next stays disabled. Choosing the channel as well enables it.
        assertFalse(next.isEnabled());
        tap(type.findViewById(R.id.car_type_xs));
        assertTrue(next.isEnabled());
        tap(next);
        InputCarActivity hub = AppDriver.next(type);
        assertEquals("发二手车-线上", text(hub, R.id.top_bar_title));
        assertEquals(View.VISIBLE, hub.findViewById(R.id.check_info_ll).getVisibility());
        assertFalse(hub.findViewById(R.id.submit_check_tv).isEnabled());
        // The car id is read from the intent the hub's photo row starts, and the backend reports
        // status 1 and photoStatus "0" for the new car.
        String status = post("car/getPublishStatus?autoId=" + carId(hub));
        assertTrue(status, status.contains("\"status\":1") && status.contains("\"photoStatus\":\"0\""));
    }

    @Test
    public void draftIsResumedAndSubmitted() throws Exception {
        SelectCarTypeActivity type = openCarType();
        // Accepting the draft resumes a car whose photo and auction sections are already done, so
        // submit succeeds at once and the hub finishes.
        dialogButton(DialogInterface.BUTTON_POSITIVE).performClick();
        InputCarActivity hub = AppDriver.next(type);
        assertEquals("已完成", text(hub, R.id.car_photo_status_tv));
        assertEquals("已完成", text(hub, R.id.car_auction_status_tv));
        tap(hub.findViewById(R.id.submit_check_tv));
        AppDriver.idle();
        assertEquals("提交成功", AppDriver.lastToast());
        assertTrue(hub.isFinishing());
    }

    @Test
    public void photosArePickedUploadedAndSaved() throws Exception {
        InputCarActivity hub = newCar(R.id.used_car_btn, R.id.car_type_xs);
        tap(hub.findViewById(R.id.car_photo_ll));
        CarPhotoActivity photos = AppDriver.next(hub);
        RecyclerView slots = photos.findViewById(R.id.car_photo_rl);
        tap(row(slots, 0).findViewById(R.id.car_photo_add));
        pick(photos, "front.jpg");
        CarPhotoInfo first = (CarPhotoInfo) ((BaseQuickAdapter<?, ?>) slots.getAdapter()).getItem(0);
        // A non-null URL right after the pick means the upload completed within the idle that pick
        // runs.
        assertNotNull(first.getPhotoUrl());
        // The second list's slot adds to the extra photos, which the backend later returns under
        // otherPhoto.
        tap(row(photos.findViewById(R.id.car_photo_rl2), 0).findViewById(R.id.car_photo_show_iv));
        pick(photos, "extra.jpg");
        tap(photos.findViewById(R.id.car_photo_back_bt));
        // Leaving with unsaved changes asks first. The positive button saves and then finishes the
        // screen.
        assertEquals("修改信息未保存，是否保存", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        dialogButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.idle();
        assertTrue(photos.isFinishing());
        String saved = post("car/getCarPhoto?autoId=" + photos.getIntent().getStringExtra("carId"));
        // The saved front-left photo must be the very URL the slot received, and the extra photos
        // must start with "http".
        assertTrue(saved, saved.contains("\"frontLeft\":\"" + first.getPhotoUrl()) && saved.contains("\"otherPhoto\":[\"http"));
    }


    @Test
    @Config(shadows = LicenceCamera.class)
    public void licenceScanFillsBaseInfoAndMatchesModel() throws Exception {
        InputCarActivity hub = newCar(R.id.used_car_btn, R.id.car_type_xs);
        tap(hub.findViewById(R.id.car_info_ll));
        ScanCredentialsActivity scan = AppDriver.next(hub);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        tap(scan.findViewById(R.id.scan_bt));
        // The scan screen finishes itself as soon as it opens the camera.
        assertTrue(scan.isFinishing());
        CameraActivity camera = AppDriver.next(scan);
        SurfaceView surface = camera.findViewById(R.id.camera_surface);
        // The callbacks registered on the fake holder are invoked by hand with the surface's
        // holder, which gives the camera screen its surfaceCreated call.
        for (SurfaceHolder.Callback cb : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            cb.surfaceCreated(surface.getHolder());
        }
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        tap(camera.findViewById(R.id.camera_take_btn));
        AppDriver.idle();
        // The shot goes through LicenceCamera's JPEG and leads to the info screen, already filled
        // with the scanned VIN and plate.
        CarInfoActivity info = AppDriver.next(camera);
        View base = page(info, 0).getView();
        assertEquals("LFV2A24G5L3000999", text(base, R.id.car_base_data_vin_et));
        assertEquals("A12345", text(base, R.id.car_license_number));
        // Advancing the main looper by 600 ms runs the tasks posted with up to that delay, after
        // which the model popup is shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        RecyclerView styles = popup().getContentView().findViewById(R.id.vin_rl);
        assertEquals(2, styles.getAdapter().getItemCount());
        // Of the two matched styles, row 1 is picked and its name fills the model field.
        tap(row(styles, 1));
        AppDriver.idle();
        assertEquals("2019款 35 TFSI 进取型", text(base, R.id.car_ppcx_tv));
    }

    @Test
    public void baseInfoChecksVinAndPlateThenSaves() throws Exception {
        CarInfoActivity info = openCarInfo();
        View base = page(info, 0).getView();
        tap(base.findViewById(R.id.car_base_match_bt));
        // Matching with an empty VIN is refused before any popup appears.
        assertEquals("请输入VIN码", AppDriver.lastToast());
        for (String vin : new String[] {"LFV2A24G5L3000997", "LFV2A24G5L3000996"}) {
            ((EditText) base.findViewById(R.id.car_base_data_vin_et)).setText(vin);
            tap(base.findViewById(R.id.car_base_match_bt));
            AppDriver.idle();
            // Picking the first row of the match popup leaves the typed VIN unchanged, for both
            // VINs.
            tap(row(popup().getContentView().findViewById(R.id.vin_rl), 0));
            AppDriver.idle();
            assertEquals(vin, text(base, R.id.car_base_data_vin_et));
        }
        ((EditText) base.findViewById(R.id.car_base_data_vin_et)).setText("LFV2A24G5L300099");
        tap(info.findViewById(R.id.car_info_save_bt));
        // At 16 characters, "LFV2A24G5L300099" is one short, and saving refuses it.
        assertEquals("VIN码不正确", AppDriver.lastToast());
        ((EditText) base.findViewById(R.id.car_base_data_vin_et)).setText("lfv2a24g5l3000998");
        ((EditText) base.findViewById(R.id.car_license_number)).setText("A123");
        tap(info.findViewById(R.id.car_info_save_bt));
        // "A123" is refused as a plate. "b54321" with the 浙 prefix is saved as 浙B54321.
        assertEquals("车牌号不正确", AppDriver.lastToast());
        ((EditText) base.findViewById(R.id.car_license_number)).setText("b54321");
        tap(base.findViewById(R.id.car_license_city_tv));
        tap(rowWithText(popup().getContentView().findViewById(R.id.popup_number_rl), "浙"));
        tap(base.findViewById(R.id.car_cx_ll));
        // The shape popup is confirmed without a choice, so whatever it shows by default is kept
        // and must appear in the saved data.
        tap(popup().getContentView().findViewById(R.id.popup_select_confirm));
        String shape = text(base, R.id.car_cx_tv);
        assertFalse(shape.isEmpty());
        tap(base.findViewById(R.id.car_manufacture_tv));
        pickDate(2018, 4, 1);
        tap(base.findViewById(R.id.car_beginRegister_tv));
        pickDate(2018, 2, 1);
        // DatePicker months count from zero: (2018, 4, 1) is 1 May and (2018, 2, 1) is 1 March, so
        // a first registration before manufacture is refused.
        assertEquals("初登日期需大于出厂日期", AppDriver.lastToast());
        tap(base.findViewById(R.id.car_beginRegister_tv));
        pickDate(2018, 8, 1);
        // (2018, 8, 1) is 1 September, shown as 2018-09-01.
        assertEquals("2018-09-01", text(base, R.id.car_beginRegister_tv));
        tap(base.findViewById(R.id.car_base_select_address_bt));
        PopupWindow city = popup();
        RecyclerView provinces = city.getContentView().findViewById(R.id.address_province_list);
        rowWithText(provinces, "Z"); // the letter row above 浙江省
        // withText returns the exact TextView reading 浙江省 inside its row, and that view is tapped
        // rather than the row.
        tap(withText(rowWithText(provinces, "浙江省"), "浙江省"));
        AppDriver.idle();
        tap(row(city.getContentView().findViewById(R.id.address_city_list), 0));
        // The first city row sets the address to 杭州市.
        assertEquals("杭州市", text(base, R.id.car_address_tv));
        tap(info.findViewById(R.id.car_info_save_bt));
        dialogButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.idle();
        String saved = post("car/getCarBaseData?autoId=" + info.getIntent().getStringExtra("carId"));
        assertTrue(saved, saved.contains("LFV2A24G5L3000998") && saved.contains(shape)
                && saved.contains("杭州市") && saved.contains("浙B54321"));
    }

    @Test
    public void brandSeriesAndModelArePicked() throws Exception {
        CarInfoActivity info = openCarInfo();
        View base = page(info, 0).getView();
        tap(base.findViewById(R.id.car_ll));
        // The request is peeked before AppDriver.next, because receiveResult below must be given
        // the original request intent.
        Intent brandRequest = shadowOf(info).peekNextStartedActivityForResult().intent;
        SelectBrandActivity brand = AppDriver.next(info);
        RecyclerView brands = brand.findViewById(R.id.select_brand_rl);
        tap(row(brands, 0));
        PopupWindow none = popup();
        // Row 0 is a letter row, and tapping it must not open the series popup.
        assertTrue("a letter row opened the series", none == null || !none.isShowing());
        tap(row(brands, 1));
        AppDriver.idle();
        RecyclerView series = popup().getContentView().findViewById(R.id.popup_brand_rl);
        tap(row(series, 0));
        Intent optionRequest = shadowOf(brand).peekNextStartedActivityForResult().intent;
        SelectOptionActivity option = AppDriver.next(brand);
        tap(row(option.findViewById(R.id.select_option_rl), 1).findViewById(R.id.item_brand_option_name));
        assertTrue(option.isFinishing());
        // Results travel innermost first: the option screen answers the brand screen, which
        // finishes, and only then does the brand screen answer the info screen.
        shadowOf(brand).receiveResult(optionRequest, shadowOf(option).getResultCode(), shadowOf(option).getResultIntent());
        assertTrue(brand.isFinishing());
        shadowOf(info).receiveResult(brandRequest, shadowOf(brand).getResultCode(), shadowOf(brand).getResultIntent());
        assertEquals("奥迪A4L 2020款 40 TFSI 时尚动感型", text(base, R.id.car_ppcx_tv));
    }

    @Test
    public void configFormalitiesAndRemarkAreSaved() throws Exception {
        CarInfoActivity info = openCarInfo();
        String carId = info.getIntent().getStringExtra("carId");
        ViewPager pager = info.findViewById(R.id.send_vp);
        pager.setCurrentItem(1);
        // The page changes only after the looper runs, so its view is read after idling.
        AppDriver.idle();
        RecyclerView configs = page(info, 1).getView().findViewById(R.id.rl);
        tap(row(configs, 0).findViewById(R.id.car_config_have_rb));
        tap(info.findViewById(R.id.car_info_save_bt));
        AppDriver.idle();
        assertEquals("保存成功", AppDriver.lastToast());
        // Choosing "有" on the first config row is saved as confOptionCn "有".
        assertTrue(post("car/getCarConfigInfo?autoId=" + carId).contains("\"confOptionCn\":\"有\""));

        pager.setCurrentItem(2);
        AppDriver.idle();
        View formalities = page(info, 2).getView();
        ((EditText) formalities.findViewById(R.id.illegalPrice_et)).setText("05");
        // The leading-zero toast appears as soon as the text is set, before any save.
        assertEquals("首位不能为0", AppDriver.lastToast());
        tap(formalities.findViewById(R.id.driving_have));
        tap(formalities.findViewById(R.id.illegal_have));
        tap(formalities.findViewById(R.id.quality_have));
        tap(info.findViewById(R.id.car_info_save_bt));
        // With the violation option ticked, saving still refuses the leftover "05" as a fine
        // amount.
        assertEquals("罚款金额填写有误", AppDriver.lastToast());
        ((EditText) formalities.findViewById(R.id.illegalPrice_et)).setText("200");
        tap(info.findViewById(R.id.car_info_save_bt));
        dialogButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.idle();
        // "200" passes, and after the confirmation the ticked options come back from the backend
        // as "1".
        assertEquals("保存成功", AppDriver.lastToast());
        String papers = post("car/getFormalitiesInfo?autoId=" + carId);
        assertTrue(papers, papers.contains("\"drivingLicense\":\"1\"")
                && papers.contains("\"qualityGuarantee\":\"1\""));

        pager.setCurrentItem(3);
        AppDriver.idle();
        View remark = page(info, 3).getView();
        ((EditText) remark.findViewById(R.id.remark_et)).setText("一手车，无事故");
        tap(row(remark.findViewById(R.id.car_remark_rv), 0).findViewById(R.id.item_select_image));
        // A picture is added through the bottom sheet's second button, and the saved remark then
        // holds a "/files/" path.
        tap(popup().getContentView().findViewById(R.id.mBtnPopupBottom2));
        AppDriver.idle();
        tap(info.findViewById(R.id.car_info_save_bt));
        AppDriver.idle();
        assertEquals("保存成功", AppDriver.lastToast());
        String saved = post("car/getRemarkInfo?autoId=" + carId);
        assertTrue(saved, saved.contains("一手车，无事故") && saved.contains("/files/"));
    }

    @Test
    public void inspectionItemsWithPhotosAndGradeAreSaved() throws Exception {
        InputCarActivity hub = newCar(R.id.used_car_btn, R.id.car_type_xs);
        tap(hub.findViewById(R.id.check_info_ll));
        CheckInfoActivity check = AppDriver.next(hub);
        ViewPager pager = check.findViewById(R.id.send_vp);
        CheckSendAdapter pages = (CheckSendAdapter) pager.getAdapter();
        assertEquals(3, pages.getCount());
        CarLazyFragment shown = (CarLazyFragment) check.getSupportFragmentManager().getFragments().get(0);
        // The adapter's item 0 is the very fragment the manager shows, so views reached through
        // pages belong to the screen.
        assertTrue(pages.getItem(0) == shown);
        RecyclerView items = shown.getView().findViewById(R.id.carhead_list);
        tap(row(items, 0));
        AppDriver.idle();
        View sheet = popup().getContentView();
        tap(row(sheet.findViewById(R.id.popup_check_list), 1).findViewById(R.id.item_my_checkbox));
        tap(sheet.findViewById(R.id.popup_check_confirm));
        // Ticking an item without a picture is refused when the sheet is confirmed.
        assertEquals("请上传车辆问题图片", AppDriver.lastToast());
        tap(row(sheet.findViewById(R.id.popup_check_imagelist), 0).findViewById(R.id.item_select_image));
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        AppDriver.idle();
        tap(sheet.findViewById(R.id.popup_check_confirm));
        AppDriver.idle();
        assertEquals("保存成功", AppDriver.lastToast());

        pager.setCurrentItem(2);
        AppDriver.idle();
        tap(check.findViewById(R.id.send_save));
        // Saving the grade page needs the overall condition, so it is refused until grades are
        // tapped.
        assertEquals("请选择综合车况", AppDriver.lastToast());
        RecyclerView grades = pages.getItem(2).getView().findViewById(R.id.rl);
        tap(row(grades, 1).findViewById(R.id.item_car_level));
        tap(row(grades, 5).findViewById(R.id.item_car_level));
        tap(check.findViewById(R.id.send_save));
        AppDriver.idle();
        assertEquals("保存成功", AppDriver.lastToast());
        String carId = check.getIntent().getStringExtra("carId");
        assertTrue(post("car/getPublishStatus?autoId=" + carId).contains("\"detectionStatus\":\"1\""));
        // The backend then reports detectionStatus "1", and the problem "划痕" under pId=1.
        assertTrue(post("car/getCheckInfoById?pId=1&autoId=" + carId).contains("\"problemDescription\":\"划痕\""));
    }

    @Test
    public void auctionSettingsCheckPricesAndSave() throws Exception {
        InputCarActivity hub = newCar(R.id.used_car_btn, R.id.car_type_xs);
        tap(hub.findViewById(R.id.auction_info_ll));
        AuctionInfoActivity auction = AppDriver.next(hub);
        ((EditText) auction.findViewById(R.id.auction_start_price)).setText("9");
        tap(auction.findViewById(R.id.top_bar_back));
        dialogButton(DialogInterface.BUTTON_NEGATIVE);
        // Leaving with an unsaved start price asks first, and the negative answer keeps the screen
        // open.
        assertFalse(auction.isFinishing());
        ((EditText) auction.findViewById(R.id.auction_reserve_price)).setText("8");
        tap(auction.findViewById(R.id.auction_save_bt));
        // A reserve of 8 below the start price of 9 is refused.
        assertEquals("保留价应大于起拍价！", AppDriver.lastToast());
        ((EditText) auction.findViewById(R.id.auction_reserve_price)).setText("12");
        tap(auction.findViewById(R.id.belongs_store_ll));
        tap(popup().getContentView().findViewById(R.id.popup_select_confirm));
        tap(auction.findViewById(R.id.auction_source_tv));
        ListView sources = popup().getContentView().findViewById(R.id.popup_select_simple);
        // The first entry is chosen in both the source list and the place list.
        sources.performItemClick(null, 0, 0);
        tap(auction.findViewById(R.id.moveToWhere_tv));
        ListView places = popup().getContentView().findViewById(R.id.popup_select_simple);
        places.performItemClick(null, 0, 0);
        tap(auction.findViewById(R.id.auction_agent_no));
        tap(auction.findViewById(R.id.auction_save_bt));
        AppDriver.idle();
        assertEquals("保存成功", AppDriver.lastToast());
        assertTrue(auction.isFinishing());
        String saved = post("car/getAuctionInfo?carId=" + auction.getIntent().getStringExtra("carId"));
        // The store confirmed without a choice comes back as 杭州西湖店.
        assertTrue(saved, saved.contains("\"storeName\":\"杭州西湖店\"") && saved.contains("\"reservePrice\":\"120000"));
    }

    @Test
    public void newCarMadeThroughTheScreensReachesApproval() throws Exception {
        SelectCarTypeActivity type = openCarType();
        dialogButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        tap(type.findViewById(R.id.new_car_btn));
        tap(type.findViewById(R.id.car_type_xc));
        tap(type.findViewById(R.id.select_car_next_btn));
        ActivityController<InputCarActivity> hubLife =
                Robolectric.buildActivity(InputCarActivity.class, shadowOf(type).getNextStartedActivity()).setup();
        InputCarActivity hub = hubLife.get();
        AppDriver.idle();
        tap(hub.findViewById(R.id.car_photo_ll));
        CarPhotoActivity photos = AppDriver.next(hub);
        tap(row(photos.findViewById(R.id.car_photo_rl), 0).findViewById(R.id.car_photo_add));
        pick(photos, "front.jpg");
        tap(photos.findViewById(R.id.car_photo_save_bt));
        tap(hub.findViewById(R.id.car_info_ll));
        CarInfoActivity info = AppDriver.next(hub);
        ((EditText) page(info, 0).getView().findViewById(R.id.car_base_data_vin_et)).setText("LSVAA4180K2000001");
        tap(info.findViewById(R.id.car_info_save_bt));
        dialogButton(DialogInterface.BUTTON_POSITIVE).performClick();
        tap(hub.findViewById(R.id.auction_info_ll));
        AuctionInfoActivity auction = AppDriver.next(hub);
        ((EditText) auction.findViewById(R.id.auction_start_price)).setText("10");
        tap(auction.findViewById(R.id.auction_save_bt));
        dialogButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.idle();
        // The hub is run through onPause and onResume before its data status is read as "已完成".
        hubLife.pause().resume();
        AppDriver.idle();
        assertEquals("已完成", text(hub, R.id.car_data_status_tv));
        tap(hub.findViewById(R.id.submit_check_tv));
        AppDriver.idle();
        assertEquals("提交成功", AppDriver.lastToast());
        String status = post("car/getPublishStatus?autoId=" + photos.getIntent().getStringExtra("carId"));
        // After submitting, the car's status equals Constant.Car_Dsh.
        assertTrue(status, status.contains("\"status\":" + Constant.Car_Dsh));
    }

    // ---- helpers ----

    /** J21 to J24 for a new used car: the hub's info row, the scan skipped. */
    private static CarInfoActivity openCarInfo() throws Exception {
        InputCarActivity hub = newCar(R.id.used_car_btn, R.id.car_type_xs);
        tap(hub.findViewById(R.id.car_info_ll));
        ScanCredentialsActivity scan = AppDriver.next(hub);
        // scan_jump_bt skips scanning and leads straight to the info screen.
        tap(scan.findViewById(R.id.scan_jump_bt));
        return AppDriver.next(scan);
    }

    /** The page of the info screen's pager at {@code at}, as its adapter hands it out. */
    private static CarLazyFragment page(CarInfoActivity info, int at) {
        return ((CarInfoAdapter) ((ViewPager) info.findViewById(R.id.send_vp)).getAdapter()).getItem(at);
    }

    /** The car id that the hub hands to its rows. */
    private static String carId(InputCarActivity hub) throws Exception {
        tap(hub.findViewById(R.id.car_photo_ll));
        // getNextStartedActivity consumes the photo screen's start, so no later call sees that
        // intent.
        Intent photos = shadowOf(hub).getNextStartedActivity();
        return photos.getStringExtra("carId");
    }

    /** Sets the date picker shown last and confirms it. */
    private static void pickDate(int year, int month, int day) {
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        // The DatePicker is found anywhere under the dialog's decor view. If the latest dialog is
        // not an AlertDialog, the cast throws.
        DatePicker picker = find(d.getWindow().getDecorView(), DatePicker.class);
        picker.updateDate(year, month, day);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The looper runs once the positive button is clicked, so the chosen date is applied
        // before the caller reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <V extends View> V find(View v, Class<V> type) {
        // Searches depth first and in child order, and returns the first view of the type, or null
        // if there is none.
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                V found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A fresh request to the backend with the cached login token; answers the body. */
    private static String post(String pathAndQuery) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(BaseModel.BASE_URL + pathAndQuery).openConnection();
        c.setRequestMethod("POST");
        // No body is written. The token header carries the value cached under Constant.User_Token.
        c.setRequestProperty("token", CacheUtils.getInstance().getString(Constant.User_Token));
        // getInputStream throws for an HTTP error status, so a failed request fails the test
        // instead of returning an error body.
        try (InputStream in = c.getInputStream()) {
            return new String(readAll(in), StandardCharsets.UTF_8);
        } finally {
            // The connection is closed in every case, even when reading throws.
            c.disconnect();
        }
    }

    private static byte[] readAll(InputStream in) throws Exception {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        // Reads in 4096-byte chunks until read returns -1 at the end of the stream.
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static SelectCarTypeActivity openCarType() throws Exception {
        Activity home = AppDriver.loginAsSeller();
        tap(home.findViewById(R.id.main_add_btn));
        // The home screen's add button opens the car-type screen.
        return AppDriver.next(home);
    }

    /** J20 to the hub of a new car: the draft offer declined, the kind and the channel chosen. */
    private static InputCarActivity newCar(int kind, int channel) throws Exception {
        SelectCarTypeActivity type = openCarType();
        dialogButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        tap(type.findViewById(kind));
        tap(type.findViewById(channel));
        tap(type.findViewById(R.id.select_car_next_btn));
        return AppDriver.next(type);
    }

    /** Answers the image picker that {@code from} started last with one picture, as a user picking it. */
    private static void pick(Activity from, String name) throws Exception {
        Intent request = shadowOf(from).getNextStartedActivityForResult().intent;
        // The last start must be the image picker; otherwise the test fails before any file is
        // written.
        assertEquals(MultiImageSelectorActivity.class.getName(), request.getComponent().getClassName());
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
        // An 800 by 600 red picture is written as a JPEG at quality 90 into the cache directory,
        // and its path is the only entry in the result.
        bitmap.eraseColor(Color.rgb(200, 60, 60));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(file.getAbsolutePath());
        shadowOf(from).receiveResult(request, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT, paths));
        AppDriver.idle();
    }

    /** A click as a user makes it: ButterKnife's listeners ignore a second click until the main looper ran. */
    private static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The laid-out row at {@code at} of a list. */
    private static View row(RecyclerView list, int at) {
        // A fixed 1080 by 5000 layout binds the rows that fit; a row past that height has no
        // holder and fails the assertion.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(at);
        assertNotNull("row " + at + " is not laid out", holder);
        return holder.itemView;
    }

    /** The laid-out row of a list that shows {@code text}. */
    private static View rowWithText(RecyclerView list, String text) {
        // Lays out and searches each row in adapter order, and returns the first row whose text
        // matches exactly.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (withText(row(list, i), text) != null) {
                return row(list, i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    private static View withText(View v, String text) {
        // The whole text must be equal, so a TextView that only contains the text does not match.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The device camera: a shot gives a JPEG picture of the licence page. */
    @Implements(Camera.class)
    public static class LicenceCamera extends ShadowCamera {
        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            // Each shot is a 640 by 480 plain-coloured bitmap compressed to JPEG at quality 90.
            Bitmap bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.rgb(230, 230, 220));
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            jpeg.onPictureTaken(out.toByteArray(), null);
        }
    }

    /** A button of the alert dialog shown last. */
    private static Button dialogButton(int which) {
        AppDriver.idle();
        Dialog d = ShadowDialog.getLatestDialog();
        // Fails unless the latest dialog is an AlertDialog that is still showing.
        assertTrue(d instanceof AlertDialog && d.isShowing());
        return ((AlertDialog) d).getButton(which);
    }

    private static PopupWindow popup() {
        AppDriver.idle();
        // Returns the most recently created popup window, which may be null or already dismissed.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Reads a TextView under a fragment's view, where the Activity overload would search the whole
     * screen.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
