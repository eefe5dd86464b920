package com.belvolio.me.utils;

import android.graphics.Bitmap;

/**
 * Values handed between screens in memory.
 */
public class Constants {

    /** The last image cropped by CropImageActivity, read by the screen that asked for it. */
    public static Bitmap Photo;

    /** The path of the recording chosen for sharing to a chat. */
    public static String rec_filepath = "";
}
