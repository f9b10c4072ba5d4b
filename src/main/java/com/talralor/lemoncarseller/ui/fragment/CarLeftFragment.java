/*
 * Shows a fixed checklist from DataUtils.getLeftCheckInfo in a vertical RecyclerView and registers
 * itself as the adapter's item click listener. It implements the CarHeadView callbacks for image
 * upload and check info, but every callback body is empty, so presenter results change nothing on
 * screen. initView creates the adapter and initListener then attaches the click handler.
 */
package com.talralor.lemoncarseller.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.model.bean.CheckInfo;
import com.talralor.lemoncarseller.model.bean.UploadFileResult;
import com.talralor.lemoncarseller.presenter.CarHeadPresenter;
import com.talralor.lemoncarseller.ui.adapter.SimpleCheckAdapter;
import com.talralor.lemoncarseller.utils.DataUtils;
import com.talralor.lemoncarseller.view.CarHeadView;
import com.talralor.znlock.library.base.BaseFragment;

import java.util.ArrayList;

public class CarLeftFragment extends BaseFragment<CarHeadPresenter> implements CarHeadView, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.carhead_list)
    RecyclerView mRecyclerView;

    private SimpleCheckAdapter adapter;

    public static CarLeftFragment newInstance() {

        Bundle args = new Bundle();

        CarLeftFragment fragment = new CarLeftFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected CarHeadPresenter createPresenter() {
        return new CarHeadPresenter(this);
    }

    @Override
    protected void initListener() {
        // Relies on adapter having been set in initView; if this ran first, adapter would still be
        // null.
        adapter.setOnItemClickListener(this);
    }


    @Override
    protected void initView() {
        super.initView();
        // The list content comes entirely from DataUtils, with no network request.
        adapter = new SimpleCheckAdapter(DataUtils.getLeftCheckInfo());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_car_head;
    }


    @Override
    public void uploadImageSuccess(UploadFileResult data, int position) {

    }

    @Override
    public void getCheckOptionInfo(CheckInfo data) {

    }

    @Override
    public void saveCheckInfoSuccess(CheckInfo data) {

    }

    @Override
    public void saveCheckInfoFailure() {

    }

    @Override
    public void uploadImageFailure(int position) {

    }

    @Override
    public void getCheckInfoSuccess(ArrayList<CheckInfo> data) {

    }

    @Override
    public void getCheckInfoFailure() {

    }

    /**
     * The switch has only a default branch, so no position triggers an action.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (position) {
            default:
        }
    }
}
