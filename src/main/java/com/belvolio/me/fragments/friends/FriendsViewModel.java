package com.belvolio.me.fragments.friends;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.belvolio.me.activities.assignments.InviteFriendsActivity;
import com.belvolio.me.models.Friend;
import com.belvolio.me.network.ApiServices;
import com.belvolio.me.network.RetrofitInstance;
import com.belvolio.me.network.response.friend.FriendsResponse;
import com.belvolio.me.utils.SharedPref;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Friend lists for the search, picker and invite screens, published through getFriendsLiveData.
 * Every load ends with onFriendsDataLoaded, also when it fails.
 */
public class FriendsViewModel extends AndroidViewModel {

    private static final String TAG = "FriendsViewModel";

    /**
     * The ordinal is the server's friendList listtype: 1 received invitations, 2 friends.
     */
    public enum FriendListType {
        NONE,
        INVITATIONS,
        ALL_FRIENDS
    }

    private final MutableLiveData<List<Friend>> friendsLiveData = new MutableLiveData<>();
    /**
     * The last list from the server; filterList works on it.
     */
    private final List<Friend> loadedFriends = new ArrayList<>();
    private final ApiServices api = RetrofitInstance.getInstance().getApiService();
    private final SharedPref sp;
    private OnFriendInteractionListener listener;
    private String itemId;
    private InviteFriendsActivity.ItemType itemType;

    public FriendsViewModel(@NonNull Application application) {
        super(application);
        sp = new SharedPref(application);
    }

    public void setOnFriendInteractionListener(OnFriendInteractionListener listener) {
        this.listener = listener;
    }

    public LiveData<List<Friend>> getFriendsLiveData() {
        return friendsLiveData;
    }

    public void setItemData(String itemId, InviteFriendsActivity.ItemType itemType) {
        this.itemId = itemId;
        this.itemType = itemType;
    }

    /**
     * Friends not yet invited to the item given by setItemData, or all friends when there is none
     * or it is a task.
     */
    public void loadData() {
        if (itemId != null && itemType != null && itemType != InviteFriendsActivity.ItemType.TASK) {
            getFriendsWithoutInvitation(itemId, itemType);
        } else {
            loadFriendsData(FriendListType.ALL_FRIENDS.ordinal());
        }
    }

    public void loadFriendsData(int listType) {
        api.getFriendsData(sp.getUserId(), String.valueOf(listType)).enqueue(new FriendsCallback());
    }

    public void getFriendsWithoutInvitation(String itemId, InviteFriendsActivity.ItemType itemType) {
        api.getFriendsWithoutInvitations(sp.getUserId(), itemId, String.valueOf(itemType.ordinal()))
                .enqueue(new FriendsCallback());
    }

    public void searchFriends(String name) {
        api.searchFriends(sp.getUserId(), name).enqueue(new FriendsCallback() {
            @Override
            List<Friend> friendsOf(FriendsResponse body) {
                return body.getSearchFriendsList();
            }
        });
    }

    /**
     * Shows the loaded friends whose name contains the query, ignoring case; an empty query shows
     * them all.
     */
    public void filterList(String query) {
        if (TextUtils.isEmpty(query)) {
            friendsLiveData.setValue(new ArrayList<>(loadedFriends));
            return;
        }
        String lowerQuery = query.toLowerCase(Locale.getDefault());
        List<Friend> filtered = new ArrayList<>();
        for (Friend friend : loadedFriends) {
            if (friend.getFullName() != null
                    && friend.getFullName().toLowerCase(Locale.getDefault()).contains(lowerQuery)) {
                filtered.add(friend);
            }
        }
        friendsLiveData.setValue(filtered);
    }

    /**
     * Sends an addFriend action for the user ("1" sends a friend request) and reports the
     * server's message through onUserActionManaged when it succeeds.
     */
    public void manageUserInvitation(Friend friend, String action) {
        api.addFriendAPI(sp.getUserId(), friend.getId(), action)
                .enqueue(new FriendsFragmentViewModel.ActionCallback() {
                    @Override
                    void onDone(String message) {
                        if (listener != null) {
                            listener.onUserActionManaged(friend, message);
                        }
                    }
                });
    }

    /**
     * Publishes the answer's friends list; searchFriends reads the search list instead.
     */
    private class FriendsCallback implements Callback<FriendsResponse> {
        List<Friend> friendsOf(FriendsResponse body) {
            return body.getFriends();
        }

        @Override
        public void onResponse(@NonNull Call<FriendsResponse> call, @NonNull Response<FriendsResponse> response) {
            List<Friend> friends = null;
            if (response.code() == 200 && response.body() != null) {
                friends = friendsOf(response.body());
            }
            loadedFriends.clear();
            if (friends != null) {
                loadedFriends.addAll(friends);
            }
            friendsLiveData.postValue(new ArrayList<>(loadedFriends));
            if (listener != null) {
                listener.onFriendsDataLoaded();
            }
        }

        @Override
        public void onFailure(@NonNull Call<FriendsResponse> call, @NonNull Throwable t) {
            Log.e(TAG, String.valueOf(t.getMessage()));
            if (listener != null) {
                listener.onFriendsDataLoaded();
            }
        }
    }
}
