/*
 * Shows a fixed list of right-side check items from DataUtils.getRightCheckInfo in a vertical
 * RecyclerView. It uses the same presenter type and layout as CarTailFragment and differs only in
 * the data set. initData and the CarHeadView callbacks have empty bodies, so presenter results do
 * not change this list.
 */
package com.talralor.lemoncarseller.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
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

public class CarRightFragment extends BaseFragment<CarHeadPresenter> implements CarHeadView,BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.carhead_list)
    RecyclerView mRecyclerView;

    private SimpleCheckAdapter adapter;

    /**
     * No values are put into the arguments bundle, so every instance is the same.
     */
    public static CarRightFragment newInstance() {
        Bundle args = new Bundle();
        CarRightFragment fragment = new CarRightFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected CarHeadPresenter createPresenter() {
        // CarTailFragment uses the same presenter type, passing itself as the CarHeadView.
        return new CarHeadPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain carhead_list, the id that the binding class looks up.
        return R.layout.fragment_car_head;
    }

    @Override
    protected void initView() {
        super.initView();
        LayoutInflater.from(getActivity()).inflate(R.layout.view_car_right, null);
        // The items come from static data, so the list shows without any request to the presenter.
        adapter = new SimpleCheckAdapter(DataUtils.getRightCheckInfo());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        // The adapter is created in initView, so that method must have run first.
        adapter.setOnItemClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void uploadImageSuccess(UploadFileResult result, int position) {

    }

    @Override
    public void uploadImageFailure(int position) {

    }

    @Override
    public void getCheckOptionInfo(CheckInfo checkInfo) {

    }

    @Override
    public void saveCheckInfoSuccess(CheckInfo info) {

    }

    @Override
    public void saveCheckInfoFailure() {

    }

    @Override
    public void getCheckInfoSuccess(ArrayList<CheckInfo> list) {

    }

    @Override
    public void getCheckInfoFailure() {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (position) {
        
        }
    }
}
