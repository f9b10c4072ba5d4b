/*
 * Renders one row per CarConfigInfo with a title and a three-way radio group for option codes "1",
 * "2" and "3". Their Chinese labels are 有 (have), 无 (none) and 加装 (add-on). convert first shows
 * the item's stored option in the group, then attaches click listeners that write a tapped choice
 * back into the same item. The data list therefore holds the user's selections, and the adapter
 * does not redraw after a tap.
 */
package com.talralor.lemoncarseller.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RadioGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.custom.MyRadioButton;
import com.talralor.lemoncarseller.model.bean.CarConfigInfo;

import java.util.List;

public class CarConfigInfoAdapter extends BaseQuickAdapter<CarConfigInfo, BaseViewHolder> {

    public CarConfigInfoAdapter(@Nullable List<CarConfigInfo> data) {
        super(R.layout.item_car_config_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarConfigInfo item) {
        helper.setText(R.id.car_config_title_tv, item.getTitle());

        //是否显示加装按钮
        helper.getView(R.id.car_config_add_rb).setVisibility(item.getOptionSize()>2?View.VISIBLE:View.INVISIBLE);

        RadioGroup rb = helper.getView(R.id.car_config_rp);
        // An unrecognised or null option clears the group, which also removes a check left over
        // from a recycled row.
        if ("1".equals(item.getConfOption())) {
            rb.check(R.id.car_config_have_rb);
        } else if ("2".equals(item.getConfOption())) {
            rb.check(R.id.car_config_not_rb);
        } else if ("3".equals(item.getConfOption())) {
            rb.check(R.id.car_config_add_rb);
        } else {
            rb.clearCheck();
        }

        MyRadioButton haveRb = helper.getView(R.id.car_config_have_rb);
        MyRadioButton notRb = helper.getView(R.id.car_config_not_rb);
        MyRadioButton addRb = helper.getView(R.id.car_config_add_rb);

        // The listeners are replaced on every bind, so each button writes to the item currently
        // bound to this row; the trace enter and exit calls bracket each update.
        haveRb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                item.setConfOption("1");
                item.setConfOptionCn("有");
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        notRb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                item.setConfOption("2");
                item.setConfOptionCn("无");
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        addRb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                item.setConfOption("3");
                item.setConfOptionCn("加装");
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }
}
