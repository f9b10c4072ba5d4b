/*
 * Hosts a two-tab home screen. Bottom buttons swap a home fragment and a "my" fragment inside one
 * container, and a third button opens car-type selection unless the user's role type id is 1. Each
 * fragment is created and added once, then only hidden and shown. onAttachFragment adopts
 * instances the system re-attaches, so showFragment reuses them instead of adding copies. Between
 * initListener and onDestroy the activity listens on RxBus for a token-invalid string. The back
 * key needs two presses within 2 seconds, tracked by a static flag that a Handler message clears.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.talralor.lemoncarseller.App;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.ui.fragment.HomeFragment;
import com.talralor.lemoncarseller.ui.fragment.MyFragment;
import com.talralor.znlock.library.base.ActivityCollector;
import com.talralor.znlock.library.base.BaseActivity;
import com.talralor.znlock.library.base.BasePresenter;
import com.talralor.znlock.library.utils.LogEventsManager;
import com.talralor.znlock.library.utils.RxBus;
import com.talralor.znlock.library.utils.ToastUtils;
import com.talralor.znlock.library.utils.UIUtils;

public class Main2Activity extends BaseActivity {

    @BindView(R.id.main_add_iv)
    ImageView mainAddIv;
    @BindViews({R.id.main_icon1, R.id.main_icon2})
    ImageView[] icons;
    @BindViews({R.id.main_title1, R.id.main_title2})
    TextView[] titles;
    private HomeFragment homeFragment;
    private MyFragment myFragment;
    /**
     * Both arrays are indexed by tab position and must keep the order of icons and titles: 0 is
     * home and 1 is "my".
     */
    int[] selectedRes = {R.mipmap.home_selected, R.mipmap.my_selected};
    int[] defaultRes = {R.mipmap.home_default, R.mipmap.my_default};

    public static void start(Context context) {
        Intent starter = new Intent(context, Main2Activity.class);
        context.startActivity(starter);
    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen uses no presenter, so BaseActivity receives null.
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_main2;
    }


    @Override
    protected void initListener() {
        // Registering here lets onLogin receive RxBus events; onDestroy unregisters, so the two
        // calls must stay paired.
        RxBus.get().register(this);
    }

    @Override
    protected void initData() {
        mImmersionBar
                .reset()
                .statusBarDarkFont(true, 0.2f)
                .init();
        // The home tab (position 0) is shown and highlighted on start.
        showFragment(0);
    }

    /**
     * Set after the first token-invalid event, so repeated events on this instance open login only
     * once.
     */
    private boolean isExitLogin = false;

    @Subscribe
    public void onLogin(String event) {
        if ("User_Token_Invalid".equals(event) && !isExitLogin) {
            // All collected activities are finished first, then login is started on top.
            ActivityCollector.finishAll(true);
            LoginActivity.start(this);
            isExitLogin = true;
        }
    }


    @OnClick({R.id.main_home_btn, R.id.main_my_btn, R.id.main_add_btn})
    public void onBtnClick(View view) {
        switch (view.getId()) {
            case R.id.main_home_btn:
                showFragment(0);
                break;
            case R.id.main_my_btn:
                showFragment(1);
                break;
            case R.id.main_add_btn:
                // Role type 1 gets a long toast and returns before SelectCarTypeActivity is
                // started.
                if (App.getUser_2().getRoleTypeId() == 1) {
                    UIUtils.showToastLong("平台管理员不提供发车功能");
                    return;
                }
                SelectCarTypeActivity.start(this);
                break;
        }
    }

    /**
     * Both fragments are hidden before the chosen one is shown, so only one stays visible; callers
     * pass 0 or 1.
     */
    private void showFragment(int position) {
        hideFragment(homeFragment);
        hideFragment(myFragment);
        switch (position) {
//主页
            case 0:
                // The fragment is created and added with its tag only on first use; later calls
                // only show it.
                if (homeFragment == null) {
                    homeFragment = new HomeFragment();
                    addFragment(R.id.main_fl, homeFragment, "Home");
                }
                showFragment(homeFragment);
                break;
//我的
            case 1:
                if (myFragment == null) {
                    myFragment = new MyFragment();
                    addFragment(R.id.main_fl, myFragment, "My");
                }
                showFragment(myFragment);
                break;
        }
        changeIcon(position);
    }


    /**
     * Every tab is reset to its default icon and colour, then the one at position gets its
     * selected icon and colour.
     */
    private void changeIcon(int position) {
        for (int i = 0; i < icons.length; i++) {
            icons[i].setImageResource(defaultRes[i]);
            titles[i].setTextColor(UIUtils.getColor(R.color.bottom_default));
        }
        icons[position].setImageResource(selectedRes[position]);
        titles[position].setTextColor(UIUtils.getColor(R.color.bottom_select));
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        // Null checks keep a fragment already held. A fragment re-attached after a restore is
        // adopted, so showFragment does not add a second copy.
        if (homeFragment == null && fragment instanceof HomeFragment) {
            homeFragment = (HomeFragment) fragment;
        }
        if (myFragment == null && fragment instanceof MyFragment) {
            myFragment = (MyFragment) fragment;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            // super is skipped, so the default back handling does not run and exit() alone decides
            // whether to finish.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Static, so the flag is shared by every Main2Activity instance.
     */
    public static boolean isExit;
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Any message clears the flag; the only one sent is the delayed message from exit().
            isExit = false;
        }
    };

    private void exit() {
        if (!isExit) {
            isExit = true;
            //退出应用
            ToastUtils.showShortToast(this, "再按一次退出程序");
            // Example: a first press at 0 ms sets the flag and the message clears it at 2000 ms. A
            // second press at 1500 ms finishes; one at 2500 ms shows the toast again.
            mHandler.sendEmptyMessageDelayed(0, 2000);
        } else {
            // Pending log events are sent before the activity finishes.
            LogEventsManager.getInstance().sendAllEvents();
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }


}
