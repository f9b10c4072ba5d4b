/*
 * Stateless helpers. They compute an MD5 hex digest of a string, and they turn image addresses,
 * either comma-separated or in a list, into an ArrayList with no blank entries. They also check
 * whether a process with a given name is listed as running.
 */
package com.talralor.znlock.library.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

/**
 * 通用工具：MD5、图片地址拆分、进程存活判断
 */
public class Util {

    /**
     * 32 位小写 MD5
     */
    public static String encodeMD5(String text) {
        if (text == null) {
            return null;
        }
        try {
            // The text is hashed as UTF-8. Each of the 16 digest bytes becomes two hex digits,
            // giving 32 characters. Masking with 0xff keeps a negative byte from being
            // sign-extended, so the byte -1 prints as ff.
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            // Every Java platform must support both MD5 and UTF-8, so this is not expected to
            // happen. The exception is rethrown unchecked so that callers need no try.
            throw new IllegalStateException(e);
        }
    }

    /**
     * 逗号分隔的图片地址拆成列表（去掉空项），null 得到空列表
     */
    public static ArrayList<String> getPhoto(String photos) {
        ArrayList<String> list = new ArrayList<>();
        if (TextUtils.isEmpty(photos)) {
            return list;
        }
        // split keeps inner empty strings, so blanks are filtered out after trimming. For example,
        // " a.jpg,,b.jpg ," gives [a.jpg, b.jpg].
        for (String s : photos.split(",")) {
            if (!TextUtils.isEmpty(s.trim())) {
                list.add(s.trim());
            }
        }
        return list;
    }

    /**
     * 复制成 ArrayList（去掉空项），null 得到空列表
     */
    public static ArrayList<String> getPhoto(List<String> photos) {
        ArrayList<String> list = new ArrayList<>();
        if (photos == null) {
            return list;
        }
        for (String s : photos) {
            // Unlike the String overload, entries are not trimmed here. Whitespace-only items are
            // kept, while null and empty ones are dropped.
            if (!TextUtils.isEmpty(s)) {
                list.add(s);
            }
        }
        return list;
    }

    /**
     * 指定包名的进程是否在运行
     */
    public static boolean isAppAlive(Context context, String packageName) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        // getRunningAppProcesses answers null when it has no processes to report; that is treated
        // as not running.
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            // Process names are compared exactly, so a process whose name adds a suffix after the
            // package does not count.
            if (packageName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }
}
