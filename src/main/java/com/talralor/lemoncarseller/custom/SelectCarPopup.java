/*
 * Shows a bottom popup with three lists (brand, series and car), each backed by its own adapter
 * that starts empty. The popup never loads data itself. A tap on a row is passed to
 * SelectCarPopListener, and the next level's rows appear only when the caller pushes them back
 * through setBrandData, setSeriesData or setCarsData. The chosen brand and series rows are tracked
 * in each adapter's currentPosition field. Picking a new brand clears the car list and resets the
 * series mark.
 */
package com.talralor.lemoncarseller.custom;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.model.bean.BrandAdapterInfo;
import com.talralor.lemoncarseller.model.bean.CarsInfo;
import com.talralor.lemoncarseller.model.bean.SeriesInfo;
import com.talralor.lemoncarseller.ui.adapter.BrandAdapter;
import com.talralor.lemoncarseller.ui.adapter.CarsAdapter;
import com.talralor.lemoncarseller.ui.adapter.SeriesAdapter;
import com.talralor.znlock.library.base.BasePopup;

import java.util.List;

public class SelectCarPopup extends BasePopup {

    private BrandAdapter brandAdapter;
    private SeriesAdapter seriesAdapter;
    private CarsAdapter carsAdapter;
    private RecyclerView brand_rl;
    private RecyclerView series_rl;
    private RecyclerView car_rl;
    /**
     * Receives every row tap. The handlers call it without a null check, so a non-null listener
     * must be passed to the constructor.
     */
    private SelectCarPopListener selectCarPopListener;

    public SelectCarPopup(Context context, SelectCarPopListener selectCarPopListener) {
        // The layout given here must contain brand_rl, series_rl and car_rl, which initView looks
        // up.
        super(context, R.layout.pop_select_car);
        setDefaultPopupWindow(R.style.bottom_popup);
        this.selectCarPopListener = selectCarPopListener;
    }

    @Override
    public void initView() {
        brand_rl = contentView.findViewById(R.id.brand_rl);
        series_rl = contentView.findViewById(R.id.series_rl);
        car_rl = contentView.findViewById(R.id.car_rl);
        initAdapter();
    }

    /**
     * Each adapter is created with null data, so every list is empty until its set method is
     * called. Each list gets a default, vertical LinearLayoutManager.
     */
    private void initAdapter() {
        brandAdapter = new BrandAdapter(null);
        brandAdapter.openLoadAnimation();
        brandAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The listener is told first, with the tapped BrandAdapterInfo, and then the mark
                // moves. notifyDataSetChanged redraws every row so the previously marked brand
                // loses its mark.
                selectCarPopListener.clickBrand((BrandAdapterInfo) adapter.getItem(position));
                brandAdapter.currentPosition = position;
                brandAdapter.notifyDataSetChanged();
                // The car rows belong to the old series, so they are emptied. The series rows are
                // left as they are until the caller replaces them.
                carsAdapter.setNewData(null);
                // -1 means no series is chosen. No notify happens here, so the series rows pick up
                // the reset when new series data is set.
                seriesAdapter.currentPosition = -1;
            }
        });
        brand_rl.setLayoutManager(new LinearLayoutManager(context));
        brand_rl.setAdapter(brandAdapter);
        seriesAdapter = new SeriesAdapter(null);
        seriesAdapter.openLoadAnimation();
        seriesAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                selectCarPopListener.clickSeries((SeriesInfo) adapter.getItem(position));
                seriesAdapter.currentPosition = position;
                // A series tap does not clear the car list; the caller replaces it through
                // setCarsData.
                seriesAdapter.notifyDataSetChanged();
            }
        });
        series_rl.setLayoutManager(new LinearLayoutManager(context));
        series_rl.setAdapter(seriesAdapter);
        carsAdapter = new CarsAdapter(null);
        carsAdapter.openLoadAnimation();
        carsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Car rows keep no selection state; the tap is only forwarded.
                selectCarPopListener.clickCar((CarsInfo) adapter.getItem(position));
            }
        });
        car_rl.setLayoutManager(new LinearLayoutManager(context));
        car_rl.setAdapter(carsAdapter);
    }

    /**
     * setNewData replaces the rows and refreshes the list. Passing null empties it, which is how
     * initAdapter starts each list.
     */
    public void setBrandData(List<BrandAdapterInfo> data) {
        brandAdapter.setNewData(data);
    }

    public void setSeriesData(List<SeriesInfo> data) {
        seriesAdapter.setNewData(data);
    }

    public void setCarsData(List<CarsInfo> data) {
        carsAdapter.setNewData(data);
    }

    /**
     * clickBrand and clickSeries run before the popup moves its own selection mark.
     */
    public interface SelectCarPopListener {
        void clickBrand(BrandAdapterInfo brandAdapterInfo);

        void clickSeries(SeriesInfo seriesInfo);

        void clickCar(CarsInfo carsInfo);

    }
}
