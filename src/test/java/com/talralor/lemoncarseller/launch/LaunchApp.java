/*
 * Native graphics mode makes Robolectric draw real pixels, which the screenshots need. The backend
 * is stopped in finally, so the port is freed even when the launch or a dump throws.
 */
package com.talralor.lemoncarseller.launch;

import android.app.Activity;

import com.talralor.lemoncarseller.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import backend.BackendServer;

/**
 * Starts the replacement backend, then the manifest's Application and launcher Activity; prints
 * the screen's view tree and writes a screenshot; then taps the guide's last page and does the
 * same for the screen that opens. Run by AppLauncher.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        AppDriver.startBackend();
        try {
            Activity first = AppDriver.launch();
            // Each screen is dumped as soon as it opens, before any click changes it.
            AppDriver.dump(first, "target/screenshots/launch.png");
            AppDriver.guideLastPage(first).performClick();
            Activity next = AppDriver.next(first);
            AppDriver.dump(next, "target/screenshots/after-guide.png");
        } finally {
            BackendServer.stop();
        }
    }
}
