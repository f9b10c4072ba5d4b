/*
 * Drives the app under Robolectric from a managed car's detail screen into each read-only screen
 * it links to, and checks what those screens show for car 505. Every test starts with
 * auctionedCarDetail, which reaches the detail through CarDetailTest's managedList and clickCar
 * helpers. The test then taps either a button in the detail list's header row (found through
 * header) or the more link of a titled section (found through more). The tapping activity is
 * handed to AppDriver.next to get the screen that was opened. Shown text is read through
 * CarDetailTest.text and the local texts walker.
 */
package com.talralor.lemoncarseller.jobs;

import static com.talralor.lemoncarseller.jobs.CarDetailTest.clickCar;
import static com.talralor.lemoncarseller.jobs.CarDetailTest.managedList;
import static com.talralor.lemoncarseller.jobs.CarDetailTest.row;
import static com.talralor.lemoncarseller.jobs.CarDetailTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talralor.lemoncarseller.AppDriver;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.model.bean.PgItemAdapterInfo;
import com.talralor.lemoncarseller.ui.activity.BidRecordListActivity;
import com.talralor.lemoncarseller.ui.activity.CarBaseInfoActivity;
import com.talralor.lemoncarseller.ui.activity.CarConfigInfoActivity;
import com.talralor.lemoncarseller.ui.activity.CarFormalitiesActivity;
import com.talralor.lemoncarseller.ui.activity.CarManageListFragment;
import com.talralor.lemoncarseller.ui.activity.CarPhotoShowActivity;
import com.talralor.lemoncarseller.ui.activity.CarTrackActivity;
import com.talralor.lemoncarseller.ui.activity.ClspDetailActivity;
import com.talralor.lemoncarseller.ui.activity.LargePictureActivity;
import com.talralor.lemoncarseller.ui.activity.QcReportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** J41-J45: the read-only screens that a managed car's detail (库存管理 → 竞拍中 → 车辆详情) opens. */
@RunWith(RobolectricTestRunner.class)
public class CarInfoScreensTest {

    @Test
    public void carPhotosOpenTheLargePicture() throws Exception {
        Activity clsp = auctionedCarDetail();
        // The pager's child at index 0 is cast to a ViewGroup whose first child is the tapped
        // photo. The pager must already have laid out at least one page, or getChildAt returns
        // null here.
        ViewGroup pager = header(clsp).findViewById(R.id.car_rollview);
        ((ViewGroup) pager.getChildAt(0)).getChildAt(0).performClick();
        FragmentActivity photos = AppDriver.next(clsp);
        assertTrue(photos instanceof CarPhotoShowActivity);
        // The photo grid lives in the photo screen's first fragment, so the RecyclerView is looked
        // up in that fragment's view rather than in the activity layout.
        RecyclerView basic = photos.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.car_photo_rl);
        assertEquals(12, basic.getAdapter().getItemCount());
        // Tapping row index 1 opens the large viewer on the second photo, so the counter reads
        // index + 1 over the total: 1 + 1 = 2 gives 2/12.
        row(basic, 1).performClick();
        Activity large = AppDriver.next(photos);
        assertTrue(large instanceof LargePictureActivity);
        assertEquals("2/12", text(large, R.id.large_num));
        assertEquals("正左侧", text(large, R.id.large_title));
        ((ViewPager) large.findViewById(R.id.large_viewpager)).setCurrentItem(2);
        assertEquals("3/12", text(large, R.id.large_num));
        assertEquals("右后角", text(large, R.id.large_title));
    }

    @Test
    public void qualityReportShowsTheGradeAndTogglesFrontAndRear() throws Exception {
        Activity clsp = auctionedCarDetail();
        // more finds the section by its title, so this depends on the detail's section data
        // holding a 质检信息 entry.
        more(clsp, "质检信息");
        Activity qc = AppDriver.next(clsp);
        assertTrue(qc instanceof QcReportActivity);
        assertEquals("B1", text(qc, R.id.qc_report_grade_tv));
        qc.findViewById(R.id.qc_report_hou).performClick();
        assertEquals(View.VISIBLE, qc.findViewById(R.id.qc_before_il).getVisibility());
        assertEquals(View.GONE, qc.findViewById(R.id.qc_after_il).getVisibility());
        // 返回：留着这个页面不关时，同一 JVM 里下一个测试类的登录收不到应答（原因未查明，见报告）
        qc.onBackPressed();
        AppDriver.idle();
    }

    @Test
    public void bidRecordsListTheBids() throws Exception {
        Activity clsp = auctionedCarDetail();
        // The bid record button sits in the header row (row 0 of the detail list), not in the
        // activity's own layout, so it is found through header.
        header(clsp).findViewById(R.id.bid_record_btn).performClick();
        Activity bids = AppDriver.next(clsp);
        assertTrue(bids instanceof BidRecordListActivity);
        RecyclerView rows = bids.findViewById(R.id.bid_record_rl);
        // Counts the adapter's data rather than laid-out rows, so both bids are counted even if a
        // row is off screen. The second text in row 1 is that bid's price.
        assertEquals(2, ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size());
        assertEquals("16.80万", texts(row(rows, 1)).get(1));
    }

    @Test
    public void trackLogListsWhatHappenedToTheCar() throws Exception {
        Activity clsp = auctionedCarDetail();
        header(clsp).findViewById(R.id.assess_track_btn).performClick();
        Activity track = AppDriver.next(clsp);
        assertTrue(track instanceof CarTrackActivity);
        RecyclerView rows = track.findViewById(R.id.car_track_rl);
        // Two entries, listed in order: row 0 must mention 创建车辆 and row 1 提交审核.
        assertEquals(2, rows.getAdapter().getItemCount());
        assertTrue(texts(row(rows, 0)).contains("创建车辆"));
        assertTrue(texts(row(rows, 1)).contains("提交审核"));
    }

    @Test
    public void infoSheetsShowTheCarsSections() throws Exception {
        // All four sections are opened from the same detail activity without going back, so clsp
        // stays the parent for every AppDriver.next call.
        Activity clsp = auctionedCarDetail();
        more(clsp, "车辆基本信息");
        Activity base = AppDriver.next(clsp);
        assertTrue(base instanceof CarBaseInfoActivity);
        assertTrue(texts(base.findViewById(R.id.car_base_rl)).contains("LFV2A24G0K3000505"));
        more(clsp, "车辆手续信息");
        Activity formalities = AppDriver.next(clsp);
        assertTrue(formalities instanceof CarFormalitiesActivity);
        assertTrue(texts(formalities.findViewById(R.id.car_formalities_rl)).contains("购置税证"));
        more(clsp, "参数配置");
        Activity config = AppDriver.next(clsp);
        assertTrue(config instanceof CarConfigInfoActivity);
        // 参数配置's CarConfigInfoActivity uses the same car_base_rl id as the base info screen, and
        // 竞拍信息 reuses CarBaseInfoActivity itself. Only the content, such as 天窗 or 起拍价, tells these
        // screens apart.
        assertTrue(texts(config.findViewById(R.id.car_base_rl)).contains("天窗"));
        more(clsp, "竞拍信息");
        Activity auction = AppDriver.next(clsp);
        assertTrue(auction instanceof CarBaseInfoActivity);
        assertTrue(texts(auction.findViewById(R.id.car_base_rl)).contains("起拍价"));
    }

    /** 登录 → 库存管理 → 竞拍中 → 点 505（竞拍中，有两次出价）→ 车辆详情。 */
    private static Activity auctionedCarDetail() throws Exception {
        CarManageListFragment list = managedList(5);
        // Car 505 must be among the rows of the list that managedList(5) returns, or clickCar has
        // nothing to tap.
        clickCar(list.getView().findViewById(R.id.fragment_rl), "505");
        Activity clsp = AppDriver.next(list.getActivity());
        assertTrue(clsp instanceof ClspDetailActivity);
        return clsp;
    }

    private static View header(Activity clsp) {
        // Row 0 of the detail list is the header view that carries the photo pager and the bid and
        // track buttons.
        return row(clsp.findViewById(R.id.clsp_detail_rl), 0);
    }

    /** 点详情里某个标题行的“更多”（列表首行是头部）。 */
    private static void more(Activity clsp, String title) {
        RecyclerView rl = clsp.findViewById(R.id.clsp_detail_rl);
        // Adapter data index i is shown at RecyclerView row i + 1, because the header takes row 0
        // and is not in getData. For example, a title at data index 2 is clicked at row 3.
        List<?> data = ((BaseQuickAdapter<?, ?>) rl.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            if (title.equals(((PgItemAdapterInfo) data.get(i)).getTitle())) {
                row(rl, i + 1).findViewById(R.id.item_list_more).performClick();
                return;
            }
        }
        // Reached only when no section carries the title, so the test fails instead of silently
        // tapping nothing.
        throw new AssertionError("no row " + title);
    }

    /** Every text shown under a view, in order. */
    private static List<String> texts(View v) {
        // Depth-first walk. A TextView (EditText included) adds its text and is not descended
        // into, a ViewGroup adds its children's texts in child order, and any other view adds
        // nothing. An empty list therefore means no text below v.
        List<String> out = new java.util.ArrayList<>();
        if (v instanceof android.widget.TextView) {
            out.add(((android.widget.TextView) v).getText().toString());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }
}
