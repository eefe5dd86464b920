package com.quickblox.sample.core.utils.imagepick;

import androidx.fragment.app.FragmentActivity;

/**
 * Lets the user pick a file from the device's pickers and hands a local copy of it to the
 * activity, which must implement OnImagePickedListener.
 */
public class ImagePickHelper {

    public void pickAnImage(FragmentActivity activity, int requestCode) {
        ImagePickHelperFragment.start(activity.getSupportFragmentManager(), requestCode);
    }
}
