/*
 * Gson target shared by several friend-related replies. One class carries the friend list, blocked
 * users, search results and member list under separate keys, plus ResponseCode and the
 * MessageWhatHappen text. A given reply may fill only some of these lists, and each key it lacks
 * makes the matching getter return null.
 */
package com.belvolio.me.network.response.friend;

import com.google.gson.annotations.SerializedName;
import com.belvolio.me.models.BlockedUser;
import com.belvolio.me.models.Friend;

import java.util.List;

public class FriendsResponse {

    @SerializedName("ResponseCode")
    private String responseCode;

    @SerializedName("MessageWhatHappen")
    private String message;

    @SerializedName("friendListResponse")
    private List<Friend> friends;

    @SerializedName("blockResponse")
    private List<BlockedUser> blockedUsers;

    @SerializedName("searchResponse")
    private List<Friend> searchFriendsList;

    @SerializedName("memberListResponse")
    private List<Friend> members;

    public String getResponseCode() {
        return responseCode;
    }

    public List<Friend> getFriends() {
        return friends;
    }

    public List<BlockedUser> getBlockedUsers() {
        return blockedUsers;
    }

    public List<Friend> getSearchFriendsList() {
        return searchFriendsList;
    }

    public String getMessage() {
        return message;
    }

    public List<Friend> getMembers() {
        return members;
    }
}
