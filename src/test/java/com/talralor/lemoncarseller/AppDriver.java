/*
 * Runs the app under Robolectric the way a user does. It starts the local backend and points
 * BaseModel.BASE_URL at it, starts each activity from the intent the app fired, and drains the
 * main looper between steps. Every activity started is kept in a static list, so the next
 * startBackend can tear down what earlier tests left running. Callers need startBackend before any
 * request, then launch or start, then next after each action that opens a screen; loginAs does
 * this whole chain up to the screen after login.
 */
package com.talralor.lemoncarseller;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.talralor.znlock.library.api.BaseModel;

import backend.BackendServer;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/** Drives the app the way a user does: the launcher, the activities that the code starts, the UI thread. */
public final class AppDriver {
    private AppDriver() {
    }

    /** Starts the replacement backend on loopback and points the app's base URL setting at it. */
    public static void startBackend() {
        closeEarlierScreens();
        BackendServer.start();
        // The trailing slash lets relative paths such as "user/userLogin" be appended directly.
        BaseModel.BASE_URL = "http://localhost:" + BackendServer.getPort() + "/";
    }

    /** The manifest's launcher activity, started as the system starts it. */
    public static Activity launch() throws Exception {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // The launch intent names the manifest's launcher activity explicitly, which start needs
        // in order to load its class.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        return start(intent);
    }

    /**
     * Runs the app from its start as a user does: the backend (fresh seed data), the launcher, the
     * guide's last page, the login with the given seeded user; answers the screen that the login opens.
     */
    public static <T extends Activity> T loginAs(String user, String password) throws Exception {
        startBackend();
        // reset follows start so this test sees the seeded data, whatever earlier tests changed.
        BackendServer.reset();
        Activity guide = launch();
        // Tapping the guide's last page is what starts the login screen that next then picks up.
        guideLastPage(guide).performClick();
        Activity login = next(guide);
        ((EditText) login.findViewById(R.id.login_phone_et)).setText(user);
        ((EditText) login.findViewById(R.id.login_code_et)).setText(password);
        login.findViewById(R.id.login_go).performClick();
        // The return type is an unchecked generic. If the caller's type does not match the opened
        // screen, the ClassCastException appears at the caller's assignment.
        return next(login);
    }

    /** The seller of the seed data, who made every seeded car and assessment. */
    public static <T extends Activity> T loginAsSeller() throws Exception {
        return loginAs("seller", "seller123");
    }

    /** The text of the last toast, or null. */
    public static String lastToast() {
        // Idling first lets toasts posted by pending network answers appear before the latest one
        // is read.
        idle();
        return ShadowToast.getTextOfLatestToast();
    }

    /** Starts the activity that an intent names, through its whole life cycle up to resumed. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) throws Exception {
        // Only explicit intents work here: with no component, getComponent() is null and this line
        // throws.
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent);
        // The controller is recorded before setup, so a screen that fails while starting is still
        // torn down later.
        started.add(controller);
        // setup takes the activity through create, start, post-create, resume and visible in one
        // step.
        T activity = controller.setup().get();
        idle();
        return activity;
    }

    /** Screens started so far in this class loader. */
    private static final List<ActivityController<?>> started = new ArrayList<>();

    /**
     * Destroys the screens that earlier tests left open, so that they leave the event bus and send
     * no more requests.
     */
    private static void closeEarlierScreens() {
        for (ActivityController<?> controller : started) {
            try {
                // Pause, stop and destroy run in life-cycle order. A screen that has already ended
                // may throw; that is swallowed so the remaining screens still close.
                controller.pause().stop().destroy();
            } catch (Throwable ignored) {
                // already finished or destroyed
            }
        }
        // Clearing the list keeps any screen from being closed twice by a later call.
        started.clear();
    }

    /** The activity that {@code from} started last, started in turn. */
    public static <T extends Activity> T next(Activity from) throws Exception {
        idle();
        // The activity's own started intents are checked first, then those started through the
        // application context.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        if (intent == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started no activity");
        }
        return start(intent);
    }

    /** Runs the main looper until the network answers have been handled. */
    public static void idle() {
        // Forty rounds of draining the looper and sleeping 25 ms give background network threads
        // about a second to post their answers. The last drain handles whatever arrived during the
        // final sleep.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The guide's last page. */
    public static View guideLastPage(Activity guide) {
        ViewPager pager = guide.findViewById(R.id.guide_viewpager);
        // The pager jumps straight to its last page. It may keep neighbouring pages as children,
        // so the page chosen is the one that has a click listener.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        idle();
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).hasOnClickListeners()) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page of the guide reacts to a tap");
    }

    /** Prints the view tree with its texts and writes a PNG of the window. */
    public static void dump(Activity activity, String png) throws Exception {
        View decor = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getName());
        print(decor, "");
        // Each side is at least 1, because createBitmap rejects a zero size when the window has
        // not been laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File out = new File(png);
        // Going through the absolute path means a bare file name still has a parent directory to
        // create.
        out.getAbsoluteFile().getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("screenshot written to " + out.getAbsolutePath());
    }

    private static void print(View v, String indent) {
        // GONE views are skipped together with their subtrees, while INVISIBLE ones are still
        // printed.
        if (v.getVisibility() == View.GONE) {
            return;
        }
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + " " + v.getWidth() + "x" + v.getHeight() + text);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                print(g.getChildAt(i), indent + "  ");
            }
        }
    }
}
