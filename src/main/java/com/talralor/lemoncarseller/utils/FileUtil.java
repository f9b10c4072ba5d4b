/*
 * Writes a Bitmap as a JPEG into the folder named by LibraryConstants.SAVE_IMAGE_FOLDER and
 * deletes files by path; both methods are static and share no state.
 */
package com.talralor.lemoncarseller.utils;

import android.graphics.Bitmap;
import android.os.Environment;

import com.talralor.znlock.library.constant.LibraryConstants;
import com.talralor.znlock.library.utils.L;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtil {

    /**
     * Returns the absolute path of the new file, or null when external storage is not mounted. The
     * path is also returned when opening the file failed, so a non-null result alone does not show
     * the file was written.
     */
    public static String saveImage(Bitmap bitmap){
        if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
            File imgDir = new File(LibraryConstants.SAVE_IMAGE_FOLDER);
            if(!imgDir.exists()){
                imgDir.mkdirs();
            }
            // The folder constant is joined directly to the time in milliseconds, so it must end
            // with a separator. Two saves in the same millisecond get the same name, and the later
            // one overwrites the earlier.
            File imgFile = new File(LibraryConstants.SAVE_IMAGE_FOLDER + System.currentTimeMillis() + ".jpg");
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(imgFile);
                // Quality 100 keeps the most detail at the largest file size; the boolean that
                // compress returns is not checked.
                bitmap.compress(Bitmap.CompressFormat.JPEG,100,fos);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            try {
                // the stream stays null when the file could not be opened
                if (fos != null) {
                    fos.flush();
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            L.i("zgy","saveImage："+imgFile.getAbsolutePath());
            return imgFile.getAbsolutePath();
        }
        return null;
    }

    /**
     * Does nothing for a null path or a file that does not exist; the result of delete is not
     * checked, so a failed delete gives no signal.
     */
    public static void deleteFile(String path){
        if (path == null) return;

        File file = new File(path);
        if (file.exists()){
            file.delete();
        }
    }

}
