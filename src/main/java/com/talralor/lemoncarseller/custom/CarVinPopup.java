/*
 * Search-style popup that lists CarVinInfo style entries and reports the chosen one. setData fills
 * the list, and tapping a row passes that row's auto style string to the SelectStyleListener.
 */
package com.talralor.lemoncarseller.custom;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.model.bean.CarVinInfo;
import com.talralor.lemoncarseller.ui.adapter.CarVinAdapter;
import com.talralor.znlock.library.base.BasePopup;
import com.talralor.znlock.library.utils.RecycleViewDivider;
import com.talralor.znlock.library.utils.UIUtils;

import java.util.List;

public class CarVinPopup extends BasePopup {
    private RecyclerView mRecyclerView;
    private CarVinAdapter adapter;
    public CarVinPopup(Context context) {
        super(context, R.layout.popup_car_vin);
        //设置弹窗动画
        this.setDefaultPopupWindow(R.style.search_popup);
    }
    public void setData(final List<CarVinInfo.StyleListBean> list) {
        // Requires initView to have created the adapter first. The new list replaces all rows.
        adapter.setNewData(list);
    }

    @Override
    public void initView() {
        this.mRecyclerView = (RecyclerView)findViewById(R.id.vin_rl);
        this.mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Draws a divider one dp thick, converted to pixels by UIUtils.dip2px, in the activity_bg
        // colour.
        this.mRecyclerView.addItemDecoration(new RecycleViewDivider(context,
                LinearLayoutManager.HORIZONTAL, UIUtils.dip2px(1),
                context.getResources().getColor(R.color.activity_bg)));
        adapter = new CarVinAdapter(null);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the getAutoStyle string of the tapped row is passed on, not the whole
                // StyleListBean. With no listener set, the tap does nothing.
                CarVinInfo.StyleListBean styleInfo=(CarVinInfo.StyleListBean)adapter.getItem(position);
                if(selectStyleListener != null) {
                    selectStyleListener.styleId(styleInfo.getAutoStyle());
                }
            }
        });
        this.mRecyclerView.setAdapter(this.adapter);
    }

    /**
     * Read at click time, so it can be set any time after construction.
     */
    private SelectStyleListener selectStyleListener;
    public interface SelectStyleListener {

        void styleId(String autoStyle);

    }
    public void setSelectStyleListener(SelectStyleListener selectStyleListener) {
        this.selectStyleListener = selectStyleListener;
    }
}
