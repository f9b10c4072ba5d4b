/*
 * Shows the check items from DataUtils.getDqCheckInfo in a vertical RecyclerView and registers
 * itself as the adapter's item click listener. It uses a CarHeadPresenter and implements
 * CarHeadView so that presenter can call back into it.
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

/**
 * Implements BaseQuickAdapter.OnItemClickListener so that initListener can pass this fragment to
 * the adapter.
 */
public class CarDqFragment extends BaseFragment<CarHeadPresenter> implements CarHeadView, BaseQuickAdapter.OnItemClickListener{
    @BindView(R.id.carhead_list)
    RecyclerView mRecyclerView;
    private SimpleCheckAdapter adapter;

    /**
     * Sets an empty argument bundle, so the fragment always has arguments, even though none are
     * read.
     */
    public static CarDqFragment newInstance(){
        Bundle args = new Bundle();
        CarDqFragment fragment = new CarDqFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_car_head;
    }

    @Override
    protected CarHeadPresenter createPresenter() {
        return new CarHeadPresenter(this);
    }

    @Override
    protected void initData() {

    }

    /**
     * The adapter is created here, and initListener depends on it, so this must run before
     * initListener.
     */
    @Override
    protected void initView() {
        super.initView();
        // The list contents come straight from DataUtils, with no presenter request involved.
        adapter = new SimpleCheckAdapter(DataUtils.getDqCheckInfo());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        // Uses this fragment as the handler, so taps go to onItemClick below.
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (position){
        }
    }


    @Override
    public void getCheckInfoSuccess(ArrayList<CheckInfo> list) {

    }

    @Override
    public void getCheckInfoFailure() {

    }

    @Override
    public void saveCheckInfoSuccess(CheckInfo info) {

    }

    @Override
    public void saveCheckInfoFailure() {

    }

    @Override
    public void uploadImageSuccess(UploadFileResult result, int type) {

    }

    @Override
    public void uploadImageFailure(int type) {

    }

    @Override
    public void getCheckOptionInfo(CheckInfo info) {

    }
}
