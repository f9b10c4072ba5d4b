package com.talralor.lemoncarseller.jobs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talralor.lemoncarseller.AppDriver;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.model.bean.CarListInfo;
import com.talralor.lemoncarseller.ui.activity.CarManageListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** J31-J45: car detail and the actions after submission. */
@RunWith(RobolectricTestRunner.class)
public class CarDetailTest {

    @Test
    public void explore() throws Exception {
        Activity home = AppDriver.loginAsSeller();
        home.findViewById(R.id.main_my_btn).performClick();
        AppDriver.idle();
        home.findViewById(R.id.history_car_ll).performClick();
        Activity history = AppDriver.next(home);
        Activity detail = AppDriver.next(clickRow(history, R.id.mRecyclerView, "507"));
        detail.findViewById(R.id.car_detail_shoukuan_bt).performClick();
        AppDriver.idle();
        View pop = popup().getContentView();
        AppDriver.dump(detail, "/tmp/j11/a.png");
        System.out.println("POPUP");
        dumpView(pop, "");
        pop.findViewById(R.id.gather_confirm_bt).performClick();
        System.out.println("TOAST " + AppDriver.lastToast());
        pop.findViewById(R.id.gather_payWay).performClick();
        AppDriver.idle();
        RecyclerView rv = pop.findViewById(R.id.gather_paytype_rl);
        System.out.println("paytype children " + rv.getChildCount() + " items " + rv.getAdapter().getItemCount());
        detail.findViewById(R.id.car_detail_photo).performClick();
        Activity info = AppDriver.next(detail);
        AppDriver.dump(info, "/tmp/j11/b.png");

        home.findViewById(R.id.main_home_btn).performClick();
        AppDriver.idle();
        home.findViewById(R.id.home_kcgl_btn).performClick();
        FragmentActivity kc = AppDriver.next(home);
        Fragment kcf = kc.getSupportFragmentManager().getFragments().get(0);
        RecyclerView kcrv = kcf.getView().findViewById(R.id.fragment_rl);
        System.out.println("kc rows " + kcrv.getAdapter().getItemCount());
        kcrv.findViewHolderForAdapterPosition(0).itemView.performClick();
        FragmentActivity manage = AppDriver.next(kc);
        AppDriver.idle();
        for (Fragment f : all(manage)) {
            if (f instanceof CarManageListFragment) {
                RecyclerView r = f.getView().findViewById(R.id.fragment_rl);
                System.out.println("list status " + f.getArguments().getInt("status") + " rows " + ((BaseQuickAdapter<?, ?>) r.getAdapter()).getData().size() + " children " + r.getChildCount());
            }
        }
    }

    private static List<Fragment> all(FragmentActivity a) {
        List<Fragment> out = new ArrayList<>();
        collect(a.getSupportFragmentManager().getFragments(), out);
        return out;
    }

    private static void collect(List<Fragment> fs, List<Fragment> out) {
        for (Fragment f : fs) {
            out.add(f);
            if (f.isAdded()) {
                collect(f.getChildFragmentManager().getFragments(), out);
            }
        }
    }

    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static void dumpView(View v, String indent) {
        String text = v instanceof android.widget.TextView ? " \"" + ((android.widget.TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + " " + v.getVisibility() + " " + v.getWidth() + "x" + v.getHeight() + text);
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dumpView(g.getChildAt(i), indent + "  ");
            }
        }
    }

    private static Activity clickRow(Activity a, int rvId, String carId) {
        RecyclerView rv = a.findViewById(rvId);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (carId.equals(((CarListInfo.CarListBean) adapter.getData().get(i)).getId())) {
                rv.scrollToPosition(i);
                AppDriver.idle();
                rv.findViewHolderForAdapterPosition(i).itemView.performClick();
                return a;
            }
        }
        throw new AssertionError("no row " + carId);
    }
}
