/*
 * Adds no methods, so implementers offer only BaseView's calls.
 */
package com.talralor.lemoncarseller.view;

import com.talralor.znlock.library.base.BaseView;

public interface MySendView extends BaseView {
}
