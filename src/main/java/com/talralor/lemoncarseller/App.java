/*
 * Application subclass that keeps a static reference to itself, installs MultiDex while the base
 * context is attached, and starts the NBSAppAgent performance agent in onCreate. Each lifecycle
 * step is wrapped in NBSAppInstrumentation begin and end calls. Static helpers read the current
 * user's cached id and info through Constant and CacheUtils.
 */
package com.talralor.lemoncarseller;

import android.content.Context;
import android.support.multidex.MultiDex;

import com.networkbench.agent.impl.NBSAppAgent;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.talralor.lemoncarseller.constant.Constant;
import com.talralor.lemoncarseller.model.bean.UserInfo;
import com.talralor.znlock.library.base.BaseApplication;
import com.talralor.znlock.library.utils.CacheUtils;

@NBSInstrumented
public class App extends BaseApplication {

    private static App mApp;

    @Override
    public void onCreate() {
        NBSAppInstrumentation.applicationCreateBeginIns();
        super.onCreate();

        // This is set before initTingyun runs, and getInstance returns null until onCreate has
        // reached this line.
        mApp = this;

        //网络监听和性能监测
        initTingyun();
        NBSAppInstrumentation.applicationCreateEndIns();
    }

    @Override
    protected void attachBaseContext(Context base) {
        NBSAppInstrumentation.attachBaseContextBeginIns(base);
        super.attachBaseContext(base);
        // MultiDex must be installed here, right after super.attachBaseContext, so classes in
        // secondary dex files can load before onCreate.
        MultiDex.install(base);
        NBSAppInstrumentation.attachBaseContextEndIns();
    }

    //判断用户是否为卖家角色
    public static boolean isSeller() {
        final UserInfo userInfo = Constant.getUserInfo();
        // Returns false when no user info is cached, and true only when the cached role type id
        // equals 3.
        return userInfo != null && 3 == userInfo.getRoleTypeId();
    }

    public static String getUserId_2() {
        return CacheUtils.getInstance().getString(Constant.User_Id);
    }

    public static UserInfo getUser_2() {
        UserInfo userInfo = Constant.getUserInfo();
        return userInfo;
    }

    public static App getInstance() {
        return mApp;
    }

    private static String TINGYUN_APPKEY = "YOUR_TINGYUN_APPKEY";

    private void initTingyun() {
        NBSAppAgent.setLicenseKey(TINGYUN_APPKEY)
                .withLocationServiceEnabled(true).start(this.getApplicationContext());
        NBSAppAgent.setLicenseKey(TINGYUN_APPKEY).withOnlyMainProcEnabled(true)
                .start(this.getApplicationContext());
    }

}
