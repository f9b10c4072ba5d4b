/*
 * Picks the view's mode from the signed-in user's role, and flips a cached label between two fixed
 * values.
 */
package com.talralor.lemoncarseller.presenter;

import com.talralor.lemoncarseller.constant.Constant;
import com.talralor.lemoncarseller.view.SwitchIdentityView;
import com.talralor.znlock.library.base.RxPresenter;
import com.talralor.znlock.library.utils.CacheUtils;

public class SwitchIdentityPresenter extends RxPresenter<SwitchIdentityView> {
    public SwitchIdentityPresenter(SwitchIdentityView view) {
        attachView(view);
    }

    public void initUserState() {
        if (Constant.getUserInfo() == null) {
            return;
        }
        // Role id 2 selects the center mode and 3 the seller mode; a missing user or any other id
        // leaves the view unchanged.
        if (Constant.getUserInfo().getRoleTypeId() == 2) {
            mView.switchCenter();
        } else if (Constant.getUserInfo().getRoleTypeId() == 3) {
            mView.switchSeller();
        }
    }

    public void switchUserState() {
        String currentUserState = CacheUtils.getInstance().getString("CURRENT_USER_STATE");
        // The seller label becomes the center label, and any other stored value becomes the seller
        // label.
        CacheUtils.getInstance().put("CURRENT_USER_STATE", currentUserState.equals("卖家") ? "中心" : "卖家");
    }
}
