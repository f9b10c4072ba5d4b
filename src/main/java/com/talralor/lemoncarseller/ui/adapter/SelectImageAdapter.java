/*
 * Runs a photo-picking grid that shows the picked photos followed by one trailing "add" cell.
 * Uploads work in two steps: setUploadImage appends a placeholder with no URL, shown with a
 * loading image. The caller then passes the returned index to updateImage, which either fills in
 * the URL or removes the placeholder. The add cell reports taps through SelectImageListener, and a
 * photo's clear button removes that photo.
 */
package com.talralor.lemoncarseller.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.model.bean.CarPhotoBean;
import com.talralor.znlock.library.utils.GlideUtil;

import java.util.ArrayList;

public class SelectImageAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * Holds only real photos. The add cell is not stored here; it sits at index data.size().
     */
    private ArrayList<CarPhotoBean> data = new ArrayList<>();
    private SelectImageListener selectImageListener;
    private Context mContext;

    public ArrayList<CarPhotoBean> getData() {
        return data;
    }

    /**
     * Copies the given items into the adapter's own list instead of keeping the caller's list,
     * then redraws everything.
     */
    public void setData(ArrayList<CarPhotoBean> data) {
        if (this.data == null) {
            this.data = new ArrayList<>();
        }
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public void setData(CarPhotoBean data) {
        this.data.add(data);
        notifyDataSetChanged();
    }

    /**
     * The index returned stays valid only while no earlier item is removed before updateImage
     * runs. For example, with two photos it returns 2, and the add cell moves to 3.
     */
    public int setUploadImage() {
        setData(new CarPhotoBean(null));
        int position = getData().size() - 1;
        notifyItemChanged(position);
        return position;
    }

    /**
     * A null URL stands for a failed upload: the placeholder is dropped and the later rows shift
     * up by one.
     */
    public void updateImage(String url, int position) {
        if (url == null) {
            getData().remove(position);
            notifyItemRemoved(position);
        } else {
            getData().get(position).setPhotoUrl(url);
            notifyItemChanged(position);
        }
    }

    public void setSelectImageListener(SelectImageListener selectImageListener) {
        this.selectImageListener = selectImageListener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Saved so onBindViewHolder can load images. A holder is always created before it is
        // bound, so it is set by then.
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_image, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The index equal to data.size() is the add cell: it shows the add icon with no clear
        // button.
        if (holder.getAdapterPosition() == data.size()) {
            holder.setVisible(R.id.item_select_image_clear, false);
            holder.setImageResource(R.id.item_select_image, R.mipmap.add_image);
        } else {
            CarPhotoBean bean = data.get(position);
            ImageView view = holder.getView(R.id.item_select_image);
            // A bean without a URL is an upload still in progress, so it shows the loading image
            // and cannot be cleared.
            if (bean.getPhotoUrl() != null) {
                holder.setVisible(R.id.item_select_image_clear, true);
                GlideUtil.showImage(mContext, bean.getPhotoUrl(), view);
            } else {
                holder.setVisible(R.id.item_select_image_clear, false);
                view.setImageResource(R.mipmap.loading);
            }
        }
        // Only the add cell gets the add listener; a photo cell drops the one its recycled view may
        // hold. Nothing happens if no listener is set.
        if(position==data.size()){
            holder.getView(R.id.item_select_image).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    if (selectImageListener != null) {
                        selectImageListener.add();
                    }
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        } else {
            holder.getView(R.id.item_select_image).setOnClickListener(null);
        }
        // The position is captured when the row is bound. A tap removes that index and then
        // redraws every row, so the captured positions are renewed.
        holder.getView(R.id.item_select_image_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (data != null && data.size() > 0) {
                    data.remove(position);
                    notifyDataSetChanged();
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }


    /**
     * Always one more than the number of photos, counting the add cell. An empty list gives 1, so
     * only the add cell shows.
     */
    @Override
    public int getItemCount() {
        if (data.size() == 0) {
            return 1;
        } else {
            return data.size() + 1;
        }
    }

    public interface SelectImageListener {
        void add();
    }
}
