/*
 * Fading popup with two text actions whose clicks are wired through BasePopup's setOnClickListener
 * helper, so the inherited click handling decides what each tap does.
 */
package com.talralor.lemoncarseller.custom;

import android.content.Context;
import android.widget.TextView;

import com.talralor.lemoncarseller.R;
import com.talralor.znlock.library.base.BasePopup;

public class CarDetailPopup extends BasePopup {
    TextView carDetailPopCopyTv, carDetailPopDetailTv;
    public CarDetailPopup(Context context) {
        super(context, R.layout.pop_car_detail_operation);
        this.setDefaultPopupWindow(R.style.alpha_pop);
    }

    @Override
    public void initView() {
        carDetailPopCopyTv = (TextView) contentView.findViewById(R.id.car_detail_pop_copy_tv);
        // The field carDetailPopDetailTv is bound to the car_detail_pop_delete_tv view.
        carDetailPopDetailTv = (TextView) contentView.findViewById(R.id.car_detail_pop_delete_tv);

        setOnClickListener(carDetailPopCopyTv, carDetailPopDetailTv);
    }

}
