/*
 * Lets the user edit a previously submitted proof: its description and evidence type, plus adding
 * and removing images, then save the result to the server. onCreate wires the data-bound layout to
 * ProofEditViewModel, loads the ProofsModel passed as an intent extra, and fills the image list
 * adapter. The add-image button goes through a permission check and a source chooser, then camera,
 * gallery or GanGalleryActivity results, returned through onImageResult. Save hands the adapter's
 * pending removals and new photo paths to the view model, whose success signal closes the screen
 * with RESULT_OK.
 */
package com.belvolio.me.activities.assignments.proof_edit;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.belvolio.me.R;
import com.belvolio.me.activities.assignments.GanGalleryActivity;
import com.belvolio.me.activities.basic_screens.CameraGallery;
import com.belvolio.me.activities.planning_journal.CreateGoalOrEvent;
import com.belvolio.me.adapters.proof_edit.ProofEditImagesAdapter;
import com.belvolio.me.adapters.proof_edit.SubmittedAsSpinnerAdapter;
import com.belvolio.me.databinding.ActivityProofEditBinding;
import com.belvolio.me.interfaces.CallOnActivityResult;
import com.belvolio.me.models.ProofsModel;
import com.belvolio.me.utils.Constants;
import com.belvolio.me.utils.Func;

import java.io.File;
import java.util.Objects;

/**
 * Implements CallOnActivityResult so the CameraGallery base can forward activity results to
 * onImageResult; the registration happens in initListeners.
 */
public class ProofEditActivity extends CameraGallery implements CallOnActivityResult {

    /**
     * Passed to CreateGoalOrEvent as the intent type when it is opened as a source chooser for
     * proof images.
     */
    private static final String INTENT_TYPE_PROOF   = "proof";
    private static final String CAMERA              = "camera";
    /**
     * Request code for the chooser; its result carries "camera", "gan_gallery" or another value in
     * the data Uri.
     */
    private static final int REQUEST_CODE_ADD_IMAGE = 1221;
    private static final int REQUEST_CODE_CHECK_PERMISSIONS = 1001;
    private static final int REQUEST_CODE_IMAGE     = 105;
    private static final int REQUEST_CODE_GAN_GALLERY = 99;
    private static final String EXTRA_PROOFS_MODEL  = "extra_proofs_model";

    private ActivityProofEditBinding mBinding;
    private ProofEditViewModel mViewModel;

    private ProofEditImagesAdapter imagesAdapter;

    /**
     * Caller receives RESULT_OK after a successful save and RESULT_CANCELED on back or close,
     * under the given request code.
     */
    public static void start(Activity activity, ProofsModel model, int requestCode) {
        Intent intent = new Intent(activity, ProofEditActivity.class);
        intent.putExtra(EXTRA_PROOFS_MODEL, model);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setToolbar and initViewModel use it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_proof_edit);

        setToolbar();
        // initViewModel and initView must run before getData, which needs both mViewModel and
        // imagesAdapter; initListeners comes last because its click handlers use both.
        initViewModel();
        initView();
        getData();
        initListeners();
    }

    private void getData() {
        if (getIntent().getSerializableExtra(EXTRA_PROOFS_MODEL) != null) {
            ProofsModel model = (ProofsModel) getIntent().getSerializableExtra(EXTRA_PROOFS_MODEL);
            if (model != null) {
                mViewModel.setProofsModel(model);
                // The adapter starts with the proof's existing images; removals and new photos are
                // tracked there until save.
                imagesAdapter.setItems(model.getImages());
            } else {
                new Handler().post(this::onBackPressed);
            }
        }
    }

    private void initView() {
        mBinding.spEvidenceType.setAdapter(new SubmittedAsSpinnerAdapter(this));

        imagesAdapter = new ProofEditImagesAdapter();
        mBinding.rvImages.setAdapter(imagesAdapter);
        mBinding.rvImages.setNestedScrollingEnabled(false);
    }

    private void initViewModel() {
        mViewModel = new ViewModelProvider(this).get(ProofEditViewModel.class);
        mBinding.setViewModel(mViewModel);

        // Any posted value finishes the screen with RESULT_OK, even false; the view model only
        // posts true, after the final edit request succeeds.
        mViewModel.getSuccessEdit().observe(this, aBoolean -> {
            setResult(RESULT_OK);
            finish();
        });

        mViewModel.getLoading().observe(this, this::showLoading);
        mViewModel.getError().observe(this, this::showDefaultAlertDialog);
    }

    private void showLoading(boolean loading) {
        if (loading) {
            showLoaderDialog();
        } else {
            hideLoaderDialog();
        }
    }

    private void initListeners() {
        setCallOnActivityResult(this);
        // Starts the chain remove images, then upload new photos, then save text fields; each step
        // runs only after the previous one succeeds.
        mBinding.tvSave.setOnClickListener(view -> mViewModel.syncImages(imagesAdapter.getImageToRemove(), imagesAdapter.getNewPhotos()));
        mBinding.btAddImage.setOnClickListener(view -> checkPermissions());
    }

    private void setToolbar() {
        Func.set_title_to_actionbar(getString(R.string.edit_submit_with_evidence), this, mBinding.toolbar, true);
        mBinding.toolbar.setNavigationIcon(R.drawable.ic_close);
    }

    /**
     * The toolbar's up or close icon goes through onBackPressed, so it also reports
     * RESULT_CANCELED.
     */
    @Override
    public boolean onOptionsItemSelected(@androidx.annotation.NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void checkPermissions() {
        // With permission already held the chooser opens at once; otherwise it opens after the
        // grant arrives in onRequestPermissionsResult.
        if (checkPermissionCG()) {
            CreateGoalOrEvent.start(this, INTENT_TYPE_PROOF, REQUEST_CODE_ADD_IMAGE);
        } else {
            requestPermissionCG();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 4 is handled; other codes are ignored.
        if (requestCode == 4) {//this code for check is camera&gallery permission
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                CreateGoalOrEvent.start(this, INTENT_TYPE_PROOF, REQUEST_CODE_ADD_IMAGE);
            } else {
                // user rejected the permission
                boolean showRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA) &&
                        ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE) &&
                        ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

                // The rationale dialog appears only when all three permissions would show a
                // rationale; if any one would not, the deny dialog appears instead.
                if (showRationale) {
                    alertDialogPermission(CAMERA);
                } else {
                    alertDialogDeny(getString(R.string.camera));
                }
            }
        }
    }

    @Override
    public void onImageResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            if (requestCode == 101) {
                // For codes 101 and 102 the image at mCurrentPhotoPath is sent to the crop screen;
                // code 102 first hands the picked Uri to onSelectFromGalleryResult and adds the
                // "file:" scheme.
                intentOnCropActivity(Uri.parse(mCurrentPhotoPath).toString(), 3);
            } else if (requestCode == 102) {
                if (data != null) {
                    onSelectFromGalleryResult(data.getData());
                    intentOnCropActivity(Uri.parse("file:" + mCurrentPhotoPath).toString(), 3);
                }
            } else if (requestCode == REQUEST_CODE_IMAGE) {
                // A result under REQUEST_CODE_IMAGE is saved to a file and its absolute path added
                // to the adapter as a new photo for the next save.
                File file = persistImage(Constants.Photo);
                imagesAdapter.addItem(file.getAbsolutePath());
            } else if (requestCode == REQUEST_CODE_CHECK_PERMISSIONS) {
                if (data != null) {
                    checkPermissions();
                }
            } else if (requestCode == REQUEST_CODE_ADD_IMAGE) {
                if (data != null) {
                    // requireNonNull throws if the chooser returns data without a Uri; any value
                    // other than "camera" or "gan_gallery", case ignored, opens the gallery.
                    String value = Objects.requireNonNull(data.getData()).toString();
                    if (value.equalsIgnoreCase("camera")) {
                        Camera();
                    }  else if (value.equalsIgnoreCase("gan_gallery")) {
                        startActivityForResult(new Intent(this, GanGalleryActivity.class), REQUEST_CODE_GAN_GALLERY);
                    } else {
                        openGallery();
                    }
                }
            } else if (requestCode == REQUEST_CODE_GAN_GALLERY) {
                if (data != null) {
                    // The gallery result's Uri string is taken as a file path, prefixed with
                    // "file:", and sent to the crop step.
                    intentOnCropActivity(Uri.parse("file:" + Objects.requireNonNull(data.getData()).toString()).toString(), 3);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back handling so the caller always gets RESULT_CANCELED when the
        // screen is left without saving.
        setResult(RESULT_CANCELED);
        finish();
    }

}
