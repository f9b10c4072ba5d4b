/*
 * Adds no methods to BaseView and serves only as a distinct type.
 */
package com.talralor.lemoncarseller.view;

import com.talralor.znlock.library.base.BaseView;

public interface CarInteriorView extends BaseView {
}
