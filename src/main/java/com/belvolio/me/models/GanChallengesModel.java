package com.belvolio.me.models;

import java.io.Serializable;

/**
 * A ready-made assignment offered by the app ("adminChallengeResponse"). selected is the row's
 * check box in GanAssignmentsActivity. Serializable because it is handed to
 * CreateAssignmentActivity as an extra.
 */
public class GanChallengesModel implements Serializable {

    private String id;
    private String type;
    private String title;
    private String description;
    private String date_created;
    private boolean selected;

    public void setId(String id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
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

    public void setDate_created(String date_created) {
        this.date_created = date_created;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
