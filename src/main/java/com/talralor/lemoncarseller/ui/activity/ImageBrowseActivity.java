/*
 * Shows full-screen, swipeable images from a list of URLs passed in the launching Intent, opening
 * at a chosen index. The two start methods pack the list, the index and an optional title into
 * extras. initData reads them back and builds a PictureBrowseAdapter. That adapter fills the
 * pager, is handed the page-number TextView, and is registered as the pager's page change listener
 * so it can keep that text current. No presenter is involved.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;

import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.ui.adapter.PictureBrowseAdapter;
import com.talralor.znlock.library.base.BaseActivity;
import com.talralor.znlock.library.base.BasePresenter;

import java.util.ArrayList;

public class ImageBrowseActivity extends BaseActivity {

    @BindView(R.id.image_viewpager)
    ViewPager mViewPager;

    @BindView(R.id.image_flag)
    TextView mFlagTv;

    private ArrayList<String> images;
    private int position;
    private String title;
    private PictureBrowseAdapter adapter;

    /**
     * @param images   imageUrl容器
     * @param position 启动位置
     */
    public static void start(Context context, ArrayList<String> images, int position) {
        // Delegates with a null title, so the four-argument overload adds no "title" extra.
        start(context, images, position, null);
    }

    /**
     * @param images   imageUrl容器
     * @param position 启动位置
     * @param title    界面标题
     */
    public static void start(Context context, ArrayList<String> images, int position, String title) {
        Intent intent = new Intent(context, ImageBrowseActivity.class);
        intent.putExtra("images", images);
        intent.putExtra("position", position);
        // The extra is only added when a title exists; getStringExtra in initData then yields
        // null.
        if (title != null) intent.putExtra("title", title);
        context.startActivity(intent);

    }
    @Override
    protected void initView() {
        super.initView();
        mImmersionBar.reset().init();

        // The activity goes full screen after the immersion bar is reset, so the images can use
        // the whole display.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter: everything shown comes from the Intent extras.
        return null;
    }

    @Override
    protected void initData() {

        images = getIntent().getStringArrayListExtra("images");
        // A missing position extra falls back to the first image, index 0.
        position = getIntent().getIntExtra("position", 0);
        title = getIntent().getStringExtra("title");

        // Without an image list, the pager gets no adapter and the number text keeps its layout
        // value.
        if (images == null) {
            return;
        }

        adapter = new PictureBrowseAdapter(getSupportFragmentManager(), images);
        // The adapter gets the indicator view, and is also added as the page listener below, so it
        // can rewrite the number text on each page change.
        adapter.setNumberText(mFlagTv);
        mViewPager.setAdapter(adapter);
        mViewPager.addOnPageChangeListener(adapter);
        // This must run after setAdapter, because ViewPager ignores selection while it has no
        // adapter. Out-of-range positions are clamped to the first or last page.
        mViewPager.setCurrentItem(position);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_image_browse;
    }
}
