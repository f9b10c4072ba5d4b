/*
 * Screen that hosts a single CbsListFragment inside the cbs_fl container; it has no presenter of
 * its own.
 */
package com.talralor.lemoncarseller.ui.activity;

import com.talralor.lemoncarseller.R;
import com.talralor.znlock.library.base.BaseActivity;
import com.talralor.znlock.library.base.BasePresenter;

public class CbsActivity extends BaseActivity {
    @Override
    protected int getLayout() {
        return R.layout.activity_cbs;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        // The fragment is added under the tag "cbs" and then shown explicitly, because adding it
        // alone may leave it hidden depending on the base class's fragment handling.
        CbsListFragment fragment = CbsListFragment.newInstance();
        addFragment(R.id.cbs_fl, fragment,"cbs");
        showFragment(fragment);
    }

    @Override
    protected void initListener() {

    }
}
