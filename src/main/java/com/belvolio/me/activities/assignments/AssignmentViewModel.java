/*
 * Loads challenge lists for two tabs from the network and publishes them through LiveData, and
 * tells a listener when a load or a delete has finished. setAssignmentListType stores the tab and
 * starts loadData. The invitations tab runs two blocking requests on a background AsyncTask, and
 * the completed tab uses an enqueued Retrofit call. dataList holds the last loaded list,
 * filterList searches it, and filteredLiveData carries what the screen shows. The static
 * synchronizeAssignments rebuilds the local assignment table from three requests. Deleting asks
 * the server first, then removes local proofs and the row, lowers the dashboard counter and
 * reports a message.
 */
package com.belvolio.me.activities.assignments;

import android.app.Application;
import android.os.AsyncTask;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.belvolio.me.R;
import com.belvolio.me.database.DatabaseClass;
import com.belvolio.me.models.ChallengesModel;
import com.belvolio.me.models.MainResponse;
import com.belvolio.me.network.ApiServices;
import com.belvolio.me.network.RetrofitInstance;
import com.belvolio.me.network.response.assignment.AssignmentChallengesResponse;
import com.belvolio.me.network.response.assignment.ChallengeResponse;
import com.belvolio.me.network.response.assignment.MyChallengesResponse;
import com.belvolio.me.utils.MyApplication;
import com.belvolio.me.utils.SharedPref;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AssignmentViewModel extends AndroidViewModel {

    private static final String TAG = "AssignmentViewModel";
    /**
     * Key of the dashboard row whose count updateAssignmentCounter lowers by one.
     */
    private static final String ASSIGNMENT_DASHBOARD_NUMBER = "4";
    /**
     * Type values written into rebuilt models: "0" for invitations and "1" for open challenges;
     * onCompletedChallengesLoaded sets "2" on completed ones.
     */
    private static final String TYPE_INVITATION_PENDING = "0";
    private static final String TYPE_CHALLENGE_UNCOMPLETED = "1";

    /**
     * Values accepted by setAssignmentListType; loadData does nothing for any other value.
     */
    static final int ASSIGNMENT_LIST_TYPE_INVITATIONS = 0;
    static final int ASSIGNMENT_LIST_TYPE_COMPLETED = 1;

    /**
     * Called from load and delete callbacks without a null check, so it must be set before the
     * first loadData.
     */
    private OnAssignmentInteractionListener mListener;
    /**
     * Receives either the whole loaded list or the subset matched by filterList.
     */
    private MutableLiveData<List<ChallengesModel>> filteredLiveData;
    /**
     * Filled only by loadDeclinedAssignments, with invitations whose status is "2".
     */
    private MutableLiveData<List<ChallengesModel>> declinedInvitations;

    /**
     * Volatile because LoadFirstTabDataAsyncTask swaps in a new list from a background thread
     * while filterList reads it from the caller's thread.
     */
    private volatile List<ChallengesModel> dataList;
    private DatabaseClass database;
    private ApiServices api;
    private SharedPref sp;

    /**
     * Defaults to 0, the invitations tab, until setAssignmentListType is called.
     */
    private int assignmentListType;

    public AssignmentViewModel(@NonNull Application application) {
        super(application);

        filteredLiveData = new MutableLiveData<>();
        declinedInvitations = new MutableLiveData<>();
        dataList = new ArrayList<>();
        database = new DatabaseClass(application);

        api = RetrofitInstance.getInstance().getApiService();
        sp = new SharedPref(application);
    }

    /**
     * Runs three blocking requests in order on the AsyncTask executor and gathers their rows in
     * one list. Local rows are replaced only if the invitation request succeeded. If it failed,
     * the rows are inserted on top of the existing ones. A null body from the invitation or
     * challenge request returns before the database is touched. An exception is only logged, so
     * rows inserted before a failing insert stay.
     */
    public static void synchronizeAssignments(ApiServices api, DatabaseClass database, String userId) {
        AsyncTask.execute(() -> {
            try {

                List<ChallengesModel> array = new ArrayList<>();
                boolean clearLocal = false;
                Response<ResponseBody> invitationResponse =
                        api.getInvitationAPI(userId).execute();

                if (invitationResponse.isSuccessful()) {
                    if (invitationResponse.body() == null) {
                        return;
                    }

                    // The local rows are cleared, just before the new rows are inserted, only once
                    // the invitation request succeeded with a body.
                    clearLocal = true;

                    String s = invitationResponse.body().string();

                    MainResponse mainResponse = new Gson().fromJson(s, MainResponse.class);

                    // Invitations are added as parsed, including status "2" rows, and only when
                    // the response flag is set and the list is non-empty.
                    if (mainResponse.isResponseCode() && mainResponse.getListChallengeResponse() != null && mainResponse.getListChallengeResponse().size() > 0)
                        array.addAll(mainResponse.getListChallengeResponse());
                }

                Response<AssignmentChallengesResponse> challengesResponse = api
                        .getChallenges(userId, "0").execute();

                if (challengesResponse.isSuccessful()) {
                    if (challengesResponse.body() == null) {
                        return;
                    }

                    // Each open challenge becomes a model of type "1". Most fields come from its
                    // detail, and the detail's user id fills both the second and the last
                    // argument.
                    for (ChallengeResponse challengeResponse :
                            challengesResponse.body().getChallengeResponse()) {
                        ChallengesModel model
                                = new ChallengesModel(
                                challengeResponse.getChallengeId(),
                                challengeResponse.getDetail()
                                        .getUserId()
                                , challengeResponse.getDetail()
                                .getFullName(),
                                challengeResponse.getDetail()
                                        .getTitle(),
                                challengeResponse.getDetail()
                                        .getDescription(),
                                challengeResponse.getDetail()
                                        .getStartDate(),
                                challengeResponse.getEndDate(),
                                TYPE_CHALLENGE_UNCOMPLETED,
                                String.valueOf(challengeResponse
                                        .getTotal()),

                                challengeResponse.getStatus(),
                                challengeResponse.getDetail()
                                        .getUserId());

                        array.add(model);
                    }
                }

                Response<MyChallengesResponse> completedChallengesResponse =
                        api.getMyChallengeAPI(userId, "1").execute();

                // A failure here does not stop the invitations and open challenges from being
                // written.
                if (completedChallengesResponse.isSuccessful()
                        && completedChallengesResponse.body() != null) {
                    MyChallengesResponse myChallengesResponse = completedChallengesResponse.body();

                    if (myChallengesResponse.isResponseCode())
                        array.addAll(myChallengesResponse.getChallengesModels());
                }

                // Deletion happens only after all three requests, so a thrown request leaves the
                // table untouched.
                if (clearLocal) database.deleteAssignments();
                for (int i = 0; i < array.size(); i++) {
                    database.insertassignment(array.get(i));
                }

            } catch (Exception e) {
                Log.e(TAG, String.valueOf(e.getMessage()));
            }
        });
    }

    /**
     * Starts loading at once, so the listener must already be set, as the activity does.
     */
    void setAssignmentListType(int assignmentListType) {
        this.assignmentListType = assignmentListType;
        loadData();
    }

    public void setOnAssignmentInteractionListener(OnAssignmentInteractionListener listener) {
        this.mListener = listener;
    }

    public LiveData<List<ChallengesModel>> getFilteredLiveData() {
        return filteredLiveData;
    }

    MutableLiveData<List<ChallengesModel>> getDeclinedInvitations() {
        return declinedInvitations;
    }

    /**
     * With a non-empty query, this keeps the dataList items whose detail title contains the query,
     * ignoring case. For example "run" matches "Morning Run". An empty query reloads from the
     * network instead of reposting the cached list.
     */
    void filterList(String query) {
        if (query.length() > 0) {
            List<ChallengesModel> filteredList = new ArrayList<>();

            for (ChallengesModel item : dataList) {
                if (item.getDetail().getTitle().toLowerCase().contains(query.toLowerCase())) {
                    filteredList.add(item);
                }
            }

            // postValue lets this run from any thread; observers see only the latest value.
            filteredLiveData.postValue(filteredList);
        } else loadData();
    }

    public void loadData() {
        switch (assignmentListType) {
            case ASSIGNMENT_LIST_TYPE_INVITATIONS:
                loadFirstTabData();
                break;
            case ASSIGNMENT_LIST_TYPE_COMPLETED:
                loadSecondTabData();
                break;
        }
    }

    /**
     * The weak reference keeps the task from holding the view model alive. The user id is read
     * here, on the calling thread.
     */
    private void loadFirstTabData() {
        new LoadFirstTabDataAsyncTask(new WeakReference<>(this), sp.getUserId()).execute();
    }

    private void loadSecondTabData() {
        // The callbacks arrive on the main thread. A failed call posts nothing and leaves dataList
        // as it was.
        api.getMyChallengeAPI(sp.getUserId(), "1").enqueue(new Callback<MyChallengesResponse>() {
            @Override
            public void onResponse(@NonNull Call<MyChallengesResponse> call,
                                   @NonNull Response<MyChallengesResponse> response) {
                onCompletedChallengesLoaded(response);
            }

            @Override
            public void onFailure(@NonNull Call<MyChallengesResponse> call,
                                  @NonNull Throwable t) {

            }
        });

    }

    /**
     * Acts only on a 200 success whose body has its response flag set. On success it fills
     * dataList, posts it and calls the listener. Other outcomes are logged, and the listener is
     * not called.
     */
    private void onCompletedChallengesLoaded(Response<MyChallengesResponse> response) {
        try {
            if (response.code() == 200 && response.isSuccessful()) {
                // Cleared before the body check, so a null body leaves dataList empty while the
                // screen keeps its last posted list.
                dataList.clear();

                if (response.body() == null) {
                    return;
                }

                MyChallengesResponse mainResponse = response.body();

                if (mainResponse.isResponseCode()) {
                    for (ChallengesModel model : mainResponse.getChallengesModels())
                        model.getDetail().setType("2");
                    dataList.addAll(mainResponse.getChallengesModels());
                    // The posted value is dataList itself, so a later clear of dataList empties
                    // the list the observer already holds.
                    filteredLiveData.postValue(dataList);
                    mListener.onAssignmentsLoaded();
                } else
                    Log.e(TAG, "Can't load challenges");
            } else
                Log.e(TAG, "Can't load challenges");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The server call takes the challenge id and the stored user id; onAssignmentDeleted turns the
     * result into local changes and a message.
     */
    public void delete(final ChallengesModel challenge) {

        api.challengedelete(challenge.getChallengeId(), sp.getUserId())
                .enqueue(new Callback<ResponseBody>() {

                    @Override
                    public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                        onAssignmentDeleted(response, challenge);
                    }

                    @Override
                    public void onFailure(@NonNull Call<ResponseBody> call,
                                          @NonNull Throwable t) {
                        Log.e("apiError deleteBooks", String.valueOf(t.getMessage()));
                    }

                });

    }

    /**
     * Outcomes: a confirmed delete removes proofs and row, lowers the counter and sends the
     * success string. A server-side refusal sends the server's message. A non-200 reply sends a
     * fixed text. A read or parse exception sends a generic text. A null body returns without
     * calling the listener.
     */
    private void onAssignmentDeleted(Response<ResponseBody> response, ChallengesModel model) {
        try {
            if (response.code() == 200 && response.isSuccessful()) {

                if (response.body() == null) {
                    return;
                }
                String s = response.body().string();

                MainResponse mainResponse = new Gson().fromJson(s, MainResponse.class);

                if (mainResponse.isResponseCode()) {
                    // Proofs are removed before the assignment row they belong to.
                    database.delete_proofs(model.getChallengeId());
                    database.delete_Assignment(model.getChallengeId());
                    updateAssignmentCounter(model);

                    mListener.onAssignmentDeleted(model,
                            MyApplication.getAppContext().getString(
                                    R.string.message_assignment_deleted_successfully));
                } else mListener.onAssignmentDeleted(model, mainResponse.getMessageWhatHappen());
            } else
                mListener.onAssignmentDeleted(model, "Server isn't responding. Please try after some time.");

        } catch (Exception e) {
            e.printStackTrace();
            mListener.onAssignmentDeleted(model, "Something went wrong. Please try again after some time.");
        }
    }

    /**
     * Only statuses "0" and "1" count toward the dashboard number. For example, a stored count of
     * 3 is written back as 2.
     */
    private void updateAssignmentCounter(ChallengesModel model) {
        if (model.getStatus().equalsIgnoreCase("0") ||
                model.getStatus().equalsIgnoreCase("1")) {

            int updatedCount = database.getDashBoardItem(ASSIGNMENT_DASHBOARD_NUMBER).getCount() - 1;

            database.updateDashboardCount(ASSIGNMENT_DASHBOARD_NUMBER, updatedCount);
        }
    }

    /**
     * The result goes to declinedInvitations, not filteredLiveData, so the shown list is
     * unaffected.
     */
    void loadDeclinedAssignments() {
        api.getInvitationAPI(sp.getUserId()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                AssignmentViewModel.this.onDeclinedAssignmentsLoaded(response);
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, Throwable t) {
                Log.e(TAG, String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * Posts only when the flag is set and the list is non-empty. The result keeps entries whose
     * status equals "2", in server order. Any other reply posts nothing.
     */
    private void onDeclinedAssignmentsLoaded(Response<ResponseBody> response) {
        if (response.code() == 200 && response.isSuccessful()) {
            if (response.body() == null) {
                return;
            }

            List<ChallengesModel> declinedList = new ArrayList<>();

            try {
                String json = response.body().string();
                MainResponse mainResponse = new Gson().fromJson(json, MainResponse.class);

                if (mainResponse.isResponseCode()
                        && mainResponse.getListChallengeResponse() != null
                        && mainResponse.getListChallengeResponse().size() > 0) {
                    for (int i = 0; i < mainResponse.getListChallengeResponse().size(); i++) {
                        if (mainResponse.getListChallengeResponse().get(i).getStatus().equals("2")) {
                            declinedList.add(mainResponse.getListChallengeResponse().get(i));
                        }
                    }

                    declinedInvitations.postValue(declinedList);
                }
            } catch (IOException e) {
                Log.e(TAG, String.valueOf(e.getMessage()));
            }

        }
    }

    /**
     * doInBackground runs the invitation and challenge requests back to back and publishes the
     * combined list. onPostExecute then notifies the listener on the main thread.
     */
    private static class LoadFirstTabDataAsyncTask extends AsyncTask<Void, Void, Void> {

        private WeakReference<AssignmentViewModel> mWeakReference;
        private String mUserId;

        LoadFirstTabDataAsyncTask(WeakReference<AssignmentViewModel> weakReference, String userId) {
            this.mWeakReference = weakReference;
            this.mUserId = userId;
        }

        @Override
        protected Void doInBackground(Void... voids) {

            // Dereferenced once; while the work runs, the local variable holds the view model
            // strongly.
            AssignmentViewModel target = mWeakReference.get();

            if (target != null) {
                List<ChallengesModel> list = new ArrayList<>();
                try {
                    Response<ResponseBody> response = target.api
                            .getInvitationAPI(mUserId).execute();

                    if (response.isSuccessful()) {
                        if (response.body() == null) {
                            return null;
                        }

                        // The rows are built in a new list that replaces dataList when published.

                        String s = response.body().string();

                        MainResponse mainResponse = new Gson().fromJson(s, MainResponse.class);

                        // Invitation models are rebuilt with type "0"; this happens whatever the
                        // response flag says.
                        if (mainResponse.getListChallengeResponse() != null) {
                            for (ChallengesModel model : mainResponse.getListChallengeResponse()) {
                                ChallengesModel challengesModel =
                                        new ChallengesModel(model.getChallengeId(),
                                                model.getDetail().getUserId(),
                                                model.getFullname(),
                                                model.getTitle(),
                                                model.getDescription(),
                                                model.getStartDate(),
                                                model.getEndDate(),
                                                TYPE_INVITATION_PENDING,
                                                String.valueOf(model.getTotal()),
                                                model.getStatus(),
                                                model.getDetail().getUserId());

                                list.add(challengesModel);
                            }
                        }

                        // Status "2" invitations are dropped only when the flag is set. After a
                        // removal, i steps back so the element shifted into i is checked. For
                        // example, statuses [2, 2, 0] become [2, 0], then [0].
                        if (mainResponse.isResponseCode()
                                && mainResponse.getListChallengeResponse() != null
                                && mainResponse.getListChallengeResponse().size() > 0) {
                            for (int i = 0; i < list.size(); i++) {
                                if (list.get(i).getStatus().equals("2")) {
                                    list.remove(list.get(i));
                                    i = i - 1;
                                }
                            }
                        }
                    }

                    // Runs even if the invitation request failed, in which case the list holds
                    // only challenges. A null body here returns before publishing, and
                    // onPostExecute still notifies the listener.
                    Response<AssignmentChallengesResponse> challengesResponse = target.api
                            .getChallenges(mUserId, "0").execute();

                    if (challengesResponse.isSuccessful()) {
                        if (challengesResponse.body() == null) {
                            return null;
                        }

                        for (ChallengeResponse challengeResponse :
                                challengesResponse.body().getChallengeResponse()) {
                            ChallengesModel model
                                    = new ChallengesModel(
                                    challengeResponse.getChallengeId(),
                                    challengeResponse.getDetail()
                                            .getUserId()
                                    , challengeResponse.getDetail()
                                    .getFullName(),
                                    challengeResponse.getDetail()
                                            .getTitle(),
                                    challengeResponse.getDetail()
                                            .getDescription(),
                                    challengeResponse.getDetail()
                                            .getStartDate(),
                                    challengeResponse.getEndDate(),
                                    TYPE_CHALLENGE_UNCOMPLETED,
                                    String.valueOf(challengeResponse
                                            .getTotal()),

                                    challengeResponse.getStatus(),
                                    challengeResponse.getDetail()
                                            .getUserId());

                            list.add(model);
                        }

                        // Replacing the reference instead of clearing and refilling means a
                        // concurrent filterList iterates a complete list. If this request fails,
                        // nothing is published, even when invitations loaded.
                        target.dataList = list;
                        target.filteredLiveData.postValue(list);
                    }
                } catch (IOException e) {
                    Log.e(TAG, String.valueOf(e.getMessage()));
                }
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            AssignmentViewModel target = mWeakReference.get();

            if (target != null) {
                target.mListener.onAssignmentsLoaded();
            }
        }
    }
}
