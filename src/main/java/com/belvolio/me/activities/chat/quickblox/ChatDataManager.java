/*
 * Keeps chat dialogs for the whole process in a static list reached through a lazily created
 * singleton. updateDialogList loads the dialogs from ChatHelper, then loads the user's friends
 * over Retrofit. For each non-group dialog it sets the photo to the matching friend's icon URL
 * before replacing the list. If the friends request fails, the dialogs are stored without photos;
 * if the dialog request fails, the list is kept as it was. The Runnable passed in runs on every
 * path, including an unusable friends response.
 */
package com.belvolio.me.activities.chat.quickblox;

import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Log;

import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.chat.model.QBDialogType;
import com.quickblox.core.QBEntityCallback;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.core.request.QBRequestGetBuilder;
import com.belvolio.me.chat_utils.chat.ChatHelper;
import com.belvolio.me.models.Friend;
import com.belvolio.me.network.RetrofitInstance;
import com.belvolio.me.network.response.friend.FriendsResponse;
import com.belvolio.me.utils.MyApplication;
import com.belvolio.me.utils.SharedPref;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChatDataManager {

    private static final String TAG = "ChatDataManager";

    /**
     * getDialogList returns this same list, so callers holding it see later clear-and-refill
     * updates in place.
     */
    private static List<QBChatDialog> dialogList = new ArrayList<>();

    private static ChatDataManager instance;

    /**
     * Starts true and is cleared only by setChatDataFirstLoadFalse; nothing sets it back.
     */
    private static boolean chatDataFirstLoad = true;

    public static ChatDataManager getInstance() {
        if (instance == null) {
            instance = new ChatDataManager();
        }
        return instance;
    }

    public List<QBChatDialog> getDialogList() {
        return dialogList;
    }

    public static boolean isChatDataFirstLoad() {
        return chatDataFirstLoad;
    }

    public static void setChatDataFirstLoadFalse() {
        chatDataFirstLoad = false;
    }


    /**
     * Same load with a callback that does nothing.
     */
    public void updateDialogList() {
        updateDialogList(() -> { });
    }

    /**
     * As updateDialogList(), then runs onLoaded on the main thread once the load has ended.
     */
    public void updateDialogList(Runnable onLoaded) {
        ChatHelper.getInstance().getDialogs(new QBRequestGetBuilder(), new QBEntityCallback<ArrayList<QBChatDialog>>() {
            @Override
            public void onSuccess(ArrayList<QBChatDialog> dialogs, Bundle bundle) {
                onDialogsLoaded(dialogs, onLoaded);
            }

            @Override
            public void onError(QBResponseException e) {
                Log.e(TAG, Objects.requireNonNull(e.getMessage()));
                onLoaded.run();
            }
        });
    }

    /**
     * Second stage: the dialogs wait here until the friends request ends.
     */
    private void onDialogsLoaded(final ArrayList<QBChatDialog> dialogs, Runnable onLoaded) {
        RetrofitInstance retrofitInstance = RetrofitInstance.getInstance();
        Call<FriendsResponse> call = retrofitInstance.getApiService().getFriendsData(new SharedPref(MyApplication.getAppContext()).getUserId(), "2");
        call.enqueue(new Callback<FriendsResponse>() {
            @Override
            public void onResponse(Call<FriendsResponse> call, Response<FriendsResponse> response) {
                onFriendsDataLoaded(response, dialogs);
                onLoaded.run();
            }

            @Override
            public void onFailure(Call<FriendsResponse> call, Throwable t) {
                dialogList.clear();
                dialogList.addAll(dialogs);
                Log.e(TAG, String.valueOf(t.getMessage()));
                onLoaded.run();
            }
        });
    }

    /**
     * The list is replaced only for an HTTP 200 with a non-null body and friends list; any other
     * response leaves it unchanged.
     */
    private void onFriendsDataLoaded(Response<FriendsResponse> response, ArrayList<QBChatDialog> dialogs) {
        if (response.code() == 200 && response.isSuccessful()) {
            if (response.body() == null) return;
            if (response.body().getFriends() != null) {
                ArrayMap<String, Friend> friendsMap = new ArrayMap<>();
                for (Friend friend : response.body().getFriends()) {
                    // Friends are keyed by QuickBlox id as a string; if two share an id, the later
                    // one wins.
                    friendsMap.put(friend.getQuickBlockId(), friend);
                }
                dialogList.clear();
                for (int i = 0; i < dialogs.size(); i++) {
                    // Group dialogs are skipped because they have no single other occupant to
                    // match a friend.
                    if (!dialogs.get(i).getType().equals(QBDialogType.GROUP)) {
                        Friend friend = friendsMap.get(String.valueOf(getId(dialogs.get(i))));
                        if (friend != null && !friend.getIconUrl().isEmpty()) {
                            dialogs.get(i).setPhoto(friend.getIconUrl());
                        }
                    }
                }
                dialogList.addAll(dialogs);
            }

        }
    }

    /**
     * Returns the other user in a one-to-one dialog. With the user's id 7, occupants [7, 12] give
     * 12 and [12, 7] give 12, while [7] alone gives 7.
     */
    public int getId(QBChatDialog chatDialog) {
        int myId = Integer.valueOf(new SharedPref(MyApplication.getAppContext()).getquickblox_id());
        List<Integer> ids = chatDialog.getOccupants();
        if (ids.get(0) == myId && ids.size() > 1) {
            return ids.get(1);
        } else
            return ids.get(0);
    }
}
