/*
 * Opens a screen that only inflates activity_shou_kuan; it has no presenter, listeners or data
 * loading, and start launches it from any Context with a plain intent.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.content.Context;
import android.content.Intent;

import com.talralor.lemoncarseller.R;
import com.talralor.znlock.library.base.BaseActivity;
import com.talralor.znlock.library.base.BasePresenter;

public class ShouKuanActivity extends BaseActivity {

    public static void start(Context activity) {
        activity.startActivity(new Intent(activity, ShouKuanActivity.class));
    }

    @Override
    protected void initView() {
        super.initView();

    }

    @Override
    protected BasePresenter createPresenter() {
        // Returning null means this screen creates no presenter.
        return null;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_shou_kuan;
    }
}
