/*
 * Lists series names, where the first row is drawn as a heading and every later row as a tappable
 * entry. The host sets currentPosition to highlight one entry in the theme color; all other
 * entries use the plain text color. A change to currentPosition only shows once the affected rows
 * are bound again.
 */
package com.talralor.lemoncarseller.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.model.bean.SeriesInfo;
import com.talralor.znlock.library.utils.UIUtils;

import java.util.List;

public class SeriesAdapter extends BaseQuickAdapter<SeriesInfo, BaseViewHolder> {
    /**
     * -1 matches no row, so nothing is highlighted until the host picks one.
     */
    public int currentPosition = -1;

    public SeriesAdapter(@Nullable List<SeriesInfo> data) {
        super(R.layout.item_select_series, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SeriesInfo item) {

        // Row 0 only ever shows its name as a heading and gets no click listener.
        if (helper.getLayoutPosition() == 0) {
            helper.setVisible(R.id.title_tv, true).setVisible(R.id.content_ll, false).setText(R.id.title_tv,item.getSeriesName());
        } else {
            helper.setVisible(R.id.title_tv, false).setVisible(R.id.content_ll, true).setText(R.id.content_tv,item.getSeriesName()).addOnClickListener(R.id.content_tv);
            if (currentPosition == helper.getAdapterPosition()) {
                helper.setTextColor(R.id.content_tv, UIUtils.getColor(R.color.theme));
            } else {
                helper.setTextColor(R.id.content_tv, UIUtils.getColor(R.color.text666));
            }
        }
    }
}
