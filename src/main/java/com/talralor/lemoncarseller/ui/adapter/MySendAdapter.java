/*
 * Supplies the five tabs of a pager. Positions 0 to 4 each get a MySendFragment from newInstance
 * with the argument 1 to 5, plus a Chinese tab title (在售, 已售, 未上架, 交易中, 下架). Each fragment is
 * created on the first getItem call for its position and cached in its own field, so later calls
 * return the same instance. PAGE_COUNT, the cases in getItem and the titles in getPageTitle must
 * stay in step when a tab is added or removed.
 */
package com.talralor.lemoncarseller.ui.adapter;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.talralor.lemoncarseller.ui.fragment.MySendFragment;

public class MySendAdapter extends FragmentPagerAdapter {

    private Context mContext;
    /**
     * This must equal the number of positions that getItem and getPageTitle handle.
     */
    private static final int PAGE_COUNT = 5;


    private MySendFragment mySendFragment1;
    private MySendFragment mySendFragment2;
    private MySendFragment mySendFragment3;
    private MySendFragment mySendFragment4;
    private MySendFragment mySendFragment5;

    public MySendAdapter(Context mContext, FragmentManager fm) {
        super(fm);
        this.mContext = mContext;
    }

    @Override
    public MySendFragment getItem(int position) {
        // Positions outside 0 to 4 fall through the empty default and return null.
        MySendFragment fragment = null;
        switch (position) {
            case 0:
                // The fragment argument is the position plus one, so position 0 builds
                // newInstance(1).
                if (mySendFragment1 == null) {
                    mySendFragment1 = MySendFragment.newInstance(1);
                }
                fragment = mySendFragment1;
                break;
            case 1:
                if (mySendFragment2 == null) {
                    mySendFragment2 = MySendFragment.newInstance(2);
                }
                fragment = mySendFragment2;
                break;
            case 2:
                if (mySendFragment3 == null) {
                    mySendFragment3 = MySendFragment.newInstance(3);
                }
                fragment = mySendFragment3;
                break;
            case 3:
                if (mySendFragment4 == null) {
                    mySendFragment4 = MySendFragment.newInstance(4);
                }
                fragment = mySendFragment4;
                break;
            case 4:
                if (mySendFragment5 == null) {
                    mySendFragment5 = MySendFragment.newInstance(5);
                }
                fragment = mySendFragment5;
                break;
            default:
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Unknown positions get an empty title rather than null.
        CharSequence sequence = null;
        switch (position) {
            case 0:
                sequence = "在售";
                break;
            case 1:
                sequence = "已售";
                break;
            case 2:
                sequence = "未上架";
                break;
            case 3:
                sequence = "交易中";
                break;
            case 4:
                sequence = "下架";
                break;
            default:
                sequence = "";
                break;
        }

        return sequence;
    }


}
