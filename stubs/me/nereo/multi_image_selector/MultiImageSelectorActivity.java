// Stand-in for multi-image-selector (me.nereo.multi_image_selector): the picker screen (gallery list + camera); written from this app's callers.
package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * 图片选择页：列出相册中的图片路径（最新在前），showCamera 时第一行为“拍照”。
 * 单选模式下点一张即返回；结果 RESULT_OK，"select_result" 为路径列表。返回键为 RESULT_CANCELED。
 */
public class MultiImageSelectorActivity extends Activity {

    public static final String EXTRA_SHOW_CAMERA = "show_camera";
    public static final String EXTRA_SELECT_MODE = "select_count_mode";
    public static final String EXTRA_CAR_PHOTOS = "car_photos";
    public static final String EXTRA_RESULT = "select_result";
    public static final int MODE_SINGLE = 0;
    public static final int MODE_MULTI = 1;

    private static final int REQUEST_CAMERA = 100;
    private static final String CAMERA_ITEM = "拍照";

    private boolean mShowCamera;
    private final ArrayList<String> mItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("选择图片");
        // Only the camera flag is read from the Intent. The select-mode and car-photo extras are
        // never read, so multi mode behaves like single mode.
        mShowCamera = getIntent().getBooleanExtra(EXTRA_SHOW_CAMERA, true);
        if (mShowCamera) {
            mItems.add(CAMERA_ITEM);
        }
        mItems.addAll(queryImages());

        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, mItems));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mShowCamera && position == 0) {
                    Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    if (camera.resolveActivity(getPackageManager()) != null) {
                        startActivityForResult(camera, REQUEST_CAMERA);
                    }
                    return;
                }
                finishWith(mItems.get(position));
            }
        });
        setContentView(listView);
    }

    private ArrayList<String> queryImages() {
        ArrayList<String> paths = new ArrayList<>();
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    String path = cursor.getString(0);
                    if (path != null && new File(path).exists()) {
                        paths.add(path);
                    }
                }
            } finally {
                cursor.close();
            }
        }
        return paths;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA || resultCode != RESULT_OK || data == null) {
            return;
        }
        // 相机返回的缩略图存为 jpg 后作为结果
        Object extra = data.getExtras() == null ? null : data.getExtras().get("data");
        if (!(extra instanceof Bitmap)) {
            return;
        }
        // The camera was started without MediaStore.EXTRA_OUTPUT, so the only image is the small
        // thumbnail in the "data" extra. The saved JPEG is therefore low-resolution, whereas the
        // library has the camera write a full-size file.
        File file = new File(getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            ((Bitmap) extra).compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return;
        }
        finishWith(file.getAbsolutePath());
    }

    private void finishWith(String path) {
        ArrayList<String> result = new ArrayList<>();
        result.add(path);
        Intent data = new Intent();
        data.putStringArrayListExtra(EXTRA_RESULT, result);
        setResult(RESULT_OK, data);
        finish();
    }
}
