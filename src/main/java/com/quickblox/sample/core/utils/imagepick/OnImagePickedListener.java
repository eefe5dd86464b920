package com.quickblox.sample.core.utils.imagepick;

import java.io.File;

/**
 * The result of ImagePickHelper.pickAnImage, delivered to the activity that asked for it.
 */
public interface OnImagePickedListener {

    void onImagePicked(int requestCode, File file);

    void onImagePickError(int requestCode, Exception e);

    void onImagePickClosed(int requestCode);
}
