/*
 * Declares the app's HTTP endpoints as a Retrofit interface: Retrofit generates an implementation,
 * and each method returns a Call that sends one request when it is executed or enqueued. Most
 * methods POST form-encoded fields to a path resolved against the Retrofit base URL. A few send
 * multipart bodies carrying files, and three take a caller-supplied URL instead of a fixed path.
 * Methods typed Call<ResponseBody> hand back the raw body for the caller to parse, while the other
 * types rely on the converter registered with the Retrofit instance. Several paths are declared
 * twice with different return types, so a caller can pick raw or decoded results for the same
 * request.
 */
package com.belvolio.me.network;

import com.belvolio.me.models.MainResponse;
import com.belvolio.me.network.response.AddNewCommentResponse;
import com.belvolio.me.network.response.AddProofImageResponse;
import com.belvolio.me.network.response.BaseResponse;
import com.belvolio.me.network.response.CategoryListResponse;
import com.belvolio.me.network.response.EventDetailResponse;
import com.belvolio.me.network.response.EventResponse;
import com.belvolio.me.network.response.GetProofByIdResponse;
import com.belvolio.me.network.response.GoalEventListResponse;
import com.belvolio.me.network.response.LogoutResponse;
import com.belvolio.me.network.response.NotificationResponse;
import com.belvolio.me.network.response.ProofVoteResponse;
import com.belvolio.me.network.response.RemoveProofImagesResponse;
import com.belvolio.me.network.response.SignInResponse;
import com.belvolio.me.network.response.SignUpResponse;
import com.belvolio.me.network.response.SplashResponse;
import com.belvolio.me.network.response.TaskResponse;
import com.belvolio.me.network.response.UpdateUserResponse;
import com.belvolio.me.network.response.ViewProfileResponse;
import com.belvolio.me.network.response.assignment.AssignmentChallengesResponse;
import com.belvolio.me.network.response.assignment.AssingmentInvitesResponse;
import com.belvolio.me.network.response.assignment.MyChallengesResponse;
import com.belvolio.me.network.response.book.BookResponse;
import com.belvolio.me.network.response.book.google.GoogleVolumeResponse;
import com.belvolio.me.network.response.friend.FriendsListResponse;
import com.belvolio.me.network.response.friend.FriendsResponse;
import com.belvolio.me.network.response.friend.SearchFriendsResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Retrofit accepts only interfaces here, and every method needs exactly one HTTP method
 * annotation. A path written without a leading slash is appended to the base URL's path, which
 * must end in a slash.
 */
public interface ApiServices {

    //Get Category List
    @FormUrlEncoded
    @POST("myCategoryList")
    Call<CategoryListResponse> getCategoriesAPI(@Field("user_id") String user_id);

    /**
     * Both ids travel as form fields named userid and quickblockid, and the raw body is returned.
     * The updateQuickBlockId method further down posts the same pair to a different path and
     * decodes the reply into BaseResponse.
     */
    @FormUrlEncoded
    @POST("getQuckId")
    Call<ResponseBody> QuickidAPI(@Field("userid") String userid,
                                  @Field("quickblockid") String quickblockid);

    //Assignment API's
    @FormUrlEncoded
    @POST("assignTaskToFriends")
    Call<ResponseBody> assignTaskToFriends(
            @Field("userid") String userid,
            @Field("taskid") String taskid,
            @Field("friend_ids[]") ArrayList<String> friendIds
    );

    //Challenges API's
    @FormUrlEncoded
    @POST("challenges")
    Call<MyChallengesResponse> getMyChallengeAPI(@Field("userid") String userid, @Field("type") String type);

    //Challenges API's
    @FormUrlEncoded
    @POST("challenges")
    Call<AssignmentChallengesResponse> getChallenges(@Field("userid") String userid, @Field("type") String type);

    /**
     * This and getInvitationAPI below post the same single field to challengeInvite. This one
     * decodes into AssingmentInvitesResponse, while the other returns the unparsed body.
     */
    @FormUrlEncoded
    @POST("challengeInvite")
    Call<AssingmentInvitesResponse> getInvitations(@Field("userid") String userid);

    /**
     * This is a plain GET with no parameters and no body, since form encoding is not allowed on
     * GET in Retrofit.
     */
    @GET("adminChallenge")
    Call<ResponseBody> getAdminChallengeAPI();

    @FormUrlEncoded
    @POST("challengeInvite")
    Call<ResponseBody> getInvitationAPI(@Field("userid") String userid);

    /**
     * The field key is sent exactly as spelled, chalngeid, so any rename here changes what the
     * server receives.
     */
    @FormUrlEncoded
    @POST("challengeDetail")
    Call<ResponseBody> challengeDetailAPI(@Field("userid") String userid, @Field("chalngeid") String chalngeid);

    /**
     * The int chlnge_proof is converted to its decimal text, so 1 is sent as "1". The dates are
     * sent exactly as the caller formats them, because no formatting happens here.
     */
    @FormUrlEncoded
    @POST("createChallenge")
    Call<ResponseBody> createChallengeAPI(@Field("userid") String userid, @Field("type") String type,
                                          @Field("title") String title, @Field("description") String description,
                                          @Field("startdate") String startdate, @Field("enddate") String enddate,
                                          @Field("chlnge_proof") int chlnge_proof);

    @FormUrlEncoded
    @POST("acceptChallenge")
    Call<ResponseBody> acceptChallengeAPI(@Field("userid") String userid, @Field("status") String status,
                                          @Field("chalngeid") String chalngeid);

    /**
     * This is the form-encoded variant of challengeProof, which carries no file. A null argument
     * is left out of the body rather than sent as empty text.
     */
    @FormUrlEncoded
    @POST("challengeProof")
    Call<ResponseBody> submitProof(
            @Field("userid") String userid,
            @Field("chalngeid") String chalngeid,
            @Field("description") String description,
            @Field("proof_type") String proofType,
            @Field("is_winner") String isWinner
    );

    @Multipart
    @POST("challengeProof")
    Call<ResponseBody> challengeProofAPI(@Part("chalngeid") RequestBody chalngeid,
                                         @Part("userid") RequestBody userid,
                                         @Part("description") RequestBody description,
                                         @Part("is_winner") RequestBody isWinner,
                                         @Part MultipartBody.Part data);

    /**
     * Unlike createChallenge, the user goes out under user_id here, and the challenge id is added
     * last as chalngeid. Each key must match what this path reads, so keep them as declared.
     */
    @FormUrlEncoded
    @POST("editChallenge")
    Call<ResponseBody> UpdateChallengeAPI(@Field("user_id") String user_id, @Field("type") String type,
                                          @Field("title") String title, @Field("description") String description,
                                          @Field("startdate") String startdate, @Field("enddate") String enddate,
                                          @Field("chlnge_proof") int chlnge_proof, @Field("chalngeid") String challengeId);


    /**
     * This path is distinct from challengeDetail above and takes challenge_id and user_id, not
     * chalngeid and userid.
     */
    @FormUrlEncoded
    @POST("getchallengedetail")
    Call<ResponseBody> getChallengeMembers(@Field("user_id") String userid, @Field("challenge_id") String challengeId);

    /**
     * The parameter order puts challenge_id first, but form fields are matched by key, so the
     * order does not affect how the server reads them.
     */
    @FormUrlEncoded
    @POST("challengedelete")
    Call<ResponseBody> challengedelete(@Field("challenge_id") String challenge_id, @Field("user_id") String userid);


    // My Goals API's
    @FormUrlEncoded
    @POST
    Call<ResponseBody> addGoalsAPI(@Url String url,
                                   @Field("userid") String userid,
                                   @Field("title") String title,
                                   @Field("startdate") String startdate,
                                   @Field("enddate") String enddate,
                                   @Field("totaltime") String totaltime,
                                   @Field("invitefriend") String invitefriend,
                                   @Field("rulename") String rulename
    );

    /**
     * This sends the goal id plus the same date and title fields as goal creation, but no
     * invitefriend or rulename.
     */
    @FormUrlEncoded
    @POST("updateGoals")
    Call<ResponseBody> updateGoalsAPI(@Field("userid") String userid,
                                      @Field("id") String id,
                                      @Field("title") String title,
                                      @Field("startdate") String startdate,
                                      @Field("enddate") String enddate,
                                      @Field("totaltime") String totaltime
    );

    @FormUrlEncoded
    @POST("goalDetail")
    Call<ResponseBody> goalDetailAPI(@Field("userid") String userid,
                                     @Field("goalid") String goalid
    );

    /**
     * The invite list travels as one string field, not as repeated values. assignTaskToFriends, by
     * contrast, emits one friend_ids[] pair for every element of its list.
     */
    @FormUrlEncoded
    @POST("commonInvitations")
    Call<ResponseBody> commonInvitationsAPI(@Field("userid") String userid,
                                            @Field("id") String id,
                                            @Field("invitefriend") String invitefriend,
                                            @Field("type") String type);

    /**
     * The date and type are plain strings passed through unchanged. The reply is decoded into
     * GoalEventListResponse.
     */
    @FormUrlEncoded
    @POST("goalEventListing")
    Call<GoalEventListResponse> goalEventListAPI(@Field("userid") String userid,
                                                 @Field("date") String date,
                                                 @Field("type") String type
    );

    @FormUrlEncoded
    @POST("addGoalRules")
    Call<ResponseBody> addGoalRulesAPI(@Field("goalid") String goalid,
                                       @Field("rulename") String rulename,
                                       @Field("user_id") String user_id);

    @FormUrlEncoded
    @POST("deleteResume")
    Call<ResponseBody> deleteResume(@Field("id") String id);

    /**
     * The resume entry type is an int sent as text. This call carries the entry id, while
     * addResumeField below omits it.
     */
    @FormUrlEncoded
    @POST("updateResume")
    Call<ResponseBody> editResumeField(@Field("id") String id,
                                       @Field("userid") String userid,
                                       @Field("type") int type,
                                       @Field("startdate") String startdate,
                                       @Field("enddate") String enddate,
                                       @Field("description") String description);

    @FormUrlEncoded
    @POST("updateGoalRules")
    Call<ResponseBody> updateGoalRulesAPI(@Field("user_id") String user_id,
                                          @Field("ruleid") String ruleid,
                                          @Field("rulename") String rulename);

    @FormUrlEncoded
    @POST("goalRulesDelete")
    Call<ResponseBody> deleteGoalRulesAPI(@Field("user_id") String user_id,
                                          @Field("ruleid") String ruleid);

    /**
     * The Java parameter event_id is sent under the key id.
     */
    @FormUrlEncoded
    @POST("goalEventDelete")
    Call<ResponseBody> deleteGoalEventAPI(@Field("userid") String userid,
                                          @Field("id") String event_id,
                                          @Field("type") String type);
    /**
     * The type is an int here, while deleteGoalEventAPI takes it as a String. Either way it
     * reaches the server as text.
     */
    @FormUrlEncoded
    @POST("acceptEventGoalInvite")
    Call<ResponseBody> acceptEventGoalInviteAPI(@Field("userid") String userid,
                                                @Field("id") String id,
                                                @Field("status") String status,
                                                @Field("type") int type);

    @FormUrlEncoded
    @POST("getGoalMembers")
    Call<FriendsResponse> getGoalMembers(@Field("goalid") String goalid);

    @GET
    @Streaming
    Call<ResponseBody> downloadFile(@Url String url);

    /**
     * Three text parts precede the file part. The server's reply is decoded into BaseResponse, not
     * returned raw.
     */
    @Multipart
    @POST("uploadFile")
    Call<BaseResponse> saveRecordingsAPI(
            @Part("userid") RequestBody userid,
            @Part("cat_id") RequestBody catid,
            @Part("filetype") RequestBody filetype,
            @Part MultipartBody.Part file
    );

    /**
     * The same five kinds of values are sent as for getReportsApi below, but there is no time_zone
     * field.
     */
    @FormUrlEncoded
    @POST("shareType")
    Call<ResponseBody> shareReportApi(
            @Field("userid") String userid,
            @Field("type") String type,
            @Field("startdate") String startdate,
            @Field("enddate") String enddate,
            @Field("title") String title
    );

    /**
     * The time_zone value is forwarded as given, alongside the type, title and date range.
     */
    @FormUrlEncoded
    @POST("reportType")
    Call<ResponseBody> getReportsApi(
            @Field("userid") String userid,
            @Field("type") String type,
            @Field("title") String title,
            @Field("startdate") String startdate,
            @Field("enddate") String enddate,
            @Field("time_zone") String timeZone
    );


    /*
    Friends API
     */
    @FormUrlEncoded
    @POST("searchFriend")
    Call<SearchFriendsResponse> searchFriendAPI(@Field("userid") String userid, @Field("username") String username);

    /**
     * searchFriend is also declared above with SearchFriendsResponse. This copy decodes the same
     * reply shape into FriendsResponse instead.
     */
    @FormUrlEncoded
    @POST("searchFriend")
    Call<FriendsResponse> searchFriends(@Field("userid") String userid, @Field("username") String username);

    /**
     * This and getsortedfriends below hit getSorted_Friends with identical fields, decoded versus
     * raw.
     */
    @FormUrlEncoded
    @POST("getSorted_Friends")
    Call<FriendsResponse> getFriendsWithoutInvitations(@Field("userid") String userid,
                                               @Field("id") String id,
                                               @Field("type") String type);

    @FormUrlEncoded
    @POST("getSorted_Friends")
    Call<ResponseBody> getsortedfriends(@Field("userid") String userid,
                                        @Field("id") String id,
                                        @Field("type") String type);

    @FormUrlEncoded
    @POST("viewprofile")
    Call<ViewProfileResponse> viewProfileAPI(@Field("userid") String userid);

    /**
     * The action string travels with the two user ids, and the raw body is returned.
     */
    @FormUrlEncoded
    @POST("addFriend")
    Call<ResponseBody> addFriendAPI(@Field("userid") String userid, @Field("friendid") String friendid, @Field("action") String action);

    /**
     * friendList is declared twice, decoding into FriendsListResponse here and into
     * FriendsResponse in getFriendsData.
     */
    @FormUrlEncoded
    @POST("friendList")
    Call<FriendsListResponse> getMyFriendsAPI(@Field("userid") String userid, @Field("listtype") String listtype);

    @FormUrlEncoded
    @POST("friendList")
    Call<FriendsResponse> getFriendsData(@Field("userid") String userid,
                                         @Field("listtype") String listtype);
    /**
     * The first argument goes out as userid and the second as friendid, regardless of the
     * parameter names friend_id and id.
     */
    @FormUrlEncoded
    @POST("blockFriend")
    Call<ResponseBody> block_unblock(@Field("userid") String friend_id,
                                     @Field("friendid") String id,
                                     @Field("blocktype") String blocktype);

    /**
     * The device id is sent under unique_deviceId.
     */
    @FormUrlEncoded
    @POST("logout")
    Call<LogoutResponse> logoutAPI(@Field("userid") String userid,
                                   @Field("unique_deviceId") String deviceId);

    /**
     * Both passwords are sent as ordinary form fields in the request body.
     */
    @FormUrlEncoded
    @POST("changepassword")
    Call<BaseResponse> changePasswordAPI(@Field("userid") String userid,
                                         @Field("oldpassword") String oldpassword,
                                         @Field("newpassword") String newpassword);

    /**
     * block_list and getBlockedUsers send the same request, raw versus decoded into
     * FriendsResponse.
     */
    @FormUrlEncoded
    @POST("blockList")
    Call<ResponseBody> block_list(@Field("userid") String userid);

    @FormUrlEncoded
    @POST("blockList")
    Call<FriendsResponse> getBlockedUsers(@Field("userid") String userid);

    @FormUrlEncoded
    @POST("updateQuickBlockId")
    Call<BaseResponse> updateQuickBlockId(
            @Field("userid") String userId,
            @Field("quickblockid") String quickBlockId
    );

    /**
     * Although named getMembers, this posts user_id and book_id to the mysharedbooks path.
     */
    @FormUrlEncoded
    @POST("mysharedbooks")
    Call<ResponseBody> getMembers(@Field("user_id") String userid, @Field("book_id") String bookid);

    /**
     * The caller-supplied URL replaces the base URL. The q and key arguments are URL-encoded and
     * appended to its query string, and a null value omits that parameter.
     */
    @GET
    Call<GoogleVolumeResponse> getGoogleBooks(@Url String intent, @Query("q") String query, @Query("key") String apiKey);

    /**
     * markTaskCompleted is also declared as changeTaskStatus, which decodes the reply into
     * TaskResponse instead of returning it raw.
     */
    @FormUrlEncoded
    @POST("markTaskCompleted")
    Call<ResponseBody> markCompletedAPI(@Field("taskid") String taskid, @Field("status") String status);

    /**
     * The parameter id is sent under share_id.
     */
    @FormUrlEncoded
    @POST("bookShare")
    Call<ResponseBody> book_shareAPI(@Field("book_id") String book_id,
                                     @Field("share_id") String id,
                                     @Field("user_id") String user_id);

    /**
     * The user goes out as user_id here, whereas most task and book calls use userid.
     */
    @FormUrlEncoded
    @POST("addPurpose")
    Call<ResponseBody> addpurposeApi(
            @Field("user_id") String userid,
            @Field("title") String title,
            @Field("description") String description
    );

    /**
     * This call needs only the purpose id, sent as purpose_id.
     */
    @FormUrlEncoded
    @POST("deletePurpose")
    Call<ResponseBody> deletepurpose(@Field("purpose_id") String id);

    /**
     * Parts are written in parameter order, so the file part sits between description and status.
     * A null RequestBody or file part is omitted from the body, which lets a request go out
     * without an image.
     */
    @Multipart
    @POST("addUpdateBook")
    Call<ResponseBody> addBookAPI(
            @Part("userid") RequestBody user_id,
            @Part("title") RequestBody title,
            @Part("description") RequestBody description,
            @Part MultipartBody.Part data,
            @Part("status") RequestBody status,
            @Part("completedate") RequestBody completedate,
            @Part("id") RequestBody book_id
    );

    /**
     * The rating is a string field, so any numeric conversion happens before this call.
     */
    @FormUrlEncoded
    @POST("rating")
    Call<BaseResponse> ratingAPI(@Field("userid") String userid,
                                 @Field("taskid") String taskid,
                                 @Field("taskactivity") String taskactivity,
                                 @Field("rating") String rating
    );

    /**
     * The path is spelled markBookCompeleted, and that spelling is what the server is sent.
     */
    @FormUrlEncoded
    @POST("markBookCompeleted")
    Call<ResponseBody> markBookCompleted(@Field("user_id") String user_id,
                                         @Field("id") String id,
                                         @Field("status") String status,
                                         @Field("completedate") String completedate
    );

    /**
     * This uses the same keys as addpurposeApi, with purpose_id in place of user_id.
     */
    @FormUrlEncoded
    @POST("updatePurpose")
    Call<ResponseBody> editpurposeApi(
            @Field("purpose_id") String purpose_id,
            @Field("title") String title,
            @Field("description") String description
    );

    /**
     * Adding, updating, completing and listing tasks all decode into the same TaskResponse type.
     */
    @FormUrlEncoded
    @POST("addTask")
    Call<TaskResponse> addTask(@Field("userid") String userId,
                                    @Field("taskname") String taskname,
                                    @Field("task_type") String taskType);

    @FormUrlEncoded
    @POST("updateTask")
    Call<TaskResponse> updateTask(
            @Field("userid") String userid,
            @Field("taskid") String taskid,
            @Field("taskname") String taskname,
            @Field("task_type") String tasktype);

    /**
     * This sends the same request as markCompletedAPI above but parses the result.
     */
    @FormUrlEncoded
    @POST("markTaskCompleted")
    Call<TaskResponse> changeTaskStatus(@Field("taskid") String taskid, @Field("status") String status);

    /**
     * Only the user id is sent, and the whole task list comes back as TaskResponse.
     */
    @FormUrlEncoded
    @POST("taskList")
    Call<TaskResponse> getTaskList(@Field("userid") String userid);


    @FormUrlEncoded
    @POST("listpurpose")
    Call<ResponseBody> getpurposeAPI(@Field("user_id") String userid);

    /**
     * bookListing is declared twice, raw here and decoded into BookResponse in getBooksList.
     */
    @FormUrlEncoded
    @POST("bookListing")
    Call<ResponseBody> getBooks(@Field("userid") String userid);

    @FormUrlEncoded
    @POST("bookListing")
    Call<BookResponse> getBooksList(@Field("userid") String userid);


    /**
     * Annotation order does not matter to Retrofit, so this behaves like the other form posts.
     */
    @POST("deleteBook")
    @FormUrlEncoded
    Call<ResponseBody> deleteBooks(@Field("id") String book_id);

    @FormUrlEncoded
    @POST("addTaskNotes")
    Call<ResponseBody> addNotesToTaskAPI(@Field("taskid") String taskid, @Field("description") String description);

    /**
     * A note is deleted by id together with a type string passed through unchanged.
     */
    @FormUrlEncoded
    @POST("deleteTaskNotes")
    Call<ResponseBody> deleteTaskNotesAPI(@Field("id") String id, @Field("type") String type);

    /**
     * The note is identified by noteid here, but by id in deleteTaskNotesAPI.
     */
    @FormUrlEncoded
    @POST("updateTaskNotes")
    Call<ResponseBody> updateTaskNotesAPI(@Field("noteid") String noteid, @Field("description") String description);

    @FormUrlEncoded
    @POST("detailTaskNotes")
    Call<ResponseBody> taskDetailWithNotesAPI(@Field("userid") String userid, @Field("taskid") String taskid);

    @FormUrlEncoded
    @POST("deleteTask")
    Call<ResponseBody> deleteTasksAPI(@Field("taskid") String taskId);

    /**
     * Time devoted and status are both strings, so the caller must convert any durations to text
     * before this call.
     */
    @FormUrlEncoded
    @POST("updateTimerTask")
    Call<ResponseBody> updateTimerTaskAPI(@Field("taskid") String taskid, @Field("timedevoted") String timeDevoted, @Field("status") String status);

    /**
     * A type string chooses which invites come back, and the body is returned raw.
     */
    @FormUrlEncoded
    @POST("myGoalEventInvites")
    Call<ResponseBody> myGoalEventInvitesAPI(@Field("userid") String userid, @Field("type") String type);

    // events api
    @FormUrlEncoded
    @POST("addEvents")
    Call<EventResponse> createEventAPI(@FieldMap HashMap<String, String> map);

    /**
     * Each map entry becomes one form field, with keys chosen entirely by the caller. A null key
     * or value makes Retrofit throw IllegalArgumentException when the request is built.
     */
    @FormUrlEncoded
    @POST("eventUpdate")
    Call<EventResponse> eventUpdateAPI(@FieldMap HashMap<String, String> map);

    /**
     * Only the event id is sent, under the key eventid.
     */
    @FormUrlEncoded
    @POST("eventDetail")
    Call<EventDetailResponse> eventDetailAPI(@Field("eventid") String eventId);

    //notification Api's

    @FormUrlEncoded
    @POST("pushNotification")
    Call<BaseResponse> enablePushAPI(@Field("userid") String userid, @Field("pushstatus") String pushstatus);

    /**
     * The notification list for one user is decoded into NotificationResponse.
     */
    @FormUrlEncoded
    @POST("notificationList")
    Call<NotificationResponse> getNotificationList(@Field("userid") String userid);

    /**
     * Only the user id is sent, and the reply is decoded into MainResponse rather than
     * BaseResponse.
     */
    @FormUrlEncoded
    @POST("notificationDelete")
    Call<MainResponse> deleteNotifications(@Field("userid") String userid);

    /**
     * The type string is forwarded unchanged with the user id.
     */
    @FormUrlEncoded
    @POST("readNotifications")
    Call<ResponseBody> readNotification(@Field("userid") String userid,
                                        @Field("type") String type);

    //AuthController
    @Multipart
    @POST("updateprofile")
    Call<UpdateUserResponse> updateProfileAPI(
            @Part("userid") RequestBody userid,
            @Part("name") RequestBody name,
            @Part MultipartBody.Part data
    );

    @FormUrlEncoded
    @POST("login")
    Call<SignInResponse> loginAPI(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("signup")
    Call<SignUpResponse> signUpAPI(@FieldMap Map<String, String> map);

    /**
     * This sends only the email address and decodes the reply into BaseResponse.
     */
    @FormUrlEncoded
    @POST("forgotpassword")
    Call<BaseResponse> forgetPasswordAPI(@Field("email") String email);

    @FormUrlEncoded
    @POST("resume")
    Call<MainResponse> getResume(@Field("userid") String userid);

    /**
     * Unlike editResumeField, no id is sent, and the int type travels as text.
     */
    @FormUrlEncoded
    @POST("addResume")
    Call<ResponseBody> addResumeField(@Field("userid") String userid,
                                      @Field("type") int type,
                                      @Field("startdate") String startdate,
                                      @Field("enddate") String enddate,
                                      @Field("description") String description);

    /**
     * The user, token and device ids are sent under three different key styles: user_id, token_id
     * and deviceId.
     */
    @FormUrlEncoded
    @POST("splash")
    Call<SplashResponse> splashAPI(@Field("user_id") String userid, @Field("token_id") String tokenId, @Field("deviceId") String deviceId);

    // Proof
    @FormUrlEncoded
    @POST("challengeProofEdit")
    Call<ResponseBody> challengeProofEditAPI(
            @Field("id") String id,
            @Field("description") String description,
            @Field("proof_type") String proofType
    );

    /**
     * Each element of the array becomes its own file part after the proofid part. An empty array
     * sends only proofid.
     */
    @Multipart
    @POST("challengeProofAddImages")
    Call<AddProofImageResponse> addChallengeProofImages(
            @Part("proofid") RequestBody proofid,
            @Part MultipartBody.Part[] data
    );

    /**
     * challengeVote is declared twice, decoded into ProofVoteResponse here and raw in
     * proofVoteAPI.
     */
    @FormUrlEncoded
    @POST("challengeVote")
    Call<ProofVoteResponse> proofUpVoteAPI(@Field("userid") String userid, @Field("proof_id") String proofId, @Field("vote") String vote);

    /**
     * Removing a vote sends no vote value, only the user and proof ids.
     */
    @FormUrlEncoded
    @POST("challengeVoteDislike")
    Call<ProofVoteResponse> proofUnVoteAPI(@Field("userid") String userid, @Field("proof_id") String proofId);

    /**
     * A proof is fetched by id alone and decoded into GetProofByIdResponse.
     */
    @FormUrlEncoded
    @POST("challengeProofGet")
    Call<GetProofByIdResponse> challengeProofGetApi(@Field("id") String id);

    @FormUrlEncoded
    @POST("challengeVote")
    Call<ResponseBody> proofVoteAPI(@Field("userid") String userid, @Field("proof_id") String proofId, @Field("vote") String vote);

    /**
     * The user goes out under the camel-case key userId, unlike the userid used elsewhere.
     */
    @FormUrlEncoded
    @POST("challengeProofAddComment")
    Call<AddNewCommentResponse> addProofCommentAPI(
            @Field("userId") String userId,
            @Field("proofid") String proofId,
            @Field("description") String description
    );

    /**
     * Each list element is sent as a separate ids[] field. For example, a list holding 4 and 9
     * yields two pairs, ids[]=4 and ids[]=9, with the brackets percent-encoded in the body.
     */
    @FormUrlEncoded
    @POST("challengeProofRemoveImages")
    Call<RemoveProofImagesResponse> challengeProofRemoveImages(
            @Field("id") String id,
            @Field("ids[]") List<String> ids
    );

}
