/*
 * Shows home-screen function entries as item_home_menu tiles, each with a title and an icon
 * resource taken from the nested HomeMenuInfo holder.
 */
package com.talralor.lemoncarseller.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talralor.lemoncarseller.R;

import java.util.List;

/**
 * 首页功能列表
 */
public class HomeMenuAdapter extends BaseQuickAdapter<HomeMenuAdapter.HomeMenuInfo,BaseViewHolder> {
    public HomeMenuAdapter(@Nullable List<HomeMenuInfo> data) {
        super(R.layout.item_home_menu, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeMenuInfo item) {
        helper.setText(R.id.item_home_menu_title ,item.title)
              .setImageResource(R.id.item_home_menu_icon,item.iconId);
    }

    /**
     * Plain holder filled by the caller; iconId must be a drawable resource id because it goes
     * straight to setImageResource.
     */
    public static class HomeMenuInfo {
        public int iconId;
        public String title;

        public HomeMenuInfo(int iconId, String title) {
            this.iconId = iconId;
            this.title = title;
        }
    }
}
