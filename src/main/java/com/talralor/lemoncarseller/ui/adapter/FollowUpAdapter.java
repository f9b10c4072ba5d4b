/*
 * Lists follow-up records (FollowUpInfo) as item_follow_up rows showing the creator, a result
 * label, the full creation time and the content; rows have no child-click targets.
 */
package com.talralor.lemoncarseller.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.model.bean.FollowUpInfo;
import com.talralor.lemoncarseller.utils.Util;
import com.talralor.znlock.library.base.BaseRcAdapter;
import com.talralor.znlock.library.utils.DateUtil;

import java.util.List;

/**
 * 跟踪记录
 */
public class FollowUpAdapter extends BaseRcAdapter<FollowUpInfo, BaseViewHolder> {
    public FollowUpAdapter(@Nullable List<FollowUpInfo> data) {
        super(R.layout.item_follow_up, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FollowUpInfo item) {
        // " |" is appended to the creator name as a separator, and followResult is mapped to its
        // label by Util.getAssessFollowStatus.
        helper.setText(R.id.item_user, item.getCreateUser() + " |")
                .setText(R.id.item_status, Util.getAssessFollowStatus(item.getFollowResult()))
                .setText(R.id.item_createTime, DateUtil.formatFullData(item.getCreateTime()))
                .setText(R.id.item_content, item.getContent());
    }
}
