package com.talralor.lemoncarseller.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talralor.lemoncarseller.AppDriver;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.ui.activity.CarPhotoActivity;
import com.talralor.lemoncarseller.ui.activity.InputCarActivity;
import com.talralor.lemoncarseller.ui.activity.SelectCarTypeActivity;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;
import me.nereo.multi_image_selector.bean.CarPhotoInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/** J20-J30: create a car listing, from the car type to submitting it for approval. */
@RunWith(RobolectricTestRunner.class)
public class ListingTest {

    @Test
    public void carTypeCreatesCarAndHubShowsSections() throws Exception {
        SelectCarTypeActivity type = openCarType();
        dialogButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Button next = type.findViewById(R.id.select_car_next_btn);
        tap(type.findViewById(R.id.used_car_btn));
        assertFalse(next.isEnabled());
        tap(type.findViewById(R.id.car_type_xs));
        assertTrue(next.isEnabled());
        tap(next);
        InputCarActivity hub = AppDriver.next(type);
        assertEquals("发二手车-线上", text(hub, R.id.top_bar_title));
        assertEquals("未完成", text(hub, R.id.car_photo_status_tv));
        assertEquals("未完成", text(hub, R.id.car_check_status_tv));
        assertFalse(hub.findViewById(R.id.submit_check_tv).isEnabled());
        AppDriver.dump(hub, "/tmp/j10/hub.png");
    }

    @Test
    public void draftIsResumedAndSubmitted() throws Exception {
        SelectCarTypeActivity type = openCarType();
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
        assertNotNull(first.getPhotoUrl());
        AppDriver.dump(photos, "/tmp/j10/photos.png");
        tap(photos.findViewById(R.id.car_photo_back_bt));
        assertEquals("修改信息未保存，是否保存", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        dialogButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.idle();
        assertTrue(photos.isFinishing());
    }

    // ---- helpers ----

    private static SelectCarTypeActivity openCarType() throws Exception {
        Activity home = AppDriver.loginAsSeller();
        tap(home.findViewById(R.id.main_add_btn));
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
        assertEquals(MultiImageSelectorActivity.class.getName(), request.getComponent().getClassName());
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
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
        assertTrue(v.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The laid-out row at {@code at} of a list. */
    private static View row(RecyclerView list, int at) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(at);
        assertNotNull("row " + at + " is not laid out", holder);
        return holder.itemView;
    }

    /** A button of the alert dialog shown last. */
    private static Button dialogButton(int which) {
        AppDriver.idle();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof AlertDialog && d.isShowing());
        return ((AlertDialog) d).getButton(which);
    }

    private static PopupWindow popup() {
        AppDriver.idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
