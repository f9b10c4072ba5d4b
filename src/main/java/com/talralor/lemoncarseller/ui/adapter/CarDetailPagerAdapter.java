/*
 * Feeds a rolling image pager with car photos. Each page is a new center-cropped ImageView whose
 * picture GlideUtil loads from the photo's URL, and the page count follows the list size.
 */
package com.talralor.lemoncarseller.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jude.rollviewpager.adapter.StaticPagerAdapter;
import com.talralor.lemoncarseller.model.bean.CarDetail2Info;
import com.talralor.znlock.library.utils.GlideUtil;

import java.util.ArrayList;

public class CarDetailPagerAdapter extends StaticPagerAdapter {

	private ArrayList<CarDetail2Info.CarPhoto> images;

	public CarDetailPagerAdapter(ArrayList<CarDetail2Info.CarPhoto> images) {
		this.images = images;
	}

	@Override
	public View getView(ViewGroup container, int position) {
		ImageView view = new ImageView(container.getContext());
		view.setScaleType(ImageView.ScaleType.CENTER_CROP);
		CarDetail2Info.CarPhoto photo = images.get(position);
		GlideUtil.showImage(container.getContext(),photo.getPhotoUrl(),view);
		return view;
	}

	@Override
	public int getCount() {
		// A null list counts as zero pages, so the pager shows nothing and asks getView for no
		// position.
		return images == null ? 0 : images.size();
	}
}
