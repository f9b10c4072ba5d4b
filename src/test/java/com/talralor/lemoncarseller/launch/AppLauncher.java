/*
 * Runs LaunchApp through JUnitCore from a plain main. It prints each failure's header and trace to
 * standard error, then a line such as "0 passed, 1 failed", and exits with 0 only if every test
 * passed.
 */
package com.talralor.lemoncarseller.launch;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Starts the app "as a program" on Robolectric: a plain main() that hands one Robolectric run
 * (LaunchApp, which surefire does not pick up) to JUnit.
 */
public final class AppLauncher {
    public static void main(String[] args) {
        Result r = JUnitCore.runClasses(LaunchApp.class);
        for (Failure f : r.getFailures()) {
            System.err.println(f.getTestHeader() + ": " + f.getTrace());
        }
        System.out.println(r.getRunCount() - r.getFailureCount() + " passed, " + r.getFailureCount() + " failed");
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
