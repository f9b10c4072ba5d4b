/*
 * Process-wide Application. Its static initializer enables vector drawables from resources and
 * installs a default refresh header for every SmartRefreshLayout. onCreate stores the instance in
 * a static field and starts analytics through LogEventsManager. getContext and getApplication
 * return that static instance, so they return null if called before onCreate runs.
 */
package com.talralor.znlock.library.base;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatDelegate;

import com.talralor.znlock.library.R;
import com.talralor.znlock.library.utils.L;
import com.talralor.znlock.library.utils.LogEventsManager;
import com.talralor.znlock.library.view.LemonRefreshHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class BaseApplication extends Application {

    private static BaseApplication app;

    static {
        /**5.0以上图片兼容显示*/
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        // The creator runs each time a SmartRefreshLayout needs a header. It sets that layout's
        // primary colour and returns a new LemonRefreshHeader.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @NonNull
            @Override
            public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
                layout.setPrimaryColorsId(R.color.activity_bj);//全局设置主题颜色
                LemonRefreshHeader header = new LemonRefreshHeader(context);
                return header;
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;

        LogEventsManager.getInstance().initUMeng();

        L.e("App ==> onCreate");

    }

    public static Context getContext() {
        return app;
    }

    public static BaseApplication getApplication() {
        return app;
    }

    /**
     * Bound to the main looper, so messages posted through getHandler run on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {

        }
    };

    public Handler getHandler() {
        return handler;
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

}
