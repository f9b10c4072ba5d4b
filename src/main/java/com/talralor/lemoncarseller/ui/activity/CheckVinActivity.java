/*
 * Lets the user confirm a car's 17-character VIN next to a photo, then opens the order check for
 * it. start() passes an optional image URL and VIN, and initData shows both when they are present.
 * The button trims and validates the typed VIN and then shows an exemption-clause popup.
 * Confirming the popup starts OrderCheckActivity with the VIN and closes this screen. The activity
 * has no presenter.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.ui.popup.ExemptionClausePopup;
import com.talralor.znlock.library.base.BaseActivity;
import com.talralor.znlock.library.base.BasePresenter;
import com.talralor.znlock.library.utils.GlideUtil;
import com.talralor.znlock.library.utils.UIUtils;

public class CheckVinActivity extends BaseActivity {

    @BindView(R.id.check_vin_image)
    ImageView checkVinImage;
    @BindView(R.id.check_vin_et)
    EditText checkVinEt;
    private String imageUrl;
    private String vin;
    private ExemptionClausePopup popup;

    public static void start(Context context, String imageUrl,String vin) {
        Intent intent = new Intent(context, CheckVinActivity.class);
        intent.putExtra("imageUrl", imageUrl);
        intent.putExtra("vin",vin);
        context.startActivity(intent);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_check_vin;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        imageUrl = getIntent().getStringExtra("imageUrl");
        // With no URL the image view keeps whatever the layout gives it.
        if (imageUrl != null) {
            GlideUtil.showImage(this, imageUrl, checkVinImage);
        }
        vin = getIntent().getStringExtra("vin");
        if(vin!=null){
            checkVinEt.setText(vin);
            // Puts the cursor after the prefilled VIN so typing continues at its end.
            checkVinEt.setSelection(vin.length());
        }
    }

    @OnClick(R.id.check_vin_btn)
    public void onViewClicked() {
        // Trimming first means "  " followed by 17 characters passes validation, while the same
        // text untrimmed would not.
        showPopup(checkVinEt.getText().toString().trim());
    }


    private void showPopup(String vin) {
        // Only the length is checked: 16 or 18 characters give the toast, and any 17 characters
        // open the popup.
        if (TextUtils.isEmpty(vin) || vin.length() != 17) {
            UIUtils.showToastLong("请输入正确的vin码！");
        } else {
            // Stored in the field because the popup listener is created once and reads this.vin,
            // so a later confirm uses the latest valid entry.
            this.vin = vin;
            // The popup and its listener are built on the first valid click and reused afterwards.
            if (popup == null) {
                popup = new ExemptionClausePopup(this);
                popup.setExemptionClauseListener(new ExemptionClausePopup.ExemptionClauseListener() {
                    @Override
                    public void confrimClick() {//检测
                        OrderCheckActivity.start(CheckVinActivity.this,CheckVinActivity.this.vin,null,null);
                        popup.dismiss();
                        // Finishing removes this screen, so back from the order check does not
                        // return to it.
                        finish();
                    }
                });
            }
            popup.showAtCenterPopup(mRootView);
        }
    }
}
