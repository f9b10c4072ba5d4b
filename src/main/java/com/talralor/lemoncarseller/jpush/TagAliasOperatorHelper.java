/*
 * Dispatches tag and alias requests to JPushInterface from one lazily created instance. Callers
 * fill a TagAliasBean and pass a sequence number, for which the public static counter is kept.
 * isAliasAction chooses between the alias and tag calls, and action chooses the call within them.
 */
package com.talralor.lemoncarseller.jpush;

import android.content.Context;

import java.util.Set;

import cn.jpush.android.api.JPushInterface;

/**
 * Turns a TagAliasBean into the matching JPushInterface call. Actions (see JPushUtil):
 * 1 add, 2 set, 3 delete, 4 clean, 5 get, 6 check bind state. Each call uses the given sequence
 * and then advances the shared sequence, so every request gets its own number.
 */
public class TagAliasOperatorHelper {

    private static final int ACTION_ADD = 1;
    private static final int ACTION_SET = 2;
    private static final int ACTION_DELETE = 3;
    private static final int ACTION_CLEAN = 4;
    private static final int ACTION_GET = 5;
    private static final int ACTION_CHECK = 6;

    /**
     * Public and mutable: callers read it for the next number, and handleAction overwrites it on
     * every call that gets past the null check.
     */
    public static int sequence = 1;

    private static TagAliasOperatorHelper mInstance;

    private TagAliasOperatorHelper() {
    }

    public static synchronized TagAliasOperatorHelper getInstance() {
        if (mInstance == null) {
            mInstance = new TagAliasOperatorHelper();
        }
        return mInstance;
    }

    public void handleAction(Context context, int sequence, TagAliasBean tagAliasBean) {
        // Null input returns before the counter moves.
        if (context == null || tagAliasBean == null) {
            return;
        }
        // Given 5, requests go out as 5 and the counter becomes 6. The counter is set from the
        // argument rather than incremented, so passing an old number moves it back.
        TagAliasOperatorHelper.sequence = sequence + 1;
        if (tagAliasBean.isAliasAction) {
            switch (tagAliasBean.action) {
                case ACTION_SET:
                    JPushInterface.setAlias(context, sequence, tagAliasBean.alias);
                    break;
                case ACTION_DELETE:
                    JPushInterface.deleteAlias(context, sequence);
                    break;
                case ACTION_GET:
                    JPushInterface.getAlias(context, sequence);
                    break;
                default:
                    break;
            }
            // Alias requests with actions 1, 4 or 6 reach default and make no call, though the
            // counter has still moved.
            return;
        }
        // tags may be null; clean and get never read it.
        Set<String> tags = tagAliasBean.tags;
        switch (tagAliasBean.action) {
            case ACTION_ADD:
                JPushInterface.addTags(context, sequence, tags);
                break;
            case ACTION_SET:
                JPushInterface.setTags(context, sequence, tags);
                break;
            case ACTION_DELETE:
                JPushInterface.deleteTags(context, sequence, tags);
                break;
            case ACTION_CLEAN:
                JPushInterface.cleanTags(context, sequence);
                break;
            case ACTION_GET:
                JPushInterface.getAllTags(context, sequence);
                break;
            case ACTION_CHECK:
                // The bind check takes one tag at a time.
                if (tags != null) {
                    for (String tag : tags) {
                        // Every tag in the set goes out under the same sequence number.
                        JPushInterface.checkTagBindState(context, sequence, tag);
                    }
                }
                break;
            default:
                break;
        }
    }

    public static class TagAliasBean {
        public int action;
        public Set<String> tags;
        public String alias;
        public boolean isAliasAction;
    }
}
