/*
 * Single-layout list adapter base with the same paging and placeholder behaviour as the multi-type
 * variant, plus a public loadFail flag. showError with a page index sends failures past page 1 to
 * the load-more footer and sets loadFail. A first-page failure replaces the list with the error
 * view. updateData clears loadFail on each appended page. The empty and error views are inflated
 * once and cached, keeping the text and listeners from their first creation.
 */
package com.talralor.znlock.library.base;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.talralor.znlock.library.R;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public abstract class BaseRcAdapter<T,K extends BaseViewHolder> extends BaseQuickAdapter<T,K> {
    public BaseRcAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    private View emptyView;
    private View errorView;
    private String emptyTitle = "暂无数据";
    private String emptyContent = "当前页面暂无数据";
    private AgainLoadListener emptyAgainLoadListener = null;

    /**
     * True after a failed load of a page beyond the first, until the next appended page arrives. A
     * page 1 update does not reset it.
     */
    public boolean loadFail;



    public void setEmptyViewContent(Context mContext,String emptyTitle, String emptyContent, AgainLoadListener emptyAgainLoadListener) {
        this.emptyTitle = emptyTitle;
        this.emptyContent = emptyContent;
        this.emptyAgainLoadListener = emptyAgainLoadListener;
        this.mContext = mContext;
    }

    /**
     * Example: a failure on pageIndex 3 keeps the loaded items and shows the footer's failed
     * state, while a failure on pageIndex 1 shows the full error view.
     */
    public void showError(final Context context, int pageIndex,final AgainLoadListener againLoadListener){
        if(pageIndex>1){
            loadFail = true;
            loadMoreFail();
        }else {
            showError(context, againLoadListener);
        }
    }

    /**
     * Unlike the multi-type adapter, this does not fail the load-more footer. The view and its
     * retry listener are built once, and later calls reuse them with the first listener.
     */
    public void showError(final Context context, final AgainLoadListener againLoadListener){
        if(null== errorView){
            errorView = LayoutInflater.from(context).inflate(R.layout.view_error,null);
            final GifImageView errorImg = (GifImageView) errorView.findViewById(R.id.error_img);
            errorImg.setImageResource(R.drawable.jiazaishibai);
            errorView.findViewById(R.id.view_error_again_load).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSEventTraceEngine.onClickEventEnter(view, this);
                    if(null!=againLoadListener){
                        errorImg.setImageResource(R.drawable.not_data_refresh);
                        againLoadListener.againLoad();
                    }
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        }
        setEmptyView(errorView);
    }
    public void showEmpty(Context context){

        if(null== emptyView){
            // Runs only when the empty view is first built; later calls just set the cached view
            // again.
            loadMoreFail();
            emptyView = LayoutInflater.from(context).inflate(R.layout.view_error,null);
            final GifImageView errorImg = (GifImageView) emptyView.findViewById(R.id.error_img);
            TextView titleTV = ((TextView)emptyView.findViewById(R.id.error_title_tv));
            TextView contentTV = ((TextView)emptyView.findViewById(R.id.error_content_tv));
            titleTV.setText(emptyTitle);
            contentTV.setText(emptyContent);
            errorImg.setImageResource(R.drawable.jiazaishibai);
            TextView againLoadView = (TextView)emptyView.findViewById(R.id.view_error_again_load);
            // Without a retry listener, the retry text is hidden.
            if(null== emptyAgainLoadListener){
                againLoadView.setVisibility(View.GONE);
            }else {
                againLoadView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        NBSEventTraceEngine.onClickEventEnter(view, this);
                        errorImg.setImageResource(R.drawable.not_data_refresh);
                        emptyAgainLoadListener.againLoad();
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });
            }
        }
        setEmptyView(emptyView);
    }

    /**
     * Example with total 12 and pages of 10: page 1 sets 10 items and enables load more. Page 2
     * appends 2, making 12, which equals total, so load more is disabled and ended. When total is
     * 0, the empty view appears and the size check is skipped.
     */
    public void updateData(Context context,int total, int pageIndex, List<T> list,boolean isNullLock) {
        removeAllFooterView();
        if (pageIndex == 1) {
            setEnableLoadMore(true);
            setNewData(list);
        } else {
            loadFail = false;
            addData(list);
            loadMoreComplete();
        }
        if (total == 0) {
            showEmpty(context);
            return;
        }
        if(total==getData().size()){
            setEnableLoadMore(false);
            loadMoreEnd();
        }
    }
    public void updateData(Context context,int total, int pageIndex, List<T> list) {
        updateData(context,total,pageIndex,list,false);
    }
    /**
     * The footer stays until the next updateData call removes it.
     */
    public void showBottom(Context context,@LayoutRes int resourceId){
        addFooterView(LayoutInflater.from(context).inflate(resourceId,null));
        setEnableLoadMore(false);
    }



    /**
     * Callback for the retry text on the placeholder views.
     */
    public interface AgainLoadListener{
        void againLoad();
    }
}
