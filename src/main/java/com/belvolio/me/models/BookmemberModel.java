package com.belvolio.me.models;

/**
 * A friend a book was shared with, as BookMembersActivity reads it from the members reply.
 */
public class BookmemberModel {

    private String id;
    private String fullname;
    private String profile_pic;

    public void setId(String id) {
        this.id = id;
    }

    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public String getProfile_pic() {
        return profile_pic;
    }

    public void setProfile_pic(String profile_pic) {
        this.profile_pic = profile_pic;
    }
}
