/*
 * Common envelope for server replies that Gson fills. It holds a success flag under ResponseCode,
 * a message under MessageWhatHappen, and one optional payload field per reply kind, such as tasks,
 * challenges, goals, books or blocked users. Payloads whose keys are absent stay null, so each
 * payload getter can return null. Only the success flag has a setter.
 */
package com.belvolio.me.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.belvolio.me.models.resume.ResumeResponseModel;

import java.util.ArrayList;

public class MainResponse {
    /**
     * The two constants double as the serialized names below, so renaming one changes the JSON key
     * it matches.
     */
    public static final String MESSAGE_WHAT_HAPPEN = "MessageWhatHappen";
    public static final String RESPONSE_CODE = "ResponseCode";

    @SerializedName(RESPONSE_CODE)
    @Expose
    private boolean mResponseCode;
    @Expose
    @SerializedName(MESSAGE_WHAT_HAPPEN)
    private String MessageWhatHappen;




    /**
     * Lists start null, not empty, when their key is absent.
     */
    @SerializedName("taskResponse")
    @Expose
    private ArrayList<TasksReportModel> taskResponse = null;

    @SerializedName("resumeResponse")
    @Expose
    private ResumeResponseModel resumeResponse;

    @SerializedName("listChallengeResponse")
    @Expose
    private ArrayList<ChallengesModel> listChallengeResponse;

    @SerializedName("detailGoalsResponse")
    @Expose
    private GoalsModel detailGoalsResponse;

    @SerializedName("eventInviteResponse")
    @Expose
    private ArrayList<EventsModel> eventInviteResponse;

    @SerializedName("goalInviteResponse")
    @Expose
    private ArrayList<GoalsModel> goalInviteResponse;

    @SerializedName("goalsResponse")
    @Expose
    private GoalsModel goalsResponse;

    /**
     * Gson matches names case-sensitively, so ruleresponse receives a list and ruleResponse a
     * single NotesModel; neither key fills the other's field.
     */
    @SerializedName("ruleresponse")
    @Expose
    ArrayList<NotesModel> ruleresponse;

    @SerializedName("ruleResponse")
    @Expose
    private NotesModel ruleResponse;

    @SerializedName("bookResponse")
    @Expose
    private ArrayList<BookListModel> bookResponse;

    @SerializedName("pdfLinkResponse")
    @Expose
    private String pdfLinkResponse;

    @SerializedName("eventGoalListingResponse")
    @Expose
    private EventGoalModelRes eventGoalListingResponse;


    /**
     * The field name differs from its key: JSON blockResponse fills blocklistresponse, which is
     * read through getBlocklistresponse.
     */
    @SerializedName("blockResponse")
    @Expose
    private ArrayList<BlockedUser> blocklistresponse = null;


    public boolean isResponseCode() {
        return mResponseCode;
    }

    public void setResponseCode(boolean responseCode) {
        this.mResponseCode = responseCode;
    }

    public String getMessageWhatHappen() {
        return MessageWhatHappen;
    }

    public ResumeResponseModel getResumeResponse() {
        return resumeResponse;
    }

    public ArrayList<ChallengesModel> getListChallengeResponse() {
        return listChallengeResponse;
    }

    public GoalsModel getDetailGoalsResponse() {
        return detailGoalsResponse;
    }

    public ArrayList<EventsModel> getEventInviteResponse() {
        return eventInviteResponse;
    }

    public ArrayList<GoalsModel> getGoalInviteResponse() {
        return goalInviteResponse;
    }

    public GoalsModel getGoalsResponse() {
        return goalsResponse;
    }

    public ArrayList<NotesModel> getRuleresponse() {
        return ruleresponse;
    }

    public NotesModel getRuleResponse() {
        return ruleResponse;
    }

    public ArrayList<BookListModel> getBookResponse() {
        return bookResponse;
    }

    public String getPdfLinkResponse() {
        return pdfLinkResponse;
    }

    public ArrayList<TasksReportModel> getTaskResponse() {
        return taskResponse;
    }

    public ArrayList<BlockedUser> getBlocklistresponse() {
        return blocklistresponse;
    }
}
