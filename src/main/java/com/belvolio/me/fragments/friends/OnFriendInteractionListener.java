/*
 * FriendsViewModel calls onFriendsDataLoaded after each load, and calls onUserActionManaged with
 * the server's message after a successful addFriend action; each other method receives the Friend
 * in question.
 */
package com.belvolio.me.fragments.friends;

import com.belvolio.me.models.Friend;

/**
 * Callbacks of the friend rows (custom_adapter_friend_items) and of FriendsViewModel.
 */
public interface OnFriendInteractionListener {
    void onFriendsDataLoaded();

    void onFriendClick(Friend friend);

    void sendFriendRequest(Friend friend);

    void onUserActionManaged(Friend friend, String message);

    void removeFriend(Friend friend);

    void acceptInvitation(Friend friend);

    void declineInvitation(Friend friend);

    void selectFriend(Friend friend, boolean isChecked);

    void unblockUser(Friend friend);

    void onUserUnblocked(Friend friend, String message);
}
