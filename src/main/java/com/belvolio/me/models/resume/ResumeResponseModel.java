/*
 * Holds a resume response parsed by Gson. Each of the five JSON arrays (certificate, employment,
 * skill, project, education) maps to its own list of ResumeModel, and each list has a getter.
 */
package com.belvolio.me.models.resume;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * This is response model for resume
 */
public class ResumeResponseModel {

    /**
     * A list stays null when its key is missing from the JSON, so callers should null-check
     * whatever a getter returns.
     */
    @SerializedName("certificate")
    @Expose
    private ArrayList<ResumeModel> certificateList;

    @SerializedName("employment")
    @Expose
    private ArrayList<ResumeModel> employmentList;

    @SerializedName("skill")
    @Expose
    private ArrayList<ResumeModel> skillList;

    @SerializedName("project")
    @Expose
    private ArrayList<ResumeModel> projectList;

    @SerializedName("education")
    @Expose
    private ArrayList<ResumeModel> educationList;

    /**
     * Getters hand out the stored list itself, so a caller that modifies it changes this model.
     */
    public ArrayList<ResumeModel> getSkillList() {
        return skillList;
    }

    public ArrayList<ResumeModel> getCertificateList() {
        return certificateList;
    }

    public ArrayList<ResumeModel> getEmploymentList() {
        return employmentList;
    }

    public ArrayList<ResumeModel> getProjectList() {
        return projectList;
    }

    public ArrayList<ResumeModel> getEducationList() {
        return educationList;
    }

}
