/*
 * Fetches the user's strategies and goal invitations through Retrofit, filters them by end date or
 * status, and publishes the results as LiveData lists of adapter items. Each load call takes an
 * action constant that picks which filter runs on the response, and each request sends the user id
 * from SharedPref. Delete and accept/decline results come back through an
 * OnStrategyInteractionListener, which must be set before those responses arrive because it is
 * called without a null check. Results are published with postValue, so observers receive them on
 * the main thread.
 */
package com.belvolio.me.activities.planning_journal;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.belvolio.me.adapters.calendar.item.ItemInvitation;
import com.belvolio.me.adapters.calendar.item.ItemStrategy;
import com.belvolio.me.models.GoalsModel;
import com.belvolio.me.models.MainResponse;
import com.belvolio.me.models.StrategyModel;
import com.belvolio.me.network.ApiServices;
import com.belvolio.me.network.RetrofitInstance;
import com.belvolio.me.network.response.GoalEventListResponse;
import com.belvolio.me.utils.DateUtils;
import com.belvolio.me.utils.Func;
import com.belvolio.me.utils.SharedPref;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StrategiesViewModel extends AndroidViewModel {

    public static final String TAG = StrategiesViewModel.class.getSimpleName();

    /**
     * Action values for loadStrategies; any other value leaves strategiesLiveData unchanged after
     * a successful response.
     */
    public static final int LOAD_CURRENT_STRATEGIES = 0;
    public static final int LOAD_PAST_STRATEGIES = 1;

    /**
     * Action strings for manageInvitation; onInvitationManaged treats any value other than
     * ACTION_ACCEPT as a decline.
     */
    public static final String ACTION_ACCEPT = "1";
    public static final String ACTION_DECLINE = "2";

    /**
     * Action values for loadInvitations; any other value means nothing is posted.
     */
    public static final int LOAD_PENDING_INVITATIONS = 0;
    public static final int LOAD_DECLINED_INVITATIONS = 1;

    private MutableLiveData<List<ItemStrategy>> strategiesLiveData;
    private MutableLiveData<List<ItemInvitation>> invitationsLiveData;

    private ApiServices api;

    private SharedPref sp;

    private OnStrategyInteractionListener mListener;

    public StrategiesViewModel(@NonNull Application application) {
        super(application);
        strategiesLiveData = new MutableLiveData<>();
        invitationsLiveData = new MutableLiveData<>();

        api = RetrofitInstance.getInstance().getApiService();

        sp = new SharedPref(application);
    }

    public void setOnStrategyInteractionListener(OnStrategyInteractionListener mListener) {
        this.mListener = mListener;
    }

    public LiveData<List<ItemStrategy>> getStrategiesLiveData() {
        return strategiesLiveData;
    }

    /**
     * Returns the mutable type, unlike getStrategiesLiveData, so callers can also post to it.
     */
    public MutableLiveData<List<ItemInvitation>> getInvitationsLiveData() {
        return invitationsLiveData;
    }

    /**
     * The same request serves both actions: the full list is fetched and filtered locally. A
     * failure posts an empty list so observers still run.
     */
    public void loadStrategies(int action) {
        api.goalEventListAPI(sp.getUserId(), Func.getCurrentDateTime(0), "2").enqueue(new Callback<GoalEventListResponse>() {
            @Override
            public void onResponse(Call<GoalEventListResponse> call, Response<GoalEventListResponse> response) {
                onStrategiesLoaded(response, action);
            }

            @Override
            public void onFailure(Call<GoalEventListResponse> call, Throwable t) {
                Log.e(TAG, String.valueOf(t.getMessage()));
                strategiesLiveData.postValue(new ArrayList<>());
            }
        });
    }

    /**
     * Sends the model's id and type; on failure or a non-success reply nothing is reported, so the
     * item stays in the list.
     */
    public void deleteStrategy(ItemStrategy itemStrategy) {

        api.deleteGoalEventAPI(sp.getUserId(), itemStrategy.getStrategyModel().getId(), itemStrategy.getStrategyModel().getType()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                onStrategyDeleted(response, itemStrategy);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.e("apiError delete", String.valueOf(t.getMessage()));
            }
        });

    }

    /**
     * Unlike loadStrategies, a failure, a null body or an empty invite list posts nothing, so
     * observers keep their previous state.
     */
    public void loadInvitations(int action) {

        api.myGoalEventInvitesAPI(sp.getUserId(), "0").enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                onInvitationsLoaded(response, action);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.e(TAG, String.valueOf(t.getMessage()));
            }
        });
    }

    public void manageInvitation(ItemInvitation itemInvitation, String action) {

        api.acceptEventGoalInviteAPI(sp.getUserId(), itemInvitation.getGoalsModel().getGoalEvent_id(), action, 0).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                onInvitationManaged(response, itemInvitation, action);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.e(TAG, String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * Success needs HTTP 200 and a true isResponseCode in the parsed body; any exception while
     * reading or parsing is logged and no callback fires.
     */
    private void onInvitationManaged(Response<ResponseBody> response, ItemInvitation itemInvitation, String action) {
        try {
            if (response.code() == 200) {
                if (response.body() == null) {
                    return;
                }

                String res = response.body().string();
                Gson gson = new Gson();
                MainResponse list = gson.fromJson(res, MainResponse.class);

                if (list.isResponseCode()) {
                    if (action.equals(ACTION_ACCEPT)) {
                        mListener.onInvitationAccepted(itemInvitation);
                    } else {
                        mListener.onInvitationDeclined(itemInvitation);
                    }
                }
            }
        } catch (Exception e) {
            Log.e(TAG, String.valueOf(e.getMessage()));
        }
    }

    private void onStrategiesLoaded(Response<GoalEventListResponse> response, int action) {

        if (response.isSuccessful() && response.code() == 200) {

            // A null body posts an empty list, as a failed load does, so the observers still hide
            // the loader.
            if (response.body() == null) {
                strategiesLiveData.postValue(new ArrayList<>());
                return;
            }

            final List<StrategyModel> list = response.body().getGoalModelList();

            // Example: with action 1 and three models of which two have ended, loadPastStrategies
            // posts those two as items flagged true; with action 0 only the remaining one would be
            // posted, flagged false.
            if (action == LOAD_CURRENT_STRATEGIES) {
                loadCurrentStrategies(list);
            } else if (action == LOAD_PAST_STRATEGIES) {
                loadPastStrategies(list);
            }
        } else {
            strategiesLiveData.postValue(new ArrayList<>());
        }
    }

    private void loadCurrentStrategies(List<StrategyModel> list) {
        List<ItemStrategy> itemList = new ArrayList<>();
        for (StrategyModel item : list) {
            // End dates are parsed with "yyyy-MM-dd HH:mm:ss". Strategies that have not ended are
            // current and flagged false. Ended ones are past and flagged true.
            if (!DateUtils.isTimePassed(item.getEndDate(), "yyyy-MM-dd HH:mm:ss")) {

                ItemStrategy itemTask = new ItemStrategy(item, false);
                itemList.add(itemTask);
            }
        }

        strategiesLiveData.postValue(itemList);
    }

    /**
     * Exact complement of loadCurrentStrategies, so at one moment each model lands in just one of
     * the two lists.
     */
    private void loadPastStrategies(List<StrategyModel> list) {
        List<ItemStrategy> itemList = new ArrayList<>();
        for (StrategyModel item : list) {

           if (DateUtils.isTimePassed(item.getEndDate(), "yyyy-MM-dd HH:mm:ss")) {

                ItemStrategy itemTask = new ItemStrategy(item, true);
                itemList.add(itemTask);
            }
        }

        strategiesLiveData.postValue(itemList);
    }

    /**
     * The raw body is parsed with Gson into MainResponse; only an IOException from reading the
     * body is caught here, and an empty invite list leaves invitationsLiveData untouched.
     */
    private void onInvitationsLoaded(Response<ResponseBody> response, int action) {
        if (response.isSuccessful() && response.code() == 200) {

            if (response.body() == null)
                return;

            Gson g = new Gson();
            MainResponse mainResponse = null;
            try {
                mainResponse = g.fromJson(response.body().string(), MainResponse.class);

                if (mainResponse.getGoalInviteResponse().size() > 0) {

                    if (action == LOAD_PENDING_INVITATIONS) {

                        loadPendingInvitations(mainResponse.getGoalInviteResponse());

                    } else if (action == LOAD_DECLINED_INVITATIONS) {

                        loadDeclinedInvitations(mainResponse.getGoalInviteResponse());
                    }
                }
            } catch (IOException e) {
                Log.e(TAG, String.valueOf(e.getMessage()));
            }
        }
    }

    /**
     * Pending items get the false flag here, while loadDeclinedInvitations marks its items true.
     */
    private void loadPendingInvitations(List<GoalsModel> list) {
        List<ItemInvitation> invitations = new ArrayList<>();
        for (GoalsModel item : list) {
            // "0" marks a pending invitation
            if (item.getStatus().equals("0")) {
                ItemInvitation invitation = new ItemInvitation(item, false);
                invitations.add(invitation);
            }
        }

        invitationsLiveData.postValue(invitations);
    }

    private void loadDeclinedInvitations(List<GoalsModel> list) {
        List<ItemInvitation> invitations = new ArrayList<>();
        for (GoalsModel item : list) {
            // "2" marks a declined invitation
            if (item.getStatus().equals("2")) {
                ItemInvitation invitation = new ItemInvitation(item, true);
                invitations.add(invitation);
            }
        }

        invitationsLiveData.postValue(invitations);
    }

    /**
     * Only the HTTP status is checked; unlike onInvitationManaged, the body's response code is not
     * read before the listener removes the item.
     */
    private void onStrategyDeleted(Response<ResponseBody> response, ItemStrategy itemStrategy) {

        if (response.isSuccessful() && response.code() == 200) {
            mListener.onStrategyDeleted(itemStrategy);
        }
    }
}
