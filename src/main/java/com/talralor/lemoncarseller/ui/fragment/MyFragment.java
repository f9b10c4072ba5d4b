/*
 * Profile screen fragment that shows the user's photo, name, phone, role and a balance, and opens
 * the account, history, about and settings screens from its rows. MyPresenter supplies the data:
 * initData asks it for user info, and the results land in initUserInfo and getBalanceSuccess.
 * initUserInfo is also an RxBus subscriber, so a UserInfo posted on the bus updates the same
 * views. The fragment registers on the bus in initListener, and onDestroyView undoes that.
 */
package com.talralor.lemoncarseller.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.model.bean.CbsStoreInfo;
import com.talralor.lemoncarseller.model.bean.UserInfo;
import com.talralor.lemoncarseller.presenter.MyPresenter;
import com.talralor.lemoncarseller.ui.activity.AboutActivity;
import com.talralor.lemoncarseller.ui.activity.AccountActivity;
import com.talralor.lemoncarseller.ui.activity.HistoryCarListActivity;
import com.talralor.lemoncarseller.ui.activity.SettingActivity;
import com.talralor.lemoncarseller.view.MyView;
import com.talralor.znlock.library.base.BaseFragment;
import com.talralor.znlock.library.utils.GlideUtil;
import com.talralor.znlock.library.utils.RxBus;

/**
 * 我的
 */

public class MyFragment extends BaseFragment<MyPresenter> implements MyView {

    @BindView(R.id.user_photo_iv)
    ImageView userPhotoIv;
    @BindView(R.id.user_name_tv)
    TextView userNameTv;
    @BindView(R.id.user_phone_tv)
    TextView userPhoneTv;
    @BindView(R.id.user_type)
    TextView userTypeTv;
    @BindView(R.id.cbs_balance)
    TextView cbsBalance;

    public MyFragment() {
        // Required empty public constructor
    }


    @Override
    protected MyPresenter createPresenter() {
        return new MyPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    protected void initListener() {
        RxBus.get().register(this);
    }

    @Override
    protected void initData() {
        mPresenter.initUserInfo();

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Data is reloaded each time the fragment becomes visible again after being hidden, and
        // not when it is being hidden.
        if (!hidden) {
            initData();
        }

    }

    @OnClick({R.id.user_photo_iv, R.id.history_car_ll, R.id.about_ll, R.id.setting_ll, R.id.contact_service_ll})
    public void buttonClick(View view) {
        switch (view.getId()) {
            case R.id.user_photo_iv:
                AccountActivity.start(getActivity());
                break;
            case R.id.history_car_ll:
                HistoryCarListActivity.start(getActivity());
                break;
            case R.id.about_ll:
                AboutActivity.start(getActivity());
                break;
            case R.id.setting_ll:
                SettingActivity.start(getActivity());
                break;
            case R.id.contact_service_ll:
                // Calling the service is handed to the presenter instead of starting an activity
                // here.
                mPresenter.callService();
                break;
            default:
                break;
        }
    }

    @Override
    @Subscribe
    public void initUserInfo(UserInfo userInfo) {
        // The photo is loaded only when a value is present, so a null photo leaves the image view
        // unchanged; the no_login resource is passed to the loader along with the value.
        if (userInfo.getUserPhoto() != null) {
            GlideUtil.showCircleImage(getActivity(), R.mipmap.no_login, userInfo.getUserPhoto(), userPhotoIv);
        }
        userNameTv.setText(userInfo.getUserName());
        userPhoneTv.setText(userInfo.getUserPhone());
        // Joins the two role names with a bar, so names A and B show as "A | B".
        userTypeTv.setText(userInfo.getRoleTypeName() + " | " + userInfo.getRoleName());

    }

    @Override
    public void getBalanceSuccess(CbsStoreInfo cbsStoreInfo) {
        // Wraps the balance in the fixed prefix and suffix, so a balance of 100 shows as 余额：100元.
        cbsBalance.setText("余额：" + cbsStoreInfo.getBalance() + "元");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxBus.get().unregister(this);
    }


}
