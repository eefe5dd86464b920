/*
 * Wraps two Gson-mapped lists from one response: events under the event key and goals under the
 * goals key. Each list stays null when its key is missing.
 */
package com.belvolio.me.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class EventGoalModelRes {

    @Expose
    @SerializedName("event")
    private ArrayList<EventsModel> event = null;

    /**
     * Accessor for the goals field declared below, which Gson fills from the goals key.
     */
    public ArrayList<GoalsModel> getGoal() {
        return goals;
    }

    public void setGoal(ArrayList<GoalsModel> goal) {
        this.goals = goal;
    }

    public ArrayList<EventsModel> getEvent() {
        return event;
    }

    public void setEvent(ArrayList<EventsModel> event) {
        this.event = event;
    }

    @Expose
    @SerializedName("goals")
    private ArrayList<GoalsModel> goals = null;

}
