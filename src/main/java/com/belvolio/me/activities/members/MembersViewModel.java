/*
 * Fetches an item's members through getGoalMembers and publishes them as LiveData. loadMembersData
 * enqueues a Retrofit call. A 200 response with a body appends its members to membersList and
 * posts that list, while failures are only logged. The activity subscribes to getMembersLiveData
 * before it calls loadMembersData.
 */
package com.belvolio.me.activities.members;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.belvolio.me.models.Friend;
import com.belvolio.me.network.ApiServices;
import com.belvolio.me.network.RetrofitInstance;
import com.belvolio.me.network.response.friend.FriendsResponse;
import com.belvolio.me.utils.SharedPref;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MembersViewModel extends AndroidViewModel {

    private static final String TAG = "MembersViewModel";
    private SharedPref sp;
    private OnMemberInteractionListener onMemberInteractionlistener;
    private MutableLiveData<List<Friend>> membersLiveData = new MutableLiveData<>();
    private List<Friend> membersList = new ArrayList<>();
    /**
     * Service obtained once, when the view model is constructed.
     */
    private ApiServices api = RetrofitInstance.getInstance().getApiService();
    private MembersType membersType;

    public MembersViewModel(@NonNull Application application) {
        super(application);
        sp = new SharedPref(application);
    }

    public MutableLiveData<List<Friend>> getMembersLiveData() {
        return membersLiveData;
    }

    public void setMembersType(MembersType membersType) {
        this.membersType = membersType;
    }

    public void setOnMemberInteractionListener(OnMemberInteractionListener onMemberInteractionlistener) {
        this.onMemberInteractionlistener = onMemberInteractionlistener;
    }

    public void loadMembersData(String id) {
        // enqueue returns at once; on Android, Retrofit runs these callbacks on the main thread by
        // default.
        api.getGoalMembers(id).enqueue(new Callback<FriendsResponse>() {
            @Override
            public void onResponse(Call<FriendsResponse> call, Response<FriendsResponse> response) {
                onMembersDataLoaded(response);
            }

            @Override
            public void onFailure(Call<FriendsResponse> call, Throwable t) {
                // String.valueOf turns a null message into the text "null" for Log.e.
                Log.e(TAG, String.valueOf(t.getMessage()), t);
            }
        });
    }

    private void onMembersDataLoaded(Response<FriendsResponse> friendsResponse) {
        // isSuccessful accepts any 200–299 code, so the extra check narrows it to exactly 200. A
        // 204 response, for example, posts nothing.
        if (friendsResponse.code() == 200 && friendsResponse.isSuccessful()) {
            // A null body returns without posting, so observers are not notified.
            if (friendsResponse.body() == null) return;
            // Members are appended, not replaced, so a second load on the same view model adds its
            // batch after the first.
            membersList.addAll(friendsResponse.body().getMembers());
            // postValue may be called from any thread; the value reaches observers on the main
            // thread.
            membersLiveData.postValue(membersList);
        }
    }

    enum MembersType {
        BOOK_MEMBERS,
        ASSIGNMENT_MEMBERS,
        STRATEGY_MEMBERS,
        TASK_MEMBERS
    }
}
