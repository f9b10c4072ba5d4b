/*
 * The visibility of the two check marks is the screen's only state: initData asks the presenter to
 * mark the current identity through switchSeller or switchCenter, and a tap on the unmarked row
 * calls switchUserState, updates the marks and closes the screen.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.presenter.SwitchIdentityPresenter;
import com.talralor.lemoncarseller.view.SwitchIdentityView;
import com.talralor.znlock.library.base.BaseActivity;

/**
 * 切换身份：seller or center. The presenter marks the identity that fits the user's role; tapping
 * the other one switches the stored identity and closes the screen.
 */
public class SwitchIdentityActivity extends BaseActivity<SwitchIdentityPresenter> implements SwitchIdentityView {

    /**
     * The visible mark shows the current identity; INVISIBLE keeps the other mark's space in the
     * layout.
     */
    private View sellerCheck;
    private View centerCheck;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SwitchIdentityActivity.class));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_switch_identity;
    }

    @Override
    protected SwitchIdentityPresenter createPresenter() {
        return new SwitchIdentityPresenter(this);
    }

    @Override
    protected void initView() {
        super.initView();
        sellerCheck = findViewById(R.id.switch_identity_seller_iv);
        centerCheck = findViewById(R.id.switch_identity_center_iv);
    }

    @Override
    protected void initData() {
        mPresenter.initUserState();
    }

    @Override
    protected void initListener() {
        findViewById(R.id.switch_identity_seller_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchTo(sellerCheck);
            }
        });
        findViewById(R.id.switch_identity_center_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchTo(centerCheck);
            }
        });
    }

    /**
     * Tapping the identity already marked does nothing.
     */
    private void switchTo(View check) {
        // The tap is judged by the marks, so it relies on initUserState having marked one.
        if (check.getVisibility() == View.VISIBLE) {
            return;
        }
        // switchUserState gets no target; it is only reached for the unmarked row, so a tap always
        // means the other identity.
        mPresenter.switchUserState();
        // Marks are set before finish, so they are correct while the screen closes.
        if (check == sellerCheck) {
            switchSeller();
        } else {
            switchCenter();
        }
        finish();
    }

    @Override
    public void switchSeller() {
        // Also called by the presenter through SwitchIdentityView; the other mark becomes
        // INVISIBLE rather than GONE.
        sellerCheck.setVisibility(View.VISIBLE);
        centerCheck.setVisibility(View.INVISIBLE);
    }

    @Override
    public void switchCenter() {
        centerCheck.setVisibility(View.VISIBLE);
        sellerCheck.setVisibility(View.INVISIBLE);
    }
}
