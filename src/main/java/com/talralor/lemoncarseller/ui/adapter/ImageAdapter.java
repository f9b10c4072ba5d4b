/*
 * Shows image URL strings as item_image cells; tapping an image opens ImageBrowseActivity with the
 * whole data list and that cell's index.
 */
package com.talralor.lemoncarseller.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.ui.activity.ImageBrowseActivity;
import com.talralor.znlock.library.utils.GlideUtil;
import com.talralor.znlock.library.utils.Util;

import java.util.List;

/**
 * 图片
 */
public class ImageAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    public ImageAdapter(@Nullable List<String> data) {
        super(R.layout.item_image,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The position is read when the row is bound and captured by the click lambda, so the
        // browser gets the index from that bind. The full current getData() list is passed through
        // Util.getPhoto first.
        final int position = helper.getAdapterPosition();
        ImageView imageView = helper.getView(R.id.item_image);
        GlideUtil.showImage(mContext,item,imageView);
        imageView.setOnClickListener(v ->{
            ImageBrowseActivity.start(mContext, Util.getPhoto(getData()),position);
        });
    }
}
