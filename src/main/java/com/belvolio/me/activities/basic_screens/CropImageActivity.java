/*
 * Lets the user crop an image given by URI, with the crop frame's shape chosen by an int type. The
 * result is handed back through the static Constants.Photo, not in the result Intent. start
 * launches it for a result. onCreate reads the extras, sets up the toolbar, a non-cancelable
 * progress dialog and the CropImageView, and loads the image asynchronously. The done menu item
 * crops synchronously to a size fixed by type, then stores the bitmap and finishes with RESULT_OK.
 * The view's crop-complete callback leads to the same store-and-finish step through an AsyncTask.
 */
package com.belvolio.me.activities.basic_screens;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.belvolio.me.R;
import com.belvolio.me.utils.Constants;
import com.belvolio.me.utils.Func;
import com.theartofdev.edmodo.cropper.CropImageView;

public class CropImageActivity extends AppCompatActivity implements CropImageView.OnSetImageUriCompleteListener, CropImageView.OnCropImageCompleteListener {

    private static final String EXTRA_IMAGE_URI = "imageUri";
    private static final String EXTRA_TYPE = "type";
    /**
     * The caller's onActivityResult receives this request code, 105, when cropping ends.
     */
    private static final int REQUEST_CODE_GALLERY = 105;
    private CropImageView mCropImageView;
    private Uri imageUri;
    private int type;
    private ProgressDialog dialog;
    private Bitmap cropped;

    /**
     * pathUri is parsed back into a Uri in getData, so it must be a URI string, not a bare file
     * path.
     */
    public static void start(Activity activity, String pathUri, int type) {
        Intent intent = new Intent(activity, CropImageActivity.class);
        intent.putExtra(EXTRA_IMAGE_URI, pathUri);
        intent.putExtra(EXTRA_TYPE, type);
        activity.startActivityForResult(intent, REQUEST_CODE_GALLERY);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop_image);
        getData();
        setToolbar();
        initialize();
        setCropImageView();
    }

    private void getData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras, type stays 0, which means the square frame, and imageUri stays null.
        if (bundle != null) {
            type = bundle.getInt(EXTRA_TYPE);
            imageUri = Uri.parse(bundle.getString(EXTRA_IMAGE_URI));
        }
    }

    /*Called to set toolbar*/
    private void setToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        Func.set_title_to_actionbar(getString(R.string.screen_crop_image), this, toolbar, true);
    }

    /*Initialize all views and variables*/
    private void initialize() {
        dialog = new ProgressDialog(this);
        dialog.setCancelable(false);
        dialog.setMessage(getString(R.string.message_cropping_image));
        mCropImageView = findViewById(R.id.CropImageView);
    }

    /*Set CropImageView*/
    private void setCropImageView() {
        mCropImageView.setOnSetImageUriCompleteListener(this);
        mCropImageView.setOnCropImageCompleteListener(this);
        mCropImageView.setImageUriAsync(imageUri);
        mCropImageView.setShowProgressBar(false);
        // Frame by type: 0 is a fixed square, 2 is fixed 16:9, 3 is free-form, and any other
        // value, 1 included, is a fixed 10:14 portrait.
        if (type == 0) {
            mCropImageView.setFixedAspectRatio(true);
            mCropImageView.setAspectRatio(10, 10);
        } else if (type == 2) {
            mCropImageView.setFixedAspectRatio(true);
            mCropImageView.setAspectRatio(16, 9);
        } else if (type == 3) {
            mCropImageView.setFixedAspectRatio(false);
        } else {
            mCropImageView.setFixedAspectRatio(true);
            mCropImageView.setAspectRatio(10, 14);
        }
    }

    /*Called to crop bitmap*/
    private void cropBitmap() {
        // This local, not the field of the same name, holds the synchronous crop.
        Bitmap cropped;
        // Output sizes: type 0 gives 500x500 and type 2 gives 500x285; every other type, 3
        // included, gives 400x600.
        if (type == 0)
            cropped = mCropImageView.getCroppedImage(500, 500);
        else if (type == 2) {
            cropped = mCropImageView.getCroppedImage(500, 285);
        } else {
            cropped = mCropImageView.getCroppedImage(400, 600);
        }

        // A null crop leaves the screen open, so the user can try again.
        if (cropped != null) {
            // Constants.Photo is static; the caller must read it after RESULT_OK, because the
            // result Intent carries no data.
            Constants.Photo = cropped;
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_done, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        if (id == R.id.done) {
            cropBitmap();
        }
        // Items handled above still fall through to the superclass afterwards.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSetImageUriComplete(CropImageView view, Uri uri, Exception error) {

    }

    @Override
    public void onCropImageComplete(CropImageView view, CropImageView.CropResult result) {
        handleCropResult(result);
    }

    /*Handle cropping result*/
    private void handleCropResult(CropImageView.CropResult result) {
        // Errors are only logged, and no result is set, so the screen stays open.
        if (result.getError() == null) {

            Bitmap bitmap = result.getBitmap();
            if (bitmap != null) {
                cropped = bitmap;
                new CroppingImageAsync().execute();
            }
        } else {
            Log.e("AIC", "Failed to crop image", result.getError());
        }
    }

    private class CroppingImageAsync extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog is shown on the UI thread before background work begins, and it is
            // dismissed in onPostExecute.
            dialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            Constants.Photo = cropped;
            setResult(RESULT_OK, new Intent());
            finish();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            dialog.dismiss();
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }

}
