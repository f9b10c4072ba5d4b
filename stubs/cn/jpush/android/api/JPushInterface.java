// Stand-in for the JPush Android SDK (cn.jpush.android.api.JPushInterface, push): the alias/tag calls that
// jpush/TagAliasOperatorHelper makes, and the intent action/extra names MyReceiver reads; written from this app's callers.
// Nothing is sent to a push service: alias and tags are kept in memory. Results go nowhere, as the app registers no
// result receiver.
package cn.jpush.android.api;

import android.content.Context;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class JPushInterface {

    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String ACTION_RICHPUSH_CALLBACK = "cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK";
    public static final String ACTION_CONNECTION_CHANGE = "cn.jpush.android.intent.CONNECTION";

    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_CONNECTION_CHANGE = "cn.jpush.android.CONNECTION_CHANGE";

    private static String alias;
    private static final Set<String> tags = new LinkedHashSet<>();

    /**
     * The alias is stored at once, with no format check, and sequence is ignored, whereas JPush
     * sends it to its server and reports the outcome later, tagged with that sequence.
     */
    public static synchronized void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
    }

    public static synchronized void deleteAlias(Context context, int sequence) {
        alias = null;
    }

    /**
     * This does nothing here, whereas in JPush it queries the server for the current alias.
     */
    public static synchronized void getAlias(Context context, int sequence) {
    }

    public static synchronized void setTags(Context context, int sequence, Set<String> tags) {
        JPushInterface.tags.clear();
        if (tags != null) {
            JPushInterface.tags.addAll(tags);
        }
    }

    public static synchronized void addTags(Context context, int sequence, Set<String> tags) {
        if (tags != null) {
            JPushInterface.tags.addAll(tags);
        }
    }

    public static synchronized void deleteTags(Context context, int sequence, Set<String> tags) {
        if (tags != null) {
            JPushInterface.tags.removeAll(tags);
        }
    }

    public static synchronized void cleanTags(Context context, int sequence) {
        tags.clear();
    }

    /**
     * This does nothing here too, whereas JPush fetches the bound tags from its server.
     */
    public static synchronized void getAllTags(Context context, int sequence) {
    }

    public static synchronized void checkTagBindState(Context context, int sequence, String tag) {
    }

    /** Test hook (the app never calls it): the alias last set, or null. */
    public static synchronized String getAliasForTest() {
        return alias;
    }

    /** Test hook (the app never calls it): the tags now set. */
    public static synchronized Set<String> getTagsForTest() {
        return Collections.unmodifiableSet(new LinkedHashSet<>(tags));
    }
}
