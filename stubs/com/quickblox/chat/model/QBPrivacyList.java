/*
 * Stand-in for the QuickBlox Android SDK, which no registry serves: written for this project from
 * the calls its code makes. A named list of privacy rules of the logged-in user; the active list
 * decides whose messages are blocked.
 */
package com.quickblox.chat.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QBPrivacyList implements Serializable {

    private String name;
    private ArrayList<QBPrivacyListItem> items = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<QBPrivacyListItem> getItems() {
        return items;
    }

    public void setItems(List<QBPrivacyListItem> items) {
        this.items = items != null ? new ArrayList<>(items) : new ArrayList<>();
    }

    @Override
    public String toString() {
        return "QBPrivacyList{name=" + name + ", items=" + items + "}";
    }
}
