package com.talralor.znlock.library.base;

/**
 * View contract shared by every screen. BaseActivity and BaseFragment implement it; presenters
 * call it through RxPresenter.mView and RxObserver.
 */
public interface BaseView {

    /**获取当前Activity*/
    BaseActivity getBaseActivity();

    /**显示加载框*/
    void showLoading(String title, boolean isTouch);

    /**隐藏加载框*/
    void hideLoading();

    /**显示错误信息*/
    void showError(String msg);

    /**无网络*/
    void showNoNet();

    /**页面是否已关闭*/
    boolean isFinished();
}
