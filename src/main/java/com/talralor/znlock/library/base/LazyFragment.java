/*
 * Runs lazyLoad at most once per view lifetime, once two conditions hold in either order: the view
 * exists and the user-visible hint is true. Both onViewCreated and setUserVisibleHint call
 * tryLazyLoad because the hint may arrive before or after the view is created.
 */
package com.talralor.znlock.library.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * 懒加载：视图已创建且对用户可见时调用一次 lazyLoad（视图重建后再次可见时重新加载）；
 * 变为不可见时调用 onInvisible。
 */
public abstract class LazyFragment<T extends BasePresenter> extends BaseFragment<T> {

    private boolean isPrepared;
    private boolean isLoaded;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isPrepared = true;
        tryLazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            tryLazyLoad();
        } else {
            // Fires on every false hint, including one delivered before the view exists, so
            // overrides must not assume views are present.
            onInvisible();
        }
    }

    private void tryLazyLoad() {
        if (isPrepared && !isLoaded && getUserVisibleHint()) {
            // Set before lazyLoad runs, so a visibility change triggered from inside lazyLoad
            // cannot start a second load.
            isLoaded = true;
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isPrepared = false;
        // Clearing both flags makes the next created view load again when it becomes visible.
        isLoaded = false;
    }

    /**可见且视图已创建时加载数据*/
    protected abstract void lazyLoad();

    /**不可见*/
    protected void onInvisible() {
    }
}
