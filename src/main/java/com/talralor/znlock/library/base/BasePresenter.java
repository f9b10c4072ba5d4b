/*
 * Presenter contract: attach and detach a view, plus pause and resume hooks.
 */
package com.talralor.znlock.library.base;

public interface BasePresenter<T extends BaseView> {
    void attachView(T view);
    void detachView();
    void pause();
    void resume();

}
