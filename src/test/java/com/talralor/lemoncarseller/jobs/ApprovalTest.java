package com.talralor.lemoncarseller.jobs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.talralor.lemoncarseller.AppDriver;
import com.talralor.lemoncarseller.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ApprovalTest {

    @Test
    public void probe() throws Exception {
        Activity home = AppDriver.loginAs("center", "center123");
        RecyclerView rl = home.findViewById(R.id.home_rl);
        System.out.println("ROWS " + rl.getAdapter().getItemCount() + " children " + rl.getChildCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        System.out.println("ROWS " + rl.getAdapter().getItemCount() + " children " + rl.getChildCount());
        AppDriver.dump(home, "/tmp/j13/home.png");
        rl.findViewHolderForAdapterPosition(2).itemView.performClick();
        Activity d = AppDriver.next(home);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        AppDriver.dump(d, "/tmp/j13/cgsp.png");
        System.out.println("TOAST " + AppDriver.lastToast());
    }
}
