/*
 * Singleton around the Umeng SDK. initUMeng configures it with the application context, and logIn
 * and logOut mark the signed-in profile. Custom event ids wait in an in-memory list until commit
 * reports and clears them.
 */
package com.talralor.znlock.library.utils;

import com.talralor.znlock.library.base.BaseApplication;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.ArrayList;
import java.util.List;

/**
 * 友盟统计：初始化、登录/退出账号、自定义事件（addEvent 先暂存，commit / sendAllEvents 时上报）
 */
public class LogEventsManager {

    private static final String UMENG_APPKEY = "YOUR_UMENG_APPKEY";
    private static final String UMENG_CHANNEL = "default";

    private static LogEventsManager instance;

    /**
     * Guarded by the instance lock through the synchronized methods. Duplicates are kept, so an id
     * added twice is reported twice.
     */
    private final List<String> events = new ArrayList<>();

    public static synchronized LogEventsManager getInstance() {
        if (instance == null) {
            instance = new LogEventsManager();
        }
        return instance;
    }

    public void initUMeng() {
        UMConfigure.init(BaseApplication.getContext(), UMENG_APPKEY, UMENG_CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, null);
    }

    public void logIn(String userId) {
        MobclickAgent.onProfileSignIn(userId);
    }

    public void logOut() {
        MobclickAgent.onProfileSignOff();
    }

    public synchronized void addEvent(String eventId) {
        events.add(eventId);
    }

    /**上报暂存的事件*/
    public synchronized void commit() {
        for (String eventId : events) {
            MobclickAgent.onEvent(BaseApplication.getContext(), eventId);
        }
        // Cleared only after every id has been sent while the lock is held, so ids added by other
        // threads wait and land in the next batch.
        events.clear();
    }

    /**退出应用前上报全部事件*/
    public void sendAllEvents() {
        commit();
    }
}
