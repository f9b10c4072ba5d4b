/*
 * Displays a fixed list of car interior entries taken from DataUtils in a vertical RecyclerView.
 * The data is built locally when the view is set up, so the presenter is created but never called
 * here, and the listener and data hooks are empty. newInstance passes an empty argument bundle.
 */
package com.talralor.lemoncarseller.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.presenter.CarInteriorPresenter;
import com.talralor.lemoncarseller.ui.adapter.CarInteriorInfoAdapter;
import com.talralor.lemoncarseller.utils.DataUtils;
import com.talralor.lemoncarseller.view.CarInteriorView;
import com.talralor.znlock.library.base.BaseFragment;

public class CarInteriorFragment extends BaseFragment<CarInteriorPresenter> implements CarInteriorView {

    @BindView(R.id.rl)
    RecyclerView rl;

    public static CarInteriorFragment newInstance() {

        Bundle args = new Bundle();

        CarInteriorFragment fragment = new CarInteriorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected CarInteriorPresenter createPresenter() {
        return new CarInteriorPresenter(this);
    }

    @Override
    protected void initListener() {

    }


    @Override
    protected void initView() {
        super.initView();
        // The adapter gets its full data up front from DataUtils, with no loading state or later
        // refresh.
        CarInteriorInfoAdapter adapter = new CarInteriorInfoAdapter(DataUtils.getCarInteriorData());
        rl.setLayoutManager(new LinearLayoutManager(mContext));
        rl.setAdapter(adapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_recyclerview;
    }
}
