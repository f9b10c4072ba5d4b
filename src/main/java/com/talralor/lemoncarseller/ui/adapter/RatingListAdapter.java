/*
 * Serves a list of rating categories, each bound to a RatingItemView, and gathers the user's
 * choices back out of the bound data. getSelectedIds and getStar both read the current adapter
 * data, not the views, so they reflect whatever selections and stars the item views have written
 * into each LevelTagBean.
 */
package com.talralor.lemoncarseller.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.model.bean.LevelTagInfo;
import com.talralor.lemoncarseller.model.bean.LevelTagResult;
import com.talralor.lemoncarseller.ui.weiget.RatingItemView;
import com.talralor.znlock.library.base.BaseRcAdapter;

import java.util.ArrayList;
import java.util.List;

public class RatingListAdapter extends BaseRcAdapter<LevelTagResult.LevelTagBean, BaseViewHolder> {

    public RatingListAdapter(@Nullable List<LevelTagResult.LevelTagBean> data) {
        super(R.layout.item_rating_list, data);
    }

    /**
     * Always returns exactly three strings: comma-joined tag ids, the titles of those same tags in
     * matching order, and the titles of tags with no id. An empty group gives "". For example,
     * tags (id 3, "Good") and (no id, "Custom") give ["3", "Good", "Custom"].
     */
    public List<String> getSelectedIds() {
        List<String> list = new ArrayList<>();
        StringBuffer sb = new StringBuffer();
        StringBuffer sb2 = new StringBuffer();
        StringBuffer sb3 = new StringBuffer();
        for (LevelTagResult.LevelTagBean info : getData()) {
            // Categories with nothing selected add nothing; a tag with no id only feeds the third
            // group.
            if (info.getSelectedTag().size() == 0) {
                continue;
            }
            for (LevelTagInfo bean : info.getSelectedTag()) {
                if (bean.getTagId()!=null) {
                    sb.append(bean.getTagId()).append(",");
                    sb2.append(bean.getTitle()).append(",");
                }else{
                    sb3.append(bean.getTitle()).append(",");
                }
            }
        }
        // Each group ends with a trailing comma, so the last character is cut off before it is
        // added.
        if (sb.length()>0){
            list.add(sb.toString().substring(0,sb.length()-1));
        }else {
            list.add("");
        }
        if (sb2.length()>0){
            list.add(sb2.toString().substring(0,sb2.length()-1));
        }else {
            list.add("");
        }
        if (sb3.length()>0){
            list.add(sb3.toString().substring(0,sb3.length()-1));
        }else {
            list.add("");
        }
        return list;
    }

    /**
     * Plain sum of every category's star value, with no averaging; an empty list gives 0.
     */
    public double getStar() {
        double star = 0;
        for (LevelTagResult.LevelTagBean info : getData()) {
            star += info.getStar();
        }
        return star;
    }

    @Override
    protected void convert(BaseViewHolder helper, LevelTagResult.LevelTagBean item) {
        RatingItemView itemView = (RatingItemView) helper.getView(R.id.rating_view);
        itemView.setDataInfo(item);
    }
}
