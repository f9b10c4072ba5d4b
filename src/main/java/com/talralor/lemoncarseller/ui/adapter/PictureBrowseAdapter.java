/*
 * Pages through a list of image strings, building one ImgDetailFragment per page. It also acts as
 * the pager's page-change listener, keeping an optional counter TextView in the form
 * "current/total". setNumberText writes the first page's count at once. Each onPageSelected then
 * rewrites the count with the one-based position.
 */
package com.talralor.lemoncarseller.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.talralor.lemoncarseller.ui.fragment.ImgDetailFragment;

import java.util.ArrayList;

/**
 * 图片浏览适配器
 */
@NBSInstrumented
public class PictureBrowseAdapter extends FragmentStatePagerAdapter implements ViewPager.OnPageChangeListener {

    private ArrayList<String> images;
    
    /**
     * Stays null until setNumberText is called; onPageSelected skips the update while it is null.
     */
    TextView number;

    public PictureBrowseAdapter(FragmentManager fm, ArrayList<String> images) {
        super(fm);
        this.images = images;
    }

    public void setNumberText(TextView number){
        this.number = number;
        this.number.setText("1/" + this.getCount());
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is built on each call; the state pager adapter decides when pages are
        // dropped or restored.
        return ImgDetailFragment.newInstance(images.get(position), null);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return images == null ? 0 : images.size();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        NBSEventTraceEngine.onPageSelectedEnter(position, this);
        if(number != null){
            // Evaluated left to right, so the int addition happens first: position 2 of 5 gives 2
            // + 1 = 3, and the text reads "3/5".
            number.setText(position + 1 +"/" + this.getCount());
        }
        NBSEventTraceEngine.onPageSelectedExit();
    }
}
