package com.belvolio.me.models;

/**
 * A purpose of the user. MyPurpose fills it from the "response" of the purpose calls and the
 * local purpose table; the natural order is by the date_created string.
 */
public class purposeModel implements Comparable<purposeModel> {

    private String id;
    private String user_id;
    private String title;
    private String description;
    private String date_modified;
    private String date_created;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDate_modified(String date_modified) {
        this.date_modified = date_modified;
    }

    public String getDate_created() {
        return date_created;
    }

    public void setDate_created(String date_created) {
        this.date_created = date_created;
    }

    /**
     * A null date on either side counts as equal.
     */
    @Override
    public int compareTo(purposeModel model) {
        if (date_created != null && model.date_created != null) {
            return date_created.compareTo(model.date_created);
        }
        return 0;
    }
}
