/*
 * Pager that turns a list of inspection categories into tabs: one CarHeadFragment per category,
 * plus a final grade page that the constructor appends and CarLevelFragment shows. Fragments are
 * made when first requested and kept by the adapter, so later getItem calls return the same
 * instance. Each tab title comes from the matching entry's class name.
 */
package com.talralor.lemoncarseller.ui.adapter;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseArray;

import com.talralor.lemoncarseller.model.bean.CheckInfo;
import com.talralor.lemoncarseller.ui.fragment.CarDqFragment;
import com.talralor.lemoncarseller.ui.fragment.CarHeadFragment;
import com.talralor.lemoncarseller.ui.fragment.CarInteriorFragment;
import com.talralor.lemoncarseller.ui.fragment.CarLeftFragment;
import com.talralor.lemoncarseller.ui.fragment.CarLevelFragment;
import com.talralor.lemoncarseller.ui.fragment.CarRightFragment;
import com.talralor.lemoncarseller.ui.fragment.CarTailFragment;
import com.talralor.znlock.library.base.CarLazyFragment;

import java.util.ArrayList;

public class CheckSendAdapter extends FragmentPagerAdapter {
    private Context mContext;
    private ArrayList<CheckInfo> bean;
    private CarHeadFragment carHeadFragment;
    /**
     * Keyed by page position, so each category page gets one fragment for the adapter's whole
     * life.
     */
    private SparseArray<CarHeadFragment> carHeadFragments = new SparseArray<>();
    private CarLevelFragment carLevelFragment;

    private CarLeftFragment carLeftFragment;
    private CarTailFragment carTailFragment;
    private CarRightFragment carRightFragment;
    private CarDqFragment carDqFragment;
    private CarInteriorFragment carInteriorFragment;
    private String carId;
    private int PAGE_COUNT;

    public CheckSendAdapter(Context context , FragmentManager fragmentManager , ArrayList<CheckInfo> bean,String carId) {
        super(fragmentManager);
        // Adds the grade entry to the caller's own list, so that list grows by one. Passing three
        // categories gives four pages: positions 0 to 2 for the categories and 3 for the grade
        // page.
        bean.add(new CheckInfo("等级"));
        mContext = context;
        this.bean = bean;
        // The page count is fixed here, so later changes to the list do not change it.
        PAGE_COUNT = bean.size();
        this.carId = carId;
    }

    @Override
    public CarLazyFragment getItem(int position) {
        // Every page except the last is a CarHeadFragment for that entry's id, created once per
        // position and reused. The last page is one CarLevelFragment, created once and reused.
        if (position < bean.size() - 1) {
            carHeadFragment = carHeadFragments.get(position);
            if (carHeadFragment == null) {
                carHeadFragment = CarHeadFragment.newInstance(carId,bean.get(position).getId());
                carHeadFragments.put(position, carHeadFragment);
            }
            return carHeadFragment;
        } else {
            if(carLevelFragment == null){
                carLevelFragment = CarLevelFragment.newInstance(carId);
            }
            return carLevelFragment;
        }
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Takes indexes 0 to PAGE_COUNT - 1, and the last title is the appended entry's class
        // name.
        return bean.get(position).getClassName();
    }
}
