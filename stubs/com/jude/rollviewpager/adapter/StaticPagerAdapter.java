// Stand-in for RollViewPager (com.jude.rollviewpager): the pager adapter that builds one view per page; written from this app's callers.
package com.jude.rollviewpager.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * 每页由 getView(container, position) 创建。页被点击时交给 RollPagerView 设的回调。
 */
public abstract class StaticPagerAdapter extends PagerAdapter {

    /** RollPagerView 设置：某页被点击 */
    public interface PageClick {
        void onPageClick(int position);
    }

    private PageClick pageClick;

    public void setPageClick(PageClick pageClick) {
        this.pageClick = pageClick;
    }

    public abstract View getView(ViewGroup container, int position);

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = getView(container, position);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pageClick != null) {
                    pageClick.onPageClick(position);
                }
            }
        });
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
