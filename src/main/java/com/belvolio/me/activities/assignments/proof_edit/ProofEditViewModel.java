/*
 * Holds edit state for the proof edit screen and runs its save as a chain of network calls.
 * syncImages deletes removed images by id, then uploadImages sends new files as one multipart
 * request, then saveChanges sends the edited description and type. Each step runs only after the
 * previous one succeeds, and any failure stops the chain with an error message. Loading, error and
 * success are reported through LiveData that the activity observes. setProofsModel must be called
 * first, because every request reads the proof id from proofsModel.
 */
package com.belvolio.me.activities.assignments.proof_edit;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.belvolio.me.R;
import com.belvolio.me.activities.assignments.proof_detail.ProofDetailsModel;
import com.belvolio.me.models.ProofImage;
import com.belvolio.me.models.ProofsModel;
import com.belvolio.me.network.ApiServices;
import com.belvolio.me.network.RetrofitInstance;
import com.belvolio.me.network.response.AddProofImageResponse;
import com.belvolio.me.network.response.RemoveProofImagesResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProofEditViewModel extends AndroidViewModel {

    /**
     * Data-bound wrapper built from the ProofsModel; saveChanges reads the edited description and
     * type from it.
     */
    public ObservableField<ProofDetailsModel> model = new ObservableField<>();
    private MutableLiveData<Boolean> successEditLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();
    private MutableLiveData<String> errorLiveData = new MutableLiveData<>();
    private ProofsModel proofsModel;
    /**
     * The Retrofit service is fetched when the view model is created and used for all three
     * requests.
     */
    protected ApiServices api = RetrofitInstance.getInstance().getApiService();

    public ProofEditViewModel(@NonNull Application application) {
        super(application);
    }


    public LiveData<Boolean> getSuccessEdit() {
        return successEditLiveData;
    }

    public void setProofsModel(ProofsModel proofsModel) {
        // The empty string goes to the ProofDetailsModel constructor as given.
        model.set(new ProofDetailsModel(proofsModel, "", getApplication()));
        this.proofsModel = proofsModel;
    }

    public void saveChanges(){
        ProofDetailsModel model = this.model.get();

        // Without a bound model no request is sent and loading is not changed.
        if (model == null) return;

        // postValue works from any thread, so the Retrofit callbacks can report state to the
        // observing activity.
        loadingLiveData.postValue(true);
        // Final step of the chain; success closes the screen through successEditLiveData.
        api.challengeProofEditAPI(proofsModel.getId(), model.getDescription(), model.getType()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                loadingLiveData.postValue(false);
                if (response.isSuccessful()) {
                    successEditLiveData.postValue(true);
                } else {
                    errorLiveData.postValue(getApplication().getString(R.string.proof_saving_error));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                loadingLiveData.postValue(false);
                errorLiveData.postValue(getApplication().getString(R.string.proof_saving_error));
            }
        });
    }

    public LiveData<Boolean> getLoading() {
        return loadingLiveData;
    }

    public LiveData<String> getError() {
        return errorLiveData;
    }

    /**
     * An empty list skips the upload and goes straight to saveChanges, so editing only text still
     * saves.
     */
    public void uploadImages(List<String> pathes) {
        if (pathes.size() == 0) {
            saveChanges();
            return;
        }

        // One part per path, all under the field name "images[]"; two paths give a two-element
        // array sent in one request.
        MultipartBody.Part[] filesToUpload = new MultipartBody.Part[pathes.size()];

        loadingLiveData.postValue(true);

        for (int index = 0; index < pathes.size(); index++) {
            File file = new File(pathes.get(index));
            RequestBody requestFile =
                    RequestBody.create(
                            MediaType.parse("image/jpeg"),
                            file);
            filesToUpload[index] =
                    MultipartBody.Part.createFormData("images[]", file.getName(), requestFile);
        }

        // The proof id travels as its own multipart body beside the files.
        RequestBody challengeId =
                RequestBody.create(
                        MediaType.parse("multipart/form-data"), proofsModel.getId());

        api.addChallengeProofImages(challengeId, filesToUpload).enqueue(new Callback<AddProofImageResponse>() {
            @Override
            public void onResponse(Call<AddProofImageResponse> call, Response<AddProofImageResponse> response) {
                loadingLiveData.postValue(false);
                // Success needs a non-null body too; loading is cleared here, then saveChanges
                // sets it again.
                if (response.isSuccessful() && response.body() != null) {
                    saveChanges();
                } else {
                    // A server message from the body is shown when there is one; otherwise a
                    // generic upload error is shown.
                    if (response.body() != null) {
                        errorLiveData.postValue(response.body().getMessageWhatHappen());
                    } else {
                        errorLiveData.postValue(getApplication().getString(R.string.uploading_error));
                    }
                }
            }

            @Override
            public void onFailure(Call<AddProofImageResponse> call, Throwable t) {
                errorLiveData.postValue(getApplication().getString(R.string.uploading_error));
                loadingLiveData.postValue(false);
            }
        });
    }

    /**
     * proofImages are existing images to delete and pathes are local files to add; a call with
     * both lists empty still runs saveChanges through uploadImages.
     */
    public void syncImages(List<ProofImage> proofImages, List<String> pathes) {
        List<String> removingIds = new ArrayList<>();

        for (ProofImage proofImage : proofImages) {
            removingIds.add(proofImage.getId());
        }

        // With nothing to remove the delete request is skipped.
        if (removingIds.isEmpty()) {
            uploadImages(pathes);
            return;
        }

        loadingLiveData.postValue(true);

        api.challengeProofRemoveImages(proofsModel.getId(), removingIds).enqueue(new Callback<RemoveProofImagesResponse>() {
            @Override
            public void onResponse(Call<RemoveProofImagesResponse> call, Response<RemoveProofImagesResponse> response) {
                // Removal counts as done only when the HTTP call succeeds, the body is non-null
                // and its response code is true; loading stays on while the upload step continues.
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getResponseCode()) {
                        uploadImages(pathes);
                    } else {
                        loadingLiveData.postValue(false);
                        errorLiveData.postValue(getApplication().getString(R.string.remove_images_error));
                    }
                } else {
                    loadingLiveData.postValue(false);
                    errorLiveData.postValue(getApplication().getString(R.string.remove_images_error));
                }
            }

            @Override
            public void onFailure(Call<RemoveProofImagesResponse> call, Throwable t) {
                loadingLiveData.postValue(false);
                errorLiveData.postValue(getApplication().getString(R.string.remove_images_error));
            }
        });
    }
}
