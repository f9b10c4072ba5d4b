/*
 * Shows the car management screen: a search box above a tab strip and a ViewPager of four
 * CarManageFragment pages, with status types 1 to 4 in that order. Tab titles come from the KcInfo
 * list passed in, or from four built-in titles when none is given. The position extra picks the
 * starting tab. A search, from the button or the Enter key, closes the keyboard and posts the
 * typed text as a QueryEvent on RxBus for its subscribers.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.model.bean.KcInfo;
import com.talralor.lemoncarseller.model.bean.QueryEvent;
import com.talralor.lemoncarseller.ui.weiget.EnhanceTabLayout;
import com.talralor.znlock.library.base.BaseActivity;
import com.talralor.znlock.library.base.BaseFragment;
import com.talralor.znlock.library.base.BasePresenter;
import com.talralor.znlock.library.base.FragmentAdapter;
import com.talralor.znlock.library.utils.RxBus;
import com.talralor.znlock.library.utils.SoftKeyUtil;

import java.util.ArrayList;

public class CarManageActivity extends BaseActivity {
    @BindView(R.id.car_manage_et)
    EditText searchEt;
    @BindView(R.id.car_manage_tl)
    EnhanceTabLayout tabLayout;
    @BindView(R.id.car_manage_vp)
    ViewPager viewPager;

    private ArrayList<KcInfo> list;
    private ArrayList<String> titles;
    private ArrayList<BaseFragment> fragments;
    private FragmentAdapter fragmentAdapter;
    private String auctionType;
    private int position;

    /**
     * position picks the tab shown first; list supplies the tab titles, one per KcInfo, in order.
     */
    public static void start(Context context, String auctionType, ArrayList<KcInfo> list, int position) {
        Intent intent = new Intent(context, CarManageActivity.class);
        intent.putExtra("auctionType", auctionType);
        intent.putExtra("list", list);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen uses no presenter.
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_car_manage;
    }

    @Override
    protected void initListener() {
        searchEt.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down half of Enter starts a search, so one press posts one query;
                // returning false leaves the event unconsumed for the EditText.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    onSearchClick();
                }
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        list = (ArrayList<KcInfo>) getIntent().getSerializableExtra("list");
        auctionType = getIntent().getStringExtra("auctionType");
        position = getIntent().getIntExtra("position", 0);
        titles = new ArrayList<>();
        // Without a list, the four default titles line up with status types 1 to 4 below; a
        // supplied list sets only the titles, and the fragment count stays four.
        if (list != null) {
            for (KcInfo kcInfo : list) {
                titles.add(kcInfo.getTitle());
            }
        } else {
            titles.add("车辆库存");
            titles.add("审批状态");
            titles.add("竞价状态");
            titles.add("竞价结果");
        }
        fragments = new ArrayList<>();
        fragments.add(CarManageFragment.newInstance(auctionType, 1));
        fragments.add(CarManageFragment.newInstance(auctionType, 2));
        fragments.add(CarManageFragment.newInstance(auctionType, 3));
        fragments.add(CarManageFragment.newInstance(auctionType, 4));

        for (String s : titles) {
            tabLayout.addTab(s);
        }
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), titles, fragments);
        viewPager.setAdapter(fragmentAdapter);
        // A limit equal to the tab count keeps every page alive once created.
        viewPager.setOffscreenPageLimit(titles.size());
        tabLayout.setupWithViewPager(viewPager);
        // Runs after the adapter is attached so the index lands on a real page; ViewPager clamps
        // it, so position 7 with four pages shows the last page.
        viewPager.setCurrentItem(position);
    }

    @OnClick(R.id.car_manage_search_btn)
    public void onSearchClick() {
        // The text is posted as typed, so an empty query is sent too.
        String s = searchEt.getText().toString();
        SoftKeyUtil.closeSoftInput(this);
        RxBus.get().post(new QueryEvent(s));
    }
}
