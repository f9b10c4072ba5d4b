/*
 * Shows an about page by rendering the HTML content of an AboutInfo in the bound WebView, and the
 * back control closes the screen. initData starts the request, and the presenter answers through
 * aboutInfoSuccess or aboutInfoFailure.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.model.bean.AboutInfo;
import com.talralor.lemoncarseller.presenter.AboutPresenter;
import com.talralor.lemoncarseller.view.AboutView;
import com.talralor.znlock.library.base.BaseActivity;

public class AboutActivity extends BaseActivity<AboutPresenter> implements AboutView {

    @BindView(R.id.about_webview)
    WebView mWebView;

    /**
     * Opens this screen from any Context with a plain intent that carries no extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, AboutActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected AboutPresenter createPresenter() {
        return new AboutPresenter(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_about;
    }

    @Override
    protected void initData() {
        mPresenter.getAboutInfo();
    }

    @Override
    protected void initListener() {

    }

    @OnClick(R.id.about_back)
    public void onBack() {
        finish();
    }

    @Override
    public void aboutInfoSuccess(AboutInfo result) {
        // With a null base URL, the text/html type and utf-8 encoding, the returned string is
        // rendered directly as a page rather than loaded from an address.
        mWebView.loadDataWithBaseURL(null, result.getContent(), "text/html", "utf-8", null);
    }

    @Override
    public void aboutInfoFailure() {

    }
}
