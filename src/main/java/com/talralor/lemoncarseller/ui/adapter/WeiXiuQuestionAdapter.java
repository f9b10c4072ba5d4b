/*
 * Binds QuestionInfo items to rows, showing each one's title and content.
 */
package com.talralor.lemoncarseller.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.model.bean.QuestionInfo;
import com.talralor.znlock.library.base.BaseRcAdapter;

import java.util.List;

public class WeiXiuQuestionAdapter extends BaseRcAdapter<QuestionInfo, BaseViewHolder> {

    public WeiXiuQuestionAdapter(@Nullable List<QuestionInfo> data) {
        super(R.layout.item_wei_xiu_question, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionInfo item) {
        helper.setText(R.id.item_weixiu_question_title, item.getTitle()).setText(R.id.item_weixiu_question_content, item.getContent());
    }
}
