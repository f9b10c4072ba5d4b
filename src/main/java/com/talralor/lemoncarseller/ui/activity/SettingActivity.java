/*
 * Shows the app name, version and cache size, and offers cache clearing, update checks and logout.
 * Cache clearing runs locally and then reruns initData to refresh both labels. Logout and update
 * checks go through the presenter, which answers through logoutSuccess or versionInfo.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.constant.Constant;
import com.talralor.lemoncarseller.model.bean.VersionInfo;
import com.talralor.lemoncarseller.presenter.SettingPresenter;
import com.talralor.lemoncarseller.utils.Util;
import com.talralor.lemoncarseller.view.SettingView;
import com.talralor.znlock.library.base.ActivityCollector;
import com.talralor.znlock.library.base.BaseActivity;
import com.talralor.znlock.library.utils.DataCleanUtil;
import com.talralor.znlock.library.utils.ToastUtils;

public class SettingActivity extends BaseActivity<SettingPresenter> implements SettingView {

    @BindView(R.id.setting_version)
    TextView mSettingVersion;
    @BindView(R.id.setting_cacheSize)
    TextView mSettingCacheSize;

    /**
     * Keeps the last size that was read successfully; if reading throws, the previous value is
     * shown, which is null the first time.
     */
    private String cacheSize;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter(this);
    }

    @Override
    protected void initData() {
        // The name and version are joined with no separator.
        mSettingVersion.setText(Util.getAppName(this) + Util.getVersionName(this));
        getCache();
    }

    private void getCache() {
        try {
            cacheSize = DataCleanUtil.getTotalCacheSize(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mSettingCacheSize.setText(cacheSize);
    }


    @OnClick(R.id.setting_clearCache)
    public void clearCache() {
        DataCleanUtil.clearAllCache(this);
        ToastUtils.showShortToast(this, "清理缓存成功");
        // Rerunning initData recomputes the cache size after clearing and rewrites the version
        // label too.
        initData();
    }


    @OnClick(R.id.setting_logout)
    public void logoutBtn() {
        mPresenter.logout();
    }

    @Override
    public void logoutSuccess() {
        // User data is cleared before ActivityCollector.finishAll closes activities, and only then
        // is the login screen started from this one.
        Constant.clearUser();
        ActivityCollector.finishAll(true);
        startActivity(new Intent(this, LoginActivity.class));
    }


    @OnClick(R.id.setting_update_bt)
    public void checkUpdate() {
        mPresenter.checkUpdate();
    }

    @Override
    public void versionInfo(VersionInfo versionInfo) {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initListener() {

    }
}
