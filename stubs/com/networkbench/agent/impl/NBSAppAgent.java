// Stand-in for the Tingyun APM agent (com.networkbench): NBSAppAgent start-up builder; written from this app's callers. No-op.
package com.networkbench.agent.impl;

import android.content.Context;

public class NBSAppAgent {

    private NBSAppAgent() {
    }

    public static NBSAppAgent setLicenseKey(String licenseKey) {
        return new NBSAppAgent();
    }

    public NBSAppAgent withLocationServiceEnabled(boolean enabled) {
        return this;
    }

    public NBSAppAgent withOnlyMainProcEnabled(boolean enabled) {
        return this;
    }

    public void start(Context context) {
    }
}
