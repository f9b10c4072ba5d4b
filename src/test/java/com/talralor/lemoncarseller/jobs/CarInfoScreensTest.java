package com.talralor.lemoncarseller.jobs;

import static com.talralor.lemoncarseller.jobs.CarDetailTest.clickCar;
import static com.talralor.lemoncarseller.jobs.CarDetailTest.managedList;
import static com.talralor.lemoncarseller.jobs.CarDetailTest.row;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talralor.lemoncarseller.AppDriver;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.model.bean.PgItemAdapterInfo;
import com.talralor.lemoncarseller.ui.activity.CarManageListFragment;
import com.talralor.lemoncarseller.ui.activity.ClspDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** J41-J45: the read-only screens opened from a managed car's detail (车辆详情). */
@RunWith(RobolectricTestRunner.class)
public class CarInfoScreensTest {

    @Test
    public void explore() throws Exception {
        Activity clsp = clspDetail(6, "1101");
        AppDriver.dump(clsp, "/tmp/j11/c.png");
        RecyclerView rl = clsp.findViewById(R.id.clsp_detail_rl);
        row(rl, 0).findViewById(R.id.bid_record_btn).performClick();
        AppDriver.dump(AppDriver.next(clsp), "/tmp/j11/d.png");
        row(rl, 0).findViewById(R.id.assess_track_btn).performClick();
        AppDriver.dump(AppDriver.next(clsp), "/tmp/j11/d.png");
        for (String t : new String[]{"质检信息", "车辆手续信息", "车辆基本信息", "参数配置", "竞拍信息"}) {
            more(clsp, t);
            AppDriver.dump(AppDriver.next(clsp), "/tmp/j11/d.png");
        }
        Activity photos = openPhotos(clsp);
        AppDriver.dump(photos, "/tmp/j11/d.png");
    }

    private static Activity openPhotos(Activity clsp) throws Exception {
        RecyclerView rl = clsp.findViewById(R.id.clsp_detail_rl);
        android.view.ViewGroup pager = row(rl, 0).findViewById(R.id.car_rollview);
        ((android.view.ViewGroup) pager.getChildAt(0)).getChildAt(0).performClick();
        return AppDriver.next(clsp);
    }

    static Activity clspDetail(int status, String carId) throws Exception {
        CarManageListFragment list = managedList(status);
        clickCar(list.getView().findViewById(R.id.fragment_rl), carId);
        Activity clsp = AppDriver.next(list.getActivity());
        assertTrue(clsp instanceof ClspDetailActivity);
        return clsp;
    }

    /** 点详情里某个标题行的“更多”（列表首行是头部）。 */
    private static void more(Activity clsp, String title) {
        RecyclerView rl = clsp.findViewById(R.id.clsp_detail_rl);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rl.getAdapter();
        List<?> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (title.equals(((PgItemAdapterInfo) data.get(i)).getTitle())) {
                row(rl, i + 1).findViewById(R.id.item_list_more).performClick();
                return;
            }
        }
        throw new AssertionError("no row " + title);
    }
}
