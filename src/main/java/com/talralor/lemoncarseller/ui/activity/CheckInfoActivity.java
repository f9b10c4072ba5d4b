/*
 * Shows one car's check categories as tabs over a pager and warns before unsaved edits on a page
 * are lost. The car id goes in through start() and is read in initView. initData asks the
 * presenter for the category list, and getTabSuccess builds the adapter from it. The page listener
 * keeps position current and shows the save button only on the last page. Swiping, the top-bar
 * back button and the hardware back key all go through checkData, which asks the current page
 * whether it changed before moving on or finishing.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.custom.TopBarView;
import com.talralor.lemoncarseller.model.bean.CheckInfo;
import com.talralor.lemoncarseller.presenter.CarJpInfoPresenter;
import com.talralor.lemoncarseller.ui.adapter.CheckSendAdapter;
import com.talralor.lemoncarseller.view.CarJpInfoView;
import com.talralor.znlock.library.base.BaseActivity;

import java.util.ArrayList;

public class CheckInfoActivity extends BaseActivity<CarJpInfoPresenter> implements CarJpInfoView {
    @BindView(R.id.send_tl)
    TabLayout sendTL;
    @BindView(R.id.send_vp)
    ViewPager sendVp;
    @BindView(R.id.topbar_tv)
    TopBarView topBar;
    @BindView(R.id.send_save)
    TextView sendSave;


    //定位 分类点击的时候保存数据在切换
    private int position;
    private int oldPosition;
    private CheckSendAdapter checkSendAdapter;
    private String carId;

    public static void start(Context context, String carId) {
        Intent intent = new Intent(context, CheckInfoActivity.class);
        intent.putExtra("carId", carId);
        context.startActivity(intent);
    }

    @Override
    protected CarJpInfoPresenter createPresenter() {
        return new CarJpInfoPresenter(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_check_info;
    }

    @Override
    protected void initView() {
        super.initView();
        // Read here so it is set before getTabSuccess passes it to the adapter.
        carId = getIntent().getStringExtra("carId");
    }

    @Override
    protected void initListener() {
        sendVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                oldPosition = CheckInfoActivity.this.position;
                // With 4 categories the save button shows only when page 3 is selected and is
                // hidden on pages 0 to 2.
                if (position == checkSendAdapter.getCount() - 1) {
                    sendSave.setVisibility(View.VISIBLE);
                } else {
                    sendSave.setVisibility(View.GONE);
                }
                CheckInfoActivity.this.position = position;
            }

            //页面滑动状态改变
            @Override
            public void onPageScrollStateChanged(int state) {
                // Checks for unsaved edits when a swipe starts settling, using the page stored in
                // position; "continue" means that page is never finished, only prompted about.
                if (state == ViewPager.SCROLL_STATE_SETTLING) {
                    checkData(position, "continue");
                }

            }
        });
    }

    @Override
    protected void initData() {
        mPresenter.getPClassList();
    }

    @Override
    public void getTabSuccess(ArrayList<CheckInfo> arrayList) {
        checkSendAdapter = new CheckSendAdapter(this, getSupportFragmentManager(), arrayList, carId);
        sendVp.setAdapter(checkSendAdapter);
        // Keeps every page alive, so edits on a page are not lost while the user views other tabs.
        sendVp.setOffscreenPageLimit(checkSendAdapter.getCount());
        sendTL.setupWithViewPager(sendVp);
    }

    @Override
    public void getTabFailure() {
    }

    @OnClick(R.id.send_save)
    public void save() {
        // Saves only the current page; other pages keep their own unsaved edits.
        checkSendAdapter.getItem(position).saveCarInfo();
    }

    @OnClick(R.id.top_bar_back)
    public void back() {
        checkData(position, "finish");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            checkData(position, "finish");
            // The back key skips super.onKeyDown and goes through checkData, which finishes only
            // when there are no changes or the user picks "不保存".
            return false;
        } else
            return super.onKeyDown(keyCode, event);
    }

    private AlertDialog.Builder alertDialog = null;

    private void checkData(int position, String type) {
        // With no adapter (no tabs loaded yet, or the load failed) there is nothing to check, so
        // both callers simply finish.
        if (checkSendAdapter == null) {
            finish();
            return;
        }
        boolean whether = checkSendAdapter.getItem(position).whetherChange();
        if (whether) {
            buildMessage(position, type);
        } else {
            // For "continue" with no changes nothing happens and the swipe proceeds.
            if (type.equals("finish"))
                finish();
        }
    }


    private void buildMessage(int position, String type) {
        // The builder and its message are created once and reused for later prompts.
        if (alertDialog == null)
            alertDialog = new AlertDialog.Builder(this)
                    .setMessage("修改信息未保存，是否保存？");
        if (!alertDialog.create().isShowing()) {
            // Buttons are set again on every call, so the listeners capture this call's position
            // and type. "不保存" finishes only for "finish"; "保存" saves the page but does not finish.
            alertDialog.setNegativeButton("不保存", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (type.equals("finish"))
                        finish();
                }
            }).setPositiveButton("保存", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    checkSendAdapter.getItem(position).saveCarInfo();
                }
            })
                    .show();
        }
    }
}
