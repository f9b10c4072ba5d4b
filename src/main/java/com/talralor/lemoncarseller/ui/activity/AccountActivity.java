/*
 * Shows the user's profile and lets them replace their avatar. initData asks the presenter for
 * user data, which comes back in initUserData. Tapping the avatar opens a bottom popup that starts
 * a camera or album pick, and takeSuccess hands the compressed image to the presenter for upload.
 * uploadSuccess keeps the returned server URL, and updateSuccess then shows that URL, writes it
 * into the cached user info, sets RESULT_OK and posts the updated user on RxBus.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jph.takephoto.model.TResult;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.constant.Constant;
import com.talralor.lemoncarseller.custom.BottomSelectPopup;
import com.talralor.lemoncarseller.model.bean.UploadFileResult;
import com.talralor.lemoncarseller.model.bean.UserInfo;
import com.talralor.lemoncarseller.presenter.AccountPresenter;
import com.talralor.lemoncarseller.view.AccountView;
import com.talralor.znlock.library.base.BaseTakePhotoActivity;
import com.talralor.znlock.library.utils.CacheUtils;
import com.talralor.znlock.library.utils.CustomHelper;
import com.talralor.znlock.library.utils.GlideUtil;
import com.talralor.znlock.library.utils.RxBus;
import com.talralor.znlock.library.utils.UIUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class AccountActivity extends BaseTakePhotoActivity<AccountPresenter> implements AccountView {

    @BindView(R.id.account_avatar)
    CircleImageView accountAvatar;
    @BindView(R.id.account_username)
    TextView accountUsername;
    @BindView(R.id.account_phone)
    TextView accountPhone;
    @BindView(R.id.account_name)
    TextView accountName;
    @BindView(R.id.activity_account)
    LinearLayout activityAccount;

    /**
     * Local compressed path of the picked image, passed to the upload.
     */
    private String avatarPath;
    /**
     * Server URL stored by uploadSuccess and read by updateSuccess, so it is still null if that
     * callback has not run first.
     */
    private String serviceAvatarPath;

    /**
     * Starts this screen for a result with request code 101, so the caller can react to the
     * RESULT_OK set in updateSuccess.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, AccountActivity.class);
        activity.startActivityForResult(intent, 101);
    }

    @Override
    protected AccountPresenter createPresenter() {
        return new AccountPresenter(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_account;
    }

    @Override
    protected void initView() {
        super.initView();

        // Resets the immersion bar prepared by the base class and applies it again with its
        // default settings.
        mImmersionBar.reset().init();
    }

    @Override
    protected void initData() {
        mPresenter.getUserData();
    }

    @Override
    protected void initListener() {

    }

    @OnClick(R.id.account_avatar)
    public void toUpdateAvatar() {
        BottomSelectPopup popup = new BottomSelectPopup(this);
        // Both popup options call the same helper and differ only in the second argument: 2 for
        // the camera branch and 1 for the album branch.
        popup.setBottomPopupListener(new BottomSelectPopup.BottomPopupListener() {
            @Override
            public void onTake() {
                //拍照
                CustomHelper.getInstance().shooting(1, 2, getTakePhoto(), 200, 200);
            }

            @Override
            public void onPhoto() {
                //相册
                CustomHelper.getInstance().shooting(1, 1, getTakePhoto(), 200, 200);
            }
        });
        popup.showAtBottomPopup(findViewById(R.id.activity_account));
    }

    @OnClick(R.id.account_back)
    public void onFinish() {
        finish();
    }

    @Override
    public void takeSuccess(TResult result) {
        avatarPath = result.getImage().getCompressPath();
        mPresenter.uploadAvatar(avatarPath);
    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    @Override
    public void initUserData(UserInfo userInfo) {
        // A null userInfo leaves every view unchanged, and an empty photo URL keeps the current
        // avatar image.
        if (userInfo != null) {
            if (!TextUtils.isEmpty(userInfo.getUserPhoto())) {
                GlideUtil.showImage(this, userInfo.getUserPhoto(), accountAvatar);
            }
            // The username view is filled with the department name, not with the user name.
            accountUsername.setText(userInfo.getDepartmentName());
            accountName.setText(userInfo.getUserName());
            accountPhone.setText(userInfo.getUserPhone());
        }
    }

    @Override
    public void uploadSuccess(UploadFileResult result) {
        serviceAvatarPath = result.getUrl();
    }

    @Override
    public void uploadFailure() {

    }

    @Override
    public void updateSuccess() {
        UIUtils.showToastShort("头像修改成功");
        GlideUtil.showImage(this, serviceAvatarPath, accountAvatar);
        UserInfo userInfo = Constant.getUserInfo();
        userInfo.setUserPhoto(serviceAvatarPath);
        // Writes the modified object back under USER_INFO, so the cache matches what is shown.
        CacheUtils.getInstance().put("USER_INFO", userInfo);

        setResult(RESULT_OK);

        //通知更新用户信息
        RxBus.get().post(userInfo);
    }

    @Override
    public void updateFailure() {

    }
}
