/*
 * Keeps a static list of live activities in the order they were added, so finishAll can close all
 * of them or all but the first.
 */
package com.talralor.znlock.library.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity 管理：BaseActivity 在 onCreate 时加入、onDestroy 时移除。
 */
public class ActivityCollector {

    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * all 为 true 时关闭全部 Activity；为 false 时保留最早加入的那个（首页），其余全部关闭。
     */
    public static void finishAll(boolean all) {
        // Works on a copy, so removeActivity calls made while activities finish cannot change the
        // list being walked.
        List<Activity> list = new ArrayList<>(activities);
        for (int i = 0; i < list.size(); i++) {
            if (!all && i == 0) {
                continue;
            }
            Activity activity = list.get(i);
            // Activities already finishing are skipped, so finish is not called on them a second
            // time.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
