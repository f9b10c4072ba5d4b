/*
 * Shows a fixed list of customer source labels, marks the one passed in, and returns the tapped
 * label to the caller. start launches the screen for a result with request code CODE and passes
 * the current name in the sourceName extra. initData builds and fills the adapter. A tap puts the
 * chosen label back under the same extra key with RESULT_OK and then finishes.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.ui.adapter.CustomSourceAdapter;
import com.talralor.znlock.library.base.BaseActivity;
import com.talralor.znlock.library.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class SelectCustomSourceActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Callers compare the request code in onActivityResult against this value.
     */
    public static final int CODE = 108;
    @BindView(R.id.source_rl)
    RecyclerView rl;
    private CustomSourceAdapter adapter;
    private String sourceName;

    public static void start(Activity activity, String sourceName) {
        Intent intent = new Intent(activity, SelectCustomSourceActivity.class);
        intent.putExtra("sourceName", sourceName);
        activity.startActivityForResult(intent, CODE);
    }

    /**
     * No presenter is needed because the list is built locally.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initListener() {
        // adapter is created in initData, so this must run after it or adapter is still null.
        adapter.setOnItemClickListener(this);
    }

    @Override
    protected void initData() {
        sourceName = getIntent().getStringExtra("sourceName");
        // Created with no data; the rows come from setNewData two lines below.
        adapter = new CustomSourceAdapter(null);
        rl.setLayoutManager(new LinearLayoutManager(this));
        rl.setAdapter(adapter);
        adapter.setSelectedSource(sourceName);
        adapter.setNewData(getSourceList());
    }

    /**
     * Builds a new list of 26 labels on each call, in display order.
     */
    private List<String> getSourceList(){
        List<String> list = new ArrayList<>();
        list.add("直接到店");
        list.add("老客户");
        list.add("同行介绍");
        list.add("广播");
        list.add("微信/微博");
        list.add("朋友介绍");
        list.add("4S店");
        list.add("官网");
        list.add("大搜车");
        list.add("二手车之家");
        list.add("优信二手车");
        list.add("第一车网");
        list.add("赶集");
        list.add("58同城");
        list.add("搜狐");
        list.add("淘宝");
        list.add("华夏");
        list.add("百姓");
        list.add("51汽车");
        list.add("易车网");
        list.add("车猫");
        list.add("银行金融抵押");
        list.add("其他");
        list.add("来电");
        list.add("电台");
        list.add("户外广告");
        return list;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent();
        // The adapter parameter shadows the field. getItem gives the label at the tapped position,
        // which goes back under the same key the caller used.
        intent.putExtra("sourceName", (String) adapter.getItem(position));
        setResult(RESULT_OK, intent);
        finish();
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_select_custom_source;
    }
}
