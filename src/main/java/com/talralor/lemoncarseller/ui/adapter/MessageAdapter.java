/*
 * Binds push messages to item_message rows: the formatted push time, the title, and a red dot that
 * stays visible unless the message's read flag is the string "2".
 */
package com.talralor.lemoncarseller.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.model.bean.MessageInfo;
import com.talralor.znlock.library.base.BaseRcAdapter;
import com.talralor.znlock.library.utils.DateUtil;

import java.util.List;

public class MessageAdapter extends BaseRcAdapter<MessageInfo.MessageBean, BaseViewHolder> {


    public MessageAdapter(@Nullable List<MessageInfo.MessageBean> data) {
        super(R.layout.item_message, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageInfo.MessageBean item) {
        helper.setText(R.id.item_message_time, DateUtil.formatFullData(item.getPushTime()));
        helper.setText(R.id.item_message_contnet, item.getTitle());
        ImageView view = helper.getView(R.id.item_message_reddot);
        // Calling equals on the literal means a null flag does not throw; null or any value other
        // than "2" counts as unread. INVISIBLE keeps the dot's space, so the text does not shift
        // between read and unread rows.
        if("2".equals(item.getIsRead())){
            view.setVisibility(View.INVISIBLE);
        }else {
            view.setVisibility(View.VISIBLE);
        }
    }
}
