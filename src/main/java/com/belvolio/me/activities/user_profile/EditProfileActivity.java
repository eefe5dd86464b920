/*
 * Edits the user's display name and profile picture. On creation the name, email and picture come
 * from sp. Tapping the picture checks permissions through CameraGallery's helpers and offers
 * camera or gallery in a dialog. onImageResult sends captured or picked images to crop; the
 * cropped bitmap in Constants.Photo is written to imgFile and shown rounded. Save validates the
 * name, checks connectivity, then sends a multipart request with id, name and the optional
 * picture. On success the returned user is stored in sp, the QuickBlox user gets the same name and
 * picture, and the screen finishes with RESULT_OK.
 */
package com.belvolio.me.activities.user_profile;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.google.android.material.snackbar.Snackbar;
import com.quickblox.core.QBEntityCallback;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.users.QBUsers;
import com.quickblox.users.model.QBUser;
import com.belvolio.me.R;
import com.belvolio.me.activities.basic_screens.CameraGallery;
import com.belvolio.me.interfaces.CallOnActivityResult;
import com.belvolio.me.network.response.UpdateUserResponse;
import com.belvolio.me.utils.Constants;
import com.belvolio.me.utils.Func;
import com.belvolio.me.utils.NetworkUtil;
import com.belvolio.me.views.bottom_navigation.BottomNavigationView;

import java.io.File;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class EditProfileActivity extends CameraGallery implements View.OnClickListener, CallOnActivityResult {

    /**
     * RC_IMAGE is the request code matched for the cropped image. RC_CHECK_PERMISSIONS re-runs the
     * permission check when its result comes back with data.
     */
    private static final int RC_IMAGE = 105, RC_CHECK_PERMISSIONS = 1001;

    /**
     * PERMISSION_TYPE_CAMERA is passed to alertDialogPermission. TAG labels the log lines of the
     * QuickBlox update.
     */
    private static final String PERMISSION_TYPE_CAMERA = "camera", ACTION_RETRY = "RETRY", TAG = "EditProfileActivity";

    private EditText edt_name;
    private TextView tv_email;
    private ImageView img_profile;
    private Button btn_save;

    /**
     * Stays 0 until a save succeeds, then becomes 1. onBackPressed reads it to decide whether to
     * return RESULT_OK.
     */
    private int isUpdated;
    /**
     * Trimmed name from the last validateData, read by callUpdateProfile when it builds the
     * request.
     */
    private String strName = "";

    /**
     * Stays null until a cropped image is persisted; while null, the save request carries no
     * picture part.
     */
    private File imgFile;

    /**
     * Started for a result. The caller gets RESULT_OK through setIntent only after a successful
     * save.
     */
    public static void start(Activity context, int requestCode) {
        Intent i = new Intent(context, EditProfileActivity.class);
        context.startActivityForResult(i, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);

        setToolbar();
        initialize();
        implementListeners();
        setDataInViews();
    }

    private void setToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        Func.set_title_to_actionbar(getString(R.string.screen_edit_profile), this, toolbar, true);
    }

    private void initialize() {
        img_profile = findViewById(R.id.img_profile);
        tv_email = findViewById(R.id.tv_email);
        edt_name = findViewById(R.id.edt_name);
        btn_save = findViewById(R.id.btn_save);

        BottomNavigationView bottomNavigationView = findViewById(R.id.home_bottom_nav_view);
        bottomNavigationView.setSelectedIndex(BottomNavigationView.MenuItems.MORE);
        bottomNavigationView.setOnNavigationItemSelectedListener(getOnNavigationItemSelectedListener());
    }

    private void implementListeners() {

        // Registers this activity as the CallOnActivityResult listener, whose onImageResult
        // handles the camera, gallery and crop results.
        setCallOnActivityResult(this);

        img_profile.setOnClickListener(this);
        btn_save.setOnClickListener(this);
    }

    private void setDataInViews() {
        edt_name.setText("");
        edt_name.append(sp.getFullName());

        tv_email.setText(sp.getEmailId());

        Func.setCircularImageView(img_profile, sp.getProfilePic(), EditProfileActivity.this, R.drawable.ic_profile_big);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_profile:
                checkPermissions();
                break;

            case R.id.btn_save:
                validateData();
                break;
        }
    }

    private void validateData() {
        strName = edt_name.getText().toString().trim();

        if (!Func.ValidateEditText(strName)) {
            showSnackBar(getString(R.string.please_enter_name));
        } else {
            checkInternet();
        }
    }

    private void checkInternet() {
        if (NetworkUtil.checkInternetConnection()) {
            callUpdateProfile();
        } else {
            Snackbar snackbar = Snackbar.make(findViewById(R.id.main), "No Internet Connection", Snackbar.LENGTH_LONG).setAction(ACTION_RETRY, view -> checkInternet());
            snackbar.setActionTextColor(Color.WHITE);
            snackbar.show();
        }
    }

    private void checkPermissions() {
        // If access is already granted, the chooser opens now. Otherwise a request is made and the
        // answer arrives in onRequestPermissionsResult.
        if (checkPermissionCG()) {
            dialogSelectImage();
        } else {
            requestPermissionCG();
        }
    }

    /**
     * Each choice dismisses the dialog before starting capture or pick; the outcome returns
     * through onImageResult.
     */
    private void dialogSelectImage() {
        Dialog dialog = new Dialog(EditProfileActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_select_image);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        ImageButton btn_camera = dialog.findViewById(R.id.camera);
        ImageButton btn_gallery = dialog.findViewById(R.id.gallery);
        ImageView img_close = dialog.findViewById(R.id.img_close);

        btn_camera.setOnClickListener(view1 -> {
            dialog.dismiss();
            Camera();
        });

        btn_gallery.setOnClickListener(v -> {
            dialog.dismiss();
            openGallery();
        });

        img_close.setOnClickListener(v -> dialog.dismiss());
    }

    @Override
    public void onImageResult(int requestCode, int resultCode, Intent data) {
        // Results that are not RESULT_OK, such as a cancel, are ignored in every branch.
        if (resultCode == Activity.RESULT_OK) {
            // 101: camera capture, 102: gallery pick
            if (requestCode == 101) {
                // The camera path is passed to crop as is, without the file: prefix the gallery
                // branch adds.
                intentOnCropActivity(Uri.parse(mCurrentPhotoPath).toString(), 0);
            } else if (requestCode == 102 && data != null) {
                onSelectFromGalleryResult(data.getData());
                // The crop opens on mCurrentPhotoPath after onSelectFromGalleryResult has run with
                // the picked Uri.
                intentOnCropActivity(Uri.parse("file:" + mCurrentPhotoPath).toString(), 0);
            } else if (requestCode == RC_IMAGE) {
                Log.e("bitmap", Constants.Photo.getWidth() + "");
                // The cropped bitmap is read from Constants.Photo, written to a file for upload,
                // and shown in the view below.
                imgFile = persistImage(Constants.Photo);

                RoundedBitmapDrawable roundedBitmapDrawable = null;
                roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), Constants.Photo);
                // A radius of 10000 exceeds half the side of any bitmap narrower than 20000 px, so
                // a square crop is shown as a circle.
                roundedBitmapDrawable.setCornerRadius(10000);
                roundedBitmapDrawable.setAntiAlias(true);
                img_profile.setImageDrawable(roundedBitmapDrawable);
            } else if (requestCode == RC_CHECK_PERMISSIONS) {
                if (data != null) {
                    checkPermissions();
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 4 is handled, and only the first grant result decides whether the
        // chooser opens.
        if (requestCode == 4) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission Granted
                dialogSelectImage();
            } else {
                // The rationale dialog is shown only when all three permissions report that a
                // rationale should be shown; otherwise the deny dialog is shown.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA) && ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                        && ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    alertDialogPermission(PERMISSION_TYPE_CAMERA);
                } else {
                    alertDialogDeny(getString(R.string.camera));
                }
            }
        }
    }

    private void callUpdateProfile() {
        showLoaderDialog();
        try {
            // Text fields are sent as multipart parts with the same form-data media type as the
            // file.
            RequestBody id = RequestBody.create(MediaType.parse("multipart/form-data"), sp.getUserId());
            RequestBody name = RequestBody.create(MediaType.parse("multipart/form-data"), strName);

            MultipartBody.Part bodyProfile = null;

            // The file part is named "profile_pic" and uses the persisted file's name. With no
            // cropped image, null is passed as the picture part.
            if (imgFile != null) {//file is a type of File object
                RequestBody mFile = RequestBody.create(MediaType.parse("multipart/form-data"), imgFile);
                bodyProfile = MultipartBody.Part.createFormData("profile_pic", imgFile.getName(), mFile);
            }

            Call<UpdateUserResponse> call = api.updateProfileAPI(id, name, bodyProfile);
            call.enqueue(new Callback<UpdateUserResponse>() {
                @Override
                public void onResponse(@NonNull Call<UpdateUserResponse> call, @NonNull Response<UpdateUserResponse> response) {
                    onProfileUpdated(response);
                }

                @Override
                public void onFailure(@NonNull Call<UpdateUserResponse> call, @NonNull Throwable t) {
                    hideLoaderDialog();
                    showSnackBar("Something went wrong. Please try again after some time.");
                }
            });
        } catch (Exception e) {
            // If building the request throws, the loader is hidden and nothing is shown to the
            // user.
            hideLoaderDialog();
            e.printStackTrace();
        }
    }

    /**
     * Non-200 shows a snackbar without reading the body, and a null body does nothing. finally
     * hides the loader on every path, including the early return.
     */
    private void onProfileUpdated(Response<UpdateUserResponse> response) {
        try {
            if (response.code() != 200) {
                showSnackBar("Server isn't responding. Please try after some time.");
                return;
            }
            if (response.body() != null) {
                UpdateUserResponse response1 = response.body();
                if (response1.isResponseCode()) {
                    // Saved first so that the sp getters below return the server's updated name
                    // and picture.
                    sp.saveUserData(response1.getUserModel());
                    isUpdated = 1;
                    Toast.makeText(EditProfileActivity.this, response1.getMessageWhatHappen(), Toast.LENGTH_SHORT).show();

                    QBUser qbUser = new QBUser();
                    // If the stored id is not numeric, parseInt throws and the catch shows the
                    // generic message, even though sp already holds the new data.
                    qbUser.setId(Integer.parseInt(sp.getquickblox_id()));
                    qbUser.setFullName(sp.getFullName());
                    qbUser.setCustomData(sp.getProfilePic());

                    // Runs asynchronously, and its result is only logged, so closing the screen
                    // does not wait for it.
                    updateUser(qbUser);

                    setDataInViews();
                    // Finishes with RESULT_OK right after the views are refreshed from sp.
                    setIntent();
                } else {
                    showSnackBar(response1.getMessageWhatHappen());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            showSnackBar("Something went wrong. Please try again after some time.");
        } finally {
            hideLoaderDialog();
        }
    }

    private void updateUser(QBUser qbUser) {
        QBUsers.updateUser(qbUser).performAsync(new QBEntityCallback<QBUser>() {
            @Override
            public void onSuccess(QBUser qbUser, Bundle bundle) {
                Log.d(TAG, "update QB user success: " + qbUser.getCustomData());
            }

            @Override
            public void onError(QBResponseException e) {
                Log.e(TAG, "update QB user: " + e);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // After a successful save, back returns RESULT_OK instead of the default result.
        if (isUpdated == 1) {
            setIntent();
        } else {
            super.onBackPressed();
        }
    }

    private void setIntent() {
        // The Intent carries no extras; the caller learns only that the profile changed.
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }
}
