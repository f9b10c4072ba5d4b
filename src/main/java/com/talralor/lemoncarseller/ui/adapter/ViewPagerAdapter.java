/*
 * Keeps the pages and their titles in two parallel lists and tells the ScrollableLayout's helper
 * which page is the current scrollable container. bindView must come before the first addFrag for
 * the first page to be set at once, and the adapter must be registered as the TabLayout's
 * tab-selected listener for onTabSelected to run.
 */
package com.talralor.lemoncarseller.ui.adapter;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.talralor.lemoncarseller.custom.ScrollableLayout;
import com.talralor.lemoncarseller.ui.fragment.ScrollableLayoutFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the car detail screen under a ScrollableLayout. Selecting a tab makes that page the
 * one whose scrolling decides when the header may come back.
 */
public class ViewPagerAdapter extends FragmentPagerAdapter implements TabLayout.OnTabSelectedListener {

    /**
     * addFrag is the only writer of both lists, so index i of each always refers to the same page.
     */
    private final List<ScrollableLayoutFragment> fragmentList = new ArrayList<>();
    private final List<String> titleList = new ArrayList<>();
    private ScrollableLayout scrollableLayout;

    public ViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void bindView(ScrollableLayout scrollableLayout) {
        this.scrollableLayout = scrollableLayout;
    }

    public void addFrag(ScrollableLayoutFragment fragment, String title) {
        fragmentList.add(fragment);
        titleList.add(title);
        // The first page is the current one until a tab is selected.
        if (fragmentList.size() == 1 && scrollableLayout != null) {
            scrollableLayout.getHelper().setCurrentScrollableContainer(fragment);
        }
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titleList.get(position);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        // Ignores a tab whose position has no page, for example when there are more tabs than
        // pages.
        if (scrollableLayout != null && position >= 0 && position < fragmentList.size()) {
            scrollableLayout.getHelper().setCurrentScrollableContainer(fragmentList.get(position));
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
