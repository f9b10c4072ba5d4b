/*
 * Supplies the tabbed pages of a car's information screen, choosing which of four fragments appear
 * from the auction type and a formalities flag. The constructor fixes a layout type and a page
 * count once. getItem and getPageTitle then branch on that same type, so positions and tab titles
 * line up. Each fragment is created on first request and kept in a field, so later requests for
 * the same page get the same instance.
 */
package com.talralor.lemoncarseller.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.talralor.lemoncarseller.ui.fragment.CarBaseDataFragment;
import com.talralor.lemoncarseller.ui.fragment.CarConfigInfoFragment;
import com.talralor.lemoncarseller.ui.fragment.CarFormalitiesFragment;
import com.talralor.lemoncarseller.ui.fragment.CarRemarkFragment;
import com.talralor.znlock.library.base.CarLazyFragment;

/**
 * 车辆信息 Adapter
 */

public class CarInfoAdapter extends FragmentPagerAdapter {

	/**

	 页面类型由拍卖类型决定
	 默认全部显示

	 */

	public static final int TYPE_NO_CONFIG_FORMALITIES = -1;

	/**
	 * Drops only the configuration page, leaving base data, formalities and remarks.
	 */
	public static final int TYPE_NO_CONFIG = -2;

	/**
	 * Drops only the formalities page, leaving base data, configuration and remarks.
	 */
	public static final int TYPE_NO_FORMALITIES = -3;

	public static final int TYPE_ALL = 0;

	/**
	 * Stays TYPE_ALL unless the constructor sees auction type "1" or "2"; any other value, null
	 * included, keeps all four pages.
	 */
	private int currentType = TYPE_ALL;

	//基本信息
	private CarBaseDataFragment carBaseDataFragment;

	//配置信息
	private CarConfigInfoFragment carConfigInfoFragment;

	//手续信息
	private CarFormalitiesFragment carFormalitiesFragment;

	//备注信息
	private CarRemarkFragment carRemarkFragment;

	private Context mContext;
	private int pageCount;
	private String carId;

	private String auctionType;

	public CarInfoAdapter(Activity context, FragmentManager fm, String hasCarId, String auctionType, boolean noFormalities) {
		super(fm);
		mContext = context;
		carId = hasCarId;
		this.auctionType = auctionType;

		// Auction type "2" hides configuration and "1" keeps it; noFormalities then decides
		// whether the formalities page is dropped as well. Example: ("2", true) gives
		// TYPE_NO_CONFIG_FORMALITIES and ("1", false) gives TYPE_ALL.
		if("2".equals(auctionType)){
			//不显示配置信息
			if (noFormalities) {
				currentType = TYPE_NO_CONFIG_FORMALITIES;
			} else {
				currentType = TYPE_NO_CONFIG;
			}
		}else if("1".equals(auctionType)){
			//显示配置信息
			if (noFormalities) {
				currentType = TYPE_NO_FORMALITIES;
			} else {
				currentType = TYPE_ALL;
			}
		}
		// The page count follows from the type. ("2", true) leaves only base data and remarks, so
		// 2; TYPE_ALL has 4; either single-drop type has 3. This count must match the positions
		// handled in getItem and getPageTitle, or the pager would reach positions that return null
		// and an empty title.
		if (currentType == TYPE_NO_CONFIG_FORMALITIES) {
			pageCount = 2;
		} else if (currentType == TYPE_ALL) {
			pageCount = 4;
		} else {
			pageCount = 3;
		}

	}

	/**
	 * Maps a position to a fragment for the current layout, building it with the car id on first
	 * use. The same field serves different positions in different layouts: the remark fragment is
	 * position 3 under TYPE_ALL but position 1 under TYPE_NO_CONFIG_FORMALITIES.
	 */
	@Override
	public CarLazyFragment getItem(int position) {

		if (currentType == TYPE_ALL) {
			//全部显示
			switch (position) {
				case 0: {
					if (carBaseDataFragment == null) {
						carBaseDataFragment = CarBaseDataFragment.newInstance(carId);
					}
					return carBaseDataFragment;
				}
				case 1: {
					if (carConfigInfoFragment == null) {
						carConfigInfoFragment = CarConfigInfoFragment.newInstance(carId);
					}
					return carConfigInfoFragment;
				}
				case 2: {
					if (carFormalitiesFragment == null) {
						carFormalitiesFragment = CarFormalitiesFragment.newInstance(carId);
					}
					return carFormalitiesFragment;
				}
				case 3: {
					if (carRemarkFragment == null) {
						carRemarkFragment = CarRemarkFragment.newInstance(carId);
					}
					return carRemarkFragment;
				}
			}
		} else if (currentType == TYPE_NO_CONFIG) {
			//不显示配置信息
			switch (position) {
				case 0: {
					if (carBaseDataFragment == null) {
						carBaseDataFragment = CarBaseDataFragment.newInstance(carId);
					}
					return carBaseDataFragment;
				}
				case 1: {
					if (carFormalitiesFragment == null) {
						carFormalitiesFragment = CarFormalitiesFragment.newInstance(carId);
					}
					return carFormalitiesFragment;
				}
				case 2: {
					if (carRemarkFragment == null) {
						carRemarkFragment = CarRemarkFragment.newInstance(carId);
					}
					return carRemarkFragment;
				}
			}
		} else if (currentType == TYPE_NO_FORMALITIES) {
			//不显示手续信息
			switch (position) {
				case 0: {
					if (carBaseDataFragment == null) {
						carBaseDataFragment = CarBaseDataFragment.newInstance(carId);
					}
					return carBaseDataFragment;
				}
				case 1: {
					if (carConfigInfoFragment == null) {
						carConfigInfoFragment = CarConfigInfoFragment.newInstance(carId);
					}
					return carConfigInfoFragment;
				}
				case 2: {
					if (carRemarkFragment == null) {
						carRemarkFragment = CarRemarkFragment.newInstance(carId);
					}
					return carRemarkFragment;
				}
			}
		} else if (currentType == TYPE_NO_CONFIG_FORMALITIES) {
			//不显示 配置和手续信息
			switch (position) {
				case 0: {
					if (carBaseDataFragment == null) {
						carBaseDataFragment = CarBaseDataFragment.newInstance(carId);
					}
					return carBaseDataFragment;
				}
				case 1: {
					if (carRemarkFragment == null) {
						carRemarkFragment = CarRemarkFragment.newInstance(carId);
					}
					return carRemarkFragment;
				}
			}
		}

		// Reached only for a position outside the current layout's range.
		return null;
	}

	@Override
	public int getCount() {
		return pageCount;
	}

	/**
	 * Titles follow the same per-layout order as getItem, so each tab label matches its page; an
	 * out-of-range position gets an empty title.
	 */
	@Override
	public CharSequence getPageTitle(int position) {

		if (currentType == TYPE_ALL) {
			//全部显示
			switch (position) {
				case 0:
					return "基本信息";
				case 1:
					return "配置信息";
				case 2:
					return "手续信息";
				case 3:
					return "备注信息";
			}

		} else if (currentType == TYPE_NO_CONFIG) {
			//不显示配置信息
			switch (position) {
				case 0:
					return "基本信息";
				case 1:
					return "手续信息";
				case 2:
					return "备注信息";
			}

		} else if (currentType == TYPE_NO_FORMALITIES) {
			//不显示手续信息
			switch (position) {
				case 0:
					return "基本信息";
				case 1:
					return "配置信息";
				case 2:
					return "备注信息";
			}

		} else if (currentType == TYPE_NO_CONFIG_FORMALITIES) {
			// 不显示手续和配置信息
			switch (position) {
				case 0:
					return "基本信息";
				case 1:
					return "备注信息";
			}
		}

		return "";
	}
}
