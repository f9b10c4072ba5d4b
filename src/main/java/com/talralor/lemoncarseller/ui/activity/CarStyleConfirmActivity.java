/*
 * Screen that only inflates activity_car_style_confirm; it has no presenter, and its data and
 * listener hooks do nothing.
 */
package com.talralor.lemoncarseller.ui.activity;

import com.talralor.lemoncarseller.R;
import com.talralor.znlock.library.base.BaseActivity;
import com.talralor.znlock.library.base.BasePresenter;

public class CarStyleConfirmActivity extends BaseActivity {
    @Override
    protected int getLayout() {
        return R.layout.activity_car_style_confirm;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created, so nothing here may use mPresenter.
        return null;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }
}
