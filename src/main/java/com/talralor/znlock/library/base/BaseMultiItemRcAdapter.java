/*
 * Base for multi-type list adapters that adds paging and placeholder views on top of
 * BaseMultiItemQuickAdapter. updateData merges each page into the list and turns load more off
 * once the item count equals the total. showEmpty and showError set an inflated view_error layout
 * as the adapter's empty view. Both placeholder views are inflated once and cached. Text and
 * listeners set through setEmptyViewContent therefore only take effect if set before the first
 * showEmpty call.
 */
package com.talralor.znlock.library.base;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.talralor.znlock.library.R;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public abstract class BaseMultiItemRcAdapter<T extends MultiItemEntity,K extends BaseViewHolder> extends BaseMultiItemQuickAdapter<T,K> {

    public BaseMultiItemRcAdapter(List<T> data) {
        super(data);
    }

    /**
     * Cached placeholders. The same view_error layout backs both, with different text and retry
     * handling.
     */
    private View emptyView;
    private View errorView;
    private String emptyTitle = "暂无数据";
    private String emptyContent = "当前页面暂无数据";
    private AgainLoadListener emptyAgainLoadListener = null;

    /**
     * Also replaces the inherited mContext used by the base adapter.
     */
    public void setEmptyViewContent(Context mContext,String emptyTitle, String emptyContent, AgainLoadListener emptyAgainLoadListener) {
        this.emptyTitle = emptyTitle;
        this.emptyContent = emptyContent;
        this.emptyAgainLoadListener = emptyAgainLoadListener;
        this.mContext = mContext;
    }

    /**
     * The first call also fails the load-more footer; later calls only re-show the cached view,
     * which keeps the listener from the first call. Tapping retry switches the image to
     * not_data_refresh before calling againLoad, and does nothing when no listener was given.
     */
    public void showError(final Context context, final AgainLoadListener againLoadListener){
        if(null== errorView){
            loadMoreFail();
            errorView = LayoutInflater.from(context).inflate(R.layout.view_error,null);
            final GifImageView errorImg = (GifImageView) errorView.findViewById(R.id.error_img);
            errorImg.setImageResource(R.drawable.jiazaishibai);
            errorView.findViewById(R.id.view_error_again_load).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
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
                    public void onClick(View v) {
                        NBSEventTraceEngine.onClickEventEnter(v, this);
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
     * pageIndex 1 replaces the data and re-enables load more; later pages append and complete the
     * load-more state. Example with total 25 and pages of 10: page 1 leaves 10 items, and page 3
     * brings the size to 25, which equals total, so load more ends. A total of 0 shows the empty
     * view and skips that check.
     */
    public void updateData(Context context,int total, int pageIndex, List<T> list,boolean isNullLock) {
        // Footers added by showBottom are removed first, so each update starts without the bottom
        // view.
        removeAllFooterView();
        if (pageIndex == 1) {
            setEnableLoadMore(true);
            setNewData(list);
        } else {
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
     * Adds a footer view and turns load more off. updateData removes the footer again.
     */
    public void showBottom(Context context,@LayoutRes int resourceId){
        addFooterView(LayoutInflater.from(context).inflate(resourceId,null));
        setEnableLoadMore(false);
    }



    public interface AgainLoadListener{
        void againLoad();
    }
}
