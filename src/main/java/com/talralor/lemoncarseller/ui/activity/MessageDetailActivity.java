/*
 * Shows one message's title and body, both read from the extras of the starting intent. The screen
 * loads nothing else and has no presenter or listeners.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.talralor.lemoncarseller.R;
import com.talralor.znlock.library.base.BaseActivity;
import com.talralor.znlock.library.base.BasePresenter;

public class MessageDetailActivity extends BaseActivity {
    @BindView(R.id.message_detail_title_tv)
    TextView messageDetailTitleTv;
    @BindView(R.id.message_detail_content_tv)
    TextView messageDetailContentTv;
    private String title;
    private String content;

    public static void start(Context context, String title, String content) {
        Intent intent = new Intent(context, MessageDetailActivity.class);
        // The extra keys must match the ones read back in initData.
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_message_detail;
    }

    @Override
    protected void initData() {
        // A missing extra reads as null.
        title = getIntent().getStringExtra("title");
        content = getIntent().getStringExtra("content");
        messageDetailTitleTv.setText(title);
        messageDetailContentTv.setText(content);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created, since this screen makes no requests.
        return null;
    }
}
