/*
 * Shows one page of the car management screen: from a status type it builds a nested tab strip and
 * ViewPager of CarManageListFragment pages. initView reads the arguments and picks the titles and
 * list types. initData must run after it, because it hands those lists to a FragmentAdapter on the
 * child fragment manager. Status 1 gives a single list of type 1 with the tab strip hidden, while
 * statuses 2, 3 and 4 give two lists each: types 2 and 3, 4 and 5, or 6 and 7.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.talralor.lemoncarseller.R;
import com.talralor.znlock.library.base.BaseFragment;
import com.talralor.znlock.library.base.BasePresenter;
import com.talralor.znlock.library.base.FragmentAdapter;
import com.talralor.znlock.library.base.LazyFragment;

import java.util.ArrayList;

public class CarManageFragment extends LazyFragment {
    @BindView(R.id.fragment_car_manage_tl)
    TabLayout tabLayout;
    @BindView(R.id.fragment_car_manage_vp)
    ViewPager viewPager;
    @BindView(R.id.fragment_car_manage_tabview)
    RelativeLayout tabView;

    /**
     * Stays 0 when there are no arguments; then no case matches and the pager gets no pages.
     */
    private int statusType;
    private String auctionType;

    private FragmentAdapter fragmentAdapter;
    private ArrayList<BaseFragment> fragments;
    private ArrayList<String> titles;

    /**
     * Arguments go in a Bundle so they survive the fragment being recreated by the system.
     */
    public static CarManageFragment newInstance(String auctionType, int statusType) {
        CarManageFragment carManageFragment = new CarManageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("auctionType", auctionType);
        bundle.putInt("statusType", statusType);
        carManageFragment.setArguments(bundle);
        return carManageFragment;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_car_manage;
    }

    @Override
    protected void initView() {
        super.initView();
        if (args != null) {
            auctionType = args.getString("auctionType");
            statusType = args.getInt("statusType");
        }
        titles = new ArrayList<>();
        fragments = new ArrayList<>();
        // Values outside 1 to 4 match no case and leave both titles and fragments empty.
        switch (statusType) {
            case 1:
                titles.add("已完善");
                // With a single list the tab strip adds nothing, so its container is hidden.
                tabView.setVisibility(View.GONE);
                fragments.add(CarManageListFragment.newInstance(auctionType, 1));
                break;
            case 2:
                titles.add("审批中");
                titles.add("审批未通过");
                fragments.add(CarManageListFragment.newInstance(auctionType, 2));
                fragments.add(CarManageListFragment.newInstance(auctionType, 3));
                break;
            case 3:
                titles.add("等待开拍");
                titles.add("竞拍中");
                fragments.add(CarManageListFragment.newInstance(auctionType, 4));
                fragments.add(CarManageListFragment.newInstance(auctionType, 5));
                break;
            case 4:
                titles.add("成交");
                titles.add("未成交");
                fragments.add(CarManageListFragment.newInstance(auctionType, 6));
                fragments.add(CarManageListFragment.newInstance(auctionType, 7));
                break;
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initData() {
        // The child fragment manager is used because these pages live inside this fragment, which
        // is itself a page of the activity's pager.
        fragmentAdapter = new FragmentAdapter(getChildFragmentManager(), titles, fragments);
        viewPager.setAdapter(fragmentAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }
}
