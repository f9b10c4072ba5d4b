// Stand-in for multi-image-selector (me.nereo.multi_image_selector): the fluent entry that starts the image picker; written from this app's callers.
package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import java.util.ArrayList;

import me.nereo.multi_image_selector.bean.CarPhotoInfo;

/**
 * 用法：MultiImageSelector.create().single().showCamera(true).start(activity, requestCode)。
 * 结果在 onActivityResult 中：RESULT_OK，data.getStringArrayListExtra("select_result") 为所选图片路径。
 */
public class MultiImageSelector {

    public static final String EXTRA_RESULT = MultiImageSelectorActivity.EXTRA_RESULT;

    private boolean mShowCamera = true;
    /**
     * Multi mode is still sent as the default, but the picker stub returns after the first tap in
     * either mode. The library lets several images be picked, up to a maximum count.
     */
    private int mMode = MultiImageSelectorActivity.MODE_MULTI;
    private ArrayList<CarPhotoInfo> mCarPhotos;

    private MultiImageSelector() {
    }

    public static MultiImageSelector create() {
        return new MultiImageSelector();
    }

    public MultiImageSelector showCamera(boolean show) {
        mShowCamera = show;
        return this;
    }

    /** 单选 */
    public MultiImageSelector single() {
        mMode = MultiImageSelectorActivity.MODE_SINGLE;
        return this;
    }

    /** 车辆照片位列表，随 Intent 传给选择页（可为 null） */
    public MultiImageSelector carPhotos(ArrayList<CarPhotoInfo> carPhotos) {
        mCarPhotos = carPhotos;
        return this;
    }

    public void start(Activity activity, int requestCode) {
        activity.startActivityForResult(createIntent(activity), requestCode);
    }

    public void start(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(createIntent(fragment.getContext()), requestCode);
    }

    private Intent createIntent(Context context) {
        Intent intent = new Intent(context, MultiImageSelectorActivity.class);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, mShowCamera);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_MODE, mMode);
        if (mCarPhotos != null) {
            intent.putExtra(MultiImageSelectorActivity.EXTRA_CAR_PHOTOS, mCarPhotos);
        }
        return intent;
    }
}
