/*
 * Shows a bottom popup grid of the strings from DataUtils.getLicensePlateNumberCity, eight per
 * row. Tapping one reports that string to the registered listener and closes the popup.
 */
package com.talralor.lemoncarseller.custom;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.ui.adapter.LicensePlateNumberAdapter;
import com.talralor.lemoncarseller.utils.DataUtils;
import com.talralor.znlock.library.base.BasePopup;

public class LicensePlateNumberPopup extends BasePopup {
    private LicensePlateNumberAdapter adapter;
    private RecyclerView mRecyclerView;
    private SelectLicensePlateNumberCityListener selectLicensePlateNumberCityListener;

    public void setSelectLicensePlateNumberCityListener(SelectLicensePlateNumberCityListener selectLicensePlateNumberCityListener) {
        this.selectLicensePlateNumberCityListener = selectLicensePlateNumberCityListener;
    }

    public LicensePlateNumberPopup(Context context) {
        super(context, R.layout.popup_license_plate_number);
        setDefaultPopupWindow(R.style.bottom_popup);
    }

    @Override
    public void initView() {
        mRecyclerView = (RecyclerView) findViewById(R.id.popup_number_rl);
        // With eight columns, n items take n/8 rows rounded up; for example, 31 items fill 4 rows.
        mRecyclerView.setLayoutManager(new GridLayoutManager(context, 8));
        adapter = new LicensePlateNumberAdapter(DataUtils.getLicensePlateNumberCity());
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // With no listener set, a tap does nothing and the popup stays open.
                if (selectLicensePlateNumberCityListener != null) {
                    selectLicensePlateNumberCityListener.selectCity((String) adapter.getItem(position));
                    dismiss();
                }
            }
        });
    }

    /**
     * Passes the plate string on to the adapter's setSelect. initView must already have created
     * the adapter.
     */
    public void setSelect(String licensePlateNumber) {
        adapter.setSelect(licensePlateNumber);
    }

    /**
     * Receives the tapped item exactly as the adapter holds it, cast to String.
     */
    public interface SelectLicensePlateNumberCityListener {
        public void selectCity(String city);
    }
}
