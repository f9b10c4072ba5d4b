/*
 * Sets up a tabbed screen whose pages are order lists filtered by type. initData builds the tab
 * titles and fragments in the same order, adds each tab with a red-dot flag taken from the
 * matching count in Constant.NotifyRedDot.getOrder(), and then binds the fragment adapter to the
 * pager and the pager to the tab layout.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.constant.Constant;
import com.talralor.lemoncarseller.presenter.OrderListPresenter;
import com.talralor.lemoncarseller.ui.weiget.EnhanceTabLayout;
import com.talralor.znlock.library.base.BaseActivity;
import com.talralor.znlock.library.base.BaseFragment;
import com.talralor.znlock.library.base.FragmentAdapter;

import java.util.ArrayList;

/**
 * Three tabs, each an OrderListFragment, with types 1, 2 and 0 (retail). This screen has no presenter of its
 * own.
 */
public class OrderListActivity extends BaseActivity {

    @BindView(R.id.order_manage_tl)
    EnhanceTabLayout tabLayout;

    @BindView(R.id.order_manage_vp)
    ViewPager viewPager;
    private ArrayList<String> titles;
    private ArrayList<BaseFragment> fragments;
    private FragmentAdapter fragmentAdapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, OrderListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected OrderListPresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_order_manage;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // Index i of titles, index i of fragments and the i-th red-dot count describe the same
        // tab, so all three must keep the same order.
        titles = new ArrayList<>();
        titles.add("线上");
        titles.add("现场");
        titles.add("零售");
        fragments = new ArrayList<>();
        fragments.add(OrderListFragment.newInstance(1));
        fragments.add(OrderListFragment.newInstance(2));
        fragments.add(OrderListFragment.newInstance(0));

        // A tab gets a red dot only when its count is above zero; getOrder() is dereferenced here,
        // so it must already be set.
        tabLayout.addTab(titles.get(0), Constant.NotifyRedDot.getOrder().getOnLineCount()>0);
        tabLayout.addTab(titles.get(1), Constant.NotifyRedDot.getOrder().getUnderLineCount()>0);
        tabLayout.addTab(titles.get(2), Constant.NotifyRedDot.getOrder().getRetailCount()>0);
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), titles, fragments);
        viewPager.setAdapter(fragmentAdapter);
        // A limit of titles.size() (3) keeps all pages alive, so switching tabs does not rebuild
        // a fragment.
        viewPager.setOffscreenPageLimit(titles.size());
        // Called after the pager has its adapter, so the tab layout can link each tab to an
        // existing page.
        tabLayout.setupWithViewPager(viewPager);
    }

}
