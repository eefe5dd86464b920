/*
 * Backs the proof detail screen. It keeps the raw ProofsModel, a bindable ProofDetailsModel built
 * from it, and LiveData streams that the activity observes for comments, a newly added comment,
 * images, loading and errors. setProofsModel seeds all of this and must run before the network
 * actions, which read the stored proof's id. Adding a comment, voting and reloading each post
 * loading true and enqueue a Retrofit call. On response or failure they post loading false, then
 * update the bound model or post an error. Failed comment and vote calls report through the error
 * stream; a failed reload only clears the loader.
 */
package com.belvolio.me.activities.assignments.proof_detail;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.belvolio.me.R;
import com.belvolio.me.models.ProofComment;
import com.belvolio.me.models.ProofImage;
import com.belvolio.me.models.ProofsModel;
import com.belvolio.me.network.ApiServices;
import com.belvolio.me.network.RetrofitInstance;
import com.belvolio.me.network.response.AddNewCommentResponse;
import com.belvolio.me.network.response.GetProofByIdResponse;
import com.belvolio.me.network.response.ProofVoteResponse;
import com.belvolio.me.utils.SharedPref;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProofDetailsViewModel extends AndroidViewModel {
    /**
     * The same value ProofDetailsModel treats as a like when it reads the user's vote.
     */
    private static final String UP_VOTE_VALUE = "1";
    private final String TAG = "ProofDetailsViewModel";
    /**
     * Empty until setProofsModel runs, which is why updateVotes and updateProofsModel check for
     * null.
     */
    public ObservableField<ProofDetailsModel> model = new ObservableField<>();
    public ObservableField<String> newCommentText = new ObservableField<>("");
    /**
     * One-based page number shown to the user, set by the activity's page listener; it starts at
     * 1.
     */
    public ObservableField<Integer> currentImagePage = new ObservableField<>(1);
    public ObservableField<Integer> imagesCount = new ObservableField<>(0);
    /**
     * Kept private and exposed only as LiveData, so only this class can post values.
     */
    private MutableLiveData<List<ProofComment>> commentsLiveData = new MutableLiveData<>();
    private MutableLiveData<List<ProofImage>> imagesLiveData = new MutableLiveData<>();
    private MutableLiveData<ProofComment> newCommentLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();
    private MutableLiveData<String> errorLiveData = new MutableLiveData<>();
    protected ApiServices api = RetrofitInstance.getInstance().getApiService();
    private ProofsModel proofsModel;
    /**
     * Supplies the user id sent with each request and the profile fields copied onto new comments.
     */
    private SharedPref sp;

    public ProofDetailsViewModel(Application application) {
        super(application);
        sp = new SharedPref(application);
    }

    public LiveData<List<ProofImage>> getImages() {
        return this.imagesLiveData;
    }

    public ProofsModel getProofsModel() {
        return this.proofsModel;
    }

    public LiveData<List<ProofComment>> getComments() {
        return this.commentsLiveData;
    }

    public LiveData<ProofComment> getNewComment() {
        return this.newCommentLiveData;
    }

    public LiveData<Boolean> getLoading() {
        return loadingLiveData;
    }

    public LiveData<String> getError() {
        return errorLiveData;
    }

    void addComment(String comment) {
        // postValue is used so the loading flag can be set from any thread; the activity turns it
        // into a loader dialog.
        this.loadingLiveData.postValue(true);
        api.addProofCommentAPI(sp.getUserId(), this.proofsModel.getId(), comment).enqueue(new Callback<AddNewCommentResponse>() {
            @Override
            public void onResponse(Call<AddNewCommentResponse> call, Response<AddNewCommentResponse> response) {
                loadingLiveData.postValue(false);
                // Only a successful response with a body produces a comment; its author name and
                // picture are filled from the stored profile before it is posted, and the activity
                // appends it through addItem.
                if (response.isSuccessful() && response.body() != null) {
                    ProofComment proofComment = response.body().getProofComment();
                    proofComment.setFullName(sp.getFullName());
                    proofComment.setProfilePic(sp.getProfilePic());
                    newCommentLiveData.postValue(proofComment);
                }
            }

            @Override
            public void onFailure(Call<AddNewCommentResponse> call, Throwable t) {
                loadingLiveData.postValue(false);
                errorLiveData.postValue(getApplication().getString(R.string.cant_add_comment));
            }
        });
    }

    /**
     * Sends an up vote with value 1; on success it refreshes the counts from the returned proof
     * and marks the proof as liked.
     */
    public void makeLike() {
        this.loadingLiveData.postValue(true);
        api.proofUpVoteAPI(sp.getUserId(), this.proofsModel.getId(), UP_VOTE_VALUE).enqueue(new Callback<ProofVoteResponse>() {
            @Override
            public void onResponse(Call<ProofVoteResponse> call, Response<ProofVoteResponse> response) {
                loadingLiveData.postValue(false);
                // The error text is the server's message when a body is present, otherwise the
                // generic like-failure string.
                if (response.isSuccessful() && response.body() != null) {
                    updateVotes(response.body().getProofsModel(), true);
                } else if (response.body() != null) errorLiveData.postValue(response.body().getMessage());
                else errorLiveData.postValue(getApplication().getString(R.string.cant_add_like));
            }

            @Override
            public void onFailure(Call<ProofVoteResponse> call, Throwable t) {
                loadingLiveData.postValue(false);
                errorLiveData.postValue(getApplication().getString(R.string.cant_add_like));
            }
        });
    }

    /**
     * Counts are taken from the proof the server returned rather than computed locally; the flags
     * are then set from the direction voted. Nothing happens while no display model exists.
     */
    private void updateVotes(ProofsModel proofsModel, Boolean upVote) {
        ProofDetailsModel model = this.model.get();
        if (model != null) {
            model.setLikesCount(proofsModel.getLikedCount());
            model.setDislikesCount(proofsModel.getDislikedCount());
            model.setLiked(upVote);
        }
    }

    /**
     * Calls the un-vote endpoint, which takes no vote value, and on success marks the proof as
     * disliked.
     */
    public void makeDislike() {
        this.loadingLiveData.postValue(true);
        api.proofUnVoteAPI(sp.getUserId(), this.proofsModel.getId()).enqueue(new Callback<ProofVoteResponse>() {
            @Override
            public void onResponse(Call<ProofVoteResponse> call, Response<ProofVoteResponse> response) {
                loadingLiveData.postValue(false);
                if (response.isSuccessful() && response.body() != null) {
                    updateVotes(response.body().getProofsModel(), false);
                } else if (response.body() != null)
                    errorLiveData.postValue(response.body().getMessage());
                else errorLiveData.postValue(getApplication().getString(R.string.cant_add_dislike));
            }

            @Override
            public void onFailure(Call<ProofVoteResponse> call, Throwable t) {
                loadingLiveData.postValue(false);
                errorLiveData.postValue(getApplication().getString(R.string.cant_add_dislike));
            }
        });
    }

    /**
     * Builds the display model before storing the raw proof. The list streams are posted and so
     * reach observers later on the main thread, while imagesCount is set at once.
     */
    void setProofsModel(ProofsModel proofsModel, String challengeEndDate) {
        this.model.set(new ProofDetailsModel(proofsModel, challengeEndDate, getApplication()));
        this.proofsModel = proofsModel;
        this.commentsLiveData.postValue(proofsModel.getComments());
        this.imagesLiveData.postValue(proofsModel.getImages());
        this.imagesCount.set(proofsModel.getImages().size());
    }

    /**
     * Refreshes the displayed description, type, comment count, comments and images, then copies
     * the same fields into the stored proof so getProofsModel gives the edit screen current
     * values. Vote fields are left unchanged. The type goes straight to setSubmittedAs, which
     * clears typeOther unless it is exactly Other.
     */
    private void updateProofsModel(ProofsModel proofsModel) {
        ProofDetailsModel model = this.model.get();
        if (model != null) {
            model.setDescription(proofsModel.getDescription());
            model.setSubmittedAs(proofsModel.getProofType());
            model.setCommentsCount(proofsModel.getComments().size());
            this.commentsLiveData.postValue(proofsModel.getComments());
            this.imagesLiveData.postValue(proofsModel.getImages());
            this.imagesCount.set(proofsModel.getImages().size());
            this.proofsModel.setComments(proofsModel.getComments());
            this.proofsModel.setImages(proofsModel.getImages());
            this.proofsModel.setProofType(proofsModel.getProofType());
            this.proofsModel.setDescription(proofsModel.getDescription());
        }
    }

    /**
     * Refetches the proof by the stored id; the result is applied only when the call succeeds, has
     * a body and its response code is true.
     */
    public void reloadModel() {
        this.loadingLiveData.postValue(true);
        api.challengeProofGetApi(this.proofsModel.getId()).enqueue(new Callback<GetProofByIdResponse>() {
            @Override
            public void onResponse(Call<GetProofByIdResponse> call, Response<GetProofByIdResponse> response) {
                loadingLiveData.postValue(false);
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getResponseCode()) {
                        if (model.get() != null)
                            updateProofsModel(response.body().getChallengeProof());
                        else updateProofsModel(response.body().getChallengeProof());
                    }
                }
            }

            @Override
            public void onFailure(Call<GetProofByIdResponse> call, Throwable t) {
                // A failed reload only clears the loader, and the activity's loading observer also
                // stops the refresh spinner.
                loadingLiveData.postValue(false);
            }
        });
    }
}
