/*
 * Hosts two pages of WeiXiuListFragment under a tab bar. initView builds matching title and
 * fragment lists and hands them to a FragmentAdapter on the ViewPager. It then links the TabLayout
 * to that pager, so the tabs take their labels from the adapter's titles. The activity has no
 * listeners, data loading or presenter of its own.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.presenter.WeiXiuListPresenter;
import com.talralor.lemoncarseller.ui.fragment.WeiXiuListFragment;
import com.talralor.znlock.library.base.BaseActivity;
import com.talralor.znlock.library.base.BaseFragment;
import com.talralor.znlock.library.base.FragmentAdapter;

import java.util.ArrayList;

public class WeiXiuListActivity extends BaseActivity {

    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    private ArrayList<String> titles;
    private ArrayList<BaseFragment> fragments;
    private FragmentAdapter fragmentAdapter;
    public static void start(Context context){
        Intent intent = new Intent(context,WeiXiuListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_weixiu_list;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        super.initView();
        titles = new ArrayList<>();
        fragments = new ArrayList<>();

        // Titles and fragments are paired by index, so both lists must keep the same order and
        // length: index 0 is "query records" with type 1, and index 1 is "query requests" with
        // type 2.
        titles.add("查询记录");
        titles.add("查询申请");

        fragments.add(WeiXiuListFragment.newInstance(1));
        fragments.add(WeiXiuListFragment.newInstance(2));

        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(),titles,fragments);
        viewPager.setAdapter(fragmentAdapter);
        // The limit equals the page count of 2, so the pager keeps both fragments alive and
        // switching tabs does not recreate them.
        viewPager.setOffscreenPageLimit(titles.size());
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected WeiXiuListPresenter createPresenter() {
        // No presenter is created for this screen.
        return null;
    }
}
