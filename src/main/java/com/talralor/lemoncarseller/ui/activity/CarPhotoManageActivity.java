/*
 * Edits three photo groups, each passed in as one string, in a three-tab pager of
 * CarPhotoManageFragment pages. start launches it for a result with request code 104. On back, the
 * fragments' current strings are compared with the ones passed in, and the user is asked whether
 * to save if they differ. saveClick returns the three strings as extras with RESULT_OK.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.ui.fragment.CarPhotoManageFragment;
import com.talralor.lemoncarseller.ui.weiget.EnhanceTabLayout;
import com.talralor.znlock.library.base.BaseActivity;
import com.talralor.znlock.library.base.BaseFragment;
import com.talralor.znlock.library.base.BasePresenter;
import com.talralor.znlock.library.base.FragmentAdapter;
import com.talralor.znlock.library.view.CustomDialog;

import java.util.ArrayList;
import java.util.List;

public class CarPhotoManageActivity extends BaseActivity {

    @BindView(R.id.car_photo_tablayout)
    EnhanceTabLayout tabLayout;

    @BindView(R.id.car_photo_vp)
    ViewPager viewPager;

    /**
     * Same value as the request code passed in start, so callers can match it in onActivityResult.
     */
    public static final int CODE = 104;
    private FragmentAdapter fragmentAdapter;
    private ArrayList<String> titles;
    private ArrayList<BaseFragment> fragments;
    private int index;
    private ArrayList<String> photos;//传过来的照片信息

    /**
     * photos must hold at least three entries. initData reads indices 0 to 2, so a shorter list
     * throws, and a null list fails on the first get.
     */
    public static void start(Activity activity, int index, ArrayList<String> photos) {
        Intent intent = new Intent(activity, CarPhotoManageActivity.class);
        intent.putExtra("index", index);
        intent.putStringArrayListExtra("photos", photos);
        activity.startActivityForResult(intent,104);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_car_photo_manage;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // The tab to open on; 0 when the extra is missing.
        index = getIntent().getIntExtra("index", 0);
        photos = getIntent().getStringArrayListExtra("photos");
        titles = new ArrayList<>();
        titles.add("车辆照片");
        titles.add("证件照片");
        titles.add("其他照片");

        fragments = new ArrayList<>();
        // The fragment order matches both the titles and the result extras: page 0 is carPhotos, 1
        // is certificatePhotos, 2 is otherPhotos.
        fragments.add(CarPhotoManageFragment.newInstance(photos.get(0)));
        fragments.add(CarPhotoManageFragment.newInstance(photos.get(1)));
        fragments.add(CarPhotoManageFragment.newInstance(photos.get(2)));

        for (String title : titles) {
            tabLayout.addTab(title);
        }
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), titles, fragments);
        viewPager.setAdapter(fragmentAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // Keeping every page alive keeps all three fragments in place for the getPhotos calls in
        // onBack and saveClick.
        viewPager.setOffscreenPageLimit(titles.size());
        viewPager.setCurrentItem(index);

    }

    @OnClick(R.id.car_photo_manage_back)
    public void onBack() {
        // The current strings are read from each fragment by fixed index, in the same order as the
        // photos passed in.
        String car=((CarPhotoManageFragment) fragments.get(0)).getPhotos();
        String papers=((CarPhotoManageFragment) fragments.get(1)).getPhotos();
        String other=((CarPhotoManageFragment) fragments.get(2)).getPhotos();
        List<String> photo = new ArrayList<>();
        photo.add(car);
        photo.add(papers);
        photo.add(other);

        // The two lists' string forms are compared in full, so any edited entry asks before
        // closing.
        if (!photos.toString().equals(photo.toString())){
            // Confirming goes through saveClick. Cancelling finishes without setResult, so the
            // caller receives RESULT_CANCELED.
            new CustomDialog(CarPhotoManageActivity.this)
                    .setTitle("照片信息已修改，是否保存？")
                    .setCancelText("不保存")
                    .setConfirmText("保存")
                    .setPositionListener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            //保存
                            saveClick();
                        }
                    })
                    .setOnCancelClickListener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            //取消
                            finish();
                        }
                    }).show();
        }else {
            finish();
        }
    }

    @OnClick(R.id.car_photo_save_btn)
    public void saveClick(){
        String car=((CarPhotoManageFragment) fragments.get(0)).getPhotos();
        String papers=((CarPhotoManageFragment) fragments.get(1)).getPhotos();
        String other=((CarPhotoManageFragment) fragments.get(2)).getPhotos();
        Intent intent=new Intent();
        intent.putExtra("carPhotos",car);
        intent.putExtra("certificatePhotos",papers);
        intent.putExtra("otherPhotos",other);
        setResult(RESULT_OK,intent);
        finish();
    }

}
