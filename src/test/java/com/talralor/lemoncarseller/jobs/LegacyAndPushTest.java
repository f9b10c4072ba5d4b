package com.talralor.lemoncarseller.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talralor.lemoncarseller.AppDriver;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.ui.activity.CarDetailActivity;
import com.talralor.lemoncarseller.ui.activity.MainActivity;
import com.talralor.lemoncarseller.ui.activity.MessageActivity;
import com.talralor.lemoncarseller.ui.activity.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J13 switch identity, J14 legacy home, J15 my/centre cars, J16 history, J17 messages, J18 push, J70 helpers. */
@RunWith(RobolectricTestRunner.class)
public class LegacyAndPushTest {

    /** The broadcast that the push SDK sends when the user taps a notification. */
    private static void tapNotification(String extra) {
        Intent intent = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED");
        intent.putExtra("cn.jpush.android.EXTRA", extra);
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        AppDriver.idle();
    }

    /** The screens that the receiver started together, bottom first (the shadow answers the last one first). */
    private static Intent[] startedTogether() {
        Intent target = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent base = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return new Intent[]{base, target};
    }

    /** The rows now shown by a screen's list. */
    private static int rows(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** Taps the list's row at adapter position {@code at} (a header counts as a row). */
    private static void tapRow(RecyclerView list, int at) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(at);
        assertNotNull("row " + at + " is not laid out", holder);
        holder.itemView.performClick();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void pushOfTypeOneOpensMessageCentreOverLegacyHome() throws Exception {
        AppDriver.loginAsSeller();
        tapNotification("{\"openObjType\":\"1\",\"openObjId\":\"\"}");
        Intent[] started = startedTogether();
        assertTrue(AppDriver.start(started[0]) instanceof MainActivity);
        Activity messages = AppDriver.start(started[1]);
        assertTrue(messages instanceof MessageActivity);
        assertEquals(3, rows(messages.findViewById(R.id.message_list)));
    }
}
