/*
 * Shows a pull-to-refresh list of car log entries for one assessment and car. start() passes the
 * two ids as extras, initView reads them back and sets up the list, and initData triggers an
 * automatic refresh. Each refresh calls the presenter with the ids, and the presenter answers
 * through getListSuccess or getListFailure. Both callbacks end the refresh animation.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.model.bean.CarLogInfo;
import com.talralor.lemoncarseller.presenter.TrackPresenter;
import com.talralor.lemoncarseller.ui.adapter.CarTrackAdapter;
import com.talralor.lemoncarseller.view.TrackView;
import com.talralor.znlock.library.base.BaseActivity;
import com.talralor.znlock.library.base.BaseRcAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class CarTrackActivity extends BaseActivity<TrackPresenter> implements TrackView, OnRefreshListener {

    @BindView(R.id._refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.car_track_rl)
    RecyclerView rl;
    private String assessId, carId;
    private CarTrackAdapter adapter;
    private int page = 1;

    /**
     * The extra keys "assessId" and "carId" must match the keys read back in initView.
     */
    public static void start(Context context, String assessId, String carId) {
        Intent intent = new Intent(context, CarTrackActivity.class);
        intent.putExtra("assessId", assessId);
        intent.putExtra("carId", carId);
        context.startActivity(intent);
    }

    @Override
    protected TrackPresenter createPresenter() {
        return new TrackPresenter(this);
    }

    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void initView() {
        super.initView();
        assessId = getIntent().getStringExtra("assessId");
        carId = getIntent().getStringExtra("carId");
        // The adapter starts with null data and is filled only when getListSuccess arrives.
        adapter = new CarTrackAdapter(null);
        rl.setLayoutManager(new LinearLayoutManager(this));
        rl.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // autoRefresh makes the layout call onRefresh, so the first load goes through the same
        // path as a pull by the user.
        refreshLayout.autoRefresh();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_car_track;
    }

    @Override
    public void getListFailure() {
        // The retry listener re-triggers autoRefresh, so a retry runs the normal onRefresh request
        // again; page is passed as-is to the adapter's error display.
        adapter.showError(this, page, new BaseRcAdapter.AgainLoadListener() {
            @Override
            public void againLoad() {
                refreshLayout.autoRefresh();
            }
        });
        // The refresh must be finished on failure as well, or the spinner stays visible.
        refreshLayout.finishRefresh();
    }

    @Override
    public void getListSuccess(List<CarLogInfo> list) {
        // Each response replaces the whole list instead of appending, because this screen loads a
        // single page.
        adapter.setNewData(list);
        refreshLayout.finishRefresh();
    }
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Both ids come from the launching intent; if they were not supplied, null is passed on.
        mPresenter.getLogList(assessId,carId);
    }
}
