/*
 * Holds one assignment member as plain strings filled one by one through the setters; the list row
 * reads back only the name and profile picture through the two getters.
 */
package com.belvolio.me.models;

/**
 * A member of an assignment, as AssignmentMembersActivity reads it from the members "response".
 */
public class Chall_memberModel {

    private String id;
    private String status;
    private String userId;
    private String fullname;
    private String profile_pic;

    public void setId(String id) {
        this.id = id;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    /**
     * Null until setProfile_pic is called, since no field here has a default.
     */
    public String getProfile_pic() {
        return profile_pic;
    }

    public void setProfile_pic(String profile_pic) {
        this.profile_pic = profile_pic;
    }
}
