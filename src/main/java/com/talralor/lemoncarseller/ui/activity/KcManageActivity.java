/*
 * Builds a stock management screen with three tabs. Each tab has a KcManageFragment and a red dot
 * that is set once from the stock counts in Constant.NotifyRedDot. The titles, fragments and tabs
 * are shared between a FragmentAdapter and the tab layout, which is linked to the pager. A
 * separate button opens DFPCarActivity.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.constant.Constant;
import com.talralor.lemoncarseller.ui.weiget.EnhanceTabLayout;
import com.talralor.znlock.library.base.BaseActivity;
import com.talralor.znlock.library.base.BaseFragment;
import com.talralor.znlock.library.base.BasePresenter;
import com.talralor.znlock.library.base.FragmentAdapter;

import java.util.ArrayList;

/**
 * Stock management with an online tab, an on-site tab and a retail tab.
 */
public class KcManageActivity extends BaseActivity {

    @BindView(R.id.kc_manage_tl)
    EnhanceTabLayout tabLayout;
    @BindView(R.id.kc_manage_vp)
    ViewPager viewPager;

    private ArrayList<String> titles;
    private ArrayList<BaseFragment> fragments;
    private FragmentAdapter fragmentAdapter;


    public static void start(Context context) {
        Intent intent = new Intent(context, KcManageActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter; each tab's fragment handles its own data.
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_kc_manage;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        titles = new ArrayList<>();
        titles.add("线上拍");
        titles.add("现场拍");
        titles.add("零售");

        fragments = new ArrayList<>();
        // Arguments "1", "2" and "3" follow the titles order. Fragments, titles and tabs must stay at
        // matching indexes.
        fragments.add(KcManageFragment.newInstance("1"));
        fragments.add(KcManageFragment.newInstance("2"));
        fragments.add(KcManageFragment.newInstance("3"));

        // A dot is shown only for a positive count; for example, an online count of 0 adds the tab
        // without a dot. The counts are read once here and are not refreshed by this screen.
        tabLayout.addTab("线上拍", Constant.NotifyRedDot.getStock().getOnLineCount() > 0 ? true : false);
        tabLayout.addTab("现场拍", Constant.NotifyRedDot.getStock().getUnderLineCount() > 0 ? true : false);
        tabLayout.addTab("零售", Constant.NotifyRedDot.getStock().getRetailCount() > 0 ? true : false);

        // The adapter receives the same titles list and index order as the tabs added above.
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), titles, fragments);
        viewPager.setAdapter(fragmentAdapter);
        // This is linked only after the pager has its adapter, so the tab layout can match its
        // tabs to pages.
        tabLayout.setupWithViewPager(viewPager);
        // The limit equals the tab count, so all fragments stay alive while switching tabs.
        viewPager.setOffscreenPageLimit(titles.size());
    }

    @OnClick(R.id.kc_manage_btn)
    public void onBtnClick() {
        DFPCarActivity.start(this);
    }
}
