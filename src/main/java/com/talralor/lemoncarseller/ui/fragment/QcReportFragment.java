/*
 * Shows a car's inspection report in a scrollable page. initData reads the car id and the two
 * grade strings from the arguments, asks the presenter for the report and sets the background of
 * the four marked images. qcReportSuccess keeps the front and back frame lists and fills the
 * frame, sheet-metal and appearance sections through addQcReportInfo. It also flattens the
 * remaining check groups into header and item rows for the RecyclerView. The two tabs swap which
 * frame image is shown and rebuild the frame issue rows from the stored lists. A failure sets the
 * loading view to status 2, and its reload listener sends the same request again.
 */
package com.talralor.lemoncarseller.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.custom.LoadingLayout;
import com.talralor.lemoncarseller.custom.QcIssueView;
import com.talralor.lemoncarseller.custom.mark.ImageLayout;
import com.talralor.lemoncarseller.custom.mark.bean.PointSimple;
import com.talralor.lemoncarseller.model.bean.QcInfo;
import com.talralor.lemoncarseller.model.bean.QcReportInfo;
import com.talralor.lemoncarseller.presenter.QcReportPresenter;
import com.talralor.lemoncarseller.ui.adapter.QcReportAdapter;
import com.talralor.lemoncarseller.utils.DataUtils;
import com.talralor.lemoncarseller.view.QcReportView;
import com.talralor.znlock.library.utils.UIUtils;

import java.util.ArrayList;

public class QcReportFragment extends ScrollableLayoutFragment<QcReportPresenter> implements QcReportView {

    @BindView(R.id.qc_scroll)
    ScrollView mScrollView;
    @BindView(R.id.qc_info_load_view)
    LoadingLayout loadView;
    @BindView(R.id.qc_report_grade_tv)
    TextView qcGradeTv;
    @BindView(R.id.qc_report_qian)
    TextView mQcReportQian;
    @BindView(R.id.qc_report_hou)
    TextView mQcReportHou;
    @BindView(R.id.qc_after_il)
    ImageLayout qcAfterIl;
    @BindView(R.id.qc_before_il)
    ImageLayout qcBeforeIl;
    @BindView(R.id.qc_banjin_il)
    ImageLayout qcBanJinIl;
    @BindView(R.id.qc_outside_il)
    ImageLayout qcOutsideIl;
    @BindView(R.id.qc_gujia_issue_view)
    LinearLayout mGuJiaParentView;
    @BindView(R.id.qc_banjin_issue_view)
    LinearLayout mBanJinParentView;
    @BindView(R.id.qc_waiguan_issue_view)
    LinearLayout mWaiGuanParentView;
    @BindView(R.id.qc_report_list)
    RecyclerView mRecyclerView;

    private QcReportAdapter adapter;
    /**
     * Read from the arguments in initData and reused by the reload listener, so a retry asks for
     * the same car.
     */
    private String carId;

    private String reportColligationRanks;
    private String reportServicingRanks;

    private ArrayList<QcReportInfo.QcReportBean> frontList;//前测--框架车身数据
    private ArrayList<QcReportInfo.QcReportBean> backList;//后测--框架车身数据

    public static QcReportFragment newInstance(String carId, String reportColligationRanks, String reportServicingRanks) {
        Bundle args = new Bundle();
        args.putString("carId", carId);
        args.putString("reportColligationRanks",reportColligationRanks);
        args.putString("reportServicingRanks",reportServicingRanks);
        QcReportFragment fragment = new QcReportFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected QcReportPresenter createPresenter() {
        return new QcReportPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_qc_report;
    }

    @Override
    protected void initListener() {
        loadView.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View view) {
                mPresenter.getQcReportInfo(carId);
            }
        });
    }

    @Override
    protected void initView() {
        super.initView();
        adapter = new QcReportAdapter(null);
        // The list sits inside the ScrollView, so its own nested scrolling is turned off and it
        // moves with the page.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {


        if (args != null) {
            carId = args.getString("carId");

            reportColligationRanks = args.getString("reportColligationRanks");
            reportServicingRanks = args.getString("reportServicingRanks");
            // The grade label is the two rank strings joined with no separator, e.g. "A" and "1"
            // give "A1".
            qcGradeTv.setText(reportColligationRanks+reportServicingRanks);
        }
        mPresenter.getQcReportInfo(carId);
        // Sizes are given in dp and turned into pixels; the two frame images share 245x165 dp,
        // while the sheet-metal and appearance images below use 325x260 dp.
        qcAfterIl.setImgBg(UIUtils.dip2px(245), UIUtils.dip2px(165), R.mipmap.qiance);
        qcBeforeIl.setImgBg(UIUtils.dip2px(245), UIUtils.dip2px(165), R.mipmap.houce);
        //板金
        qcBanJinIl.setImgBg(UIUtils.dip2px(325), UIUtils.dip2px(260), R.mipmap.qc_car);
        //外观
        qcOutsideIl.setImgBg(UIUtils.dip2px(325), UIUtils.dip2px(260), R.mipmap.qc_car);
    }



    @Override
    protected void lazyLoad() {

    }

    @Override
    public View getScrollableView() {
        return mScrollView;
    }

    @OnClick(R.id.qc_report_grade)
    public void toGrade(){

    }

    @OnClick({R.id.qc_report_qian, R.id.qc_report_hou})
    public void onViewClicked(View view) {
        // The frame rows are cleared first, because addQcReportInfo only appends and repeated tab
        // taps would otherwise stack copies. The sheet-metal and appearance sections are filled
        // once and are not cleared here.
        mGuJiaParentView.removeAllViews();
        switch (view.getId()) {
            case R.id.qc_report_qian:
                qcAfterIl.setVisibility(View.VISIBLE);
                qcBeforeIl.setVisibility(View.GONE);
                mQcReportQian.setTextColor(UIUtils.getColor(R.color.theme));
                mQcReportHou.setTextColor(UIUtils.getColor(R.color.text999));
                // Before a report has loaded, frontList is still null, so this adds one
                // QcIssueView built with null in place of issue rows.
                addQcReportInfo(frontList, DataUtils.getAfterPointData(), mGuJiaParentView, qcAfterIl);
                break;
            case R.id.qc_report_hou:
                qcBeforeIl.setVisibility(View.VISIBLE);
                qcAfterIl.setVisibility(View.GONE);
                mQcReportHou.setTextColor(UIUtils.getColor(R.color.theme));
                mQcReportQian.setTextColor(UIUtils.getColor(R.color.text999));
                addQcReportInfo(backList, DataUtils.getBeforePointData(), mGuJiaParentView, qcBeforeIl);
                break;
        }
    }

    @Override
    public void qcReportSuccess(QcReportInfo qcReportInfo) {
        // Sets the loading view to status 0 before the content is filled; qcReportFailure sets
        // status 2 instead.
        loadView.setStatus(0);
        QcReportInfo.FrameworkData frameworkData = qcReportInfo.getFrameworkData();
        //框架车身数据
        frontList = frameworkData.getFrontList();
        backList = frameworkData.getBackList();

        //板金车身数据
        ArrayList<QcReportInfo.QcReportBean> metalPlateList = qcReportInfo.getMetalPlateList();
        //外观检测数据
        ArrayList<QcReportInfo.QcReportBean> appearanceList = qcReportInfo.getAppearanceList();
        //其他检测项目数据
        ArrayList<QcReportInfo.OtherReportBean> otherList = qcReportInfo.getOtherList();

        //添加框架-前测数据
        addQcReportInfo(frontList, DataUtils.getAfterPointData(), mGuJiaParentView, qcAfterIl);
        //添加板金
        addQcReportInfo(metalPlateList, DataUtils.getOutsidePointData(), mBanJinParentView, qcBanJinIl);
        //添加外观
        addQcReportInfo(appearanceList, DataUtils.getOutsidePointData(), mWaiGuanParentView, qcOutsideIl);

        // Each group gives one type-1 header row with its class name, then one type-2 row per
        // check; a group with no checks gets one type-2 row holding an empty bean. Example: group
        // A with 2 checks and group B with none give 5 rows: A header, 2 checks, B header, 1 blank
        // row.
        ArrayList<QcInfo> qcInfos = new ArrayList<>();
        for (QcReportInfo.OtherReportBean otherReportBean : otherList) {
            qcInfos.add(new QcInfo(1, otherReportBean.getClassName()));
            ArrayList<QcReportInfo.QcReportBean> qcReportBeans = otherReportBean.getClassList();
            if (qcReportBeans != null && qcReportBeans.size() > 0) {
                for (QcReportInfo.QcReportBean qcReportBean : qcReportBeans) {
                    qcInfos.add(new QcInfo(2, qcReportBean));
                }
            } else {
                qcInfos.add(new QcInfo(2, new QcReportInfo.QcReportBean()));
            }
        }
        // Replaces any rows shown before.
        adapter.setNewData(qcInfos);
    }

    /**
     * For each report bean, the matching preset point is found by class number using PointSimple
     * equality, given the bean's damage type as its state and collected. Every bean gets an issue
     * row, whether or not a point matched. A list with entries ends by passing the collected
     * points to the image; a null or empty list adds a single row built with null and leaves the
     * image's points unchanged.
     */
    private void addQcReportInfo(ArrayList<QcReportInfo.QcReportBean> qcReportBeans, ArrayList<PointSimple> pointDatas, LinearLayout layout, ImageLayout il) {
        ArrayList<PointSimple> data = new ArrayList<>();
        if (qcReportBeans != null && qcReportBeans.size() > 0) {
            for (QcReportInfo.QcReportBean qcReportBean : qcReportBeans) {
                int i = pointDatas.indexOf(new PointSimple(qcReportBean.getClassNo()));
                if (i != -1) {
                    // The state is set on the element of pointDatas itself, not on a copy.
                    PointSimple pointSimple = pointDatas.get(i);
                    pointSimple.setState(qcReportBean.getDamagedType());
                    data.add(pointSimple);
                }
                // Added for every bean, matched or not, so the row count equals the number of
                // beans.
                layout.addView(new QcIssueView(getActivity(), qcReportBean));
            }
            il.setPoints(data);
        } else {
            layout.addView(new QcIssueView(getActivity(), null));
        }
    }

    @Override
    public void qcReportFailure() {
        // Only the loading view changes here; earlier content and stored lists are left as they
        // were.
        loadView.setStatus(2);
    }
}
