/*
 * Bridges an RxJava request to a BaseView. onSubscribe opens the loading dialog, onNext and
 * onComplete close it, and onError logs the throwable and passes it to onFailed. The showLoading
 * flag governs both opening and closing, so a silent observer never touches the dialog. Subclasses
 * supply onSuccess and may override onFailed; an override that skips the default must hide the
 * dialog itself, since onError does not.
 */
package com.talralor.znlock.library.base;

import android.text.TextUtils;

import com.talralor.znlock.library.utils.L;
import com.talralor.znlock.library.utils.RxUtils;

import java.io.IOException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * Observer used by every presenter request. It shows the view's loading dialog while the request
 * runs (if asked to), hands the result to onSuccess and routes errors to onFailed, whose default
 * hides the dialog and shows the error through the view.
 */
public abstract class RxObserver<T> implements Observer<T> {

    private static final String DEFAULT_LOADING_MSG = "加载中...";

    private BaseView mView;
    private boolean showLoading;
    private String loadingMsg = DEFAULT_LOADING_MSG;
    private boolean isTouch;

    /**显示加载框（不可取消关闭页面）*/
    public RxObserver(BaseView view) {
        this(view, true);
    }

    /**showLoading 为 false 时后台静默请求*/
    public RxObserver(BaseView view, boolean showLoading) {
        this.mView = view;
        this.showLoading = showLoading;
    }

    /**
     * 详情页加载：显示加载框，type 为 1 时取消加载框会关闭当前页面
     */
    public RxObserver(BaseView view, int type) {
        this(view, true);
        // Only type 1 enables isTouch; any other value behaves like the plain showing constructor.
        this.isTouch = type == 1;
    }

    /**显示带文字的加载框，isTouch 为 true 时取消加载框会关闭当前页面*/
    public RxObserver(BaseView view, String loadingMsg, boolean isTouch) {
        this(view, true);
        this.loadingMsg = loadingMsg;
        this.isTouch = isTouch;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Skips the dialog when the screen is already finishing, so a late request never shows a
        // dialog on a closing page.
        if (showLoading && mView != null && !mView.isFinished()) {
            mView.showLoading(loadingMsg, isTouch);
        }
    }

    @Override
    public void onNext(T t) {
        hideLoading();
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        L.e("RxObserver", "request failed: " + e);
        onFailed(e);
    }

    @Override
    public void onComplete() {
        hideLoading();
    }

    public abstract void onSuccess(T t);

    /**
     * 默认错误处理：关闭加载框并提示错误信息（服务器返回的 msg、无网络或请求失败）
     */
    public void onFailed(Throwable e) {
        hideLoading();
        // The dialog is hidden before this check, so it closes even for a finished view; messages
        // go only to a live one.
        if (mView == null || mView.isFinished()) {
            return;
        }
        if (e instanceof RxUtils.ApiException) {
            mView.showError(TextUtils.isEmpty(e.getMessage()) ? "请求失败" : e.getMessage());
        } else if (e instanceof HttpException) {
            // For example, an HTTP 500 response shows 服务器异常(500).
            mView.showError("服务器异常(" + ((HttpException) e).code() + ")");
        } else if (e instanceof IOException) {
            // Any IOException, such as a timeout or a lost connection, shows the no-network state
            // instead of a text message.
            mView.showNoNet();
        } else {
            mView.showError("请求失败，请稍后重试");
        }
    }

    private void hideLoading() {
        if (showLoading && mView != null) {
            mView.hideLoading();
        }
    }
}
