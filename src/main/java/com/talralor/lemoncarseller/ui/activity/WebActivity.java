/*
 * Shows either a web page or server-supplied HTML in a WebView, chosen by the integer type passed
 * through the static startActivity helpers. initData reads the type, value and optional title
 * extras. For QUESTION, COMMON and QUESTION2 it asks WebPresenter for content by id or code, and
 * the result comes back through questionSuccess, accordSuccess or questionSuccess2. For URL it
 * loads the value directly. Each content callback replaces the header with the returned title and
 * renders the returned HTML.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.model.bean.AboutInfo;
import com.talralor.lemoncarseller.model.bean.QuestionInfo;
import com.talralor.lemoncarseller.presenter.WebPresenter;
import com.talralor.lemoncarseller.view.IWebView;
import com.talralor.znlock.library.base.BaseActivity;

import java.util.ArrayList;

public class WebActivity extends BaseActivity<WebPresenter> implements IWebView {
    @BindView(R.id.web_back)
    ImageView webBack;
    @BindView(R.id.web_title)
    TextView webTitle;
    @BindView(R.id.webView)
    WebView mWebView;
    private String title;
    private String value;
    private int type;
    /**
     * Type codes for the "type" extra. Any other value, including the -1 default when the extra is
     * missing, makes initData load nothing.
     */
    public final static int QUESTION = 1;
    public final static int COMMON = 2;
    public final static int URL = 3;
    public final static int QUESTION2 = 4;

    public static void startActivity(Context context, int type, String value){
        // Passes a null title, so initData leaves the header text alone until fetched content
        // supplies one.
        startActivity(context,type,value,null);
    }
    public static void startActivity(Context context, int type, String value, String title){
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("type",type);
        intent.putExtra("value",value);
        intent.putExtra("title",title);
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {
        webBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initView() {
        super.initView();

        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
    }

    @Override
    protected void initData() {
        type = getIntent().getIntExtra("type", -1);
        value = getIntent().getStringExtra("value");
        title = getIntent().getStringExtra("title");
        if(title != null){
            webTitle.setText(title);
        }

        if(type == QUESTION){
            mPresenter.getQuestionById(value);
        }else if(type == COMMON){
            mPresenter.getAccordByCode(value);
        }else if(type == URL){
            if(value != null && !value.contains("http")){
                value = "http://" + value;
            }
            mWebView.loadUrl(value);
            // Keeps link navigation inside this WebView by loading each clicked URL itself and
            // returning true, so no other app is asked to open it.
            mWebView.setWebViewClient(new WebViewClient(){
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // 此方法不用给啊，直接获取URL自己处理即可
                    view.loadUrl(url);
                    return true;
                }
            });
        } else if (type==QUESTION2){
            mPresenter.getQuestionByCode(value);
        }
    }

    @Override
    protected int getLayout() {

        return R.layout.activity_web;
    }

    @Override
    protected WebPresenter createPresenter() {
        return new WebPresenter(this);
    }

    @Override
    public void failure() {

    }

    @Override
    public void accordSuccess(AboutInfo aboutInfo) {
        webTitle.setText(aboutInfo.getTitle());
        // With a null base URL the HTML is rendered as a standalone document, so relative links in
        // it have no server to resolve against.
        mWebView.loadDataWithBaseURL(null,aboutInfo.getContent(),"text/html", "utf-8",null);
    }

    @Override
    public void questionSuccess(QuestionInfo questionInfo) {
        webTitle.setText(questionInfo.getTitle());
        mWebView.loadDataWithBaseURL(null,questionInfo.getContent(),"text/html", "utf-8",null);
    }

    @Override
    public void questionSuccess2(ArrayList<QuestionInfo> questionInfos) {
        // Only the first entry of the list is shown, and an empty list leaves the page and title
        // as they were.
        if(questionInfos.size()==0){
            return;
        }
        QuestionInfo questionInfo = questionInfos.get(0);
        webTitle.setText(questionInfo.getTitle());
        mWebView.loadDataWithBaseURL(null,questionInfo.getContent(),"text/html", "utf-8",null);
    }
}
