/*
 * Lets the user choose new or used car and one of two radio options before creating a car listing,
 * or resume a saved draft instead. When data loads, the presenter is asked for the last draft; if
 * it returns one with an id, a dialog can open that draft in InputCarActivity. Otherwise the two
 * tap targets set newType, the radio group sets auctionType, and each change calls changeButton,
 * which enables the next button once both are set. The next button passes both values to
 * InputCarActivity.startCreateCar and closes this screen.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.model.bean.PublishCarInfo;
import com.talralor.lemoncarseller.presenter.SelectCarTypePresenter;
import com.talralor.lemoncarseller.view.SelectCarTypeView;
import com.talralor.znlock.library.base.BaseActivity;

@NBSInstrumented
public class SelectCarTypeActivity extends BaseActivity<SelectCarTypePresenter> implements SelectCarTypeView,
        RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.new_car_btn)
    TextView newCarBtn;
    @BindView(R.id.used_car_btn)
    TextView usedCarBtn;
    @BindView(R.id.select_car_next_btn)
    Button nextBtn;
    @BindView(R.id.car_type_rg)
    RadioGroup rg;

    /**
     * Both stay null until the user chooses, and changeButton treats null as not chosen yet.
     */
    private String newType, auctionType;

    public static void start(Context activity) {
        activity.startActivity(new Intent(activity, SelectCarTypeActivity.class));
    }

    @Override
    protected SelectCarTypePresenter createPresenter() {
        return new SelectCarTypePresenter(this);
    }

    @Override
    protected void initListener() {
        rg.setOnCheckedChangeListener(this);
    }

    @Override
    protected void initData() {
        // The presenter answers through getLastAutoDraft below; the type choices stay usable while
        // it is pending.
        mPresenter.getLastAutoDraft();
    }

    @OnClick({R.id.new_car_btn, R.id.used_car_btn, R.id.select_car_next_btn})
    public void onClick(View view) {
        // Paired with onClickEventExit at the end; no case returns early, so the exit call runs
        // after each handled click.
        NBSEventTraceEngine.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.new_car_btn:
                // Choosing new car stores "2", highlights this button and greys the other; the
                // used-car branch mirrors it with "1".
                newType = "2";
                usedCarBtn.setBackgroundResource(R.drawable.corners15_gray_stroke);
                usedCarBtn.setTextColor(getResources().getColor(R.color.text999));
                newCarBtn.setBackgroundResource(R.drawable.corners15_orange);
                newCarBtn.setTextColor(getResources().getColor(R.color.theme));
                changeButton();
                break;
            case R.id.used_car_btn:
                newType = "1";
                usedCarBtn.setBackgroundResource(R.drawable.corners15_orange);
                usedCarBtn.setTextColor(getResources().getColor(R.color.theme));
                newCarBtn.setBackgroundResource(R.drawable.corners15_gray_stroke);
                newCarBtn.setTextColor(getResources().getColor(R.color.text999));
                changeButton();
                break;
            case R.id.select_car_next_btn:
                // Passes newType and auctionType as they currently stand, then finishes so back
                // does not return here.
                InputCarActivity.startCreateCar(this, newType, auctionType);
                finish();
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    public void getLastAutoDraft(PublishCarInfo publishCarIno) {
        // A null result, or one without an id, means there is no draft, so no dialog is shown.
        if (publishCarIno == null || publishCarIno.getId() == null) {
            return;
        }
        // The dialog cannot be cancelled, so the user must pick a button. The negative button only
        // dismisses it and leaves the type selection usable. The positive one opens the draft in
        // InputCarActivity with its auction type, new flag and id, then finishes this screen.
        new AlertDialog
                .Builder(this)
                .setMessage("您有一辆草稿车辆，是否进行编辑？")
                .setCancelable(false)
                .setNegativeButton("放弃", null)
                .setPositiveButton("编辑", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        InputCarActivity.start(SelectCarTypeActivity.this,
                                publishCarIno.getAuctionType(), publishCarIno.getIfNew(), publishCarIno.getId());
                        finish();
                    }
                })
                .show();
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Only the two known radio ids change auctionType; any other id, such as -1 when the check
        // is cleared, keeps the previous value.
        if (i == R.id.car_type_xs) {
            auctionType = "1";
        } else if (i == R.id.car_type_xc) {
            auctionType = "2";
        }
        changeButton();
    }

    /**
     * Only ever enables the next button; nothing here disables it again once both values are
     * non-null.
     */
    private void changeButton() {
        if (auctionType != null && newType != null) {
            nextBtn.setEnabled(true);
            nextBtn.setBackgroundResource(R.drawable.corners30_theme_bg);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_select_car_type;
    }

}
