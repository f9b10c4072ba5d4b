/*
 * Implements BaseView for fragments by forwarding loading calls to the hosting BaseActivity and
 * showing errors as long toasts. The presenter outlives view re-creation: it is created once,
 * resumed and paused with the fragment, and detached only in onDestroy. The ButterKnife binding,
 * by contrast, is released in onDestroyView.
 */
package com.talralor.znlock.library.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talralor.znlock.library.R;
import com.talralor.znlock.library.utils.UIUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment counterpart of BaseActivity: inflates getLayoutId(), binds views, creates the presenter
 * once and runs initView, initData and initListener each time the view is created.
 */
public abstract class BaseFragment<T extends BasePresenter> extends Fragment implements BaseView {

    protected T mPresenter;
    protected Bundle args;
    protected Context mContext;
    protected View mRootView;
    private Unbinder mUnBinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept from onAttach so subclasses have a context before the view exists.
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(getLayoutId(), container, false);
        // Bound before initView, so the injected fields are already set when subclass setup runs.
        mUnBinder = ButterKnife.bind(this, mRootView);
        args = getArguments();
        // The null check keeps the same presenter when the view is rebuilt, for example after the
        // fragment returns from the back stack.
        if (mPresenter == null) {
            mPresenter = createPresenter();
        }
        // Views are set up first, then data, then listeners. All three run again every time the
        // view is recreated.
        initView();
        initData();
        initListener();
        return mRootView;
    }

    protected abstract T createPresenter();

    /**layout布局*/
    protected abstract int getLayoutId();

    /**初始化控件*/
    protected void initView() {
    }

    /**初始化数据*/
    protected abstract void initData();

    /**初始化监听*/
    protected abstract void initListener();

    @Override
    public void onResume() {
        super.onResume();
        if (mPresenter != null) {
            mPresenter.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mPresenter != null) {
            mPresenter.pause();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnBinder != null) {
            mUnBinder.unbind();
            // Cleared so that a later onDestroyView does not call unbind twice.
            mUnBinder = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            // Detached only here, not in onDestroyView, so the presenter stays attached while the
            // view is gone.
            mPresenter.detachView();
        }
    }

    @Override
    public BaseActivity getBaseActivity() {
        FragmentActivity activity = getActivity();
        // Returns null when the host is not a BaseActivity or the fragment is detached, and the
        // loading methods then do nothing.
        return activity instanceof BaseActivity ? (BaseActivity) activity : null;
    }

    @Override
    public void showLoading(String title, boolean isTouch) {
        if (getBaseActivity() != null) {
            getBaseActivity().showLoading(title, isTouch);
        }
    }

    @Override
    public void hideLoading() {
        if (getBaseActivity() != null) {
            getBaseActivity().hideLoading();
        }
    }

    @Override
    public void showError(String msg) {
        UIUtils.showToastLong(msg);
    }

    @Override
    public void showNoNet() {
        UIUtils.showToastLong(R.string.api_net_disable);
    }

    @Override
    public boolean isFinished() {
        // True when the fragment is detached, the host is finishing, or this fragment is being
        // removed. A presenter can check it before touching views.
        return getActivity() == null || getActivity().isFinishing() || isRemoving();
    }
}
