/*
 * Acts as the launch screen that routes the user in one of three ways. A notification carrying
 * jPushInfo with a logged-in user is forwarded over the main screen. A user who has seen the guide
 * goes straight to login. Anyone else sees a full-screen, three-page swipe guide. Tapping the last
 * page records that the guide was seen and opens login.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.constant.Constant;
import com.talralor.lemoncarseller.jpush.JPushInfo;
import com.talralor.lemoncarseller.jpush.MyReceiver;
import com.talralor.znlock.library.utils.CacheUtils;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends AppCompatActivity {
    private ViewPager mViewPager;
    /**
     * Owned by the activity and handed to the adapter as the same list object, so the pages shown
     * are these inflated views.
     */
    private ArrayList<View> views=new ArrayList<>();
    private GuideViewPagerAdapter adapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, GuideActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 进程未存活时点开的推送：已登录则在 MainActivity 之上打开推送的页面
        JPushInfo jPushInfo = (JPushInfo) getIntent().getSerializableExtra("jPushInfo");
        // Both conditions are required: a notification without stored user info falls through to
        // the normal guide or login path.
        if (jPushInfo != null && Constant.getUserInfo() != null) {
            MyReceiver.openOverMain(this, jPushInfo);
            finish();
            return;
        }
        // 引导页已看过：直接进入登录
        if (!TextUtils.isEmpty(CacheUtils.getInstance().getString(Constant.First_App))) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            return;
        }
        // 设置全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_guide);
        mViewPager = findViewById(R.id.guide_viewpager);
        initData();
    }

    /**
     * Only the third page gets a click listener; the first two can be left only by swiping.
     */
    private void initData() {
        View view1 = LayoutInflater.from(this).inflate(R.layout.view_guide1, null);
        View view2 = LayoutInflater.from(this).inflate(R.layout.view_guide2, null);
        View view3 = LayoutInflater.from(this).inflate(R.layout.view_guide3, null);
        views.add(view1);
        views.add(view2);
        views.add(view3);
        adapter = new GuideViewPagerAdapter(views);
        mViewPager.setAdapter(adapter);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Writes a non-empty value under "First_App" so later launches take the
                // skip-to-login branch in onCreate.
                CacheUtils.getInstance().put("First_App","first");
                startActivity(new Intent(GuideActivity.this,LoginActivity.class));
                finish();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    /**
     * Serves fixed, pre-inflated views: each page object is the View itself, which is why
     * isViewFromObject compares by identity.
     */
    public static class GuideViewPagerAdapter extends PagerAdapter{
        private List<View> mViewList;

        public GuideViewPagerAdapter(List<View> mViewList) {
            this.mViewList=mViewList;
        }

        @Override
        public int getCount() {
            return mViewList.size();
        }
        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Adds the page to the container on demand; destroyItem removes it so the same View
            // can be added again when the user swipes back.
            container.addView(mViewList.get(position));
            return mViewList.get(position);
        }
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(mViewList.get(position));
        }

    }
}
