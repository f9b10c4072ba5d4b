/*
 * Builds the pages of a rolling image banner from a list of image URLs. Each page is a new
 * center-cropped ImageView loaded through GlideUtil. A null list yields zero pages.
 */
package com.talralor.lemoncarseller.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jude.rollviewpager.adapter.StaticPagerAdapter;
import com.talralor.znlock.library.utils.GlideUtil;

import java.util.List;

public class RollPagerAdapter extends StaticPagerAdapter {

    private List<String> images;

    public RollPagerAdapter(List<String> images) {
        this.images = images;
    }


    @Override
    public View getView(ViewGroup container, int position) {
        // A fresh view is made for every page and is not reused here.
        ImageView view = new ImageView(container.getContext());
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        GlideUtil.showImage(container.getContext(), images.get(position), view);
        return view;
    }

    @Override
    public int getCount() {
        return images == null ? 0 : images.size();
    }
}
