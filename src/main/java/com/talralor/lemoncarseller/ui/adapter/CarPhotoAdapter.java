/*
 * Shows a fixed grid of car photo slots, each a CarPhotoInfo, and keeps them in step with an
 * UploadCarPhoto whose twelve named photo fields map to list positions 0 through 11. updateData
 * copies each field's URL into the slot at the same position and keeps the UploadCarPhoto. Tapping
 * a slot's delete button runs deletePhoto, which clears both the slot URL and the matching field.
 * The add button is exposed as a child click for the host to handle. The position-to-field order
 * is written twice, in deletePhoto and in updateData, so both must change together.
 */
package com.talralor.lemoncarseller.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.model.bean.UploadCarPhoto;
import com.talralor.znlock.library.utils.GlideUtil;

import java.util.ArrayList;

import me.nereo.multi_image_selector.bean.CarPhotoInfo;

public class CarPhotoAdapter extends BaseQuickAdapter<CarPhotoInfo, BaseViewHolder> {

    /**
     * Compared with the string "2" in convert. Any other value leaves the mark view's visibility
     * as the layout sets it.
     */
    private String auctionType;
    /**
     * Set only by updateData, and deletePhoto writes nulls into it, so updateData must run before
     * any delete button can be tapped.
     */
    private UploadCarPhoto uploadCarPhoto;

    public CarPhotoAdapter(@Nullable ArrayList<CarPhotoInfo> data, String auctionType) {
        super(R.layout.item_car_photo, data);
        this.auctionType = auctionType;
    }

    @Override
    protected void convert(BaseViewHolder helper, CarPhotoInfo item) {
        helper.setText(R.id.car_photo_tv, item.getTitle())
                .setText(R.id.car_photo_title, item.getTitle());
        // Status 1 shows the loading image and status 3 shows the wushuju drawable. Any other
        // value shows the slot's own placeholder drawable.
        if (item.getUploadStatus() == 1) {
            helper.setImageResource(R.id.car_photo_iv, R.mipmap.loading);
        } else if (item.getUploadStatus() == 3) {
            helper.setImageResource(R.id.car_photo_iv, R.drawable.wushuju);
        } else {
            helper.setImageResource(R.id.car_photo_iv, item.getDrawable());
        }

        // A non-null URL means the slot holds a photo, so the image, the delete button and the
        // stroked background are shown and the add button is hidden. A null URL reverses every one
        // of these, which is needed because holders are reused across slots.
        if (item.getPhotoUrl() != null) {
            helper.setVisible(R.id.car_photo_image_iv, true);
            helper.setVisible(R.id.car_photo_delete, true)
                    .setVisible(R.id.car_photo_add, false)
                    .setBackgroundRes(R.id.car_photo_bg, R.drawable.corners10_orange_stroke_gray_bg);
            ImageView iv = helper.getView(R.id.car_photo_image_iv);
            helper.setVisible(R.id.car_photo_image_iv, true);

            GlideUtil.showCircleImage(mContext, R.mipmap.loading, item.getPhotoUrl(), iv);

            helper.getView(R.id.car_photo_delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, not bind time, so it matches the slot
                    // even if the holder was rebound.
                    deletePhoto(helper.getAdapterPosition());
                }
            });
            helper.setVisible(R.id.car_photo_title, true);
        } else {
            helper.setVisible(R.id.car_photo_delete, false)
                    .setVisible(R.id.car_photo_add, true)
                    .setVisible(R.id.car_photo_image_iv, false)
                    .setBackgroundRes(R.id.car_photo_bg, R.drawable.corners10_orange_gray_bg)
                    .setVisible(R.id.car_photo_title, false);
        }

        // Registered for every slot, and the host's child click listener decides what adding
        // means.
        helper.addOnClickListener(R.id.car_photo_add);
        //拍卖类型为2时，仅第一张照片显示标记
        if ("2".equals(auctionType)) {
            if (helper.getAdapterPosition() == 0) {
                helper.setVisible(R.id.car_photo_bi_tv, true);
            } else {
                helper.setVisible(R.id.car_photo_bi_tv, false);
            }
        }
    }

    private void deletePhoto(int position) {
        // Clears the slot's URL first, then the UploadCarPhoto field for the same position.
        // Positions above 11 clear only the slot. For example, position 3 nulls the slot URL and
        // the front seat field, then redraws only that item.
        CarPhotoInfo carPhotoInfo = getItem(position);
        carPhotoInfo.setPhotoUrl(null);
        switch (position) {
            case 0:
                uploadCarPhoto.setFrontLeft(null);
                break;
            case 1:
                uploadCarPhoto.setLeft(null);
                break;
            case 2:
                uploadCarPhoto.setRightRear(null);
                break;
            case 3:
                uploadCarPhoto.setFrontSeat(null);
                break;
            case 4:
                uploadCarPhoto.setInstrumentPanel(null);
                break;
            case 5:
                uploadCarPhoto.setBackSeat(null);
                break;
            case 6:
                uploadCarPhoto.setControlBoard(null);
                break;
            case 7:
                uploadCarPhoto.setCarTail(null);
                break;
            case 8:
                uploadCarPhoto.setTrunkFloor(null);
                break;
            case 9:
                uploadCarPhoto.setEngineNacelle(null);
                break;
            case 10:
                uploadCarPhoto.setTheFactoryBrand(null);
                break;
            case 11:
                uploadCarPhoto.setDrivingLicense(null);
                break;
        }
        notifyItemChanged(position);
    }

    /**
     * Needs at least twelve items in the list, or get throws IndexOutOfBoundsException. Each slot
     * takes its field's value, nulls included, so an empty field shows the add state, and then the
     * whole list is redrawn.
     */
    public void updateData(UploadCarPhoto uploadCarPhoto) {
        this.uploadCarPhoto = uploadCarPhoto;
        getData().get(0).setPhotoUrl(uploadCarPhoto.getFrontLeft());
        getData().get(1).setPhotoUrl(uploadCarPhoto.getLeft());
        getData().get(2).setPhotoUrl(uploadCarPhoto.getRightRear());
        getData().get(3).setPhotoUrl(uploadCarPhoto.getFrontSeat());
        getData().get(4).setPhotoUrl(uploadCarPhoto.getInstrumentPanel());
        getData().get(5).setPhotoUrl(uploadCarPhoto.getBackSeat());
        getData().get(6).setPhotoUrl(uploadCarPhoto.getControlBoard());
        getData().get(7).setPhotoUrl(uploadCarPhoto.getCarTail());
        getData().get(8).setPhotoUrl(uploadCarPhoto.getTrunkFloor());
        getData().get(9).setPhotoUrl(uploadCarPhoto.getEngineNacelle());
        getData().get(10).setPhotoUrl(uploadCarPhoto.getTheFactoryBrand());
        getData().get(11).setPhotoUrl(uploadCarPhoto.getDrivingLicense());
        notifyDataSetChanged();
    }
}
