package com.belvolio.me.activities.books_resources;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.belvolio.me.R;
import com.belvolio.me.utils.camera.BarcodeTracker;
import com.belvolio.me.utils.camera.CameraSource;
import com.belvolio.me.utils.camera.CentralBarcodeFocusingProcessor;
import com.belvolio.me.views.CameraSourcePreview;

import java.io.IOException;

/**
 * Captures a barcode with the rear facing camera and returns it to the caller.
 * Barcodes in the center of the frame are considered target barcodes.
 */
public class BarcodeCaptureActivity extends AppCompatActivity implements BarcodeTracker.BarcodeGraphicTrackerCallback {
    private static final String TAG = "BarcodeCaptureActivity";
    // constants used to pass extra data in the intent
    private static final String EXTRA_BARCODE="barcode";

    // intent request code to handle updating play services if needed.
    private static final int RC_HANDLE_GMS = 9001;
    // permission request codes need to be < 256
    private static final int RC_HANDLE_CAMERA_PERMISSION = 2;

    private CameraSource mCameraSource;
    private CameraSourcePreview mPreview;

    /**
     * The caller gets RESULT_OK with the detected Barcode under the "barcode" extra, and only when
     * a non-null barcode was seen.
     */
    public static void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, BarcodeCaptureActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Initializes the UI and creates the detector pipeline.
     */
    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.activity_barcode_capture);
        mPreview = findViewById(R.id.preview);

        // Check for the camera permission before accessing the camera.  If the
        // permission is not granted yet, request permission.
        int rc = ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        if (rc == PackageManager.PERMISSION_GRANTED) {
            createCameraSource();
        } else {
            requestCameraPermission();
        }

    }

    /**
     * Called when a barcode is detected successfully.
     *
     * @param barcode The barcode value.
     */
    @Override
    public void onDetectedQrCode(final Barcode barcode) {
        // A null barcode is ignored and scanning goes on. The first non-null one ends the
        // activity.
        if (barcode != null) {
            Intent intent = new Intent();
            intent.putExtra(EXTRA_BARCODE, barcode);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    private void requestCameraPermission(){
        Log.w(TAG, "Camera permission is not granted. Requesting permission");

        final String[] permissions = new String[]{Manifest.permission.CAMERA};

        // When a rationale is due, it is shown first and the request follows its OK. The answer
        // arrives in onRequestPermissionsResult under RC_HANDLE_CAMERA_PERMISSION.
        if (!ActivityCompat.shouldShowRequestPermissionRationale(this,
                Manifest.permission.CAMERA)) {
            ActivityCompat.requestPermissions(this, permissions, RC_HANDLE_CAMERA_PERMISSION);
        } else {
            new AlertDialog.Builder(this)
                    .setMessage("Camera access is needed to scan barcodes.")
                    .setCancelable(false)
                    .setPositiveButton("OK", (dialog, id) ->
                            ActivityCompat.requestPermissions(this, permissions, RC_HANDLE_CAMERA_PERMISSION))
                    .show();
        }
    }

    /**
     * Creates the camera source, requesting a preview size equal to the display size.
     */
    private void createCameraSource() {
        Context context = getApplicationContext();

        // A barcode detector is created to track barcodes.  The processor passes the barcode in
        // the center of the frame on to the tracker.
        BarcodeDetector barcodeDetector = new BarcodeDetector.Builder(context).setBarcodeFormats(0).build();
        // The tracker reports back to this activity through onDetectedQrCode.
        BarcodeTracker barcodeFactory = new BarcodeTracker(this);
        barcodeDetector.setProcessor(new CentralBarcodeFocusingProcessor(barcodeDetector, barcodeFactory));

        if (!barcodeDetector.isOperational()) {
            // isOperational() can be used to check if the required native library is currently
            // available.
            Log.w(TAG, "Detector dependencies are not yet available");

            // Check for low storage.  If there is low storage, the native library will not be
            // downloaded, so detection will not become operational.
            IntentFilter lowstorageFilter = new IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW);
            // Passing a null receiver registers nothing and just returns the current sticky
            // broadcast. A non-null result means the low-storage state is in effect now.
            boolean hasLowStorage = registerReceiver(null, lowstorageFilter) != null;

            if (hasLowStorage) {
                Toast.makeText(context, "Face detector dependencies cannot be downloaded due to low device storage", Toast.LENGTH_SHORT).show();
            }
            Log.w(TAG, "Face detector dependencies cannot be downloaded due to low device storage");
        }

        // The requested preview size is the display size in pixels, for example 1080 x 1920 on
        // such a screen.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay()
                .getMetrics(metrics);

        mCameraSource = new CameraSource.Builder(getApplicationContext(),  barcodeDetector)
                .setFacing(0) // back-facing camera
                .setRequestedPreviewSize(metrics.widthPixels, metrics.heightPixels)
                .setRequestedFps(24.0f)
                .setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)
                .build();
    }

    /**
     * Restarts the camera.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // mCameraSource stays null until the permission is granted and createCameraSource has run.
        // Until then this start does nothing.
        startCameraSource();
    }

    /**
     * Stops the camera.
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Only the preview is stopped, so the same camera source can be restarted in onResume.
        if (mPreview != null) {
            mPreview.stop();
        }
    }

    /**
     * Releases the camera preview.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The release belongs here rather than in onPause, because onResume reuses the source.
        if (mPreview != null) {
            mPreview.release();
        }
    }

    /**
     * Callback for the result from requesting permissions. This method
     * is invoked for every call on {@link #requestPermissions(String[], int)}.
     * <p>
     * <strong>Note:</strong> It is possible that the permissions request interaction
     * with the user is interrupted. In this case you will receive empty permissions
     * and results arrays which should be treated as a cancellation.
     * </p>
     *
     * @param requestCode  The request code passed in {@link #requestPermissions(String[], int)}.
     * @param permissions  The requested permissions. Never null.
     * @param grantResults The grant results for the corresponding permissions
     *                     which is either {@link PackageManager#PERMISSION_GRANTED}
     *                     or {@link PackageManager#PERMISSION_DENIED}. Never null.
     * @see #requestPermissions(String[], int)
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // Results for other request codes go to the superclass untouched.
        if (requestCode != RC_HANDLE_CAMERA_PERMISSION) {
            Log.d(TAG, "Got unexpected permission result: " + requestCode);
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }

        // An empty result array means the request was interrupted, and it is handled like a
        // denial.
        if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Log.d(TAG, "Camera permission granted - initialize th camera source");
            // we have permission, so create the camerasource
            createCameraSource();
            return;
        }

        Log.e(TAG, "Permission not granted: results len = " + grantResults.length +
                " Result code = " + (grantResults.length > 0 ? grantResults[0] : "(empty)"));
        // Finishing without setResult leaves the default RESULT_CANCELED for the caller.
        DialogInterface.OnClickListener listener = (dialog, id) -> finish();

        new AlertDialog.Builder(this)
                .setTitle("No Camera permission")
                .setMessage("This application cannot run because it does not have the camera permission.  The application will now exit.")
                .setPositiveButton("OK", listener)
                .show();
    }

    /**
     * Starts or restarts the camera source, if it exists.
     */
    private void startCameraSource() throws SecurityException {
        // check that the device has play services available.
        int code = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(
                getApplicationContext());
        // The error dialog does not stop the attempt below. RC_HANDLE_GMS tags its resolution
        // result.
        if (code != ConnectionResult.SUCCESS) {
            Dialog dlg =
                    GoogleApiAvailability.getInstance().getErrorDialog(this, code, RC_HANDLE_GMS);
            dlg.show();
        }

        // On failure the source is released and nulled. Later resumes then skip starting, because
        // only onCreate and a granted permission create a new one.
        if (mCameraSource != null) {
            try {
                mPreview.start(mCameraSource);
            } catch (IOException e) {
                Log.e(TAG, "Unable to start camera source.", e);
                mCameraSource.release();
                mCameraSource = null;
            }
        }
    }

}
