/*
 * Right-side popup that lists SeriesInfo rows in a RecyclerView. setBrandName and setData fill it
 * and return the popup for chaining. Tapping a row stores it as the adapter's selected position,
 * redraws the list and passes the tapped SeriesInfo to the registered SelectSeriesListener.
 */
package com.talralor.lemoncarseller.custom;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.model.bean.SeriesInfo;
import com.talralor.lemoncarseller.ui.adapter.BrandModelAdapter;
import com.talralor.znlock.library.base.BasePopup;

import java.util.List;

public class BrandPopup extends BasePopup {
    RecyclerView mRecyclerView;
    TextView brandNameTv;
    BrandModelAdapter adapter;
    public BrandPopup(Context context) {
        super(context,R.layout.popup_brand);
        //设置弹窗动画
        this.setDefaultPopupWindow(R.style.right_popup);
    }

    public BrandPopup setBrandName(String name) {
        // This check is needed because brandNameTv is only bound in initView.
        if (brandNameTv != null) {
            brandNameTv.setText(name);
        }
        return this;
    }


    public BrandPopup setData(final List<SeriesInfo> list) {
        // Needs the adapter created in initView. The given list replaces whatever rows were shown.
        adapter.setNewData(list);
        return this;
    }

    @Override
    public void initView() {
        brandNameTv = (TextView) findViewById(R.id.popup_brand_name);
        this.mRecyclerView = (RecyclerView)findViewById(R.id.popup_brand_rl);
        this.mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new BrandModelAdapter(null);
        mRecyclerView.setAdapter(this.adapter);
        // Clicks on the content view go to the click handling inherited from BasePopup.
        contentView.setOnClickListener(this);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SeriesInfo styleInfo=(SeriesInfo)adapter.getItem(position);
                // Storing the position on the adapter and redrawing every row lets the adapter
                // move its selection mark. The listener is told only if one is set.
                BrandPopup.this.adapter.selectPosition = position;
                BrandPopup.this.adapter.notifyDataSetChanged();
                if(selectSeriesListener != null) {
                    selectSeriesListener.selectSeries(styleInfo);
                }
            }
        });
    }

    SelectSeriesListener selectSeriesListener;
    public interface SelectSeriesListener {

        void selectSeries(SeriesInfo seriesInfo);

    }
    public void setSelectSeriesListener(SelectSeriesListener selectSeriesListener) {
        this.selectSeriesListener = selectSeriesListener;
    }
}
