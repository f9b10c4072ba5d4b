/*
 * Holds the app's custom JPush message permission name as a constant.
 */
package com.talralor.lemoncarseller;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.talralor.lemoncarseller.permission.JPUSH_MESSAGE";
    }
}
