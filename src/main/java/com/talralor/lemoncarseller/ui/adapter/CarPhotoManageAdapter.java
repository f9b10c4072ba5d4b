/*
 * Editable list of photo paths that always ends with an add tile after the last photo. addData and
 * setData append paths, and the delete button on a photo removes that path. Tapping the add tile
 * calls the shared SelectImageListener.add so the host can pick more images. getPhotoUrl turns the
 * current paths into one comma-separated string.
 */
package com.talralor.lemoncarseller.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.talralor.lemoncarseller.R;
import com.talralor.znlock.library.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 车辆照片操作适配器
 */
public class CarPhotoManageAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Taken from the parent in onCreateViewHolder, so it is set before any bind uses it to load
     * images.
     */
    private Context mContext;
    private ArrayList<String> data = new ArrayList<>();
    private SelectImageAdapter.SelectImageListener selectImageListener;

    /**
     * Joins the paths with commas and drops the final comma, so ["a","b"] gives "a,b". An empty
     * list gives null rather than an empty string.
     */
    public String getPhotoUrl(){
        if(data.size() == 0){
            return null;
        }else{
            StringBuffer photoUrl = new StringBuffer();
            for(String str:data){
                photoUrl.append(str);
                photoUrl.append(",");
            }
            return photoUrl.substring(0,photoUrl.length() - 1);
        }
    }

    public void addData(String path) {
        data.add(path);
        notifyDataSetChanged();
    }

    /**
     * Appends to the existing paths instead of replacing them, so calling it twice keeps both
     * sets.
     */
    public void setData(List<String> data) {
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public void setSelectImageListener(SelectImageAdapter.SelectImageListener selectImageListener){
        this.selectImageListener = selectImageListener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_car_photo_manage, parent, false);

        BaseViewHolder holder = new BaseViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Position data.size() is the trailing add tile, which gets no delete button and a fixed
        // add image instead of a loaded photo.
        if (holder.getAdapterPosition() == data.size()) {
            holder.setVisible(R.id.car_photo_delete_bt, false);
            holder.setImageResource(R.id.car_photo_show_iv, R.mipmap.item_add_photo);
        } else {
            holder.setVisible(R.id.car_photo_delete_bt, true);
            ImageView iv = holder.getView(R.id.car_photo_show_iv);

            GlideUtil.showCircleImage(mContext, data.get(position), iv);
        }

        if (holder.getAdapterPosition() == data.size()) {
            holder.getView(R.id.car_photo_show_iv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectImageListener != null) {
                        selectImageListener.add();
                    }
                }
            });
        } else {
            // Clears the click handler on photo rows because a holder bound as the add tile may be
            // reused for a photo.
            holder.getView(R.id.car_photo_show_iv).setOnClickListener(null);
        }

        holder.getView(R.id.car_photo_delete_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                data.remove(position);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        if (data.size() == 0) {
            return 1;
        } else {
            return data.size() + 1;

        }
    }


}
