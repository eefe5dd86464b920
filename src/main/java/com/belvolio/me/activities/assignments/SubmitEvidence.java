/*
 * Lets the user add evidence to a challenge or view an existing proof. The `start` overloads pass
 * an action plus either a `ChallengesModel` or a `ProofsModel`, and `onCreate` builds the screen
 * from them. Picking an image goes through a permission check, then a chooser screen, then camera
 * or gallery, then cropping. Each image result appends an item to the adapter list. Save validates
 * the input and checks connectivity, then posts the proof. After a successful post it uploads
 * every adapter bitmap against the returned proof id and finishes with a result.
 */
package com.belvolio.me.activities.assignments;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.belvolio.me.R;
import com.belvolio.me.activities.basic_screens.CameraGallery;
import com.belvolio.me.activities.planning_journal.CreateGoalOrEvent;
import com.belvolio.me.adapters.proof.ProofImagesAdapter;
import com.belvolio.me.adapters.proof_edit.SubmittedAsSpinnerAdapter;
import com.belvolio.me.database.DatabaseClass;
import com.belvolio.me.databinding.ActivitySubmitProofBinding;
import com.belvolio.me.interfaces.CallOnActivityResult;
import com.belvolio.me.models.ChallengesModel;
import com.belvolio.me.models.ProofsModel;
import com.belvolio.me.network.response.AddProofImageResponse;
import com.belvolio.me.utils.Constants;
import com.belvolio.me.utils.Func;
import com.belvolio.me.utils.NetworkUtil;
import com.belvolio.me.views.bottom_navigation.BottomNavigationView;

import java.io.File;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubmitEvidence extends CameraGallery implements View.OnClickListener, CallOnActivityResult {
    private static final String TAG = SubmitEvidence.class.getSimpleName();
    private static final String EXTRA_ACTION = "action";
    private static final String EXTRA_CHALLENGE_DETAILS = "challengeDetails";
    private static final String EXTRA_PROOF_DETAILS = "proofDetails";
    private static final String INTENT_TYPE_PROOF="proof";
    private static final String ACTION_ADD="add";
    private static final String ACTION_VIEW="view";
    private static final String ACTION_RETRY="RETRY";
    private static final String CAMERA="camera";
    /**
     * Used both as this screen's own result code and for the chooser screen started in
     * `checkPermissions`, whose answer comes back through `onImageResult` under this code.
     */
    static final int REQUEST_CODE_SUBMIT_EVIDENCE=111;
    private static final int REQUEST_CODE_IMAGE = 105;
    private static final int REQUEST_CODE_GAN_GALLERY = 99;
    private static final int REQUEST_CODE_CHECK_PERMISSIONS= 1001;

    private static final int EVIDENCE_TYPE_OTHER = 7;
    private static final String NO_IMAGE = "no_image";

    private ActivitySubmitProofBinding mBinding;
    /**
     * Set only when the action is "add"; for every other action it stays null and `pm` is read
     * instead.
     */
    private ChallengesModel cm;
    private ProofsModel pm;
    private  ProofImagesAdapter adapter;

    /**
     * Captured in `validateData` and read later by `submitProof`, so a retry from the offline
     * snackbar reuses the text from the last validation.
     */
    private String desc = "";
    private String action = "";

    /**
     * Meant for the "add" flow, since `getData` reads the challenge only for that action. The
     * caller gets `RESULT_OK` or `RESULT_CANCELED` under `REQUEST_CODE_SUBMIT_EVIDENCE` once the
     * image upload ends.
     */
    public static void start(Activity activity, String action, ChallengesModel cm) {
        Intent intent = new Intent(activity, SubmitEvidence.class);
        intent.putExtra(EXTRA_ACTION,action);
        intent.putExtra(EXTRA_CHALLENGE_DETAILS, cm);
        activity.startActivityForResult(intent, REQUEST_CODE_SUBMIT_EVIDENCE);
    }

    /**
     * Any action other than "add" makes `getData` read this proof. With "view", `setDataInViews`
     * fills in the fields and locks them.
     */
    public static void start(Activity activity, String action,ProofsModel pm) {
        Intent intent = new Intent(activity, SubmitEvidence.class);
        intent.putExtra(EXTRA_ACTION,action);
        intent.putExtra(EXTRA_PROOF_DETAILS, pm);
        activity.startActivityForResult(intent, REQUEST_CODE_SUBMIT_EVIDENCE);
        
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_submit_proof);
        // Must run first, because `setToolbar` and `initialize` (through `setDataInViews`) both
        // read `action` and `pm`.
        getData();
        setToolbar();
        initialize();
        implementListeners();
        setUpRecyclerView();
    }

    private void getData() {
        Bundle bundle=getIntent().getExtras();
        if (bundle!=null){
            // If the extras exist but lack the action key, `requireNonNull` throws and the screen
            // fails to start. Later comparisons ignore case.
            action=Objects.requireNonNull(bundle.getString(EXTRA_ACTION));
            if (action.equalsIgnoreCase(ACTION_ADD)) {
                 cm=(ChallengesModel) bundle.getSerializable(EXTRA_CHALLENGE_DETAILS);
            }else {
                 pm = (ProofsModel) bundle.getSerializable(EXTRA_PROOF_DETAILS);
            }
        }else
            Toast.makeText(this,"Something went wrong. Please try again after some time.",Toast.LENGTH_SHORT).show();
    }
    private void setToolbar() {
        // "add" gets the add-evidence title; any other value, including the empty default left
        // when extras are missing, gets the details title.
        int mStringId=action.equalsIgnoreCase(ACTION_ADD)?R.string.screen_add_evidence:R.string.evidence_details;
        Func.set_title_to_actionbar(getString(mStringId),this, findViewById(R.id.toolbar),true);
    }
    private void initialize() {
        sqlDB = new DatabaseClass(this);
        BottomNavigationView view = findViewById(R.id.home_bottom_nav_view);
        view.setOnNavigationItemSelectedListener(getOnNavigationItemSelectedListener());
        // Empty strings rather than nulls, so the `isEmpty()` calls in `validateData` and
        // `getEvidenceType` work before the user touches the fields.
        mBinding.setTypeOther("");
        mBinding.setSubmittedAs("");
        mBinding.spEvidenceType.setAdapter(new SubmittedAsSpinnerAdapter(this));
        setDataInViews();
    }
    private void implementListeners() {
        setCallOnActivityResult(this);
        mBinding.imgAddPhoto.setOnClickListener(this);
        mBinding.btnAddMedia.setOnClickListener(this);
        mBinding.imgProof.setOnClickListener(this);
    }
    private void setUpRecyclerView() {
        mBinding.rvProofImages.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ProofImagesAdapter();
        adapter.setOnProofInteractionListener(onProofInteractionListener);
        mBinding.rvProofImages.setAdapter(adapter);
    }
    private void checkPermissions(){
        // When permissions are already granted, the chooser opens with type "proof". Otherwise a
        // request is made, and a grant under request code 4 in `onRequestPermissionsResult` opens
        // the same chooser.
        if (checkPermissionCG()) {
            CreateGoalOrEvent.start(this,INTENT_TYPE_PROOF,REQUEST_CODE_SUBMIT_EVIDENCE);
        } else {
            requestPermissionCG();
        }
    }
    private void setDataInViews() {
        if (action.equalsIgnoreCase(ACTION_VIEW)){
            String image = pm.getImage();
            // A null or empty image URL becomes the `NO_IMAGE` marker, so `setSquareImageView`
            // never receives an empty string.
            String imageUrl=image==null||image.equalsIgnoreCase("")?NO_IMAGE:image;
            Func.setSquareImageView(mBinding.imgAddPhoto, imageUrl, this, R.drawable.ic_add_book);
            mBinding.edtDesc.setText(pm.getDescription());
            // Disabling the photo view keeps `onClick` from opening the chooser in view mode.
            mBinding.imgAddPhoto.setEnabled(false);
            mBinding.edtDesc.setEnabled(false);
        }
    }

    private void validateData() {
        desc=mBinding.edtDesc.getText().toString();
        // Checks run in order: description first, then the free-text type when spinner position 6
        // is selected, and only then the network. For example, a filled description with position
        // 6 and empty other-text shows the evidence-type prompt and sends nothing.
        if (!Func.ValidateEditText(desc)){
            showSnackBar(getString(R.string.please_enter_description));
        }else if(mBinding.spEvidenceType.getSelectedItemPosition()==6&&mBinding.getTypeOther().isEmpty()){
            showSnackBar(getString(R.string.please_enter_evidence_type));
        }else {
            checkInternet();
        }
    }
    private String getEvidenceType(){
        // Typed other-text wins over the spinner value. With typeOther "Video" and submittedAs
        // "Photo", "Video" is sent.
        return mBinding.getTypeOther().isEmpty()?mBinding.getSubmittedAs():mBinding.getTypeOther();
    }
    private void checkInternet() {
        // When offline, the snackbar's retry action calls this method again rather than
        // `validateData`.
        if (NetworkUtil.checkInternetConnection()) {
            submitProof();
        } else {
            showSnack();
        }
    }

    private void submitProof() {
        // In view or other non-add modes there is no challenge, so saving does nothing and no
        // loader is shown.
        if (cm == null) {
            return;
        }
        showLoaderDialog();
        api.submitProof(sp.getUserId(), cm.getChallengeId(), desc,getEvidenceType(),"")
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        onProofSubmitted(response);
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        Log.e("apiError SubmitEvidence", String.valueOf(t.getMessage()));
                        // On a network failure only the loader is hidden; the user sees no message
                        // and the screen stays open.
                        hideLoaderDialog();
                    }
                });
    }

    private void onProofSubmitted(Response<ResponseBody> response) {
        try {
            // Only HTTP 200 is parsed. The body is read once with `string()`, which consumes it.
            if (response.code() == 200) {
                if (response.body() == null) {
                    return;
                }
                JSONObject jsonObject = new JSONObject(response.body().string());
                String message="";
                // If `ResponseCode` is false, `message` stays empty and an empty snackbar is shown
                // without any upload.
                if (jsonObject.getBoolean("ResponseCode")) {
                    message= jsonObject.getString("MessageWhatHappen");
                    JSONObject jsonObject1 = jsonObject.getJSONObject("response");
                    String proofId = jsonObject1.getString("id");

                    // One multipart entry per adapter item, all under the field name "images[]".
                    // Each item is cast to `Bitmap`, so any other type throws and falls into the
                    // catch below. An empty list still sends the request with no image parts.
                    MultipartBody.Part[] uploadImages = new MultipartBody.Part[adapter.getDataList().size()];
                    for (int index = 0; index < uploadImages.length; index++) {
                        File file = persistImage((Bitmap) adapter.getDataList().get(index));
                        RequestBody surveyBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
                        uploadImages[index] = MultipartBody.Part.createFormData("images[]", file.getName(), surveyBody);
                    }
                    // The proof id from the first response links the images to the proof just
                    // created.
                    RequestBody id = RequestBody.create(MediaType.parse("multipart/form-data"), proofId);
                    // Both callbacks end the screen. Any HTTP response, even an error status, is
                    // reported as `RESULT_OK`; only a transport failure gives `RESULT_CANCELED`.
                    api.addChallengeProofImages(id, uploadImages).enqueue(new Callback<AddProofImageResponse>() {
                        @Override
                        public void onResponse(Call<AddProofImageResponse> call, Response<AddProofImageResponse> response) {
                            setResult(RESULT_OK, new Intent());
                            finish();
                        }

                        @Override
                        public void onFailure(Call<AddProofImageResponse> call, Throwable t) {
                            setResult(RESULT_CANCELED, new Intent());
                            finish();
                        }
                    });
                }
                // Shown as soon as the upload is queued, so it can appear only briefly before
                // `finish` runs.
                showSnackBar(message);
            } else {
                String message = "Server isn't responding. Please try after some time.";
                showSnackBar(message);
            }
        } catch (Exception e) {
            e.printStackTrace();
            String message = "Something went wrong. Please try again after some time.";
            showSnackBar(message);
        }
        hideLoaderDialog();
    }

    /**
     * Reverses the `REQUEST_CODE_IMAGE` branch. When the last image is removed, the placeholder
     * returns and the add-media button is disabled and greyed.
     */
    private OnProofInteractionListener onProofInteractionListener = new OnProofInteractionListener() {
        @Override
        public void onProofImageRemove(Bitmap bmp) {
            adapter.removeItem(bmp);
            if (adapter.getDataList().isEmpty()){//if all images were removed
                mBinding.containerProofImage.setVisibility(View.VISIBLE);
                mBinding.rvProofImages.setVisibility(View.GONE);
                mBinding.btnAddMedia.setEnabled(false);
                mBinding.btnAddMedia.setTextColor(getResources().getColor(R.color.grey));
            }
        }
    };


    private void showSnack() {
        Snackbar snackbar = Snackbar.make(findViewById(R.id.main), "No Internet Connection", Snackbar.LENGTH_LONG).setAction(ACTION_RETRY, v -> checkInternet());
        snackbar.setActionTextColor(Color.WHITE);
        snackbar.show();
    }

    @Override
    public void onImageResult(int requestCode, int resultCode, Intent data) {
        // Results that are not `RESULT_OK` are ignored for every request code.
        if (resultCode == RESULT_OK) {
            if (requestCode == 101) {
                // Camera result: cropping starts from the photo path the base class recorded.
                intentOnCropActivity(Uri.parse(mCurrentPhotoPath).toString(), 3);
            } else if (requestCode == 102) {
                if (data != null) {
                    Uri selectedImage = data.getData();
                    // The picked URI is handed to the base class first, and then the crop is
                    // started from `mCurrentPhotoPath`, so this order must stay.
                    onSelectFromGalleryResult(selectedImage);
                    intentOnCropActivity(Uri.parse("file:" + mCurrentPhotoPath).toString(), 3);
                }
            }else if (requestCode == REQUEST_CODE_IMAGE) {
                // The first image hides the empty placeholder, shows the list, and enables the
                // add-media button for further images.
                mBinding.containerProofImage.setVisibility(View.GONE);
                mBinding.rvProofImages.setVisibility(View.VISIBLE);
                mBinding.btnAddMedia.setEnabled(true);
                mBinding.btnAddMedia.setTextColor(getResources().getColor(R.color.blue_app));
                adapter.addDataItem(Constants.Photo);
            }else if (requestCode == REQUEST_CODE_CHECK_PERMISSIONS) {
                if (data != null) checkPermissions();
            }else if (requestCode==REQUEST_CODE_SUBMIT_EVIDENCE){
                if (data != null){
                    // The chooser answers through the data URI: "camera" (any case) opens the
                    // camera and anything else opens the gallery. A result with no URI throws.
                    if (Objects.requireNonNull(data.getData()).toString().equalsIgnoreCase(CAMERA))
                        Camera();
                    else
                        openGallery();

                }
            }else if (requestCode == REQUEST_CODE_GAN_GALLERY) {
                if (data != null){
                    Uri selectedImage=data.getData();
                    // The picked URI's string is prefixed with "file:" before it is passed to
                    // cropping.
                    intentOnCropActivity(Uri.parse("file:" + Objects.requireNonNull(selectedImage).toString()).toString(), 3);
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 4) {
            // Only the first grant result is checked, even though three permissions are involved
            // below.
            if ((grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                CreateGoalOrEvent.start(this,INTENT_TYPE_PROOF,REQUEST_CODE_SUBMIT_EVIDENCE);
            } else {
                // The rationale dialog appears only when all three permissions would show a
                // rationale; otherwise the deny dialog is shown.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA) &&
                        ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE) &&
                        ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    alertDialogPermission(CAMERA);
                } else {
                    alertDialogDeny(getString(R.string.camera));
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        // All three views lead to the same permission check. The add-media button is enabled only
        // once an image has been added.
        switch (view.getId()){
            case R.id.btn_add_media:
            case R.id.img_add_photo:
            case R.id.img_proof:
                checkPermissions();
                break;
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                // The toolbar up arrow behaves like the back button and returns no result.
                onBackPressed();
                return true;
            case R.id.menu_item_save:
                // Save starts the validate, connectivity, submit and upload chain.
                validateData();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
