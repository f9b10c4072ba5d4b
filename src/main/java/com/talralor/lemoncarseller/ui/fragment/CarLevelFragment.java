/*
 * Loads a car's level ratings through the presenter and lets the user edit them in a RecyclerView
 * adapter, then saves them back. initView reads the car id from the arguments, initData sets up
 * the adapter, and lazyLoad requests the data. The two rank strings held as fields are a baseline:
 * they are set from the loaded values and reset after a successful save. whetherChange compares
 * that baseline with the adapter's current values to report unsaved edits.
 */
package com.talralor.lemoncarseller.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.custom.LoadingLayout;
import com.talralor.lemoncarseller.model.bean.CarLevelInfo;
import com.talralor.lemoncarseller.presenter.CarLevelPresenter;
import com.talralor.lemoncarseller.ui.adapter.CarLevelAdapter;
import com.talralor.lemoncarseller.view.CarLevelView;
import com.talralor.znlock.library.base.CarLazyFragment;
import com.talralor.znlock.library.utils.UIUtils;

import java.util.ArrayList;

public class CarLevelFragment extends CarLazyFragment<CarLevelPresenter>
        implements CarLevelView {

    @BindView(R.id.rl)
    RecyclerView rl;
    @BindView(R.id.loading_view)
    LoadingLayout loadView;
    private CarLevelAdapter carLevelAdapter;

    private String carId;

    /**
     * Baseline values compared by whetherChange. They are always kept non-null, with null
     * normalized to "".
     */
    private String reportColligationRanks = "";
    private String reportServicingRanks = "";


    public static CarLevelFragment newInstance(String carId) {
        Bundle args = new Bundle();
        args.putString("carId", carId);
        CarLevelFragment fragment = new CarLevelFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected CarLevelPresenter createPresenter() {
        return new CarLevelPresenter(this);
    }

    @Override
    protected void initListener() {
        loadView.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                mPresenter.getLevelInfo(carId);
            }
        });
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
    }

    @Override
    protected void initView() {
        super.initView();
        if (args != null) {
            carId = args.getString("carId");
        }
    }


    @Override
    protected void initData() {
        carLevelAdapter = new CarLevelAdapter(null);
        rl.setLayoutManager(new LinearLayoutManager(mContext));
        rl.setAdapter(carLevelAdapter);
    }

    @Override
    protected void lazyLoad() {
        mPresenter.getLevelInfo(carId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_recyclerview;
    }

    /**
     * If the adapter was never created, the user gets a failure toast and the host activity is
     * closed instead of a save being sent.
     */
    @Override
    public void saveCarInfo() {
        if (carLevelAdapter != null) {
            // The arguments are passed colligation first, then servicing, the reverse of the order
            // in getLevelInfoSuccess.
            mPresenter.saveLevelInfo(carId, carLevelAdapter.getReportColligationRanks(), carLevelAdapter.getReportServicingRanks());
        } else {
            UIUtils.showToastLong("保存失败，请重试");
            getActivity().finish();
        }
    }

    @Override
    public boolean whetherChange() {
        if (carLevelAdapter == null) {
            return false;
        }
        // Null and empty are both normalized to "", so a baseline of "" and an adapter value of
        // null count as unchanged.
        String reportColligation = TextUtils.isEmpty(carLevelAdapter.getReportColligationRanks()) ? "" : carLevelAdapter.getReportColligationRanks();
        String reportServicing = TextUtils.isEmpty(carLevelAdapter.getReportServicingRanks()) ? "" : carLevelAdapter.getReportServicingRanks();
        if (reportColligationRanks.equals(reportColligation) && reportServicingRanks.equals(reportServicing)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void getLevelInfoSuccess(ArrayList<CarLevelInfo> list, String reportServicingRanks, String reportColligationRanks) {
        loadView.setStatus(0);
        this.reportServicingRanks = TextUtils.isEmpty(reportServicingRanks) ? "" : reportServicingRanks;
        this.reportColligationRanks = TextUtils.isEmpty(reportColligationRanks) ? "" : reportColligationRanks;
        carLevelAdapter.setReportColligationRanks(reportColligationRanks);
        carLevelAdapter.setReportServicingRanks(reportServicingRanks);
        carLevelAdapter.setNewData(list);
    }

    @Override
    public void getLevelInfoFailure() {
        loadView.setStatus(2);
    }

    @Override
    public void saveLevelSuccess() {
        UIUtils.showToastShort("保存成功");
        // Moves the baseline to the just-saved adapter values, so whetherChange returns false
        // until the next edit.
        reportServicingRanks = TextUtils.isEmpty(carLevelAdapter.getReportServicingRanks()) ? "" : carLevelAdapter.getReportServicingRanks();
        reportColligationRanks = TextUtils.isEmpty(carLevelAdapter.getReportColligationRanks()) ? "" : carLevelAdapter.getReportColligationRanks();
    }
}
