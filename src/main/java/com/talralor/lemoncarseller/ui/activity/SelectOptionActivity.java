/*
 * Lists the models of one car series and returns the tapped model's id and full name to the
 * caller. start launches the screen for a result with request code 103, passing the series and the
 * whole SendCarBaseInfo. initView sets up the list and its tap handler, and initData asks the
 * presenter for the series. The presenter reports back through setCarsData or setCarsDataFailure.
 * On failure, the adapter's error state can retry through againLoad, which repeats the request
 * with the same id.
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
import com.talralor.lemoncarseller.model.bean.BrandOptionAdapterInfo;
import com.talralor.lemoncarseller.model.bean.SendCarBaseInfo;
import com.talralor.lemoncarseller.presenter.SelectOptionPresenter;
import com.talralor.lemoncarseller.ui.adapter.SelectOptionAdapter;
import com.talralor.lemoncarseller.view.SelectOptionView;
import com.talralor.znlock.library.base.BaseActivity;
import com.talralor.znlock.library.base.BaseMultiItemRcAdapter;

public class SelectOptionActivity extends BaseActivity<SelectOptionPresenter> implements SelectOptionView,
        BaseMultiItemRcAdapter.AgainLoadListener{

    private SelectOptionAdapter adapter;
    private SendCarBaseInfo sendCarBaseInfo;


    @BindView(R.id.select_option_rl)
    RecyclerView mRecyclerView;

    /**
     * data must not be null, since its series is read here; it travels through the intent as a
     * Serializable.
     */
    public static void start(Activity activity, SendCarBaseInfo data){
        Intent intent = new Intent(activity, SelectOptionActivity.class);
        intent.putExtra("id",data.getAutoSeries());
        intent.putExtra("sendCarBaseInfo",data);
        activity.startActivityForResult(intent,103);
    }


    /**
     * The series sent with every request, including retries from againLoad.
     */
    private String id;

    @Override
    protected void initListener() {
    }

    @Override
    public void setCarsData() {
        // The rows come from the presenter's handleBrandOption rather than a parameter, so the
        // presenter must hold the loaded result before it calls this.
        adapter.setNewData(mPresenter.handleBrandOption());
    }

    @Override
    public void setCarsDataFailure() {
        // The activity is passed as the AgainLoadListener, so a retry from the error view comes
        // back to againLoad.
        adapter.showError(this,this);
    }

    @Override
    protected SelectOptionPresenter createPresenter() {
        return new SelectOptionPresenter(this);
    }

    @Override
    protected void initView() {
        super.initView();
        id = this.getIntent().getStringExtra("id");
        // Its series replaces the "id" extra in initData.
        sendCarBaseInfo = (SendCarBaseInfo) this.getIntent().getSerializableExtra("sendCarBaseInfo");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SelectOptionAdapter(null);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Only a tap on the name child returns a result; other child ids fall through
                    // the switch and do nothing.
                    case R.id.item_brand_option_name:
                        BrandOptionAdapterInfo brandOptionAdapterInfo = (BrandOptionAdapterInfo) adapter.getItem(position);
                        Intent intent = new Intent();
                        // The caller reads modelId and modelName in its onActivityResult for
                        // request code 103.
                        intent.putExtra("modelId",brandOptionAdapterInfo.getCarBrandInfo().getModelId());
                        intent.putExtra("modelName",brandOptionAdapterInfo.getCarBrandInfo().getModelNameFull());
                        setResult(RESULT_OK,intent);
                        finish();
                        break;
                }
            }
        });
    }


    @Override
    protected void initData() {

        if (sendCarBaseInfo != null) {
            id = sendCarBaseInfo.getAutoSeries();
        }
        // id is still null if neither extra was set, and it is passed on as is.
        mPresenter.getBySeries(id);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_select_option;
    }


    @Override
    public void againLoad() {
        mPresenter.getBySeries(id);
    }
}
