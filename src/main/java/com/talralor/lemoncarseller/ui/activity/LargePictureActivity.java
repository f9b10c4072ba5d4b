/*
 * Full-screen photo viewer for one car. start packs the car id, name, photo list and starting
 * index into the Intent. initView unpacks them, collects each photo's URL into images and feeds
 * that list to a PictureBrowseAdapter in a ViewPager. The adapter updates the counter text as
 * pages change, while this activity keeps the title text in step with the photo on screen. No
 * presenter is used, and the back button finishes the activity.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.model.bean.CarPhotoInfo;
import com.talralor.lemoncarseller.ui.adapter.PictureBrowseAdapter;
import com.talralor.znlock.library.base.BaseActivity;
import com.talralor.znlock.library.base.BasePresenter;

import java.util.ArrayList;

/**
 * 看大图
 */
@NBSInstrumented
public class LargePictureActivity extends BaseActivity implements ViewPager.OnPageChangeListener{

    @BindView(R.id.large_num)
    TextView mLargeNumber;
    @BindView(R.id.large_viewpager)
    ViewPager mViewPager;
    @BindView(R.id.large_autoname)
    TextView autoNameTv;
    @BindView(R.id.large_title)
    TextView titleTv;

    private String autoName;
    private ArrayList<String> images = new ArrayList<>();
    /**
     * Photo records from the Intent. Their order matches images, so one pager position indexes
     * both.
     */
    private ArrayList<CarPhotoInfo> carPhotos;
    private String carId;
    private int position;

    /**
     *
     * @param context
     * @param carId 车辆ID
     * @param autoName 车辆名称
     * @param carPhotos 图片地址
     * @param position 点击条目
     */
    public static void start(Context context, String carId, String autoName, ArrayList<CarPhotoInfo> carPhotos, int position) {
        Intent intent = new Intent(context,LargePictureActivity.class);
        intent.putExtra("carId",carId);
        intent.putExtra("autoName",autoName);
        // The list travels as a Serializable extra and is read back with getSerializableExtra in
        // initView.
        intent.putExtra("carPhotos",carPhotos);
        intent.putExtra("position",position);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_large_picture;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        super.initView();
        mImmersionBar.reset().init();
        carId = getIntent().getStringExtra("carId");
        autoName = getIntent().getStringExtra("autoName");
        // Defaults to the first photo when no position was passed.
        position = getIntent().getIntExtra("position",0);
        carPhotos = (ArrayList<CarPhotoInfo>) getIntent().getSerializableExtra("carPhotos");
        // Takes only the URLs, in list order, for the pager adapter.
        for ( CarPhotoInfo carPhotoInfo: carPhotos) {
            images.add(carPhotoInfo.getUrl());
        }
        PictureBrowseAdapter adapter = new PictureBrowseAdapter(getSupportFragmentManager(), images);
        adapter.setNumberText(mLargeNumber);
        mViewPager.setAdapter(adapter);
        // The adapter is registered as a page listener so it can update mLargeNumber.
        mViewPager.addOnPageChangeListener(adapter);
        mViewPager.setCurrentItem(position);
        mViewPager.addOnPageChangeListener(this);
        // Sets the starting title directly. This activity's listener is added only after
        // setCurrentItem, so its onPageSelected does not fire for the first page.
        titleTv.setText(carPhotos.get(position).getTitle());
        autoNameTv.setText(autoName);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.large_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.large_back) {
            finish();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The trace enter and exit calls wrap the handler body, and the title update stays between
        // them.
        NBSEventTraceEngine.onPageSelectedEnter(position, this);
        // Shows the title of the photo on the newly selected page, using the same index into
        // carPhotos as the pager.
        titleTv.setText(carPhotos.get(position).getTitle());
        NBSEventTraceEngine.onPageSelectedExit();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
