/*
 * Backs a friends screen with three observable lists of row items: friends, received invitations
 * and blocked users. Each load method sends one Retrofit request for the current user id and posts
 * a fresh list, which is empty when the call fails or the answer is not a 200 with data. Every row
 * is built with the listener set at that moment. The row actions send a request through
 * ActionCallback, and on success that callback hands the same row item back to the listener.
 */
package com.belvolio.me.fragments.friends;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.belvolio.me.adapters.friends.OnFriendItemInteractionListener;
import com.belvolio.me.adapters.friends.item.ItemBlockedUser;
import com.belvolio.me.adapters.friends.item.ItemFriend;
import com.belvolio.me.adapters.friends.item.ItemFriendInvitation;
import com.belvolio.me.models.BlockedUser;
import com.belvolio.me.models.Friend;
import com.belvolio.me.models.MainResponse;
import com.belvolio.me.network.ApiServices;
import com.belvolio.me.network.RetrofitInstance;
import com.belvolio.me.network.response.friend.FriendsResponse;
import com.belvolio.me.utils.SharedPref;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads friends, received invitations and blocked users as list rows, and sends the row actions.
 * Action codes of addFriend: 0 unfriend, 2 accept, 3 decline; blockFriend with "0" unblocks.
 */
public class FriendsFragmentViewModel extends AndroidViewModel {

    private static final String TAG = "FriendsFragmentVM";
    /**
     * Values of the listtype parameter of getFriendsData.
     */
    private static final String LIST_TYPE_INVITATIONS = "1";
    private static final String LIST_TYPE_FRIENDS = "2";
    private static final String ACTION_UNFRIEND = "0";
    private static final String ACTION_ACCEPT = "2";
    private static final String ACTION_DECLINE = "3";
    private static final String BLOCK_TYPE_UNBLOCK = "0";

    /**
     * Written only with postValue from the request callbacks; each post replaces the whole list,
     * and an observer may see only the last of several quick posts.
     */
    private final MutableLiveData<List<ItemFriend>> friendsRawData = new MutableLiveData<>();
    private final MutableLiveData<List<ItemFriendInvitation>> friendsInvitationsRawData = new MutableLiveData<>();
    private final MutableLiveData<List<ItemBlockedUser>> blockedUsersRawData = new MutableLiveData<>();
    private final ApiServices api = RetrofitInstance.getInstance().getApiService();
    private final SharedPref sp;
    /**
     * Given to every row built after it is set and called by every successful row action, so set
     * it before loading or acting.
     */
    private OnFriendItemInteractionListener listener;

    public FriendsFragmentViewModel(@NonNull Application application) {
        super(application);
        // getUserId is read again for each request, not cached here.
        sp = new SharedPref(application);
    }

    public void setOnFriendInteractionListener(OnFriendItemInteractionListener listener) {
        this.listener = listener;
    }

    public LiveData<List<ItemFriend>> getFriendsRawData() {
        return friendsRawData;
    }

    public LiveData<List<ItemFriendInvitation>> getFriendsInvitationsRawData() {
        return friendsInvitationsRawData;
    }

    public LiveData<List<ItemBlockedUser>> getBlockedUsersRawData() {
        return blockedUsersRawData;
    }

    /**
     * A failed load posts an empty list, so the screen leaves its loading state.
     */
    public void loadFriendsData() {
        api.getFriendsData(sp.getUserId(), LIST_TYPE_FRIENDS).enqueue(new Callback<FriendsResponse>() {
            @Override
            public void onResponse(@NonNull Call<FriendsResponse> call, @NonNull Response<FriendsResponse> response) {
                List<ItemFriend> items = new ArrayList<>();
                // friendsOf yields an empty list for a non-200 code, a null body or a null friends
                // list, so the observer always gets a list, never null.
                for (Friend friend : friendsOf(response)) {
                    items.add(new ItemFriend(friend, listener));
                }
                friendsRawData.postValue(items);
            }

            @Override
            public void onFailure(@NonNull Call<FriendsResponse> call, @NonNull Throwable t) {
                Log.e(TAG, String.valueOf(t.getMessage()));
                friendsRawData.postValue(new ArrayList<>());
            }
        });
    }

    public void loadFriendsInvitations() {
        api.getFriendsData(sp.getUserId(), LIST_TYPE_INVITATIONS).enqueue(new Callback<FriendsResponse>() {
            @Override
            public void onResponse(@NonNull Call<FriendsResponse> call, @NonNull Response<FriendsResponse> response) {
                List<ItemFriendInvitation> items = new ArrayList<>();
                // Same rule as loadFriendsData: a 404 answer, for example, gives an empty
                // invitations list rather than no update.
                for (Friend friend : friendsOf(response)) {
                    items.add(new ItemFriendInvitation(friend, listener));
                }
                friendsInvitationsRawData.postValue(items);
            }

            @Override
            public void onFailure(@NonNull Call<FriendsResponse> call, @NonNull Throwable t) {
                Log.e(TAG, String.valueOf(t.getMessage()));
                friendsInvitationsRawData.postValue(new ArrayList<>());
            }
        });
    }

    public void loadBlockedUsers() {
        api.getBlockedUsers(sp.getUserId()).enqueue(new Callback<FriendsResponse>() {
            @Override
            public void onResponse(@NonNull Call<FriendsResponse> call, @NonNull Response<FriendsResponse> response) {
                List<ItemBlockedUser> items = new ArrayList<>();
                // Blocked users come in the same FriendsResponse type, under getBlockedUsers
                // instead of getFriends.
                if (response.code() == 200 && response.body() != null && response.body().getBlockedUsers() != null) {
                    for (BlockedUser blockedUser : response.body().getBlockedUsers()) {
                        items.add(new ItemBlockedUser(blockedUser, listener));
                    }
                }
                blockedUsersRawData.postValue(items);
            }

            @Override
            public void onFailure(@NonNull Call<FriendsResponse> call, @NonNull Throwable t) {
                Log.e(TAG, String.valueOf(t.getMessage()));
                blockedUsersRawData.postValue(new ArrayList<>());
            }
        });
    }

    public void acceptFriendInvitation(ItemFriendInvitation item) {
        // On success the listener gets the same item back so it can drop that row; a rejected or
        // failed call is only logged, and the row stays.
        api.addFriendAPI(sp.getUserId(), item.getFriend().getId(), ACTION_ACCEPT).enqueue(new ActionCallback() {
            @Override
            void onDone(String message) {
                listener.onInvitationAccepted(item);
            }
        });
    }

    public void declineFriendInvitation(ItemFriendInvitation item) {
        api.addFriendAPI(sp.getUserId(), item.getFriend().getId(), ACTION_DECLINE).enqueue(new ActionCallback() {
            @Override
            void onDone(String message) {
                listener.onInvitationDeclined(item);
            }
        });
    }

    public void removeFriend(ItemFriend item) {
        api.addFriendAPI(sp.getUserId(), item.getFriend().getId(), ACTION_UNFRIEND).enqueue(new ActionCallback() {
            @Override
            void onDone(String message) {
                listener.onFriendRemoved(item);
            }
        });
    }

    public void unblockUser(ItemBlockedUser item) {
        // Unblocking uses block_unblock rather than addFriendAPI, with the other user's id taken
        // from the blocked row.
        api.block_unblock(sp.getUserId(), item.getBlockedUser().getId(), BLOCK_TYPE_UNBLOCK).enqueue(new ActionCallback() {
            @Override
            void onDone(String message) {
                listener.onUserUnblocked(item);
            }
        });
    }

    private static List<Friend> friendsOf(Response<FriendsResponse> response) {
        // Example: a 200 whose body has no friends list falls through to the new empty list below.
        if (response.code() == 200 && response.body() != null && response.body().getFriends() != null) {
            return response.body().getFriends();
        }
        return new ArrayList<>();
    }

    /**
     * Calls onDone with the server's message only when the server answers 200 with a true
     * response code. FriendsViewModel sends its friend requests with it too.
     */
    abstract static class ActionCallback implements Callback<ResponseBody> {
        /**
         * Runs only on success, inside onResponse, with the server's message, which may be null.
         */
        abstract void onDone(String message);

        @Override
        public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
            try {
                // A non-200 code or an empty body ends here silently, with neither onDone nor a
                // log.
                if (response.code() == 200 && response.body() != null) {
                    // string() reads the whole body once; a read error lands in the IOException
                    // branch below.
                    MainResponse mainResponse = new Gson().fromJson(response.body().string(), MainResponse.class);
                    // A false response code is logged with the server's message, and onDone is
                    // skipped; a null result from Gson is dropped without a log.
                    if (mainResponse != null && mainResponse.isResponseCode()) {
                        onDone(mainResponse.getMessageWhatHappen());
                    } else if (mainResponse != null) {
                        Log.e(TAG, String.valueOf(mainResponse.getMessageWhatHappen()));
                    }
                }
            } catch (IOException e) {
                Log.e(TAG, String.valueOf(e.getMessage()));
            }
        }

        @Override
        public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
            // A network failure is only logged, so the caller's onDone never runs and the screen
            // is not told.
            Log.e(TAG, String.valueOf(t.getMessage()));
        }
    }
}
