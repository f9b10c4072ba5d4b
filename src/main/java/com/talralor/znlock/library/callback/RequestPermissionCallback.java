/*
 * Single-method callback interface whose implementers define what happens when a permission
 * request succeeds.
 */
package com.talralor.znlock.library.callback;

public interface RequestPermissionCallback {
    void requestSuccess();
}
