/*
 * Adds no methods to BaseView, so implementers need only BaseView's members.
 */
package com.talralor.lemoncarseller.view;

import com.talralor.znlock.library.base.BaseView;

public interface CarBaseInfoView extends BaseView {
}
