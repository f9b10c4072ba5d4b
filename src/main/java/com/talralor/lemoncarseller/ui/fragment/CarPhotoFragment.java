/*
 * Shows a car's photos in a four-column grid and opens a full-size viewer when one is tapped. The
 * photos come in one of two ways: the presenter fetches them by car id and type, or it formats a
 * photos string passed in by the caller. The presenter answers through getCarPhotoSuccess or
 * getCarPhotoFailure. The list from a successful load is kept so that a tap can hand the whole
 * list and the tapped index to LargePictureActivity. The adapter is created in initView, so
 * initView must run before initListener, which attaches the click listener to it.
 */
package com.talralor.lemoncarseller.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.model.bean.CarPhotoInfo;
import com.talralor.lemoncarseller.presenter.CarPhotoShowPresenter;
import com.talralor.lemoncarseller.ui.activity.LargePictureActivity;
import com.talralor.lemoncarseller.ui.adapter.CarPhotoGridAdapter;
import com.talralor.lemoncarseller.view.CarPhotoShowView;
import com.talralor.znlock.library.base.BaseFragment;
import com.talralor.znlock.library.base.BaseRcAdapter;
import com.talralor.znlock.library.utils.SpaceItemDecoration;

import java.util.ArrayList;

public class CarPhotoFragment extends BaseFragment<CarPhotoShowPresenter> implements CarPhotoShowView,
        BaseQuickAdapter.OnItemClickListener {
    
    @BindView(R.id.car_photo_rl)
    RecyclerView rl;
    
    private CarPhotoGridAdapter adapter;
    
    private String carId;
    private String autoName;
    private String type;
    private ArrayList<CarPhotoInfo> list;
    
    private String photos;
    
    /**
     * Factory for fetch mode: carId and type are set and photos is left unset, so initData runs
     * only the presenter fetch by car id.
     */
    public static CarPhotoFragment newInstance(String carId, String autoName, String type) {
        Bundle args = new Bundle();
        CarPhotoFragment fragment = new CarPhotoFragment();
        args.putString("carId", carId);
        args.putString("autoName", autoName);
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }
    
    /**
     * Factory for string mode: no carId is stored, so initData only formats the photos string, and
     * onItemClick later passes a null carId to the viewer.
     */
    public static CarPhotoFragment newInstance(String autoName, String photos) {
        Bundle args = new Bundle();
        CarPhotoFragment fragment = new CarPhotoFragment();
        args.putString("autoName", autoName);
        args.putString("photos", photos);
        fragment.setArguments(args);
        return fragment;
    }
    
    @Override
    protected CarPhotoShowPresenter createPresenter() {
        return new CarPhotoShowPresenter(this);
    }
    
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_car_photo;
    }
    
    @Override
    protected void initListener() {
        adapter.setOnItemClickListener(this);
    }
    
    @Override
    protected void initView() {
        super.initView();
        // Every field stays null when no arguments were set, and initData then requests nothing.
        if (args != null) {
            carId = args.getString("carId");
            autoName = args.getString("autoName");
            type = args.getString("type");
            photos = args.getString("photos");
        }
        // The adapter starts with no data; getCarPhotoSuccess fills it once the presenter answers.
        adapter = new CarPhotoGridAdapter(null);
        rl.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        rl.addItemDecoration(new SpaceItemDecoration(8, 4));
        rl.setAdapter(adapter);
    }
    
    @Override
    protected void initData() {
        // The two checks are independent, so if both carId and photos were supplied, both requests
        // run.
        if (carId != null) {
            mPresenter.getCarPhotoByType(carId, type);
        }
        if (photos != null) {
            mPresenter.formatPhotos(photos);
        }
    }
    
    @Override
    public void getCarPhotoSuccess(ArrayList<CarPhotoInfo> list) {
        // The list is kept for onItemClick, which indexes into it by the tapped position.
        this.list = list;
        adapter.updateData(getActivity(), list.size(), 1, list);
    }
    
    @Override
    public void getCarPhotoFailure() {
        // Retrying calls initData again, so it repeats whichever request the arguments selected.
        adapter.showError(getActivity(), new BaseRcAdapter.AgainLoadListener() {
            @Override
            public void againLoad() {
                initData();
            }
        });
    }
    
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The list is null until a load has succeeded.
        LargePictureActivity.start(getActivity(), carId, autoName, list, position);
    }
}
