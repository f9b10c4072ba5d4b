/*
 * The single callback passes the time as a long; no other result reaches the implementing screen.
 */
package com.talralor.lemoncarseller.view;

import com.talralor.znlock.library.base.BaseView;

/**
 * The last auction start time arrives as a timestamp in milliseconds; approving or rejecting finishes the screen from the presenter.
 */
public interface SpView extends BaseView {

	void getAuctionTime(long time);
}
