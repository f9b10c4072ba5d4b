/*
 * Hosts a single QcReportFragment with the car id and the two rank strings read from the intent,
 * and has no presenter of its own. start() packs the three values as extras, and initData unpacks
 * them and adds the fragment into the qc_report_fl container.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.content.Context;
import android.content.Intent;

import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.ui.fragment.QcReportFragment;
import com.talralor.znlock.library.base.BaseActivity;
import com.talralor.znlock.library.base.BasePresenter;

public class QcReportActivity extends BaseActivity {

    private String carId;
    private String reportColligationRanks;
    private String reportServicingRanks;

    private QcReportFragment qcReportFragment;

    public static void start(Context context, String carId, String reportColligationRanks, String reportServicingRanks) {
        Intent intent = new Intent(context, QcReportActivity.class);
        intent.putExtra("carId", carId);
        intent.putExtra("reportColligationRanks", reportColligationRanks);
        intent.putExtra("reportServicingRanks", reportServicingRanks);
        context.startActivity(intent);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_qc_report;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // A missing extra is read as null and passed on to the fragment unchanged.
        carId = getIntent().getStringExtra("carId");
        reportColligationRanks = getIntent().getStringExtra("reportColligationRanks");
        reportServicingRanks = getIntent().getStringExtra("reportServicingRanks");

        qcReportFragment = QcReportFragment.newInstance(carId, reportColligationRanks, reportServicingRanks);
        // The fragment is added to the container and shown in one commit.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.qc_report_fl, qcReportFragment)
                .show(qcReportFragment)
                .commit();
    }
}
