/*
 * Shows the extra car photos held in an UploadCarPhoto's other-photo list, followed by an add
 * tile. updateData points the adapter at that list and redraws. The delete button removes a photo
 * from the UploadCarPhoto's list by its current position, and the add tile calls
 * SelectImageListener.add. getPhotoUrl hands back a new list holding the same path strings.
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
import com.talralor.lemoncarseller.model.bean.UploadCarPhoto;
import com.talralor.znlock.library.utils.GlideUtil;

import java.util.ArrayList;

/**
 * 车辆照片操作适配器
 */
public class CarPhotoShowAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private Context mContext;
    /**
     * Starts empty, so before updateData only the add tile is shown. After updateData it holds the
     * list returned by getOtherPhoto.
     */
    private ArrayList<String> data = new ArrayList<>();
    /**
     * Used by the delete button, so deletes need updateData to have run first.
     */
    private UploadCarPhoto uploadCarPhoto;
    private SelectImageAdapter.SelectImageListener selectImageListener;

    /**
     * Builds a new list on each call, so callers can change it without changing the rows.
     */
    public ArrayList<String> getPhotoUrl(){
        ArrayList<String> photoUrl = new ArrayList<>();
            for(String str:data){
                photoUrl.add(str);
            }
        return photoUrl;
    }

    public void setSelectImageListener(SelectImageAdapter.SelectImageListener selectImageListener){
        this.selectImageListener = selectImageListener;
    }

    public void updateData(UploadCarPhoto uploadCarPhoto) {
        this.uploadCarPhoto = uploadCarPhoto;
       data = uploadCarPhoto.getOtherPhoto();
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_car_photo_show, parent, false);

        BaseViewHolder holder = new BaseViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder helper, int position) {
        // The row at data.size() is the add tile, which has no delete button.
        if (helper.getAdapterPosition() == data.size()) {
            helper.setVisible(R.id.car_photo_delete_bt, false);
            helper.setImageResource(R.id.car_photo_show_iv, R.mipmap.add_image);
        } else {
            helper.setVisible(R.id.car_photo_delete_bt, true);
            ImageView iv = helper.getView(R.id.car_photo_show_iv);

            GlideUtil.showCircleImage(mContext, data.get(position), iv);
        }

        if (helper.getAdapterPosition() == data.size()) {
            helper.getView(R.id.car_photo_show_iv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectImageListener != null) {
                        selectImageListener.add();
                    }
                }
            });
        } else {
            // Photo rows drop the add handler because holders are reused between the add tile and
            // photo rows.
            helper.getView(R.id.car_photo_show_iv).setOnClickListener(null);
        }

        helper.getView(R.id.car_photo_delete_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when tapped. NO_POSITION means the row is being removed or
                // laid out, so the tap is ignored.
                int pos = helper.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                uploadCarPhoto.getOtherPhoto().remove(pos);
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
