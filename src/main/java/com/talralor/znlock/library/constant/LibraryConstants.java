/*
 * Holds shared constants: an image folder path under external storage, fixed once at class
 * initialization, and string names for the user info, token, user id and token-invalid entries.
 */
package com.talralor.znlock.library.constant;

import android.os.Environment;

import java.io.File;

/*常量管理*/

public class LibraryConstants {
    //文件保存目录
    private final static String SAVE_FOLDER = Environment.getExternalStorageDirectory() + File.separator + "LemonCar" + File.separator;
    //图片保存文件夹
    public final static String SAVE_IMAGE_FOLDER = SAVE_FOLDER + File.separator + "Img" + File.separator;


    public final static String USER_INFO = "USER_INFO";     //用户信息
    public final static String User_Token = "User_Token";     //用户token信息
    public final static String User_Id = "User_Id";           //user_id
    public final static String User_Token_Invalid = "User_Token_Invalid";    //token失效

}
