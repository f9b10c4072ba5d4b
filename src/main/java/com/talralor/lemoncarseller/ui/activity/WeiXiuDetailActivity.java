/*
 * Displays one report in a WebView and lets the user publish it or go on to an order check. It is
 * opened either with a serialized WxInfo through startActivityForResult, or with vin, car name and
 * photo strings for the order button. Without a WxInfo the empty view stays and no page loads.
 * With one, it loads the record's app URL, or first asks WeiXiuDetailPresenter for the URL and
 * loads it in getUrlSuccess. Publishing goes through the presenter, and on success it marks the
 * record open and sets RESULT_OK for the caller's CODE request.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.model.bean.WxInfo;
import com.talralor.lemoncarseller.presenter.WeiXiuDetailPresenter;
import com.talralor.lemoncarseller.view.WeiXiuDetailView;
import com.talralor.znlock.library.base.BaseActivity;

public class WeiXiuDetailActivity extends BaseActivity<WeiXiuDetailPresenter> implements WeiXiuDetailView {
    /**
     * Request code the list screen matches in onActivityResult. It is passed by the WxInfo start
     * method.
     */
    public static final int CODE = 180;
    @BindView(R.id.weixiu_webview)
    WebView webView;
    @BindView(R.id.webview_progress)
    ProgressBar progressBar;
    @BindView(R.id.weixiu_detail_title)
    TextView titleTv;
    @BindView(R.id.weixiu_detail_open_cbs)
    RelativeLayout openCbsBtn;
    @BindView(R.id.weixiu_detail_open_cbs_tv)
    TextView openCbsTv;
    @BindView(R.id.wei_xiu_empty_view)
    LinearLayout emptyView;

    private WxInfo wxInfo;
    private String carName, carPhotos, vin;

    /**
     * Needs an activity so the result can return under CODE. On this path vin, carName and
     * carPhotos stay unset.
     */
    public static void start(BaseActivity activity, WxInfo wxInfo) {
        Intent intent = new Intent(activity, WeiXiuDetailActivity.class);
        intent.putExtra("wxInfo", wxInfo);
        activity.startActivityForResult(intent, CODE);
    }

    /**
     * Started without a result and without a WxInfo, so only the order button has data to work
     * with.
     */
    public static void start(Context context, String vin, String carName, String carPhotos) {
        Intent intent = new Intent(context, WeiXiuDetailActivity.class);
        intent.putExtra("vin", vin);
        intent.putExtra("carName", carName);
        intent.putExtra("carPhotos", carPhotos);
        context.startActivity(intent);
    }

    @Override
    protected WeiXiuDetailPresenter createPresenter() {
        return new WeiXiuDetailPresenter(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        super.initView();
        vin = getIntent().getStringExtra("vin");
        carName = getIntent().getStringExtra("carName");
        carPhotos = getIntent().getStringExtra("carPhotos");
        wxInfo = (WxInfo) getIntent().getSerializableExtra("wxInfo");
        if (wxInfo != null) {
            emptyView.setVisibility(View.GONE);
            openCbsBtn.setVisibility(View.VISIBLE);
            // An already published record shows the published label. Otherwise the layout's
            // default text stays.
            if (wxInfo.getIs_open() == 1) {
                openCbsTv.setText("已公示");
            }
            // A null URL triggers a fetch by record id. initWebView then runs from getUrlSuccess,
            // because it reads the URL from wxInfo.
            if (wxInfo.getApp_url() != null) {
                initWebView();
            } else {
                mPresenter.getAppUrl(wxInfo.getId());
            }
        }
    }

    private void initWebView() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);// 设置支持javascript脚本
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        // 缓存
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        // 允许JS自动打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);  //支持自动加载图片
        // 设置编码格式
        webSettings.setDefaultTextEncodingName("utf-8");

        webView.loadUrl(wxInfo.getApp_url());    // 加载页面


        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                Log.d("zgy", "开始加载");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Log.d("zgy", "加载结束");
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                Log.d("zgy", "加载失败");
            }
        });


        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                Log.d("zgy", "newProgress：" + newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                Log.d("zgy", "标题：" + title);
                // Replaces the header with each page's HTML title as it arrives.
                if (titleTv != null) {
                    titleTv.setText(title);
                }

            }
        });
    }

    @OnClick(R.id.weixiu_detail_back)
    public void onBack() {
        // Steps back through the pages loaded in the view before leaving the screen, matching the
        // hardware back key in onKeyDown.
        if(webView.canGoBack()){
            webView.goBack();
        }else{
            finish();
        }
    }

    @OnClick(R.id.weixiu_detail_open_cbs)
    public void onOpenCbs() {
        // Only an unpublished record (is_open 0) sends the open request, so tapping a published
        // one does nothing.
        if (wxInfo.getIs_open() == 0) {
            mPresenter.openCbs(wxInfo.getId());
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_wei_xiu_detail;
    }

    @Override
    protected void initData() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key so the activity stays open. With no history, default
        // handling closes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {  //点击返回按钮的时候判断有没有上一页
            webView.goBack(); // goBack()表示返回WebView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick(R.id.weixiu_btn)
    public void go() {
        // vin, carName and carPhotos are null when the screen was opened with a WxInfo.
        OrderCheckActivity.start(this, vin, carName, carPhotos);
    }

    @Override
    public void openCbsSuccess() {
        // Updates the local copy so a later tap skips the request, and tells the caller through
        // RESULT_OK to redraw its list.
        wxInfo.setIs_open(1);
        openCbsTv.setText("已公示");
        setResult(RESULT_OK);
    }

    @Override
    public void getUrlSuccess(String url) {
        // The URL must be stored before initWebView runs, since initWebView loads it from wxInfo.
        wxInfo.setApp_url(url);
        initWebView();
    }
}
