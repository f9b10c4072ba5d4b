/*
 * Lists a car's paperwork as label/value rows in a RecyclerView, fed from one of two data sources.
 * Each start overload puts one bean in the intent. initView reads both possible extras and sets up
 * the list, and initData turns whichever bean is present into ItemInfo rows, formatting values
 * through Util and DateUtil or appending a unit. The screen has no presenter.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.model.bean.AssessInfo;
import com.talralor.lemoncarseller.model.bean.AssessOrderInfo;
import com.talralor.lemoncarseller.model.bean.FormalitiesInfo;
import com.talralor.lemoncarseller.model.bean.ItemInfo;
import com.talralor.lemoncarseller.ui.adapter.CarInfoShowAdapter;
import com.talralor.lemoncarseller.utils.Util;
import com.talralor.znlock.library.base.BaseActivity;
import com.talralor.znlock.library.base.BasePresenter;
import com.talralor.znlock.library.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class CarFormalitiesActivity extends BaseActivity {

    @BindView(R.id.car_formalities_rl)
    RecyclerView rl;
    /**
     * Created in initView and filled in initData, which depends on initView having run first.
     */
    private CarInfoShowAdapter adapter;
    /**
     * At most one of the two beans is normally set, depending on which start overload opened the
     * screen.
     */
    private AssessInfo assessInfo;
    private FormalitiesInfo formalitiesInfo;


    /**
     * Assessment entry point; the bean is sent under the key "assessInfo".
     */
    public static void start(Context context, AssessInfo assessInfo) {
        Intent intent = new Intent(context, CarFormalitiesActivity.class);
        intent.putExtra("assessInfo", assessInfo);
        context.startActivity(intent);
    }

    /**
     * Second entry point; initData builds a longer row set from this bean, including
     * traffic-violation rows.
     */
    public static void start(Context context, FormalitiesInfo formalitiesInfo) {
        Intent intent = new Intent(context, CarFormalitiesActivity.class);
        intent.putExtra("formalitiesInfo", formalitiesInfo);
        context.startActivity(intent);
    }


    @Override
    protected void initView() {
        super.initView();
        assessInfo = (AssessInfo) getIntent().getSerializableExtra("assessInfo");
        formalitiesInfo = (FormalitiesInfo) getIntent().getSerializableExtra("formalitiesInfo");
        // The adapter starts with no data; initData supplies the rows.
        adapter = new CarInfoShowAdapter(null);
        rl.setLayoutManager(new LinearLayoutManager(this));
        rl.setAdapter(adapter);
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter, so this screen makes no requests and shows only the passed bean.
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_car_formalities;
    }

    @Override
    protected void initListener() {

    }

    /**
     * When both beans are present, the formalities rows replace the assessment rows, because their
     * setNewData call comes second.
     */
    @Override
    protected void initData() {
        if (assessInfo != null) {
            List<ItemInfo> infos = new ArrayList<>();
            // Without an order an empty list is still set, so the screen shows no rows instead of
            // stale ones.
            if (assessInfo.getOrder() != null) {
                AssessOrderInfo orderInfo = assessInfo.getOrder();
                infos.add(new ItemInfo("购置税证", Util.getPurchaseTax(orderInfo.getPurchaseTax())));
                infos.add(new ItemInfo("行驶证", Util.getProcedureInfo(orderInfo.getDrivingLicense())));
                infos.add(new ItemInfo("登记证", Util.getProcedureInfo(orderInfo.getRegistrationCertificate())));
                // The annual inspection date and the transfer count come from the assessment
                // itself, not from its order.
                infos.add(new ItemInfo("年检到期日", DateUtil.formatYMD(assessInfo.getYearInsurance())));
                infos.add(new ItemInfo("新车发票", Util.getProcedureInfo(orderInfo.getNewCarInvoice())));
                infos.add(new ItemInfo("新车质保", Util.getProcedureInfo(orderInfo.getQualityGuarantee())));
                infos.add(new ItemInfo("新车保养手册", Util.getProcedureInfo(orderInfo.getMaintenanceManual())));
                infos.add(new ItemInfo("交强险单", Util.getProcedureInfo(orderInfo.getSali())));
                infos.add(new ItemInfo("交强险到期日", DateUtil.formatYMD(orderInfo.getSaliEndDate())));
                infos.add(new ItemInfo("商业险单", Util.getProcedureInfo(orderInfo.getCommercialInsurance())));
                infos.add(new ItemInfo("商业险到期日", DateUtil.formatYMD(orderInfo.getCommercialInsuranceEndDate())));
                infos.add(new ItemInfo("商业险金额", orderInfo.getCommercialInsurancePrice() + "元"));
                infos.add(new ItemInfo("车船税证", Util.getProcedureInfo(orderInfo.getTransportTax())));
                infos.add(new ItemInfo("车船税到期日", DateUtil.formatYMD(orderInfo.getTransportTaxEndDate())));
                // Plain values are joined with a unit suffix, for example a key count of 2 shows
                // as "2把".
                infos.add(new ItemInfo("钥匙数量", orderInfo.getCarKeys() + "把"));
                infos.add(new ItemInfo("过户变更次数", assessInfo.getTransferNumber() + "次"));
            }
            // Replaces whatever the adapter held with the freshly built list.
            adapter.setNewData(infos);
        }
        if (formalitiesInfo != null) {
            List<ItemInfo> infos = new ArrayList<>();
            infos.add(new ItemInfo("购置税证", Util.getPurchaseTax(formalitiesInfo.getPurchaseTax())));
            infos.add(new ItemInfo("行驶证", Util.getProcedureInfo(formalitiesInfo.getDrivingLicense())));
            infos.add(new ItemInfo("登记证",Util.getProcedureInfo(formalitiesInfo.getRegistrationCertificate())));
            infos.add(new ItemInfo("年检到期日", DateUtil.formatYMD(formalitiesInfo.getYearInsurance())));
            infos.add(new ItemInfo("交强险到期日", DateUtil.formatYMD(formalitiesInfo.getCompulsoryInsurance())));
            infos.add(new ItemInfo("商业险到期日", DateUtil.formatYMD(formalitiesInfo.getBusinessInsurance())));
            infos.add(new ItemInfo("钥匙数量", formalitiesInfo.getCarKeys() + "把"));
            infos.add(new ItemInfo("新车保养手册", Util.getProcedureInfo(formalitiesInfo.getMaintenanceManual())));
            infos.add(new ItemInfo("说明书", Util.getProcedureInfo(formalitiesInfo.getInstruction())));
            infos.add(new ItemInfo("未处理违章", Util.getProcedureInfo(formalitiesInfo.getUnIllegal())));
            // The fine and the points deducted are listed only when the unhandled-violation flag
            // is "1"; for any other value, including null, both rows are left out.
            if ("1".equals(formalitiesInfo.getUnIllegal())) {
                infos.add(new ItemInfo("违章罚款金额", formalitiesInfo.getIllegalPrice() + "元"));
                infos.add(new ItemInfo("违章扣除分数", formalitiesInfo.getIllegalScore() + "分"));
            }
            String illegaiWho = "";
            // Only "1" means the buyer pays; any other value, including null, shows the seller.
            if ("1".equals(formalitiesInfo.getIllegalWho())) {
                illegaiWho = "买家承担";
            } else {
                illegaiWho = "卖家承担";
            }
            infos.add(new ItemInfo("违章承担方", illegaiWho));
            infos.add(new ItemInfo("过户变更次数", formalitiesInfo.getTransferNumber() + "次"));
            infos.add(new ItemInfo("新车发票", Util.getProcedureInfo(formalitiesInfo.getNewCarInvoice())));
            infos.add(new ItemInfo("新车质保", Util.getProcedureInfo(formalitiesInfo.getQualityGuarantee())));
            infos.add(new ItemInfo("过户票", Util.getProcedureInfo(formalitiesInfo.getTicketOfTransfer())));
            // The replacement cost goes through the same formatter as the yes/no documents rather
            // than a price unit.
            infos.add(new ItemInfo("手续补办费用", Util.getProcedureInfo(formalitiesInfo.getCostPrice())));
            adapter.setNewData(infos);
        }
    }
}
