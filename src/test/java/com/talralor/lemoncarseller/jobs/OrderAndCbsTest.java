package com.talralor.lemoncarseller.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.talralor.lemoncarseller.AppDriver;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.model.bean.OrderInfo;
import com.talralor.lemoncarseller.ui.activity.CarDetailActivity;
import com.talralor.lemoncarseller.ui.activity.CheckVinActivity;
import com.talralor.lemoncarseller.ui.activity.DrivingCardScanActivity;
import com.talralor.lemoncarseller.ui.activity.OrderCheckActivity;
import com.talralor.lemoncarseller.ui.activity.OrderDetailActivity;
import com.talralor.lemoncarseller.ui.activity.OrderListActivity;
import com.talralor.lemoncarseller.ui.activity.WeiXiuActivity;
import com.talralor.lemoncarseller.ui.activity.WeiXiuDetailActivity;
import com.talralor.lemoncarseller.ui.activity.WeiXiuErrorActivity;
import com.talralor.lemoncarseller.ui.activity.WeiXiuListActivity;
import com.uuzuche.lib_zxing.activity.CaptureFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** J63-J69: sales orders, maintenance-record queries (查博士) and the AliPay payment. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class OrderAndCbsTest {

    @Test
    public void probe() throws Exception {
        Activity home = AppDriver.loginAsSeller();
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);

        home.findViewById(R.id.home_wxjl_btn).performClick();
        Activity wx = AppDriver.next(home);
        AppDriver.dump(wx, "/tmp/j15/wx.png");
        wx.findViewById(R.id.wei_xiu_sao_btn).performClick();
        Activity scan = AppDriver.next(wx);
        AppDriver.dump(scan, "/tmp/j15/scan.png");
        scan.findViewById(R.id.takeBtn).performClick();
        CaptureFragment cf = (CaptureFragment) ((FragmentActivity) scan).getSupportFragmentManager().findFragmentById(R.id.fl_driving_card_scan);
        cf.frameForTest(Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888));
        AppDriver.idle();
        System.out.println("TOAST " + AppDriver.lastToast());
        Activity check = AppDriver.next(scan);
        AppDriver.dump(check, "/tmp/j15/check.png");
        check.findViewById(R.id.check_vin_btn).performClick();
        PopupWindow pw = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        pw.getContentView().findViewById(R.id.popup_exemption_btn).performClick();
        Activity oc = AppDriver.next(check);
        AppDriver.dump(oc, "/tmp/j15/oc.png");
        oc.findViewById(R.id.order_check_pay_btn).performClick();
        AppDriver.idle();
        System.out.println("TOAST " + AppDriver.lastToast() + " finishing " + oc.isFinishing());
        AppDriver.dump(wx, "/tmp/j15/wx2.png");
    }
    @Test
    public void probe2() throws Exception {
        Activity home = AppDriver.loginAs("center", "center123");
        home.findViewById(R.id.home_pggl_btn).performClick();
        Activity am = AppDriver.next(home);
        AppDriver.dump(am, "/tmp/j15/am.png");
        RecyclerView rl = firstRecycler(am.getWindow().getDecorView());
        System.out.println("ROWS " + rl.getAdapter().getItemCount());
        rl.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity ad = AppDriver.next(am);
        AppDriver.dump(ad, "/tmp/j15/ad.png");
        ad.findViewById(R.id.assess_weixiu_btn).performClick();
        Activity wd = AppDriver.next(ad);
        AppDriver.dump(wd, "/tmp/j15/wd.png");
        wd.findViewById(R.id.weixiu_btn).performClick();
        Activity oc = AppDriver.next(wd);
        AppDriver.dump(oc, "/tmp/j15/oc2.png");
        oc.findViewById(R.id.order_check_pay_btn).performClick();
        System.out.println("TOAST " + AppDriver.lastToast() + " finishing " + oc.isFinishing());
    }

    private static RecyclerView firstRecycler(View v) {
        if (v instanceof RecyclerView && v.getVisibility() == View.VISIBLE && v.getWidth() > 0) {
            return (RecyclerView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = firstRecycler(((ViewGroup) v).getChildAt(i));
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }
}
