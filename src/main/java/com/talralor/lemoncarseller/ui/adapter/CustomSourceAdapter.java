/*
 * List of customer source names: the name equal to the selected source is drawn in the theme color
 * and every other name in the text333 color.
 */
package com.talralor.lemoncarseller.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.talralor.lemoncarseller.R;
import com.talralor.znlock.library.base.BaseRcAdapter;
import com.talralor.znlock.library.utils.UIUtils;

import java.util.List;

public class CustomSourceAdapter extends BaseRcAdapter<String, BaseViewHolder> {

    private String selectedSource;

    /**
     * Only stores the value, so the caller must refresh the list for the new highlight to show.
     */
    public void setSelectedSource(String selectedSource) {
        this.selectedSource = selectedSource;
    }

    public CustomSourceAdapter(@Nullable List<String> data) {
        super(R.layout.item_custom_source, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.item_source_name, item);
        // A null selected source matches no name, so all rows use the normal color.
        if (item.equals(selectedSource)) {
            helper.setTextColor(R.id.item_source_name, UIUtils.getColor(R.color.theme));
        } else {
            helper.setTextColor(R.id.item_source_name, UIUtils.getColor(R.color.text333));
        }
    }
}
