/*
 * Builds a tabbed pager of DspListFragment pages whose shape depends on an integer type passed
 * through newInstance. initData reads the type from args and chooses one or two titles with
 * matching list pages. It then hands both lists to a FragmentAdapter and links the TabLayout to
 * the ViewPager. No presenter is created and lazyLoad does nothing, so each child page loads its
 * own data.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.talralor.lemoncarseller.R;
import com.talralor.znlock.library.base.BaseFragment;
import com.talralor.znlock.library.base.BasePresenter;
import com.talralor.znlock.library.base.FragmentAdapter;
import com.talralor.znlock.library.base.LazyFragment;

import java.util.ArrayList;

public class DspFragment extends LazyFragment {
    @BindView(R.id.fragment_dsp_list_tl)
    TabLayout tabLayout;
    @BindView(R.id.fragment_dsp_list_vp)
    ViewPager viewPager;
    private ArrayList<String> titles;
    private FragmentAdapter fragmentAdapter;
    private ArrayList<BaseFragment> fragments;
    private int type;

    /**
     * Stores the type under the "type" key, which initData reads back from args.
     */
    public static DspFragment newInstance(int type) {
        DspFragment fragment = new DspFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
        // If args is null, type stays 0 and the else branch builds a single page.
        if (args != null) {
            type = args.getInt("type");
        }
        titles = new ArrayList<>();
        fragments = new ArrayList<>();
        // Type 1 gives two pages with tabType 1 and 2, and any other type gives one page with
        // tabType -1; titles and fragments are paired by index in the adapter, so they must stay
        // equal in length and order.
        if (type == 1) {
            titles.add("线上申请");
            titles.add("现场申请");
            fragments.add(DspListFragment.newInstance(1, type));
            fragments.add(DspListFragment.newInstance(2, type));
        } else {
            titles.add("车辆申请");
            fragments.add(DspListFragment.newInstance(-1, type));
        }
        fragmentAdapter = new FragmentAdapter(getChildFragmentManager(), titles, fragments);
        viewPager.setAdapter(fragmentAdapter);
        // Setting the limit to the page count keeps every page alive while swiping, so pages are
        // not recreated and reloaded.
        viewPager.setOffscreenPageLimit(titles.size());
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dsp_list;
    }
}
