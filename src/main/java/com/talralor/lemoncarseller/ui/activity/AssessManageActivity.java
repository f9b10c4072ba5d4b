/*
 * Hosts two assessment list tabs, for status 2 and status 3, in a ViewPager, together with a
 * search box, a drafts entry and an add button. initData builds the titles and the fragments in
 * matching order, so index 0 is the status 2 list and index 1 the status 3 list. updateTabTitle
 * relies on that order when a fragment reports its total. Search text is sent on the bus as a
 * QueryEvent, which every registered list fragment receives.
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
import com.talralor.lemoncarseller.model.bean.QueryEvent;
import com.talralor.lemoncarseller.presenter.AssessManagePresenter;
import com.talralor.lemoncarseller.ui.weiget.EnhanceTabLayout;
import com.talralor.lemoncarseller.view.AssessManageView;
import com.talralor.znlock.library.base.BaseActivity;
import com.talralor.znlock.library.base.BaseFragment;
import com.talralor.znlock.library.base.FragmentAdapter;
import com.talralor.znlock.library.utils.RxBus;
import com.talralor.znlock.library.utils.SoftKeyUtil;
import com.talralor.znlock.library.view.NavigationBar;

import java.util.ArrayList;

//评估管理
public class AssessManageActivity extends BaseActivity<AssessManagePresenter> implements AssessManageView {

    @BindView(R.id.pg_manage_tl)
    EnhanceTabLayout tabLayout;
    @BindView(R.id.pg_manage_vp)
    ViewPager viewPager;
    @BindView(R.id.assess_manage_et)
    EditText searchEt;

    private ArrayList<String> titles;
    private ArrayList<BaseFragment> fragments;

    private FragmentAdapter fragmentAdapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, AssessManageActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_assess_manage;
    }

    @Override
    protected AssessManagePresenter createPresenter() {
        return new AssessManagePresenter(this);
    }

    @Override
    protected void initListener() {
        // 标题栏右侧图标进入草稿箱
        NavigationBar navigationBar = findViewById(R.id.assess_manage_title);
        navigationBar.setRightClickListener(new NavigationBar.NavigationBarRightClickListener() {
            @Override
            public void rightClick(View view) {
                DraftListActivity.start(AssessManageActivity.this);
            }
        });
        // Only the key-down half of an Enter press searches, so one press runs one search.
        // Returning false lets the EditText handle the key as well.
        searchEt.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_DOWN) {
                    onSearchClick();
                }
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        titles = new ArrayList<>();
        // The (*) placeholder stays until the matching fragment's first successful load calls
        // updateTabTitle.
        titles.add("已评估(*)");
        titles.add("已申请收购(*)");

        fragments = new ArrayList<>();
        fragments.add(AssessListFragment.newInstance(2));
        fragments.add(AssessListFragment.newInstance(3));

        for (int i = 0; i < titles.size(); i++){
            tabLayout.addTab(titles.get(i));
        }

        // titles and fragments are handed over together and are paired by index.
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), titles, fragments);
        viewPager.setAdapter(fragmentAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    @OnClick(R.id.pg_manage_add_btn)
    public void addBtnClick() {
        CreateActivity.start(this);
    }

    @OnClick(R.id.assess_manage_search_btn)
    public void onSearchClick() {
        SoftKeyUtil.closeSoftInput(this);

        // The text is sent as it is, even when the box is empty, and both tabs then refresh from
        // page 1.
        String s = searchEt.getText().toString();

        RxBus.get().post(new QueryEvent(s));
    }

    public void updateTabTitle(int status, int count){
        // Statuses other than 2 and 3 change nothing; for status 3 with a count of 5 the second
        // tab reads 已申请收购(5).
        if (status == 2){
            tabLayout.updateTab(0, "已评估(" + count + ")");
        } else if (status == 3){
            tabLayout.updateTab(1, "已申请收购(" + count + ")");
        }
    }
}
