/*
 * Lists sent cars in swipeable tabs, each page supplied by MySendAdapter. Two header labels set
 * sendType to 0 or 1, and the page currently showing is told with changeData. A newly selected
 * page gets the same call, so every visible page matches the chosen mode. The search popup sends
 * its query to whichever page is showing at that moment.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.talralor.lemoncarseller.App;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.custom.SearchPopup;
import com.talralor.lemoncarseller.presenter.MySendPresenter;
import com.talralor.lemoncarseller.ui.adapter.MySendAdapter;
import com.talralor.lemoncarseller.view.MySendView;
import com.talralor.znlock.library.base.BaseActivity;
import com.talralor.znlock.library.utils.UIUtils;

public class MySendActivity extends BaseActivity<MySendPresenter> implements MySendView {
    @BindView(R.id.my_send_tl)
    TabLayout mySendTL;
    @BindView(R.id.my_send_vp)
    ViewPager mySendVp;
    @BindView(R.id.center_send_tv)
    TextView centerSendTv;
    @BindView(R.id.my_send_tv)
    TextView mySendTv;
    @BindView(R.id.activity_my_send)
    LinearLayout mView;
    /**
     * Either 0 or 1, as set in changeCarList, and it starts at 0.
     */
    public int sendType;
    private MySendAdapter mySendAdapter;
    private SearchPopup searchPopup;

    public static void start(Context context) {
        Intent intent = new Intent(context, MySendActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_my_send;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected MySendPresenter createPresenter() {
        return new MySendPresenter(this);
    }

    @Override
    protected void initView() {
        super.initView();
        // Only sellers see the second option, so other users never set sendType to 1 through the
        // labels.
        if (App.isSeller()) {
            centerSendTv.setVisibility(View.VISIBLE);
        } else {
            centerSendTv.setVisibility(View.GONE);
        }
        mySendAdapter = new MySendAdapter(this, getSupportFragmentManager());
        mySendVp.setAdapter(mySendAdapter);
        mySendTL.setupWithViewPager(mySendVp);
        // The offscreen limit equals the page count, which keeps every page alive instead of
        // rebuilding it on swipe.
        mySendVp.setOffscreenPageLimit(mySendAdapter.getCount());
    }

    @Override
    protected void initListener() {
        mySendVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The tracing engine calls bracket the handler's work.
                NBSEventTraceEngine.onPageSelectedEnter(i, this);
                // A page selected after a mode change reloads with the current sendType.
                mySendAdapter.getItem(i).changeData(sendType);
                NBSEventTraceEngine.onPageSelectedExit();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    @OnClick({R.id.my_send_tv, R.id.center_send_tv})
    public void changeCarList(View view) {
        switch (view.getId()) {
            case R.id.my_send_tv:
                sendType = 0;
                // The chosen label is drawn larger, 7 against 5 after dip2px, to mark it as
                // selected.
                mySendTv.setTextSize(UIUtils.dip2px(7));
                centerSendTv.setTextSize(UIUtils.dip2px(5));
                break;
            case R.id.center_send_tv:
                sendType = 1;
                mySendTv.setTextSize(UIUtils.dip2px(5));
                centerSendTv.setTextSize(UIUtils.dip2px(7));
                break;
        }
        // Only the current page is updated here, and the others catch up through onPageSelected
        // when shown.
        mySendAdapter.getItem(mySendVp.getCurrentItem()).changeData(sendType);
    }

    @OnClick(R.id.top_bar_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.my_send_search_bt)
    public void search() {
        // The popup is built once and reused. Its listener reads the current page at search time,
        // not when the popup was created.
        if (searchPopup == null) {
            searchPopup = new SearchPopup(this);
            searchPopup.setSearchListener(new SearchPopup.SearchListener() {
                @Override
                public void search(String data) {
                    mySendAdapter.getItem(mySendVp.getCurrentItem()).searchData(data);
                }
            });
        }
        // The popup is shown against the activity's root layout.
        searchPopup.showPopup(mView);

    }
}
