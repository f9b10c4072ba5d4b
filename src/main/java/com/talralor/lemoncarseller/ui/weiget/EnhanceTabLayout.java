/*
 * Builds a tab strip by wrapping a support-library TabLayout whose tabs all use an inflated custom
 * view holding a text label, an indicator bar and a red dot. init() reads the styled attributes,
 * inflates the inner TabLayout and installs a listener that restyles every tab's text and
 * indicator (or background) whenever one is selected. addTab() inflates each custom view with
 * getTabView() and keeps it in mCustomViewList in the same order as the tabs. setupWithViewPager()
 * links tabs and pages both ways, adding a second listener that moves the pager and restyles the
 * tabs again.
 */
package com.talralor.lemoncarseller.ui.weiget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.talralor.lemoncarseller.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class EnhanceTabLayout extends FrameLayout {

    private TabLayout mTabLayout;
    /**
     * Tab titles in insertion order; they are only ever appended.
     */
    private List<String> mTabList;
    /**
     * Custom views in the same order as the tabs, so an index here is also a tab position, which
     * updateTab() and the pager listener rely on.
     */
    private List<View> mCustomViewList;
    private int mIndicatorWidth;
    private int mIndicatorHeight;
    private int mSelectIndicatorColor;
    private int mSelectTextColor;
    private int mUnSelectTextColor;

    private int mTabTextSize;
    /**
     * 1 selects fixed mode; any other value selects scrollable mode.
     */
    private int mTabMode = 0;
    private int mTabSelectTextSize;
    /**
     * 2 styles tabs by swapping background drawables; any other value shows or hides the indicator
     * view instead.
     */
    private int type = 0;

    public EnhanceTabLayout(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public EnhanceTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);

    }

    public EnhanceTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public EnhanceTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /**
     * 获取 style 参数
     *
     * @param context
     * @param attrs
     */
    private void readAttr(Context context, AttributeSet attrs) {
        // Values are read by index from the EnhanceTabLayout styleable; each getter's second
        // argument is the fallback used when the attribute is absent.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.EnhanceTabLayout);
        mSelectIndicatorColor = array.getColor(0, context.getResources().getColor(R.color.colorAccent));
        mUnSelectTextColor = array.getColor(5, Color.parseColor("#666666"));
        mSelectTextColor = array.getColor(3, context.getResources().getColor(R.color.colorAccent));
        mIndicatorHeight = array.getDimensionPixelSize(1, 1);
        // The default of 0 means getTabView() leaves the indicator at its layout size, and
        // mIndicatorHeight is then never applied.
        mIndicatorWidth = array.getDimensionPixelSize(2, 0);

        // These fallbacks are raw pixels, not sp: 14 px for normal tabs and 16 px for the selected
        // tab.
        mTabTextSize = array.getDimensionPixelSize(6, 14);
        mTabSelectTextSize = array.getDimensionPixelSize(4, 16);

        // With no attribute this yields 2, so the strip scrolls by default.
        mTabMode = array.getInt(8, 2);
        type = array.getInt(7, 1);
        // The TypedArray must be recycled once read; readAttr() runs before anything else in
        // init(), so every field is set before any tab is built.
        array.recycle();
    }

    private void init(Context context, AttributeSet attrs) {
        readAttr(context, attrs);
        mTabList = new ArrayList<>();
        mCustomViewList = new ArrayList<>();
        // Inflating with attachToRoot true adds the layout to this FrameLayout, and the inner
        // TabLayout is then found inside it.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.enhance_tab_layout, this, true);
        mTabLayout = inflate.findViewById(R.id.enhance_tab_view);
        mTabLayout.setTabMode(mTabMode == 1 ? TabLayout.MODE_FIXED : TabLayout.MODE_SCROLLABLE);
        /**
         * 默认监听事件，改变 TextView 字体样式
         */
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                for (int i = 0; i < mTabLayout.getTabCount(); i++) {
                    View customView = mTabLayout.getTabAt(i).getCustomView();
                    // The loop stops at the first tab without a custom view, so tabs after it keep
                    // their old style; tabs added through addTab() always have one.
                    if (customView == null) {
                        return;
                    }
                    TextView t = customView.findViewById(R.id.tab_item_text);
                    View indicator = customView.findViewById(R.id.tab_item_indicator);
                    if (i == tab.getPosition()) {
                        t.setTextColor(mSelectTextColor);
                        t.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTabSelectTextSize);
                        // With type 2 the selected tab changes its background and the indicator is
                        // left as it was; otherwise the indicator becomes VISIBLE here and
                        // INVISIBLE on the other tabs, so the tab widths stay the same.
                        if (type == 2) {
                            t.setBackgroundResource(R.drawable.custom_tab_selected);
                        } else {
                            indicator.setVisibility(View.VISIBLE);
                        }
                    } else {
                        t.setTextColor(mUnSelectTextColor);
                        t.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTabTextSize);
                        if (type == 2) {
                            t.setBackgroundResource(R.drawable.custom_tab_unselected);
                        } else {
                            indicator.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Returns the live list, not a copy, so the pager listener sees tabs added later.
     */
    public List<View> getCustomViewList() {
        return mCustomViewList;
    }

    public void addOnTabSelectedListener(TabLayout.OnTabSelectedListener listener) {
        mTabLayout.addOnTabSelectedListener(listener);
    }

    public void setupWithViewPager(@Nullable ViewPager viewPager) {

        // Both the default restyling listener from init() and this one run on each selection; this
        // one also moves the pager to the selected position.
        mTabLayout.addOnTabSelectedListener(new ViewPagerOnTabSelectedListener(viewPager, this));
        // Links the other way: paging the ViewPager selects the matching tab.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(getTabLayout()));
    }

    public TabLayout getTabLayout() {
        return mTabLayout;
    }

    public void addTab(String title) {
        addTab(title, false);
    }

    public void addTab(String title, boolean hasRed) {
        mTabList.add(title);
        View customViewIndicator = getTabView(getContext(), title, mIndicatorWidth,
                mIndicatorHeight, mTabTextSize, hasRed);

        // The view is stored before the tab is added, so mCustomViewList already holds it when
        // addTab() triggers a selection callback.
        mCustomViewList.add(customViewIndicator);
        mTabLayout.addTab(mTabLayout.newTab().setCustomView(customViewIndicator));
    }

    /**
     * 更新 tab 标题
     *
     * @param pos
     */
    public void updateTab(int pos, String title) {
        // Nothing to update before the first tab is added; otherwise pos indexes the custom views,
        // which share the tabs' order.
        if (mCustomViewList.size() == 0) {
            return;
        }
        View customView = mCustomViewList.get(pos);
        TextView t = customView.findViewById(R.id.tab_item_text);
        t.setText(title);
    }


    public static View getTabView(Context context, String title, int indicatorWidth, int indicatorHeight, int tabTextSize, boolean hasRed) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Inflated without a parent; the caller attaches it as a tab's custom view.
        View customViewIndicator = layoutInflater.inflate(R.layout.tab_item_layout, null);
        TextView t = customViewIndicator.findViewById(R.id.tab_item_text);
        View red = customViewIndicator.findViewById(R.id.tab_item_red);
        // GONE rather than INVISIBLE, so a hidden red dot takes no space in the tab.
        if (hasRed) {
            red.setVisibility(View.VISIBLE);
        } else {
            red.setVisibility(View.GONE);
        }
        // Resized only for a positive width; with the default width of 0 the indicator keeps the
        // size from tab_item_layout.
        if (indicatorWidth > 0) {
            View indicator = customViewIndicator.findViewById(R.id.tab_item_indicator);
            ViewGroup.LayoutParams layoutParams1 = indicator.getLayoutParams();
            layoutParams1.width = indicatorWidth;
            layoutParams1.height = indicatorHeight;
            indicator.setLayoutParams(layoutParams1);
        }
        // Sizes are given in pixels, matching the pixel values read in readAttr().
        t.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTextSize);
        t.setText(title);
        return customViewIndicator;
    }

    /**
     * Drives the ViewPager from tab selection and restyles the tabs from the stored custom-view
     * list instead of querying the TabLayout.
     */
    class ViewPagerOnTabSelectedListener implements TabLayout.OnTabSelectedListener {

        private final ViewPager mViewPager;

        /**
         * The layout is held only through a WeakReference, so get() can return null once it is no
         * longer reachable.
         */
        private final WeakReference<EnhanceTabLayout> mTabLayoutRef;


        public ViewPagerOnTabSelectedListener(ViewPager viewPager, EnhanceTabLayout enhanceTabLayout) {
            mViewPager = viewPager;
            mTabLayoutRef = new WeakReference<EnhanceTabLayout>(enhanceTabLayout);
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // The pager moves first, then the tab styles are updated.
            mViewPager.setCurrentItem(tab.getPosition());
            final EnhanceTabLayout tabLayout = mTabLayoutRef.get();
            if (mTabLayoutRef != null) {
                List<View> customViewList = tabLayout.getCustomViewList();
                if (customViewList == null || customViewList.size() == 0) {
                    return;
                }
                for (int i = 0; i < customViewList.size(); i++) {
                    View customView = customViewList.get(i);
                    if (customView == null) {
                        return;
                    }
                    TextView t = customView.findViewById(R.id.tab_item_text);
                    View indicator = customView.findViewById(R.id.tab_item_indicator);
                    if (i == tab.getPosition()) {
                        // Sizes and the unselected color come from the referenced layout, while
                        // type is read from the enclosing instance.
                        t.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabLayout.mTabSelectTextSize);
                        if (type == 2) {
                            t.setBackgroundResource(R.drawable.custom_tab_selected);
                        } else {
                            indicator.setVisibility(View.VISIBLE);
                        }
                    } else {
                        t.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabLayout.mTabTextSize);
                        t.setTextColor(tabLayout.mUnSelectTextColor);
                        if (type == 2) {
                            t.setBackgroundResource(R.drawable.custom_tab_unselected);
                        } else {
                            indicator.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    }
}
