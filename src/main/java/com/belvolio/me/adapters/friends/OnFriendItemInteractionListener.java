/*
 * Callbacks for the multi-type friends list, each taking the row's item wrapper.
 * FriendsViewHolderFactory's holders call onFriendItemClick and the four ButtonClick methods
 * directly from row taps.
 */
package com.belvolio.me.adapters.friends;

import com.belvolio.me.adapters.friends.item.ItemBlockedUser;
import com.belvolio.me.adapters.friends.item.ItemFriend;
import com.belvolio.me.adapters.friends.item.ItemFriendInvitation;

public interface OnFriendItemInteractionListener {
    void onFriendItemClick(ItemFriend item);

    void onInvitationAccepted(ItemFriendInvitation item);

    void onInvitationDeclined(ItemFriendInvitation item);

    void onAcceptInvitationButtonClick(ItemFriendInvitation item);

    void onDeclineInvitationButtonClick(ItemFriendInvitation item);

    void onRemoveFriendButtonClick(ItemFriend item);

    void onFriendRemoved(ItemFriend item);

    void onUnblockButtonClick(ItemBlockedUser item);

    void onUserUnblocked(ItemBlockedUser item);
}
