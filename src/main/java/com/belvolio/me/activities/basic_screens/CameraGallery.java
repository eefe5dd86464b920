package com.belvolio.me.activities.basic_screens;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.belvolio.me.R;
import com.belvolio.me.interfaces.CallOnActivityResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Base for screens that pick or capture an image. Activity results are forwarded to the listener
 * set through setCallOnActivityResult.
 */
public class CameraGallery extends BaseActivity {

    private static final String STATE_CURRENT_PHOTO_PATH = "currentPhotoPath";
    /**
     * Request codes come back in onActivityResult, so the listener can tell a camera result from a
     * gallery result.
     */
    public final int CAMERA_REQUEST_CODE = 101;
    public final int GALLERY_IMAGE = 102;
    /**
     * Path of the latest capture or gallery pick. For a capture it carries a "file:" prefix; for a
     * gallery pick it is a plain path.
     */
    public String mCurrentPhotoPath = "";
    private CallOnActivityResult callOnActivityResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null)
            mCurrentPhotoPath = savedInstanceState.getString(STATE_CURRENT_PHOTO_PATH, "");
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(STATE_CURRENT_PHOTO_PATH, mCurrentPhotoPath);
    }

    /*Set call back listener*/
    public void setCallOnActivityResult(CallOnActivityResult callOnActivityResult) {
        this.callOnActivityResult = callOnActivityResult;
    }

    /*Open phone storage to get image*/
    public void openGallery() {
        startActivityForResult(new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI), GALLERY_IMAGE);
    }

    /*Opens camera to capture image*/
    public void Camera() {
        dispatchTakePictureIntent();
    }

    /*Open CropImageActivity*/
    public void intentOnCropActivity(String pathUri, int type) {
        CropImageActivity.start(this, pathUri, type);
    }

    /*Open camera to capture image*/
    public void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera is started only when some app can handle the capture intent; otherwise
        // nothing happens.
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            // Create the File where the photo should go
            Uri photoURI = null;
            try {
                // The authority must match a FileProvider configured for the app, or getUriForFile
                // throws.
                photoURI = FileProvider.getUriForFile(this,
                        "com.belvolio.me.fileprovider",
                        createImageFile());
            } catch (IOException ex) {
                // Without a file the camera would have nowhere to save the photo.
                Log.e("TakePicture", "Image file not created", ex);
                Toast.makeText(this, R.string.failed_to_capture_image, Toast.LENGTH_SHORT).show();
                return;
            }
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                    photoURI);
            startActivityForResult(takePictureIntent, CAMERA_REQUEST_CODE);
        }
    }

    /*create image file to store captured image*/
    public File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        // Captured images go to the DCIM/Camera folder
        File storageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        if (!storageDir.exists())
            storageDir.mkdirs();
        // createTempFile inserts a random part between the prefix and the suffix, so two captures
        // in the same second still get distinct names.
        File image = File.createTempFile(imageFileName, getString(R.string.format_jpg), storageDir);
        mCurrentPhotoPath = "file:" + image.getAbsolutePath();
        return image;
    }

    /*Called to get image path from gallery*/
    public void onSelectFromGalleryResult(Uri selectedImage) {
        // Reads the DATA column of the picked item to get its file path.
        String[] filePath = {MediaStore.Images.Media.DATA};
        Cursor c = getContentResolver().query(selectedImage, filePath, null, null, null);
        // A pick that gives no row leaves no path, rather than the previous pick's.
        mCurrentPhotoPath = null;
        if (c != null) {
            if (c.moveToFirst()) {
                int columnIndex = c.getColumnIndex(filePath[0]);
                mCurrentPhotoPath = c.getString(columnIndex);
            }
            c.close();
        }
        Log.e("Path from openGallery", String.valueOf(mCurrentPhotoPath));
    }

    /*Called to get image file by image bitmap*/
    public File persistImage(Bitmap bitmap) {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        // The name is the user id plus a timestamp and a nanosecond count, so two calls in the same
        // second (several images of one proof) write separate files.
        String name = sp.getUserId() + timeStamp + "_" + System.nanoTime() + ".jpg";
        File filesDir = getFilesDir();
        File imageFile = new File(filesDir, name);

        try {
            OutputStream os = new FileOutputStream(imageFile);
            // Quality 30 of 100 keeps the file small at the cost of detail.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 30, os);
            os.flush();
            os.close();
        } catch (Exception e) {
            Log.e(getClass().getSimpleName(), "Error writing bitmap", e);
        }
        return imageFile;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results reach the listener only when one is set; otherwise they stop after the
        // superclass call.
        if (callOnActivityResult != null)
            callOnActivityResult.onImageResult(requestCode, resultCode, data);
    }

}
