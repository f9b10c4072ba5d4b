/*
 * Read-only viewer that shows a car's photos in tabs and has two entry points. Started with a
 * carId, it shows two CarPhotoFragment pages loaded by id with the keys "auto_photo" and
 * "auto_detection_data_photo". Started with an AssessInfo, it shows three pages built from that
 * object's photo strings. Each shown start overload sets only one of the two, so one branch runs
 * per launch, and the title bar shows autoName when given.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.model.bean.AssessInfo;
import com.talralor.lemoncarseller.presenter.CarPhotoPresenter;
import com.talralor.lemoncarseller.ui.fragment.CarPhotoFragment;
import com.talralor.lemoncarseller.ui.weiget.EnhanceTabLayout;
import com.talralor.znlock.library.base.BaseActivity;
import com.talralor.znlock.library.base.BaseFragment;
import com.talralor.znlock.library.base.FragmentAdapter;
import com.talralor.znlock.library.view.NavigationBar;

import java.util.ArrayList;

public class CarPhotoShowActivity extends BaseActivity {

    @BindView(R.id.car_photo_title)
    NavigationBar topBarView;

    @BindView(R.id.car_photo_tl)
    EnhanceTabLayout tabLayout;

    @BindView(R.id.car_photo_vp)
    ViewPager viewPager;

    private ArrayList<String> tabs;

    private ArrayList<BaseFragment> fragments;

    private FragmentAdapter fragmentAdapter;

    private String carId, autoName;

    private AssessInfo assessInfo;

    public static void start(Context context, String carId, String autoName) {
        Intent starter = new Intent(context, CarPhotoShowActivity.class);
        starter.putExtra("carId", carId);
        starter.putExtra("autoName", autoName);
        context.startActivity(starter);
    }

    /**
     * assessInfo must be Serializable, because initData reads it back with getSerializableExtra
     * and a cast.
     */
    public static void start(Context context, String autoName, AssessInfo assessInfo) {
        Intent starter = new Intent(context, CarPhotoShowActivity.class);
        starter.putExtra("autoName", autoName);
        starter.putExtra("assessInfo", assessInfo);
        context.startActivity(starter);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_car_photo_show;
    }

    @Override
    protected CarPhotoPresenter createPresenter() {
        // No presenter is created, and initData fills the pages only from intent extras.
        return null;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        carId = getIntent().getStringExtra("carId");
        autoName = getIntent().getStringExtra("autoName");
        assessInfo = (AssessInfo) getIntent().getSerializableExtra("assessInfo");
        tabs = new ArrayList<>();
        fragments = new ArrayList<>();
        if (autoName != null) {
            topBarView.setTitle(autoName);
        }
        // Each branch adds its titles and fragments in the same order, so title i labels page i.
        // With neither extra, the pager stays empty.
        if (carId != null) {
            tabs.add("基本图片");
            tabs.add("故障点图片");
            fragments.add(CarPhotoFragment.newInstance(carId, autoName, "auto_photo"));
            fragments.add(CarPhotoFragment.newInstance(carId, autoName, "auto_detection_data_photo"));
        }
        if (assessInfo != null) {
            tabs.add("车辆照片");
            tabs.add("证件照片");
            tabs.add("其他照片");
            fragments.add(CarPhotoFragment.newInstance(autoName, assessInfo.getCarPhoto()));
            fragments.add(CarPhotoFragment.newInstance(autoName, assessInfo.getCertificatePhoto()));
            fragments.add(CarPhotoFragment.newInstance(autoName, assessInfo.getOtherPhoto()));
        }
        // Tabs are added before the adapter is set, so they follow the same order as the tabs
        // list.
        for (int i = 0; i < tabs.size(); i++) {
            tabLayout.addTab(tabs.get(i));
        }
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), tabs, fragments);
        viewPager.setAdapter(fragmentAdapter);
        // Every page is kept alive, so switching tabs does not rebuild the fragments.
        viewPager.setOffscreenPageLimit(fragments.size());
        tabLayout.setupWithViewPager(viewPager);
    }


}
