/*
 * Lets the user pick a car brand and then a series, writing each choice into a SendCarBaseInfo
 * that is returned once a model is chosen. initView reads that object from the intent and sets up
 * the brand list with pinned headers. initData loads brands through the presenter, which calls
 * setBrandData, setBrandDataFailure or setHotBrand. A tap on a brand, or on a hot brand, stores
 * the brand and requests its series; setSeriesData then shows them in a BrandPopup. Choosing a
 * series stores it and opens SelectOptionActivity. A RESULT_OK with request code 103 adds the
 * model and sends the whole object back to the caller.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.custom.BrandPopup;
import com.talralor.lemoncarseller.custom.TopBarView;
import com.talralor.lemoncarseller.model.bean.BrandAdapterInfo;
import com.talralor.lemoncarseller.model.bean.CarBrandInfo;
import com.talralor.lemoncarseller.model.bean.SendCarBaseInfo;
import com.talralor.lemoncarseller.model.bean.SeriesInfo;
import com.talralor.lemoncarseller.presenter.SelectBrandPresenter;
import com.talralor.lemoncarseller.ui.adapter.HotBrandAdapter;
import com.talralor.lemoncarseller.ui.adapter.SelectBrandAdapter;
import com.talralor.lemoncarseller.view.SelectBrandView;
import com.talralor.znlock.library.base.BaseActivity;
import com.talralor.znlock.library.base.BaseFragment;
import com.talralor.znlock.library.base.BaseMultiItemRcAdapter;
import com.talralor.znlock.library.utils.PinnedHeaderDecoration;
import com.talralor.znlock.library.view.WaveSideBarView;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择品牌
 */
public class SelectBrandActivity extends BaseActivity<SelectBrandPresenter> implements SelectBrandView,
        BaseMultiItemRcAdapter.AgainLoadListener {


    /**
     * Both overloads start this screen for result with request code 103 and pass the shared
     * SendCarBaseInfo as a Serializable extra.
     */
    public static void start(BaseFragment fragment, SendCarBaseInfo sendCarBaseInfo) {
        Intent intent = new Intent(fragment.getActivity(), SelectBrandActivity.class);
        intent.putExtra("sendCarBaseInfo", sendCarBaseInfo);
        fragment.startActivityForResult(intent, 103);
    }

    public static void start(Activity context, SendCarBaseInfo sendCarBaseInfo) {
        Intent intent = new Intent(context, SelectBrandActivity.class);
        intent.putExtra("sendCarBaseInfo", sendCarBaseInfo);
        context.startActivityForResult(intent, 103);
    }


    @BindView(R.id.select_brand_rl)
    RecyclerView mRecyclerView;
    @BindView(R.id.select_side)
    WaveSideBarView waveSideBarView;
    @BindView(R.id.select_brand_top)
    TopBarView mTopBarView;
    private SelectBrandAdapter adapter;
    private HotBrandAdapter hotBrandAdapter;
    private BrandPopup brandPopup;
    private SendCarBaseInfo sendCarBaseInfo;

    @Override
    protected int getLayout() {
        return R.layout.activity_select_brand;
    }

    @Override
    protected SelectBrandPresenter createPresenter() {
        return new SelectBrandPresenter(this);
    }

    @Override
    protected void initView() {
        super.initView();
        // The extra must be present; the next line calls a method on it.
        sendCarBaseInfo = (SendCarBaseInfo) getIntent().getSerializableExtra("sendCarBaseInfo");
        String autoSeries = sendCarBaseInfo.getAutoSeries();
        // When the incoming info already has a series, the option screen opens at once; this list
        // is still built underneath it.
        if (autoSeries != null) {
            SelectOptionActivity.start(this, sendCarBaseInfo);
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SelectBrandAdapter(null);
        mRecyclerView.setAdapter(adapter);
        PinnedHeaderDecoration decoration = new PinnedHeaderDecoration();
        // Every adapter item of view type 1 pins, because the creator returns true for every
        // position.
        decoration.registerTypePinnedHeader(1, new PinnedHeaderDecoration.PinnedHeaderCreator() {
            @Override
            public boolean create(RecyclerView parent, int adapterPosition) {
                return true;
            }
        });
        mRecyclerView.addItemDecoration(decoration);
    }

    /**
     * Builds a header holding a five-column grid of hot brands; a tap there goes through the same
     * getSeriesByBrandId as the main list.
     */
    private void initHotView() {
        View footerView = LayoutInflater.from(this).inflate(R.layout.select_brand_head_view, null);
        hotBrandAdapter = new HotBrandAdapter(null);
        RecyclerView hotRecyclerView = footerView.findViewById(R.id.brand_hot_rl);
        hotRecyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        hotRecyclerView.setAdapter(hotBrandAdapter);
        adapter.addHeaderView(footerView);
        hotBrandAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CarBrandInfo item = (CarBrandInfo) adapter.getItem(position);
                if (item != null) {
                    getSeriesByBrandId(item);
                }
            }
        });
    }


    @Override
    protected void initListener() {

        waveSideBarView.setOnTouchLetterChangeListener(new WaveSideBarView.OnTouchLetterChangeListener() {
            @Override
            public void onLetterChange(String letter) {
                // A position of -1 means the list has no entry for that letter, so nothing
                // scrolls.
                int position = adapter.getLetterPosition(letter);
                if (position != -1) {
                    mRecyclerView.scrollToPosition(position);
                    // An offset of 0 puts the target row at the top of the list, which
                    // scrollToPosition alone does not guarantee.
                    LinearLayoutManager mLayoutManager =
                            (LinearLayoutManager) mRecyclerView.getLayoutManager();
                    mLayoutManager.scrollToPositionWithOffset(position, 0);
                }
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BrandAdapterInfo item = (BrandAdapterInfo) adapter.getItem(position);
                // 字母行没有品牌，只有品牌行打开车系
                if (item.getCarBrandInfo() != null) {
                    getSeriesByBrandId(item.getCarBrandInfo());
                }
            }
        });

    }

    @Override
    protected void initData() {
        mPresenter.getBrandList();
    }


    /**
     * Writes the brand id and name into the shared info before the series request returns, so a
     * later series choice is combined with the brand most recently tapped.
     */
    private void getSeriesByBrandId(CarBrandInfo brandInfo) {
        sendCarBaseInfo.setAutoBrand(brandInfo.getBrandId());
        sendCarBaseInfo.setAutoBrandCn(brandInfo.getBrandName());
        mPresenter.getByBrand(brandInfo.getBrandId(), brandInfo.getBrandName());

    }

    @Override
    public void setSeriesData(List<SeriesInfo> seriesInfos, String brandName) {
        // The popup and its two listeners are created once; later calls reuse it and only swap its
        // brand name and data.
        if (brandPopup == null) {
            brandPopup = new BrandPopup(this);
            brandPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    brandPopup.onDismiss();
                    mTopBarView.setTitle("选择品牌");
                }
            });
            brandPopup.setSelectSeriesListener(new BrandPopup.SelectSeriesListener() {
                @Override
                public void selectSeries(SeriesInfo seriesInfo) {
                    // Stores the series on the same info object that already holds the brand, then
                    // passes the whole object to SelectOptionActivity.
                    sendCarBaseInfo.setAutoSeries(seriesInfo.getSeriesId());
                    sendCarBaseInfo.setAutoSeriesCn(seriesInfo.getSeriesName());
                    SelectOptionActivity.start(SelectBrandActivity.this, sendCarBaseInfo);
                }
            });
        }
        mTopBarView.setTitle("选择型号");
        brandPopup.setBrandName(brandName).setData(seriesInfos).showAtRightPopup(findViewById(R.id.select_brand_view));
    }

    @Override
    public void setBrandData(ArrayList<BrandAdapterInfo> brandInfoList, List<String> letters) {
        adapter.setNewData(brandInfoList);
        // The side bar becomes visible only after its letters have been set from the loaded data.
        waveSideBarView.setLetters(letters);
        waveSideBarView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setBrandDataFailure() {
        // Passes this activity as the retry listener, so the error view's retry goes to againLoad.
        adapter.showError(this, this);
    }

    @Override
    public void setHotBrand(ArrayList<CarBrandInfo> brandInfoList) {
        hotBrandAdapter.setNewData(brandInfoList);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored, which leaves the user on the brand list.
        if (resultCode != RESULT_OK) {
            return;
        }
        // A result with request code 103 and extras modelId and modelName completes the selection;
        // a null intent is skipped.
        if (requestCode == 103 && data != null) {
            String modelId = data.getStringExtra("modelId");
            String modelName = data.getStringExtra("modelName");
            sendCarBaseInfo.setAutoStyle(modelId);
            sendCarBaseInfo.setAutoStyleCn(modelName);
            Intent intent = new Intent();
            // Returns the brand, series and model together under "brandInfo" to the screen that
            // started this one.
            intent.putExtra("brandInfo", sendCarBaseInfo);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void againLoad() {
        // Reloads the brand list after a failure, just as initData does.
        mPresenter.getBrandList();
    }
}
