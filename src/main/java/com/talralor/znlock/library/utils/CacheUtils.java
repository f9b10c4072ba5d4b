/*
 * Wraps one SharedPreferences file as a process-wide singleton. Strings are stored as they are;
 * Serializable values go through Java serialization and then Base64 with NO_WRAP on both write and
 * read. A value therefore reads back only through the getter that matches how it was written.
 * Every write uses commit, which returns once the change is written.
 */
package com.talralor.znlock.library.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.talralor.znlock.library.base.BaseApplication;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * 持久化缓存（SharedPreferences），重启应用后仍在。字符串直接保存，Serializable 对象序列化后以
 * Base64 保存。
 */
public class CacheUtils {

    private static final String PREFS_NAME = "znlock_cache";
    private static CacheUtils instance;

    private final Context context;
    private final SharedPreferences sp;

    private CacheUtils(Context context) {
        this.context = context;
        sp = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 取 BaseApplication 的 Context；应用实例换了（如重新创建）时重新打开存储
     */
    public static synchronized CacheUtils getInstance() {
        Context appContext = BaseApplication.getContext();
        // Compares by identity, so a different Application instance rebuilds the wrapper instead
        // of keeping a stale Context.
        if (instance == null || instance.context != appContext) {
            instance = new CacheUtils(appContext);
        }
        return instance;
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).commit();
    }

    public void put(String key, Serializable value) {
        // A null value deletes the key, so a later getSerializable returns null rather than an old
        // object.
        if (value == null) {
            remove(key);
            return;
        }
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            oos.writeObject(value);
            // Closing before toByteArray flushes the object stream's buffered bytes into bos;
            // reading the array first could miss them.
            oos.close();
            sp.edit().putString(key, Base64.encodeToString(bos.toByteArray(), Base64.NO_WRAP)).commit();
        } catch (IOException e) {
            L.e("CacheUtils", "put " + key + " failed: " + e);
        }
    }

    /**没有缓存时返回 ""*/
    public String getString(String key) {
        return sp.getString(key, "");
    }

    /**没有缓存或无法读出时返回 null*/
    public Serializable getSerializable(String key) {
        String value = sp.getString(key, null);
        if (value == null) {
            return null;
        }
        try {
            ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(value, Base64.NO_WRAP)));
            try {
                return (Serializable) ois.readObject();
            } finally {
                ois.close();
            }
        } catch (IOException | ClassNotFoundException | IllegalArgumentException e) {
            L.e("CacheUtils", "get " + key + " failed: " + e);
            return null;
        }
    }

    public void remove(String key) {
        sp.edit().remove(key).commit();
    }
}
