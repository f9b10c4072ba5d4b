/*
 * Shows a failed vehicle-record query for one WxInfo passed in the launching intent. start puts
 * the object under the key "wxInfo", and initData reads it back under the same key. initData then
 * fills the header, the amount, the submit time, a fixed failure status and the error message. The
 * activity registers no listeners and creates no presenter.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.model.bean.WxInfo;
import com.talralor.znlock.library.base.BaseActivity;
import com.talralor.znlock.library.base.BasePresenter;
import com.talralor.znlock.library.utils.DateUtil;
import com.talralor.znlock.library.utils.GlideUtil;

public class WeiXiuErrorActivity extends BaseActivity {

    @BindView(R.id.weixiu_error_tv)
    TextView errorTv;

    @BindView(R.id.item_wx_time)
    TextView createTime;
    //金额
    @BindView(R.id.weixiu_money)
    TextView money;
    //提交时间
    @BindView(R.id.weixiu_time)
    TextView submitTime;
    //查询状态
    @BindView(R.id.weixiu_status)
    TextView status;
    @BindView(R.id.item_weixiu_icon)
    ImageView icon;
    @BindView(R.id.item_wx_name)
    TextView name;
    @BindView(R.id.item_wx_vin)
    TextView vin;

    private WxInfo wxInfo;

    /**
     * The WxInfo must be Serializable because initData retrieves it with getSerializableExtra, and
     * the key "wxInfo" must match in both places.
     */
    public static void start(Context context,WxInfo wxInfo){
        Intent intent = new Intent(context,WeiXiuErrorActivity.class);
        intent.putExtra("wxInfo",wxInfo);
        context.startActivity(intent);
    }
    @Override
    protected int getLayout() {
        return R.layout.activity_wei_xiu_error;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        wxInfo = (WxInfo) getIntent().getSerializableExtra("wxInfo");

        // A null photo falls back to the bundled car icon; an empty but non-null string is still
        // passed to the image loader.
        if (wxInfo.getPhoto() == null){
            GlideUtil.showCircleImage(mContext,R.mipmap.car_icon1,icon);
        }else {
            GlideUtil.showCircleImage(mContext,wxInfo.getPhoto(),icon);
        }
        // An empty or null vehicle type shows a fixed "no model or series" text instead.
        if (TextUtils.isEmpty(wxInfo.getVehicleType())){
            name.setText("暂无车型车系");
        }else {
            name.setText(wxInfo.getVehicleType());
        }
        vin.setText("VIN："+wxInfo.getVin());
        // The suffix depends on responseResult: "2" appends "refund in progress", "4" appends
        // "refund succeeded", and any other value, null included, appends "unknown". For example,
        // money 30 with result "4" shows "30元（退款成功）".
        if ("2".equals(wxInfo.getResponseResult())){
            money.setText(wxInfo.getMoney()+"元（退款中）");
        }else if ("4".equals(wxInfo.getResponseResult())){
            money.setText(wxInfo.getMoney()+"元（退款成功）");
        }else {
            money.setText(wxInfo.getMoney()+"元（未知）");
        }

        submitTime.setText(DateUtil.formatFullData(wxInfo.getCreateTime()));
        // The status text is fixed to "query failed" whatever wxInfo holds, and the order message
        // is shown as the error text.
        status.setText("查询失败");
        errorTv.setText(wxInfo.getOrderMsg());
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created, so the base class receives null.
        return null;
    }
}
