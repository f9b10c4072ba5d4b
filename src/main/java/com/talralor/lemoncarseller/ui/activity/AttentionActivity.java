/*
 * Opens a screen that only shows its layout: it has no presenter, listeners or data loading, and
 * start launches it from any Context.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.content.Context;
import android.content.Intent;

import com.talralor.lemoncarseller.R;
import com.talralor.znlock.library.base.BaseActivity;
import com.talralor.znlock.library.base.BasePresenter;

public class AttentionActivity extends BaseActivity {
    public static void start(Context context) {
        Intent intent = new Intent(context, AttentionActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_attention;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created for this screen.
        return null;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }
}
