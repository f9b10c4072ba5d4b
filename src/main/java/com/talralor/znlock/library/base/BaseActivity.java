/*
 * Abstract base screen that gives every subclass a presenter, view binding, status bar styling,
 * and shared loading and error feedback. onCreate runs a fixed sequence: status bar setup, layout
 * inflation from getLayout, ButterKnife binding and registration with ActivityCollector. It then
 * calls the initIntent, createPresenter, initView, initData and initListener hooks in that order.
 * Lifecycle callbacks forward resume and pause to the presenter and to MobclickAgent. onDestroy
 * releases the presenter's view, the binding, the collector entry and the status bar. Subclasses
 * also get dialog, fragment and keyboard-dismiss helpers.
 */
package com.talralor.znlock.library.base;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.barlibrary.ImmersionBar;
import com.gyf.barlibrary.OnKeyboardListener;
import com.talralor.znlock.library.R;
import com.talralor.znlock.library.utils.L;
import com.talralor.znlock.library.utils.UIUtils;
import com.talralor.znlock.library.view.SimpleLoadDialog;
import com.umeng.analytics.MobclickAgent;

public abstract class BaseActivity<T extends BasePresenter> extends AppCompatActivity implements BaseView, OnKeyboardListener {

    /**
     * Set to this activity in onCreate after binding, so it is null in anything that runs before
     * that point.
     */
    protected Activity mContext;
    /**
     * Built by the first showLoading call and reused after that. hideLoading does nothing while it
     * is still null.
     */
    public SimpleLoadDialog mDialog;
    private Unbinder mUnBinder;
    /**
     * Log tag taken from the runtime subclass's simple name, so each screen logs under its own
     * name.
     */
    protected String TAG = getClass().getSimpleName();

    protected View mRootView;
    /**
     * If a subclass assigns it before onCreate reaches createPresenter, that value is kept;
     * otherwise createPresenter fills it. It may stay null, and every lifecycle forward checks for
     * that.
     */
    protected T mPresenter;
    protected ImmersionBar mImmersionBar;

    public SimpleLoadDialog getDialog() {
        return mDialog;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        println("onCreate");
        // The status bar is only configured on API 21 and later. On older devices the ImmersionBar
        // instance is still created and destroyed, but init is not called. The keyboard mode hides
        // the soft keyboard on entry and resizes the window when it opens, and keyboard changes
        // are reported to onKeyboardChange.
        mImmersionBar = ImmersionBar.with(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.status_bar_white).statusBarDarkFont(true, 0.2f).keyboardEnable(true).keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE).setOnKeyboardListener(this).init();
        }
        // Inflated without a parent, so mRootView is the layout's own root, returned by
        // getRootView. ButterKnife binds after setContentView because it looks views up in the
        // activity's content.
        mRootView = LayoutInflater.from(this).inflate(getLayout(), null);
        setContentView(mRootView);
        mUnBinder = ButterKnife.bind(this);
        mContext = this;
        ActivityCollector.addActivity(this);
        // initIntent runs before createPresenter, so a subclass can read extras or saved state
        // that the presenter needs. initView runs before initData, so views exist when data is
        // loaded.
        initIntent(savedInstanceState);
        if (mPresenter == null) {
            mPresenter = createPresenter();
        }

        initView();
        initData();
        initListener();
    }

    protected abstract T createPresenter();

    public View getRootView() {
        return mRootView;
    }

    /**layout布局*/
    protected abstract int getLayout();

    /**初始化参数*/
    protected  void initIntent(Bundle savedInstanceState) {
    }
    /**初始化控件*/
    protected  void initView() {
    }
    /**初始化数据*/
    protected abstract void initData();

    /**初始化监听*/
    protected abstract void initListener();

    /**获取当前Activity*/
    @Override
    public BaseActivity getBaseActivity() {
        return BaseActivity.this;
    }

    @Override
    protected void onStart() {
        super.onStart();
        println("onStart");
    }

    @Override
    protected void onResume() {
        super.onResume();
        println("onResume");
        // Presenter pause and resume mirror the activity lifecycle. MobclickAgent.onResume is
        // paired with the onPause call below to track time on the page.
        if (mPresenter != null) {
            mPresenter.resume();
        }
        MobclickAgent.onResume(this); // 统计时长
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        println("onRestart");
    }

    @Override
    protected void onPause() {
        super.onPause();
        println("onPause");
        if (mPresenter != null) {
            mPresenter.pause();
        }
        MobclickAgent.onPause(this); // 统计时长（页面暂停）
    }

    @Override
    protected void onStop() {
        super.onStop();
        println("onStop");
    }

    @Override
    protected void onDestroy() {
        // Teardown order: the presenter drops its view, then bindings are released, then the
        // activity leaves ActivityCollector, and finally the status bar state is freed.
        super.onDestroy();
        println("onDestroy");
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        mUnBinder.unbind();
        ActivityCollector.removeActivity(this);

        if (null != mImmersionBar) {
            mImmersionBar.destroy();
        }

    }

    /**打印方法*/
    protected void println(String s) {
        L.e(TAG, s);
    }

    @Override
    public void showLoading(String title, boolean isTouch) {
        // The dialog is built only once, and its cancel callback captures the isTouch of that
        // first call. Later calls with a different isTouch keep the first behaviour. When
        // cancelled with isTouch true, the activity finishes.
        if (mDialog == null) {
           mDialog = new SimpleLoadDialog(this, new SimpleLoadDialog.ProgressCancelListener() {
               @Override
               public void onCancelProgress() {
                   Log.i(TAG, "手动取消请求！");
                   if(isTouch){
                       finish();
                   }
               }
           }, true);
        }
        // A null title still creates the dialog but does not show it. Showing is also skipped
        // while the activity is finishing.
        if (title == null) {
            return;
        }
        if (!isFinishing()) {
            mDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void showError(String msg) {
        UIUtils.showToastLong(msg);
    }

    @Override
    public void showNoNet() {
        UIUtils.showToastLong(R.string.api_net_disable);
    }

    @Override
    public boolean isFinished() {
        return isFinishing();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Reached only for touches that no child view consumed, so an ACTION_DOWN on blank space
        // hides the keyboard of whichever view has focus. The event is still passed to the
        // superclass.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (this.getCurrentFocus() != null && imm != null && this.getCurrentFocus().getWindowToken() != null) {
                // 隐藏输入法软键盘
                imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled. Request code 200 makes the screen reload by running
        // initData again.
        if (resultCode != RESULT_OK) {
            return;
        }
        if(requestCode == 200){
            L.i(TAG,"登录成功返回刷新！");
            initData();
        }
    }

    /**
     * The left text maps to the negative button and the right text to the positive one. This
     * overload returns the shown dialog so the caller can dismiss it; the titled overload below
     * returns nothing.
     */
    protected AlertDialog showDialog(String tip, final String textL, final DialogInterface.OnClickListener lsnr1, String textR, final DialogInterface.OnClickListener lsnr2) {
        return new AlertDialog.Builder(this).setMessage(tip).setNegativeButton(textL, lsnr1).setPositiveButton(textR, lsnr2).show();
    }

    protected void showDialog(String titleTxt, String tip, final String textL, final DialogInterface.OnClickListener lsnr1, String textR, final DialogInterface.OnClickListener lsnr2) {
        new AlertDialog.Builder(this).setTitle(titleTxt).setMessage(tip).setNegativeButton(textL, lsnr1).setPositiveButton(textR, lsnr2).show();
    }

    /**
     * Each fragment helper commits its own transaction. A null fragment is ignored by hide and
     * show.
     */
    protected void hideFragment(Fragment fragment) {
        if (fragment == null) {
            return;
        }
        getSupportFragmentManager().beginTransaction().hide(fragment).commit();
    }

    protected void showFragment(Fragment fragment) {
        if (fragment == null) {
            return;
        }
        getSupportFragmentManager().beginTransaction().show(fragment).commit();
    }

    protected void addFragment(int id, Fragment fragment, String tag) {
        if (fragment == null && findViewById(id) != null) {
            return;
        }
        getSupportFragmentManager().beginTransaction().add(id, fragment, tag).commit();
    }


    /**
     * Only logs keyboard visibility and height; subclasses override this to react to the keyboard.
     */
    @Override
    public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
        L.i(TAG,"isPopup="+isPopup+"/keyboardHeight="+keyboardHeight);
    }


}
