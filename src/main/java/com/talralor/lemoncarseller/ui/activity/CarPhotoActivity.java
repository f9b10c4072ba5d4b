/*
 * Lets a user fill in a car's photo set. There are two three-column grids: fixed slots from
 * DataUtils.getCarPhotoData(), and a second grid of extra photos, both refreshed from the record
 * that initData asks the presenter for. Tapping a slot's add view, or the extra grid's add button,
 * records the target grid (and slot) and opens a single-image picker with request code 100.
 * onActivityResult then hands the chosen path to the presenter for upload. The presenter's
 * uploadSuccess and uploadFailure callbacks update the grid item and copy the URL into the
 * UploadCarPhoto record. Save sends that record, and back asks before leaving once any upload has
 * succeeded.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jph.takephoto.model.TResult;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.custom.BottomSelectPopup;
import com.talralor.lemoncarseller.model.bean.CarPhotoBean;
import com.talralor.lemoncarseller.model.bean.UploadCarPhoto;
import com.talralor.lemoncarseller.model.bean.UploadFileResult;
import com.talralor.lemoncarseller.presenter.CarPhotoPresenter;
import com.talralor.lemoncarseller.ui.adapter.CarPhotoAdapter;
import com.talralor.lemoncarseller.ui.adapter.CarPhotoShowAdapter;
import com.talralor.lemoncarseller.ui.adapter.SelectImageAdapter;
import com.talralor.lemoncarseller.utils.DataUtils;
import com.talralor.lemoncarseller.view.CarPhotoView;
import com.talralor.znlock.library.base.BaseTakePhotoActivity;
import com.talralor.znlock.library.utils.L;
import com.talralor.znlock.library.utils.Util;

import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;
import me.nereo.multi_image_selector.bean.CarPhotoInfo;

public class CarPhotoActivity extends BaseTakePhotoActivity<CarPhotoPresenter> implements CarPhotoView {

    @BindView(R.id.car_photo_rl)
    RecyclerView carPhotoRl;

    @BindView(R.id.car_photo_rl2)
    RecyclerView carPhotoRl2;

    // 0: photo for a fixed car slot, 1: additional photo
    private int currentPhotoType;

    /**
     * Slot position that was tapped; it is set only on the fixed-slot path, together with
     * currentPhotoType 0.
     */
    private int currentPhotoIndex;

    // Photo type of the upload that was started last, used to route its result.
    private int uploadingPhotoType;

    /**
     * Starts as new UploadCarPhoto(carId) in initView and is replaced whole by the fetched record
     * in getCarPhotoSuccess. uploadSuccess writes URLs into whichever instance is current at that
     * moment.
     */
    private UploadCarPhoto uploadCarPhoto;

    private CarPhotoAdapter carPhotoAdapter;

    private CarPhotoShowAdapter carOtherPhotoAdapter;

    private BottomSelectPopup bottomSelectPopup;

    /**
     * Both are read from the start intent extras in initView; auctionType is only passed on to
     * CarPhotoAdapter.
     */
    private String carId, auctionType;

    /**
     * Set by every successful upload of either type; onBack reads it to decide whether to prompt
     * before finishing.
     */
    private boolean isUpdate = false;

    @BindView(R.id.car_photo_save_bt)
    Button carPhotoSaveBt;

    /**
     * The extra keys "carId" and "auctionType" must match the keys initView reads back.
     */
    public static void start(Context context, String carId, String auctionType) {
        Intent intent = new Intent(context, CarPhotoActivity.class);
        intent.putExtra("carId", carId);
        intent.putExtra("auctionType", auctionType);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_car_photo;
    }

    @Override
    protected CarPhotoPresenter createPresenter() {
        return new CarPhotoPresenter(this);
    }

    @Override
    protected void initView() {
        super.initView();
        carId = getIntent().getStringExtra("carId");
        auctionType = getIntent().getStringExtra("auctionType");
        uploadCarPhoto = new UploadCarPhoto(carId);
        // The fixed slots come from DataUtils.getCarPhotoData(). Their positions are the indices
        // that uploadSuccess maps onto record fields.
        carPhotoAdapter = new CarPhotoAdapter(DataUtils.getCarPhotoData(), auctionType);
        carPhotoRl.setLayoutManager(new GridLayoutManager(this, 3));
        carPhotoRl.setAdapter(carPhotoAdapter);
        carPhotoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the slot's add view starts a pick. A tap elsewhere on the item goes to the
                // item click listener below instead.
                if (view.getId() == R.id.car_photo_add) {
                    currentPhotoType = 0;
                    currentPhotoIndex = position;
                    showSelectImagePopup();
                }
            }
        });
        carPhotoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CarPhotoInfo item = (CarPhotoInfo) adapter.getItem(position);
                // The browser opens only for slots that already hold a URL. The URL string goes
                // through Util.getPhoto to a list and back, and browsing starts at picture 0.
                if (item.getPhotoUrl() != null) {
                    String value = item.getPhotoUrl();
                    List<String> list = Util.getPhoto(value);
                    ImageBrowseActivity.start(CarPhotoActivity.this, Util.getPhoto(list), 0);
                }
            }
        });
        carOtherPhotoAdapter = new CarPhotoShowAdapter();
        carPhotoRl2.setLayoutManager(new GridLayoutManager(this, 3));
        carPhotoRl2.setAdapter(carOtherPhotoAdapter);
        // The extra grid's add callback sets type 1 but leaves currentPhotoIndex as it was.
        carOtherPhotoAdapter.setSelectImageListener(new SelectImageAdapter.SelectImageListener() {
            @Override
            public void add() {
                currentPhotoType = 1;
                showSelectImagePopup();
            }
        });
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // Fetch the stored photos for this car; the result arrives in getCarPhotoSuccess, or
        // getCarPhotoFailure, which does nothing.
        mPresenter.getCarPhoto(carId);
    }

    /**
     * Both branches open a single-selection picker with the camera enabled, under request code
     * 100, which onActivityResult matches. The extra-photo branch also calls carPhotos(null).
     */
    private void showSelectImagePopup() {
        if (currentPhotoType == 0) {
            MultiImageSelector.create()
                    .single()
                    .showCamera(true)
                    .start(CarPhotoActivity.this, 100);
        } else {
            MultiImageSelector.create()
                    .single()
                    .showCamera(true)
                    .carPhotos(null)
                    .start(CarPhotoActivity.this, 100);
        }
    }

    @OnClick(R.id.car_photo_save_bt)
    public void savePhoto() {
        L.i("zgy", "选择图片：" + uploadCarPhoto);
        // Sends the current record. Only saveCarPhotoSuccess closes the screen, so a failed save
        // leaves the user here.
        mPresenter.saveMuchCarPhoto(uploadCarPhoto);
    }

    @Override
    public void takeSuccess(TResult result) {
        // Only delegates to the base class; picks made here come back through onActivityResult,
        // not this callback.
        super.takeSuccess(result);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker results with RESULT_OK are handled. A cancelled pick, or one without
        // "select_result", changes no state.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            if (data != null) {
                ArrayList<String> select_result = data.getStringArrayListExtra("select_result");
                if (select_result == null) return;
                // The type is copied at upload start so that callbacks route correctly even if
                // another add tap changes currentPhotoType before the upload reports back.
                uploadingPhotoType = currentPhotoType;
                if (currentPhotoType == 0) {
                    // The fixed-slot upload gets the adapter, and its callbacks come back with a
                    // position that uploadSuccess and uploadFailure use as the slot index.
                    mPresenter.uploadMultiCarPhoto(select_result, carPhotoAdapter);
                } else {
                    mPresenter.uploadMultiOtherPhoto(select_result);
                }
            }
        }
    }

    @Override
    public void uploadSuccess(UploadFileResult result, int position) {
        // For a fixed slot, the item takes the URL and status 2, and only that row is redrawn.
        if (uploadingPhotoType == 0) {
            carPhotoAdapter.getItem(position).setPhotoUrl(result.getUrl());
            carPhotoAdapter.getItem(position).setUploadStatus(2);
            carPhotoAdapter.notifyItemChanged(position);
            // The slot position picks the record field: 0 to 11 each set one field, for example
            // position 4 sets instrumentPanel. A position outside 0 to 11 still updates the grid
            // but no field, so that URL is not saved.
            switch (position) {
                case 0:
                    uploadCarPhoto.setFrontLeft(result.getUrl());
                    break;
                case 1:
                    uploadCarPhoto.setLeft(result.getUrl());
                    break;
                case 2:
                    uploadCarPhoto.setRightRear(result.getUrl());
                    break;
                case 3:
                    uploadCarPhoto.setFrontSeat(result.getUrl());
                    break;
                case 4:
                    uploadCarPhoto.setInstrumentPanel(result.getUrl());
                    break;
                case 5:
                    uploadCarPhoto.setBackSeat(result.getUrl());
                    break;
                case 6:
                    uploadCarPhoto.setControlBoard(result.getUrl());
                    break;
                case 7:
                    uploadCarPhoto.setCarTail(result.getUrl());
                    break;
                case 8:
                    uploadCarPhoto.setTrunkFloor(result.getUrl());
                    break;
                case 9:
                    uploadCarPhoto.setEngineNacelle(result.getUrl());
                    break;
                case 10:
                    uploadCarPhoto.setTheFactoryBrand(result.getUrl());
                    break;
                case 11:
                    uploadCarPhoto.setDrivingLicense(result.getUrl());
                    break;
            }
        } else if (uploadingPhotoType == 1) {
            // Extra photos are appended to the record's otherPhoto list, and the whole extra grid
            // is redrawn because it has grown by one.
            uploadCarPhoto.getOtherPhoto().add(result.getUrl());
            carOtherPhotoAdapter.notifyDataSetChanged();
        }
        isUpdate = true;
    }

    @Override
    public void uploadFailure(String message, int position) {
        // A failed fixed-slot upload shows status 3. A failed extra-photo upload changes nothing
        // on screen.
        if (uploadingPhotoType == 0) {
            carPhotoAdapter.getItem(position).setUploadStatus(3);
            carPhotoAdapter.notifyItemChanged(position);
        }
    }

    @Override
    public void getCarPhotoSuccess(UploadCarPhoto uploadCarPhoto) {
        // The fetched record replaces the local one, and its auto id is set to the activity's
        // carId. Both grids then reload from this same object.
        this.uploadCarPhoto = uploadCarPhoto;
        this.uploadCarPhoto.setAutoId(carId);
        carPhotoAdapter.updateData(this.uploadCarPhoto);
        carOtherPhotoAdapter.updateData(this.uploadCarPhoto);
    }

    @Override
    public void getCarPhotoFailure() {

    }


    @Override
    public void saveCarPhotoSuccess(CarPhotoBean carPhotoBean) {
        // Closing only here means the record has been stored; saveCarPhotoFailure keeps the screen
        // open.
        finish();
    }

    @Override
    public void saveCarPhotoFailure() {

    }

    @OnClick(R.id.car_photo_back_bt)
    public void onBack() {
        // Without a successful upload, back simply closes. Otherwise one choice closes without
        // saving, and the other calls savePhoto, which closes only once the save succeeds.
        if (isUpdate) {
            showDialog("修改信息未保存，是否保存", "不保存", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            }, "保存", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    savePhoto();
                }
            });
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // The hardware back key goes through the same unsaved-changes check as the back button.
        onBack();
    }
}
