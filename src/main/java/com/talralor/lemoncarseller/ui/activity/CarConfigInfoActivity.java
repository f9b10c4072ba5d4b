/*
 * Lists a car's configuration options as title/value rows, taken from an ArrayList of
 * CarConfigInfo passed in the intent. It reuses the RecyclerView id and row adapter of the
 * base-info screen but has its own layout. It has no presenter: every row comes from the intent
 * extra.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.model.bean.CarConfigInfo;
import com.talralor.lemoncarseller.model.bean.ItemInfo;
import com.talralor.lemoncarseller.ui.adapter.CarInfoShowAdapter;
import com.talralor.znlock.library.base.BaseActivity;
import com.talralor.znlock.library.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class CarConfigInfoActivity extends BaseActivity {
    @BindView(R.id.car_base_rl)
    RecyclerView rl;
    private CarInfoShowAdapter adapter;
    ArrayList<CarConfigInfo> configInfoList;
    /**
     * The list is stored as a Serializable extra, so its CarConfigInfo elements must be
     * serializable to be read back in initView.
     */
    public static void start(Context context, ArrayList<CarConfigInfo> data) {
        Intent intent = new Intent(context, CarConfigInfoActivity.class);
        intent.putExtra("configInfoList", data);
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        super.initView();
        // This is an unchecked cast. If the extra is absent the result is null, and initData
        // leaves the list empty.
        configInfoList = (ArrayList<CarConfigInfo>) getIntent().getSerializableExtra("configInfoList");
        adapter = new CarInfoShowAdapter(null);
        rl.setLayoutManager(new LinearLayoutManager(this));
        rl.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        if (configInfoList!= null) {
            List<ItemInfo> list = new ArrayList<>();
            // Entries become one row each, in list order, with the title as label and confOptionCn
            // as value.
            for (CarConfigInfo configInfo : configInfoList) {
                list.add(new ItemInfo(configInfo.getTitle(), configInfo.getConfOptionCn()));
            }
            adapter.setNewData(list);
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_car_config_info;
    }
}
