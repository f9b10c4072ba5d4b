/*
 * Shows three approval tabs, each backed by a DspFragment with type 1, 2 or 3. initData adds the
 * titles to the custom tab layout and builds a FragmentAdapter over the titles and fragments. It
 * sets that adapter on the pager and then links the tab layout to the pager. start launches the
 * screen from any context.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.ui.weiget.EnhanceTabLayout;
import com.talralor.znlock.library.base.BaseActivity;
import com.talralor.znlock.library.base.BaseFragment;
import com.talralor.znlock.library.base.BasePresenter;
import com.talralor.znlock.library.base.FragmentAdapter;

import java.util.ArrayList;

public class DspListActivity extends BaseActivity {
    @BindView(R.id.dsp_list_tl)
    EnhanceTabLayout tabLayout;
    @BindView(R.id.dsp_list_vp)
    ViewPager viewPager;
    private ArrayList<String> titles;
    private FragmentAdapter fragmentAdapter;
    private ArrayList<BaseFragment> fragments;

    public static void start(Context context) {
        context.startActivity(new Intent(context, DspListActivity.class));
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_dsp_list;
    }

    @Override
    protected void initListener() {
    }


    @Override
    protected void initData() {
        titles = new ArrayList<>();
        // The title at index i pairs with the fragment at index i, so both lists must keep the
        // same order; only type 1 gets the two-page layout in DspFragment.
        titles.add("待我审批");
        titles.add("我已审批");
        titles.add("我提交的");
        fragments = new ArrayList<>();
        fragments.add(DspFragment.newInstance(1));
        fragments.add(DspFragment.newInstance(2));
        fragments.add(DspFragment.newInstance(3));

        for (int i = 0; i < titles.size(); i++) {
            tabLayout.addTab(titles.get(i));
        }
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), titles, fragments);
        viewPager.setAdapter(fragmentAdapter);
        // A limit of 3 keeps all three tabs alive, so switching between them does not reload them.
        viewPager.setOffscreenPageLimit(titles.size());
        tabLayout.setupWithViewPager(viewPager);
    }
}
