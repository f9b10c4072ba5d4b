/*
 * Lets the user check and correct the VIN, plate number and engine number held in a DrivingBean
 * before returning them. start opens the screen for a result with request CODE and passes the bean
 * and its image URL as extras. initData shows the image and fills the three fields. The confirm
 * button writes the trimmed edits back into the bean and returns it under "drivingInfo" with
 * RESULT_OK.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.model.bean.DrivingInfo;
import com.talralor.znlock.library.base.BaseActivity;
import com.talralor.znlock.library.base.BasePresenter;
import com.talralor.znlock.library.utils.GlideUtil;

public class DrivingCardConfirmActivity extends BaseActivity {
    /**
     * Request code used by start; the caller matches the result against it.
     */
    public static final int CODE = 103;
    @BindView(R.id.vin_image)
    ImageView vinImage;
    @BindView(R.id.vin_et)
    EditText vinEt;
    @BindView(R.id.plateNum_et)
    EditText plateNumEt;
    @BindView(R.id.engineNumber_et)
    EditText engineNumberEt;

    private String imageUrl;
    private DrivingInfo.DrivingBean drivingInfo;


    public static void start(Activity activity, DrivingInfo.DrivingBean drivingInfo, String imageUrl) {
        Intent intent = new Intent(activity, DrivingCardConfirmActivity.class);
        intent.putExtra("drivingInfo", drivingInfo);
        intent.putExtra("imageUrl", imageUrl);
        activity.startActivityForResult(intent, CODE);
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_sao_confirm;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        imageUrl = getIntent().getStringExtra("imageUrl");
        // The extra must be present, because its fields are read right away.
        drivingInfo = (DrivingInfo.DrivingBean) getIntent().getSerializableExtra("drivingInfo");
        GlideUtil.showImage(this, imageUrl, vinImage);
        vinEt.setText(drivingInfo.getVin());
        plateNumEt.setText(drivingInfo.getPlate_num());
        engineNumberEt.setText(drivingInfo.getEngine_num());
    }


    @Override
    protected BasePresenter createPresenter() {
        return null;
    }


    @OnClick(R.id.confirm_btn)
    public void onViewClicked() {
        // Trimming keeps leading and trailing spaces typed by the user out of the returned values.
        drivingInfo.setVin(vinEt.getText().toString().trim());
        drivingInfo.setPlate_num(plateNumEt.getText().toString().trim());
        drivingInfo.setEngine_num(engineNumberEt.getText().toString().trim());
        Intent intent = new Intent();
        intent.putExtra("drivingInfo", drivingInfo);
        setResult(RESULT_OK, intent);
        finish();
    }
}
