/*
 * Abstract base that adds ScrollableHelper.ScrollableContainer to LazyFragment; subclasses such as
 * QcReportFragment supply the scrollable view.
 */
package com.talralor.lemoncarseller.ui.fragment;

import com.talralor.lemoncarseller.custom.ScrollableHelper;
import com.talralor.znlock.library.base.BasePresenter;
import com.talralor.znlock.library.base.LazyFragment;

public abstract class ScrollableLayoutFragment<T extends BasePresenter> extends LazyFragment<T> implements ScrollableHelper.ScrollableContainer {


}
