/*
 * Turns Android layout resource ids into data binding objects for 119 bound layouts, and serves
 * the androidx data binding library through the DataBinderMapper base class. A resource id is
 * first mapped to a dense internal id from 1 to 119 by a static sparse table. getDataBinder then
 * picks one of three helper methods by the block of fifty that id falls in. The helper compares
 * the root view's tag string with the one expected for that layout before it constructs the
 * matching binding class. Two nested holder classes keep reverse tables: one turns tag strings
 * back into resource ids, the other turns numeric binding property ids into property names. All
 * tables are static, filled once in static initializers and only read afterwards, so the methods
 * need no call order.
 */
package com.belvolio.me;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvolio.me.databinding.ActivityAddTaskBindingImpl;
import com.belvolio.me.databinding.ActivityAddbookBindingImpl;
import com.belvolio.me.databinding.ActivityAssignmentBindingImpl;
import com.belvolio.me.databinding.ActivityAssignmentDetailBindingImpl;
import com.belvolio.me.databinding.ActivityAssignmentsReportsBindingImpl;
import com.belvolio.me.databinding.ActivityBlockedUsersBindingImpl;
import com.belvolio.me.databinding.ActivityBooksMediaBindingImpl;
import com.belvolio.me.databinding.ActivityBooksResourcesBindingImpl;
import com.belvolio.me.databinding.ActivityCategoryProgressDetailsBindingImpl;
import com.belvolio.me.databinding.ActivityChatBindingImpl;
import com.belvolio.me.databinding.ActivityChatsFriendsBindingImpl;
import com.belvolio.me.databinding.ActivityChecklistBindingImpl;
import com.belvolio.me.databinding.ActivityCompletedAssignmentsBindingImpl;
import com.belvolio.me.databinding.ActivityCompletedBooksBindingImpl;
import com.belvolio.me.databinding.ActivityCompletedMediaBindingImpl;
import com.belvolio.me.databinding.ActivityCompletedTasksBindingImpl;
import com.belvolio.me.databinding.ActivityFriendsPickerBindingImpl;
import com.belvolio.me.databinding.ActivityHomeBindingImpl;
import com.belvolio.me.databinding.ActivityInvitationsBindingImpl;
import com.belvolio.me.databinding.ActivityMemberDetailBindingImpl;
import com.belvolio.me.databinding.ActivityMembersBindingImpl;
import com.belvolio.me.databinding.ActivityMyChallengesBindingImpl;
import com.belvolio.me.databinding.ActivityMyMediaBindingImpl;
import com.belvolio.me.databinding.ActivityNotificationsBindingImpl;
import com.belvolio.me.databinding.ActivityPastStrategiesBindingImpl;
import com.belvolio.me.databinding.ActivityProfileBindingImpl;
import com.belvolio.me.databinding.ActivityProofDetailBindingImpl;
import com.belvolio.me.databinding.ActivityProofEditBindingImpl;
import com.belvolio.me.databinding.ActivityResumeBindingImpl;
import com.belvolio.me.databinding.ActivitySearchFriendsBindingImpl;
import com.belvolio.me.databinding.ActivitySubmitProofBindingImpl;
import com.belvolio.me.databinding.ActivityTeamDashboardBindingImpl;
import com.belvolio.me.databinding.BottomNavViewBindingImpl;
import com.belvolio.me.databinding.CustomAdapterBooksItemBindingImpl;
import com.belvolio.me.databinding.CustomAdapterCalendarItemsBindingImpl;
import com.belvolio.me.databinding.CustomAdapterChallengeItemsBindingImpl;
import com.belvolio.me.databinding.CustomAdapterDashboardItemsBindingImpl;
import com.belvolio.me.databinding.CustomAdapterFriendItemsBindingImpl;
import com.belvolio.me.databinding.CustomAdapterNotesItemsBindingImpl;
import com.belvolio.me.databinding.CustomAdapterProofsItemsBindingImpl;
import com.belvolio.me.databinding.CustomLinearProgressBindingImpl;
import com.belvolio.me.databinding.CustomThreeLinearGraphBindingImpl;
import com.belvolio.me.databinding.CustomTwoLinearGraphBindingImpl;
import com.belvolio.me.databinding.DashboardTaskRemainingBindingImpl;
import com.belvolio.me.databinding.DashboardTeamMemberSummaryBindingImpl;
import com.belvolio.me.databinding.DateListRowBindingImpl;
import com.belvolio.me.databinding.DialogAddUpdateResumeBindingImpl;
import com.belvolio.me.databinding.DialogAudiorecordBindingImpl;
import com.belvolio.me.databinding.DialogCongratulationBindingImpl;
import com.belvolio.me.databinding.DialogFabBindingImpl;
import com.belvolio.me.databinding.DialogPickDashboardColorBindingImpl;
import com.belvolio.me.databinding.DialogTwoButtonBindingImpl;
import com.belvolio.me.databinding.FragmentAssignmentsBindingImpl;
import com.belvolio.me.databinding.FragmentBooksBindingImpl;
import com.belvolio.me.databinding.FragmentChecklistBindingImpl;
import com.belvolio.me.databinding.FragmentDashboardBindingImpl;
import com.belvolio.me.databinding.FragmentFriendsBindingImpl;
import com.belvolio.me.databinding.FragmentFullScreenImageBindingImpl;
import com.belvolio.me.databinding.FragmentHomeNavigationBindingImpl;
import com.belvolio.me.databinding.FragmentMediaBindingImpl;
import com.belvolio.me.databinding.FragmentMoreBindingImpl;
import com.belvolio.me.databinding.FragmentPlanningJournalBindingImpl;
import com.belvolio.me.databinding.FragmentProfileBindingImpl;
import com.belvolio.me.databinding.FragmentRecentchatsBindingImpl;
import com.belvolio.me.databinding.FragmentReportsBindingImpl;
import com.belvolio.me.databinding.FragmentTaskUpdateBindingImpl;
import com.belvolio.me.databinding.FragmentWeekCalendarBindingImpl;
import com.belvolio.me.databinding.IntroChecklistAddTaskFirstBindingImpl;
import com.belvolio.me.databinding.IntroChecklistAddTaskSecondBindingImpl;
import com.belvolio.me.databinding.IntroChecklistAddTaskThirdBindingImpl;
import com.belvolio.me.databinding.IntroChecklistFirstBindingImpl;
import com.belvolio.me.databinding.IntroDashboard1BindingImpl;
import com.belvolio.me.databinding.ItemBlockedUserBindingImpl;
import com.belvolio.me.databinding.ItemCategoryProgressDetailsBindingImpl;
import com.belvolio.me.databinding.ItemChatAudioBindingImpl;
import com.belvolio.me.databinding.ItemChatDayBindingImpl;
import com.belvolio.me.databinding.ItemChatImageBindingImpl;
import com.belvolio.me.databinding.ItemChatLoadingBindingImpl;
import com.belvolio.me.databinding.ItemChatMessageBindingImpl;
import com.belvolio.me.databinding.ItemChatVideoBindingImpl;
import com.belvolio.me.databinding.ItemFriendBindingImpl;
import com.belvolio.me.databinding.ItemFriendInvitationBindingImpl;
import com.belvolio.me.databinding.ItemGoalInvitationBindingImpl;
import com.belvolio.me.databinding.ItemMyMediaBindingImpl;
import com.belvolio.me.databinding.ItemNotificationListBindingImpl;
import com.belvolio.me.databinding.ItemProofCommentBindingImpl;
import com.belvolio.me.databinding.ItemProofEditImageBindingImpl;
import com.belvolio.me.databinding.ItemProofImageBindingImpl;
import com.belvolio.me.databinding.ItemTeamMemberBindingImpl;
import com.belvolio.me.databinding.LayoutCustomLoaderBindingImpl;
import com.belvolio.me.databinding.LayoutFabAssignmentsBindingImpl;
import com.belvolio.me.databinding.LayoutFabBooksBindingImpl;
import com.belvolio.me.databinding.LayoutFabChallengesBindingImpl;
import com.belvolio.me.databinding.LayoutFabChecklistBindingImpl;
import com.belvolio.me.databinding.LayoutFabFriendsBindingImpl;
import com.belvolio.me.databinding.LayoutFabStrategiesBindingImpl;
import com.belvolio.me.databinding.LayoutGraphicTitleBindingImpl;
import com.belvolio.me.databinding.LayoutLoadMoreBindingImpl;
import com.belvolio.me.databinding.LayoutModuleItemBindingImpl;
import com.belvolio.me.databinding.LayoutNoAssignmentsBindingImpl;
import com.belvolio.me.databinding.LayoutNoDataBindingImpl;
import com.belvolio.me.databinding.LayoutNoInternetBindingImpl;
import com.belvolio.me.databinding.LayoutNoStrategiesBindingImpl;
import com.belvolio.me.databinding.LayoutNoTasksBindingImpl;
import com.belvolio.me.databinding.ListItemDialogBindingImpl;
import com.belvolio.me.databinding.LoaderBindingImpl;
import com.belvolio.me.databinding.MemberItemBindingImpl;
import com.belvolio.me.databinding.NavigationBottomSheetLayoutBindingImpl;
import com.belvolio.me.databinding.NavigationMenuItemBindingImpl;
import com.belvolio.me.databinding.ResumeHeaderBindingImpl;
import com.belvolio.me.databinding.ResumeItemBindingImpl;
import com.belvolio.me.databinding.ResumeItemNoDataBindingImpl;
import com.belvolio.me.databinding.TaskItemBindingImpl;
import com.belvolio.me.databinding.ToolbarDashboardBindingImpl;
import com.belvolio.me.databinding.ToolbarTransparentBindingImpl;
import com.belvolio.me.databinding.ToolbarWhiteBindingImpl;
import com.belvolio.me.databinding.ViewBottomNavigationBindingImpl;
import com.belvolio.me.databinding.ViewCategoriesProgressBindingImpl;
import com.belvolio.me.databinding.ViewCategoriesProgressDashboardBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields: every method reads only the static tables below, so any number of
 * instances give identical answers. The JVM finishes the static initializer before any method can
 * run, so getDataBinder never sees a partly filled lookup table.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids run from 1 to 119 with no gaps, in the sorted order of the layout names, one
   * constant per bound layout. Zero is left unused on purpose: SparseIntArray.get returns 0 for a
   * key it does not hold, so getDataBinder reads 0 as "not one of these layouts". Adding a layout
   * takes four matching edits: a constant here, a put in the static block below, a case in the
   * helper that owns the new id's block of fifty, and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYADDTASK = 1;

  /**
   * The constants are only compared against, never summed or used as indexes, so their meaning is
   * purely positional. Their sole arithmetic use is the block division in getDataBinder, which is
   * why their placement within 1 to 50, 51 to 100 or 101 and up matters.
   */
  private static final int LAYOUT_ACTIVITYADDBOOK = 2;

  private static final int LAYOUT_ACTIVITYASSIGNMENT = 3;

  private static final int LAYOUT_ACTIVITYASSIGNMENTDETAIL = 4;

  private static final int LAYOUT_ACTIVITYASSIGNMENTSREPORTS = 5;

  private static final int LAYOUT_ACTIVITYBLOCKEDUSERS = 6;

  private static final int LAYOUT_ACTIVITYBOOKSMEDIA = 7;

  private static final int LAYOUT_ACTIVITYBOOKSRESOURCES = 8;

  private static final int LAYOUT_ACTIVITYCATEGORYPROGRESSDETAILS = 9;

  private static final int LAYOUT_ACTIVITYCHAT = 10;

  private static final int LAYOUT_ACTIVITYCHATSFRIENDS = 11;

  private static final int LAYOUT_ACTIVITYCHECKLIST = 12;

  private static final int LAYOUT_ACTIVITYCOMPLETEDASSIGNMENTS = 13;

  private static final int LAYOUT_ACTIVITYCOMPLETEDBOOKS = 14;

  private static final int LAYOUT_ACTIVITYCOMPLETEDMEDIA = 15;

  private static final int LAYOUT_ACTIVITYCOMPLETEDTASKS = 16;

  private static final int LAYOUT_ACTIVITYFRIENDSPICKER = 17;

  /**
   * Id 18 shows the routing for an ordinary early entry: (18 - 1) / 50 = 0, so an activity_home
   * binding is built by internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYHOME = 18;

  private static final int LAYOUT_ACTIVITYINVITATIONS = 19;

  private static final int LAYOUT_ACTIVITYMEMBERDETAIL = 20;

  private static final int LAYOUT_ACTIVITYMEMBERS = 21;

  private static final int LAYOUT_ACTIVITYMYCHALLENGES = 22;

  private static final int LAYOUT_ACTIVITYMYMEDIA = 23;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONS = 24;

  private static final int LAYOUT_ACTIVITYPASTSTRATEGIES = 25;

  private static final int LAYOUT_ACTIVITYPROFILE = 26;

  private static final int LAYOUT_ACTIVITYPROOFDETAIL = 27;

  private static final int LAYOUT_ACTIVITYPROOFEDIT = 28;

  private static final int LAYOUT_ACTIVITYRESUME = 29;

  private static final int LAYOUT_ACTIVITYSEARCHFRIENDS = 30;

  private static final int LAYOUT_ACTIVITYSUBMITPROOF = 31;

  /**
   * Id 32 is the last of the names beginning with activity. (32 - 1) / 50 = 0, so like every id
   * from 1 to 50 it is handled by the first helper.
   */
  private static final int LAYOUT_ACTIVITYTEAMDASHBOARD = 32;

  /**
   * The numbering carries on without a gap where the names stop starting with activity. A change
   * of prefix has no effect on routing, which depends only on the number.
   */
  private static final int LAYOUT_BOTTOMNAVVIEW = 33;

  private static final int LAYOUT_CUSTOMADAPTERBOOKSITEM = 34;

  private static final int LAYOUT_CUSTOMADAPTERCALENDARITEMS = 35;

  private static final int LAYOUT_CUSTOMADAPTERCHALLENGEITEMS = 36;

  private static final int LAYOUT_CUSTOMADAPTERDASHBOARDITEMS = 37;

  private static final int LAYOUT_CUSTOMADAPTERFRIENDITEMS = 38;

  private static final int LAYOUT_CUSTOMADAPTERNOTESITEMS = 39;

  private static final int LAYOUT_CUSTOMADAPTERPROOFSITEMS = 40;

  private static final int LAYOUT_CUSTOMLINEARPROGRESS = 41;

  private static final int LAYOUT_CUSTOMTHREELINEARGRAPH = 42;

  private static final int LAYOUT_CUSTOMTWOLINEARGRAPH = 43;

  private static final int LAYOUT_DASHBOARDTASKREMAINING = 44;

  private static final int LAYOUT_DASHBOARDTEAMMEMBERSUMMARY = 45;

  private static final int LAYOUT_DATELISTROW = 46;

  private static final int LAYOUT_DIALOGADDUPDATERESUME = 47;

  private static final int LAYOUT_DIALOGAUDIORECORD = 48;

  private static final int LAYOUT_DIALOGCONGRATULATION = 49;

  /**
   * Id 50 is the top of the first block, since (50 - 1) / 50 = 0. That is why dialog_fab is the
   * last case in internalGetViewDataBinding0, while the next dialog layout ends up in a different
   * helper.
   */
  private static final int LAYOUT_DIALOGFAB = 50;

  /**
   * Id 51 opens the second block: (51 - 1) / 50 = 1, so dialog_pick_dashboard_color goes to
   * internalGetViewDataBinding1. It shares the dialog prefix with ids 47 to 50, but the helper
   * boundary falls between them.
   */
  private static final int LAYOUT_DIALOGPICKDASHBOARDCOLOR = 51;

  private static final int LAYOUT_DIALOGTWOBUTTON = 52;

  /**
   * The fragment layouts take ids 53 to 67. Every quotient (id - 1) / 50 in that range is 1, so
   * all fifteen are cases of internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTASSIGNMENTS = 53;

  private static final int LAYOUT_FRAGMENTBOOKS = 54;

  private static final int LAYOUT_FRAGMENTCHECKLIST = 55;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 56;

  private static final int LAYOUT_FRAGMENTFRIENDS = 57;

  private static final int LAYOUT_FRAGMENTFULLSCREENIMAGE = 58;

  private static final int LAYOUT_FRAGMENTHOMENAVIGATION = 59;

  private static final int LAYOUT_FRAGMENTMEDIA = 60;

  private static final int LAYOUT_FRAGMENTMORE = 61;

  private static final int LAYOUT_FRAGMENTPLANNINGJOURNAL = 62;

  private static final int LAYOUT_FRAGMENTPROFILE = 63;

  private static final int LAYOUT_FRAGMENTRECENTCHATS = 64;

  private static final int LAYOUT_FRAGMENTREPORTS = 65;

  private static final int LAYOUT_FRAGMENTTASKUPDATE = 66;

  private static final int LAYOUT_FRAGMENTWEEKCALENDAR = 67;

  /**
   * Ids 68 to 72 belong to the intro layouts and stay in the second block. For example, (72 - 1) /
   * 50 = 1 for intro_dashboard_1.
   */
  private static final int LAYOUT_INTROCHECKLISTADDTASKFIRST = 68;

  private static final int LAYOUT_INTROCHECKLISTADDTASKSECOND = 69;

  private static final int LAYOUT_INTROCHECKLISTADDTASKTHIRD = 70;

  private static final int LAYOUT_INTROCHECKLISTFIRST = 71;

  private static final int LAYOUT_INTRODASHBOARD1 = 72;

  /**
   * The item layouts take ids 73 to 89, seventeen in a row. All of them fall inside the second
   * helper's range of 51 to 100.
   */
  private static final int LAYOUT_ITEMBLOCKEDUSER = 73;

  private static final int LAYOUT_ITEMCATEGORYPROGRESSDETAILS = 74;

  private static final int LAYOUT_ITEMCHATAUDIO = 75;

  private static final int LAYOUT_ITEMCHATDAY = 76;

  private static final int LAYOUT_ITEMCHATIMAGE = 77;

  private static final int LAYOUT_ITEMCHATLOADING = 78;

  private static final int LAYOUT_ITEMCHATMESSAGE = 79;

  private static final int LAYOUT_ITEMCHATVIDEO = 80;

  private static final int LAYOUT_ITEMFRIEND = 81;

  private static final int LAYOUT_ITEMFRIENDINVITATION = 82;

  private static final int LAYOUT_ITEMGOALINVITATION = 83;

  private static final int LAYOUT_ITEMMYMEDIA = 84;

  private static final int LAYOUT_ITEMNOTIFICATIONLIST = 85;

  private static final int LAYOUT_ITEMPROOFCOMMENT = 86;

  private static final int LAYOUT_ITEMPROOFEDITIMAGE = 87;

  private static final int LAYOUT_ITEMPROOFIMAGE = 88;

  private static final int LAYOUT_ITEMTEAMMEMBER = 89;

  /**
   * Ids 90 to 100 finish the second block. It holds fifty ids in total, 51 to 100, the same size
   * as the first.
   */
  private static final int LAYOUT_LAYOUTCUSTOMLOADER = 90;

  private static final int LAYOUT_LAYOUTFABASSIGNMENTS = 91;

  private static final int LAYOUT_LAYOUTFABBOOKS = 92;

  private static final int LAYOUT_LAYOUTFABCHALLENGES = 93;

  private static final int LAYOUT_LAYOUTFABCHECKLIST = 94;

  private static final int LAYOUT_LAYOUTFABFRIENDS = 95;

  private static final int LAYOUT_LAYOUTFABSTRATEGIES = 96;

  private static final int LAYOUT_LAYOUTGRAPHICTITLE = 97;

  private static final int LAYOUT_LAYOUTLOADMORE = 98;

  private static final int LAYOUT_LAYOUTMODULEITEM = 99;

  /**
   * Id 100 is the top of the second block: (100 - 1) / 50 = 1. layout_no_assignments is therefore
   * the final case in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_LAYOUTNOASSIGNMENTS = 100;

  /**
   * Id 101 starts the third block: (101 - 1) / 50 = 2. From layout_no_data onward, bindings are
   * built by internalGetViewDataBinding2.
   */
  private static final int LAYOUT_LAYOUTNODATA = 101;

  private static final int LAYOUT_LAYOUTNOINTERNET = 102;

  private static final int LAYOUT_LAYOUTNOSTRATEGIES = 103;

  private static final int LAYOUT_LAYOUTNOTASKS = 104;

  private static final int LAYOUT_LISTITEMDIALOG = 105;

  private static final int LAYOUT_LOADER = 106;

  private static final int LAYOUT_MEMBERITEM = 107;

  private static final int LAYOUT_NAVIGATIONBOTTOMSHEETLAYOUT = 108;

  private static final int LAYOUT_NAVIGATIONMENUITEM = 109;

  private static final int LAYOUT_RESUMEHEADER = 110;

  private static final int LAYOUT_RESUMEITEM = 111;

  private static final int LAYOUT_RESUMEITEMNODATA = 112;

  private static final int LAYOUT_TASKITEM = 113;

  private static final int LAYOUT_TOOLBARDASHBOARD = 114;

  private static final int LAYOUT_TOOLBARTRANSPARENT = 115;

  private static final int LAYOUT_TOOLBARWHITE = 116;

  private static final int LAYOUT_VIEWBOTTOMNAVIGATION = 117;

  private static final int LAYOUT_VIEWCATEGORIESPROGRESS = 118;

  /**
   * Id 119 is the largest value, and (119 - 1) / 50 = 2, so the third helper covers 101 to 119,
   * which is 19 layouts. New ids up to 150 would still give quotient 2. Id 151 would give 3, and
   * getDataBinder has no case 3 in its switch.
   */
  private static final int LAYOUT_VIEWCATEGORIESPROGRESSDASHBOARD = 119;

  /**
   * Keys are R.layout resource ids and values are the internal ids above. The capacity of 119
   * matches the number of puts in the static block. A sparse int array avoids boxing, and returns
   * 0 rather than null for an unknown resource id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(119);

  static {
    // Each put links one resource id to its internal id. The static block runs once at class
    // initialization, before getDataBinder can be called, so every lookup sees all 119 entries. If
    // a layout's put is missing, its resource id yields 0 and getDataBinder returns null for it
    // instead of building a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_task, LAYOUT_ACTIVITYADDTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_addbook, LAYOUT_ACTIVITYADDBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_assignment, LAYOUT_ACTIVITYASSIGNMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_assignment_detail, LAYOUT_ACTIVITYASSIGNMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_assignments_reports, LAYOUT_ACTIVITYASSIGNMENTSREPORTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blocked_users, LAYOUT_ACTIVITYBLOCKEDUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_books_media, LAYOUT_ACTIVITYBOOKSMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_books_resources, LAYOUT_ACTIVITYBOOKSRESOURCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_category_progress_details, LAYOUT_ACTIVITYCATEGORYPROGRESSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chats_friends, LAYOUT_ACTIVITYCHATSFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_checklist, LAYOUT_ACTIVITYCHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_completed_assignments, LAYOUT_ACTIVITYCOMPLETEDASSIGNMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_completed_books, LAYOUT_ACTIVITYCOMPLETEDBOOKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_completed_media, LAYOUT_ACTIVITYCOMPLETEDMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_completed_tasks, LAYOUT_ACTIVITYCOMPLETEDTASKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_friends_picker, LAYOUT_ACTIVITYFRIENDSPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invitations, LAYOUT_ACTIVITYINVITATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_detail, LAYOUT_ACTIVITYMEMBERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_members, LAYOUT_ACTIVITYMEMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_challenges, LAYOUT_ACTIVITYMYCHALLENGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_media, LAYOUT_ACTIVITYMYMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notifications, LAYOUT_ACTIVITYNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_past_strategies, LAYOUT_ACTIVITYPASTSTRATEGIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_proof_detail, LAYOUT_ACTIVITYPROOFDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_proof_edit, LAYOUT_ACTIVITYPROOFEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_resume, LAYOUT_ACTIVITYRESUME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_friends, LAYOUT_ACTIVITYSEARCHFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_submit_proof, LAYOUT_ACTIVITYSUBMITPROOF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team_dashboard, LAYOUT_ACTIVITYTEAMDASHBOARD);
    // The entry order here follows the constants but is not required for correctness:
    // SparseIntArray keeps its keys sorted by itself, so the puts could appear in any order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_nav_view, LAYOUT_BOTTOMNAVVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_adapter_books_item, LAYOUT_CUSTOMADAPTERBOOKSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_adapter_calendar_items, LAYOUT_CUSTOMADAPTERCALENDARITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_adapter_challenge_items, LAYOUT_CUSTOMADAPTERCHALLENGEITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_adapter_dashboard_items, LAYOUT_CUSTOMADAPTERDASHBOARDITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_adapter_friend_items, LAYOUT_CUSTOMADAPTERFRIENDITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_adapter_notes_items, LAYOUT_CUSTOMADAPTERNOTESITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_adapter_proofs_items, LAYOUT_CUSTOMADAPTERPROOFSITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_linear_progress, LAYOUT_CUSTOMLINEARPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_three_linear_graph, LAYOUT_CUSTOMTHREELINEARGRAPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_two_linear_graph, LAYOUT_CUSTOMTWOLINEARGRAPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_task_remaining, LAYOUT_DASHBOARDTASKREMAINING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_team_member_summary, LAYOUT_DASHBOARDTEAMMEMBERSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.date_list_row, LAYOUT_DATELISTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_update_resume, LAYOUT_DIALOGADDUPDATERESUME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_audiorecord, LAYOUT_DIALOGAUDIORECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_congratulation, LAYOUT_DIALOGCONGRATULATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fab, LAYOUT_DIALOGFAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pick_dashboard_color, LAYOUT_DIALOGPICKDASHBOARDCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_two_button, LAYOUT_DIALOGTWOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_assignments, LAYOUT_FRAGMENTASSIGNMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_books, LAYOUT_FRAGMENTBOOKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checklist, LAYOUT_FRAGMENTCHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friends, LAYOUT_FRAGMENTFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_full_screen_image, LAYOUT_FRAGMENTFULLSCREENIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_navigation, LAYOUT_FRAGMENTHOMENAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_media, LAYOUT_FRAGMENTMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_planning_journal, LAYOUT_FRAGMENTPLANNINGJOURNAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recentchats, LAYOUT_FRAGMENTRECENTCHATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reports, LAYOUT_FRAGMENTREPORTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task_update, LAYOUT_FRAGMENTTASKUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_week_calendar, LAYOUT_FRAGMENTWEEKCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.intro_checklist_add_task_first, LAYOUT_INTROCHECKLISTADDTASKFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.intro_checklist_add_task_second, LAYOUT_INTROCHECKLISTADDTASKSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.intro_checklist_add_task_third, LAYOUT_INTROCHECKLISTADDTASKTHIRD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.intro_checklist_first, LAYOUT_INTROCHECKLISTFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.intro_dashboard_1, LAYOUT_INTRODASHBOARD1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_blocked_user, LAYOUT_ITEMBLOCKEDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_progress_details, LAYOUT_ITEMCATEGORYPROGRESSDETAILS);
    // Each chat item layout gets its own id here (75 to 80). That way a chat message, image,
    // audio, video, day or loading row each map to their own binding class in
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_audio, LAYOUT_ITEMCHATAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_day, LAYOUT_ITEMCHATDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_image, LAYOUT_ITEMCHATIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_loading, LAYOUT_ITEMCHATLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_message, LAYOUT_ITEMCHATMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_video, LAYOUT_ITEMCHATVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friend, LAYOUT_ITEMFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friend_invitation, LAYOUT_ITEMFRIENDINVITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goal_invitation, LAYOUT_ITEMGOALINVITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_media, LAYOUT_ITEMMYMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_list, LAYOUT_ITEMNOTIFICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_proof_comment, LAYOUT_ITEMPROOFCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_proof_edit_image, LAYOUT_ITEMPROOFEDITIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_proof_image, LAYOUT_ITEMPROOFIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_team_member, LAYOUT_ITEMTEAMMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_loader, LAYOUT_LAYOUTCUSTOMLOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fab_assignments, LAYOUT_LAYOUTFABASSIGNMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fab_books, LAYOUT_LAYOUTFABBOOKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fab_challenges, LAYOUT_LAYOUTFABCHALLENGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fab_checklist, LAYOUT_LAYOUTFABCHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fab_friends, LAYOUT_LAYOUTFABFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fab_strategies, LAYOUT_LAYOUTFABSTRATEGIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_graphic_title, LAYOUT_LAYOUTGRAPHICTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_load_more, LAYOUT_LAYOUTLOADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_module_item, LAYOUT_LAYOUTMODULEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_assignments, LAYOUT_LAYOUTNOASSIGNMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_data, LAYOUT_LAYOUTNODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_internet, LAYOUT_LAYOUTNOINTERNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_strategies, LAYOUT_LAYOUTNOSTRATEGIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_tasks, LAYOUT_LAYOUTNOTASKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_dialog, LAYOUT_LISTITEMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loader, LAYOUT_LOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_item, LAYOUT_MEMBERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navigation_bottom_sheet_layout, LAYOUT_NAVIGATIONBOTTOMSHEETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navigation_menu_item, LAYOUT_NAVIGATIONMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.resume_header, LAYOUT_RESUMEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.resume_item, LAYOUT_RESUMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.resume_item_no_data, LAYOUT_RESUMEITEMNODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_item, LAYOUT_TASKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_dashboard, LAYOUT_TOOLBARDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_transparent, LAYOUT_TOOLBARTRANSPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_white, LAYOUT_TOOLBARWHITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bottom_navigation, LAYOUT_VIEWBOTTOMNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_categories_progress, LAYOUT_VIEWCATEGORIESPROGRESS);
    // This is the 119th and last put. The highest value stored is 119, so no lookup can ever hand
    // getDataBinder an internal id above the third block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_categories_progress_dashboard, LAYOUT_VIEWCATEGORIESPROGRESSDASHBOARD);
  }

  /**
   * Handles internal ids 1 to 50 only. getDataBinder routes here when (id - 1) / 50 is 0. The
   * checks are split across three helper methods instead of one large switch, with the block of
   * fifty picking the helper. Each case accepts just one exact tag string. A match yields a new
   * binding built from the given component and root view, while any other tag, of any type, ends
   * in an IllegalArgumentException.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch is on the internal id, not the resource id. Resource ids are large and not
    // contiguous, while the internal ids used here are small constants usable as case labels.
    switch(internalId) {
      // Each case has the same shape: compare the tag, construct on a match, throw otherwise. A
      // case therefore never falls through to the next or to the trailing return.
      case  LAYOUT_ACTIVITYADDTASK: {
        // The string literal is the receiver of equals, and the tag is an Object, so a tag of
        // another type, such as an Integer, simply compares false. It leads to the exception below
        // instead of a ClassCastException. getDataBinder has already rejected a null tag.
        if ("layout/activity_add_task_0".equals(tag)) {
          // A new binding object is made on each call; nothing is cached here. The component
          // argument is passed through unchanged, and may be whatever the caller supplied.
          return new ActivityAddTaskBindingImpl(component, view);
        }
        // Reached when the view belongs to the right layout id but carries a different tag, for
        // example "layout/activity_home_0" on a view looked up as activity_add_task. The message
        // names the expected layout and appends the tag actually received, through its string
        // form.
        throw new IllegalArgumentException("The tag for activity_add_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDBOOK: {
        if ("layout/activity_addbook_0".equals(tag)) {
          return new ActivityAddbookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_addbook is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYASSIGNMENT: {
        if ("layout/activity_assignment_0".equals(tag)) {
          return new ActivityAssignmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_assignment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYASSIGNMENTDETAIL: {
        if ("layout/activity_assignment_detail_0".equals(tag)) {
          return new ActivityAssignmentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_assignment_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYASSIGNMENTSREPORTS: {
        if ("layout/activity_assignments_reports_0".equals(tag)) {
          return new ActivityAssignmentsReportsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_assignments_reports is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBLOCKEDUSERS: {
        if ("layout/activity_blocked_users_0".equals(tag)) {
          return new ActivityBlockedUsersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_blocked_users is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOKSMEDIA: {
        if ("layout/activity_books_media_0".equals(tag)) {
          return new ActivityBooksMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_books_media is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOKSRESOURCES: {
        if ("layout/activity_books_resources_0".equals(tag)) {
          return new ActivityBooksResourcesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_books_resources is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCATEGORYPROGRESSDETAILS: {
        if ("layout/activity_category_progress_details_0".equals(tag)) {
          return new ActivityCategoryProgressDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_category_progress_details is invalid. Received: " + tag);
      }
      // Id 10 shows the exact string needed: the view tag must read "layout/activity_chat_0",
      // including the "layout/" prefix and the "_0" suffix. A tag of "activity_chat" alone would
      // fail the check.
      case  LAYOUT_ACTIVITYCHAT: {
        if ("layout/activity_chat_0".equals(tag)) {
          return new ActivityChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHATSFRIENDS: {
        if ("layout/activity_chats_friends_0".equals(tag)) {
          return new ActivityChatsFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chats_friends is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKLIST: {
        if ("layout/activity_checklist_0".equals(tag)) {
          return new ActivityChecklistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_checklist is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPLETEDASSIGNMENTS: {
        if ("layout/activity_completed_assignments_0".equals(tag)) {
          return new ActivityCompletedAssignmentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_completed_assignments is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPLETEDBOOKS: {
        if ("layout/activity_completed_books_0".equals(tag)) {
          return new ActivityCompletedBooksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_completed_books is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPLETEDMEDIA: {
        if ("layout/activity_completed_media_0".equals(tag)) {
          return new ActivityCompletedMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_completed_media is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPLETEDTASKS: {
        if ("layout/activity_completed_tasks_0".equals(tag)) {
          return new ActivityCompletedTasksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_completed_tasks is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFRIENDSPICKER: {
        if ("layout/activity_friends_picker_0".equals(tag)) {
          return new ActivityFriendsPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_friends_picker is invalid. Received: " + tag);
      }
      // The activity_home case follows the same rule as the others. Note that InnerLayoutIdLookup
      // stores this very string as its key, so getLayoutId("layout/activity_home_0") gives back
      // R.layout.activity_home, the resource id that leads here.
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITATIONS: {
        if ("layout/activity_invitations_0".equals(tag)) {
          return new ActivityInvitationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invitations is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEMBERDETAIL: {
        if ("layout/activity_member_detail_0".equals(tag)) {
          return new ActivityMemberDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEMBERS: {
        if ("layout/activity_members_0".equals(tag)) {
          return new ActivityMembersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_members is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCHALLENGES: {
        if ("layout/activity_my_challenges_0".equals(tag)) {
          return new ActivityMyChallengesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_challenges is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYMEDIA: {
        if ("layout/activity_my_media_0".equals(tag)) {
          return new ActivityMyMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_media is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATIONS: {
        if ("layout/activity_notifications_0".equals(tag)) {
          return new ActivityNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notifications is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPASTSTRATEGIES: {
        if ("layout/activity_past_strategies_0".equals(tag)) {
          return new ActivityPastStrategiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_past_strategies is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILE: {
        if ("layout/activity_profile_0".equals(tag)) {
          return new ActivityProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROOFDETAIL: {
        if ("layout/activity_proof_detail_0".equals(tag)) {
          return new ActivityProofDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_proof_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROOFEDIT: {
        if ("layout/activity_proof_edit_0".equals(tag)) {
          return new ActivityProofEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_proof_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESUME: {
        if ("layout/activity_resume_0".equals(tag)) {
          return new ActivityResumeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_resume is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHFRIENDS: {
        if ("layout/activity_search_friends_0".equals(tag)) {
          return new ActivitySearchFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_friends is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBMITPROOF: {
        if ("layout/activity_submit_proof_0".equals(tag)) {
          return new ActivitySubmitProofBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_submit_proof is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEAMDASHBOARD: {
        if ("layout/activity_team_dashboard_0".equals(tag)) {
          return new ActivityTeamDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_team_dashboard is invalid. Received: " + tag);
      }
      // bottom_nav_view, id 33, is still in the first helper because (33 - 1) / 50 = 0. Its tag
      // string is built from the same name that appears in its R.layout field.
      case  LAYOUT_BOTTOMNAVVIEW: {
        if ("layout/bottom_nav_view_0".equals(tag)) {
          return new BottomNavViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_nav_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMADAPTERBOOKSITEM: {
        if ("layout/custom_adapter_books_item_0".equals(tag)) {
          return new CustomAdapterBooksItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_adapter_books_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMADAPTERCALENDARITEMS: {
        if ("layout/custom_adapter_calendar_items_0".equals(tag)) {
          return new CustomAdapterCalendarItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_adapter_calendar_items is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMADAPTERCHALLENGEITEMS: {
        if ("layout/custom_adapter_challenge_items_0".equals(tag)) {
          return new CustomAdapterChallengeItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_adapter_challenge_items is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMADAPTERDASHBOARDITEMS: {
        if ("layout/custom_adapter_dashboard_items_0".equals(tag)) {
          return new CustomAdapterDashboardItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_adapter_dashboard_items is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMADAPTERFRIENDITEMS: {
        if ("layout/custom_adapter_friend_items_0".equals(tag)) {
          return new CustomAdapterFriendItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_adapter_friend_items is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMADAPTERNOTESITEMS: {
        if ("layout/custom_adapter_notes_items_0".equals(tag)) {
          return new CustomAdapterNotesItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_adapter_notes_items is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMADAPTERPROOFSITEMS: {
        if ("layout/custom_adapter_proofs_items_0".equals(tag)) {
          return new CustomAdapterProofsItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_adapter_proofs_items is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMLINEARPROGRESS: {
        if ("layout/custom_linear_progress_0".equals(tag)) {
          return new CustomLinearProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_linear_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMTHREELINEARGRAPH: {
        if ("layout/custom_three_linear_graph_0".equals(tag)) {
          return new CustomThreeLinearGraphBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_three_linear_graph is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMTWOLINEARGRAPH: {
        if ("layout/custom_two_linear_graph_0".equals(tag)) {
          return new CustomTwoLinearGraphBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_two_linear_graph is invalid. Received: " + tag);
      }
      case  LAYOUT_DASHBOARDTASKREMAINING: {
        if ("layout/dashboard_task_remaining_0".equals(tag)) {
          return new DashboardTaskRemainingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_task_remaining is invalid. Received: " + tag);
      }
      case  LAYOUT_DASHBOARDTEAMMEMBERSUMMARY: {
        if ("layout/dashboard_team_member_summary_0".equals(tag)) {
          return new DashboardTeamMemberSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_team_member_summary is invalid. Received: " + tag);
      }
      // Id 46 for date_list_row: a tag of "layout/date_list_row_0" yields a
      // DateListRowBindingImpl, and any other tag raises the exception that names date_list_row.
      case  LAYOUT_DATELISTROW: {
        if ("layout/date_list_row_0".equals(tag)) {
          return new DateListRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for date_list_row is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADDUPDATERESUME: {
        if ("layout/dialog_add_update_resume_0".equals(tag)) {
          return new DialogAddUpdateResumeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_update_resume is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAUDIORECORD: {
        if ("layout/dialog_audiorecord_0".equals(tag)) {
          return new DialogAudiorecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_audiorecord is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONGRATULATION: {
        if ("layout/dialog_congratulation_0".equals(tag)) {
          return new DialogCongratulationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_congratulation is invalid. Received: " + tag);
      }
      // This is the last case for the first block. A dialog_fab view tagged "layout/dialog_fab_0"
      // gets a DialogFabBindingImpl, and any other tag throws.
      case  LAYOUT_DIALOGFAB: {
        if ("layout/dialog_fab_0".equals(tag)) {
          return new DialogFabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fab is invalid. Received: " + tag);
      }
    }
    // This return is reached only by an internal id that has no case here. getDataBinder sends
    // only ids 1 to 50 to this method, and each of those has a case that returns or throws, so
    // through that path the line is not reached.
    return null;
  }

  /**
   * Handles internal ids 51 to 100, routed here by getDataBinder when (id - 1) / 50 equals 1. It
   * uses the same rule as the first helper: only an exact tag string builds the binding, and
   * anything else throws an IllegalArgumentException.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The cases cover every id from 51 to 100 exactly once, so each id the dispatcher sends here
    // meets a case.
    switch(internalId) {
      // Id 51 is the first case of this block. (51 - 1) / 50 = 1 is what places
      // dialog_pick_dashboard_color here, not in internalGetViewDataBinding0 beside the other
      // dialog layouts.
      case  LAYOUT_DIALOGPICKDASHBOARDCOLOR: {
        if ("layout/dialog_pick_dashboard_color_0".equals(tag)) {
          return new DialogPickDashboardColorBindingImpl(component, view);
        }
        // The exception text quotes the received tag, so when a view carries a tag for some other
        // layout the log shows which one it was.
        throw new IllegalArgumentException("The tag for dialog_pick_dashboard_color is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTWOBUTTON: {
        if ("layout/dialog_two_button_0".equals(tag)) {
          return new DialogTwoButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_two_button is invalid. Received: " + tag);
      }
      // The fragment cases run from id 53 to 67. Each needs the tag "layout/<name>_0", where
      // <name> is the same as the R.layout field name.
      case  LAYOUT_FRAGMENTASSIGNMENTS: {
        if ("layout/fragment_assignments_0".equals(tag)) {
          return new FragmentAssignmentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_assignments is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOOKS: {
        if ("layout/fragment_books_0".equals(tag)) {
          return new FragmentBooksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_books is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHECKLIST: {
        if ("layout/fragment_checklist_0".equals(tag)) {
          return new FragmentChecklistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_checklist is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDASHBOARD: {
        if ("layout/fragment_dashboard_0".equals(tag)) {
          return new FragmentDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRIENDS: {
        if ("layout/fragment_friends_0".equals(tag)) {
          return new FragmentFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friends is invalid. Received: " + tag);
      }
      // fragment_full_screen_image keeps its underscores in the tag string.
      // "layout/fragment_full_screen_image_0" matches, while a tag written without them would not.
      case  LAYOUT_FRAGMENTFULLSCREENIMAGE: {
        if ("layout/fragment_full_screen_image_0".equals(tag)) {
          return new FragmentFullScreenImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_full_screen_image is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMENAVIGATION: {
        if ("layout/fragment_home_navigation_0".equals(tag)) {
          return new FragmentHomeNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_navigation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEDIA: {
        if ("layout/fragment_media_0".equals(tag)) {
          return new FragmentMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_media is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMORE: {
        if ("layout/fragment_more_0".equals(tag)) {
          return new FragmentMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLANNINGJOURNAL: {
        if ("layout/fragment_planning_journal_0".equals(tag)) {
          return new FragmentPlanningJournalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_planning_journal is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      // fragment_recentchats is a single word in its resource name, so its tag is
      // "layout/fragment_recentchats_0" and not "layout/fragment_recent_chats_0". The check
      // compares characters exactly.
      case  LAYOUT_FRAGMENTRECENTCHATS: {
        if ("layout/fragment_recentchats_0".equals(tag)) {
          return new FragmentRecentchatsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recentchats is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPORTS: {
        if ("layout/fragment_reports_0".equals(tag)) {
          return new FragmentReportsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reports is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTASKUPDATE: {
        if ("layout/fragment_task_update_0".equals(tag)) {
          return new FragmentTaskUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task_update is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEEKCALENDAR: {
        if ("layout/fragment_week_calendar_0".equals(tag)) {
          return new FragmentWeekCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_week_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_INTROCHECKLISTADDTASKFIRST: {
        if ("layout/intro_checklist_add_task_first_0".equals(tag)) {
          return new IntroChecklistAddTaskFirstBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for intro_checklist_add_task_first is invalid. Received: " + tag);
      }
      case  LAYOUT_INTROCHECKLISTADDTASKSECOND: {
        if ("layout/intro_checklist_add_task_second_0".equals(tag)) {
          return new IntroChecklistAddTaskSecondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for intro_checklist_add_task_second is invalid. Received: " + tag);
      }
      case  LAYOUT_INTROCHECKLISTADDTASKTHIRD: {
        if ("layout/intro_checklist_add_task_third_0".equals(tag)) {
          return new IntroChecklistAddTaskThirdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for intro_checklist_add_task_third is invalid. Received: " + tag);
      }
      case  LAYOUT_INTROCHECKLISTFIRST: {
        if ("layout/intro_checklist_first_0".equals(tag)) {
          return new IntroChecklistFirstBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for intro_checklist_first is invalid. Received: " + tag);
      }
      // intro_dashboard_1 already ends in a digit, so the full tag becomes
      // "layout/intro_dashboard_1_0", with the suffix added after the layout's own "_1".
      case  LAYOUT_INTRODASHBOARD1: {
        if ("layout/intro_dashboard_1_0".equals(tag)) {
          return new IntroDashboard1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for intro_dashboard_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBLOCKEDUSER: {
        if ("layout/item_blocked_user_0".equals(tag)) {
          return new ItemBlockedUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_blocked_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCATEGORYPROGRESSDETAILS: {
        if ("layout/item_category_progress_details_0".equals(tag)) {
          return new ItemCategoryProgressDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category_progress_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATAUDIO: {
        if ("layout/item_chat_audio_0".equals(tag)) {
          return new ItemChatAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_audio is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATDAY: {
        if ("layout/item_chat_day_0".equals(tag)) {
          return new ItemChatDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_day is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATIMAGE: {
        if ("layout/item_chat_image_0".equals(tag)) {
          return new ItemChatImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATLOADING: {
        if ("layout/item_chat_loading_0".equals(tag)) {
          return new ItemChatLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_loading is invalid. Received: " + tag);
      }
      // item_chat_message, id 79, is one of six chat item cases. Each chat item layout name has
      // its own case and binding class, so a tag from one chat item layout never builds a binding
      // of another.
      case  LAYOUT_ITEMCHATMESSAGE: {
        if ("layout/item_chat_message_0".equals(tag)) {
          return new ItemChatMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATVIDEO: {
        if ("layout/item_chat_video_0".equals(tag)) {
          return new ItemChatVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRIEND: {
        if ("layout/item_friend_0".equals(tag)) {
          return new ItemFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRIENDINVITATION: {
        if ("layout/item_friend_invitation_0".equals(tag)) {
          return new ItemFriendInvitationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_friend_invitation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOALINVITATION: {
        if ("layout/item_goal_invitation_0".equals(tag)) {
          return new ItemGoalInvitationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goal_invitation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYMEDIA: {
        if ("layout/item_my_media_0".equals(tag)) {
          return new ItemMyMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_media is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATIONLIST: {
        if ("layout/item_notification_list_0".equals(tag)) {
          return new ItemNotificationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROOFCOMMENT: {
        if ("layout/item_proof_comment_0".equals(tag)) {
          return new ItemProofCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_proof_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROOFEDITIMAGE: {
        if ("layout/item_proof_edit_image_0".equals(tag)) {
          return new ItemProofEditImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_proof_edit_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROOFIMAGE: {
        if ("layout/item_proof_image_0".equals(tag)) {
          return new ItemProofImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_proof_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEAMMEMBER: {
        if ("layout/item_team_member_0".equals(tag)) {
          return new ItemTeamMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_team_member is invalid. Received: " + tag);
      }
      // Ids 90 to 100 are the layout-prefixed layouts in this block. Their names start with
      // layout_, so the tag begins with "layout/layout_", as in "layout/layout_custom_loader_0".
      case  LAYOUT_LAYOUTCUSTOMLOADER: {
        if ("layout/layout_custom_loader_0".equals(tag)) {
          return new LayoutCustomLoaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_custom_loader is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFABASSIGNMENTS: {
        if ("layout/layout_fab_assignments_0".equals(tag)) {
          return new LayoutFabAssignmentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fab_assignments is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFABBOOKS: {
        if ("layout/layout_fab_books_0".equals(tag)) {
          return new LayoutFabBooksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fab_books is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFABCHALLENGES: {
        if ("layout/layout_fab_challenges_0".equals(tag)) {
          return new LayoutFabChallengesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fab_challenges is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFABCHECKLIST: {
        if ("layout/layout_fab_checklist_0".equals(tag)) {
          return new LayoutFabChecklistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fab_checklist is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFABFRIENDS: {
        if ("layout/layout_fab_friends_0".equals(tag)) {
          return new LayoutFabFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fab_friends is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFABSTRATEGIES: {
        if ("layout/layout_fab_strategies_0".equals(tag)) {
          return new LayoutFabStrategiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fab_strategies is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGRAPHICTITLE: {
        if ("layout/layout_graphic_title_0".equals(tag)) {
          return new LayoutGraphicTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_graphic_title is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLOADMORE: {
        if ("layout/layout_load_more_0".equals(tag)) {
          return new LayoutLoadMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_load_more is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMODULEITEM: {
        if ("layout/layout_module_item_0".equals(tag)) {
          return new LayoutModuleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_module_item is invalid. Received: " + tag);
      }
      // Id 100 is the final case of this helper; (100 - 1) / 50 = 1. The next id, 101, goes to the
      // third helper.
      case  LAYOUT_LAYOUTNOASSIGNMENTS: {
        if ("layout/layout_no_assignments_0".equals(tag)) {
          return new LayoutNoAssignmentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_no_assignments is invalid. Received: " + tag);
      }
    }
    // Reached only for an id without a case in this method. getDataBinder sends only 51 to 100
    // here, and every one of those has a case, so the dispatcher never gets this null.
    return null;
  }

  /**
   * Handles internal ids 101 to 119, the remaining nineteen layouts, chosen when (id - 1) / 50
   * equals 2. Matching and failure work just as in the other two helpers.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // This switch has nineteen cases instead of fifty because the id range stops at 119. Ids 120
    // to 150 would also land here and would need their own cases.
    switch(internalId) {
      // Id 101, layout_no_data, leads off the third block: (101 - 1) / 50 = 2.
      case  LAYOUT_LAYOUTNODATA: {
        if ("layout/layout_no_data_0".equals(tag)) {
          return new LayoutNoDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_no_data is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNOINTERNET: {
        if ("layout/layout_no_internet_0".equals(tag)) {
          return new LayoutNoInternetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_no_internet is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNOSTRATEGIES: {
        if ("layout/layout_no_strategies_0".equals(tag)) {
          return new LayoutNoStrategiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_no_strategies is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNOTASKS: {
        if ("layout/layout_no_tasks_0".equals(tag)) {
          return new LayoutNoTasksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_no_tasks is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDIALOG: {
        if ("layout/list_item_dialog_0".equals(tag)) {
          return new ListItemDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_dialog is invalid. Received: " + tag);
      }
      // The loader layout has the shortest tag, "layout/loader_0". The same exact-match rule
      // applies, so a bare "loader" tag throws.
      case  LAYOUT_LOADER: {
        if ("layout/loader_0".equals(tag)) {
          return new LoaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loader is invalid. Received: " + tag);
      }
      case  LAYOUT_MEMBERITEM: {
        if ("layout/member_item_0".equals(tag)) {
          return new MemberItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for member_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVIGATIONBOTTOMSHEETLAYOUT: {
        if ("layout/navigation_bottom_sheet_layout_0".equals(tag)) {
          return new NavigationBottomSheetLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for navigation_bottom_sheet_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVIGATIONMENUITEM: {
        if ("layout/navigation_menu_item_0".equals(tag)) {
          return new NavigationMenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for navigation_menu_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RESUMEHEADER: {
        if ("layout/resume_header_0".equals(tag)) {
          return new ResumeHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for resume_header is invalid. Received: " + tag);
      }
      case  LAYOUT_RESUMEITEM: {
        if ("layout/resume_item_0".equals(tag)) {
          return new ResumeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for resume_item is invalid. Received: " + tag);
      }
      // resume_item_no_data and resume_item have separate cases and separate tags. The longer name
      // is not matched by the shorter tag, since equals compares whole strings, not prefixes.
      case  LAYOUT_RESUMEITEMNODATA: {
        if ("layout/resume_item_no_data_0".equals(tag)) {
          return new ResumeItemNoDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for resume_item_no_data is invalid. Received: " + tag);
      }
      case  LAYOUT_TASKITEM: {
        if ("layout/task_item_0".equals(tag)) {
          return new TaskItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARDASHBOARD: {
        if ("layout/toolbar_dashboard_0".equals(tag)) {
          return new ToolbarDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARTRANSPARENT: {
        if ("layout/toolbar_transparent_0".equals(tag)) {
          return new ToolbarTransparentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_transparent is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARWHITE: {
        if ("layout/toolbar_white_0".equals(tag)) {
          return new ToolbarWhiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_white is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBOTTOMNAVIGATION: {
        if ("layout/view_bottom_navigation_0".equals(tag)) {
          return new ViewBottomNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_bottom_navigation is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCATEGORIESPROGRESS: {
        if ("layout/view_categories_progress_0".equals(tag)) {
          return new ViewCategoriesProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_categories_progress is invalid. Received: " + tag);
      }
      // Id 119, the last case overall. "layout/view_categories_progress_dashboard_0" builds this
      // binding, while the shorter "layout/view_categories_progress_0" belongs to id 118 and
      // builds the other binding.
      case  LAYOUT_VIEWCATEGORIESPROGRESSDASHBOARD: {
        if ("layout/view_categories_progress_dashboard_0".equals(tag)) {
          return new ViewCategoriesProgressDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_categories_progress_dashboard is invalid. Received: " + tag);
      }
    }
    // Reached only by ids that have no case here. Since the lookup table never yields a value
    // above 119, the dispatcher does not get a null from this return.
    return null;
  }

  /**
   * Builds the binding for one root view. It takes the resource id to an internal id, insists that
   * the view carry a tag, and hands the work to the helper for that id's block of fifty. It
   * returns null when the resource id is not one of the 119 layouts. It throws RuntimeException
   * when the view has no tag at all, and the helpers throw IllegalArgumentException when the tag
   * is for a different layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource id yields 0, the default of SparseIntArray.get, since no constant has
    // that value. Known ids give 1 to 119.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The check against zero sorts out unknown layouts before the view is touched at all. For
    // those, the method reaches the final null without reading the tag.
    if(localizedLayoutId > 0) {
      // The tag is read once and handed to the helper, which compares it against the expected
      // string. For a known layout it is what ties the view to the right binding class.
      final Object tag = view.getTag();
      // A known layout id with an untagged view is treated as an error rather than a miss. It
      // fails here with a RuntimeException, before any helper is chosen.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are dispatched in groups of 50 per helper method.
      switch((localizedLayoutId - 1) / 50) {
        // Quotient 0 covers internal ids 1 to 50. For example, activity_chat has id 10, and (10 -
        // 1) / 50 = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Quotient 1 covers ids 51 to 100. For example, item_friend has id 81, and (81 - 1) / 50 =
        // 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Quotient 2 covers ids 101 to 119. For example, task_item has id 113, and (113 - 1) / 50
        // = 2. No switch case exists for a quotient above 2.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the resource id is unknown to this mapper. Each helper call above returns its
    // result straight away.
    return null;
  }

  /**
   * The version for a layout whose binding spans several root views. Only the first view's tag is
   * inspected. None of the 119 layouts has a branch here that builds a binding, so the result is
   * either null or an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null at once, which also keeps views[0] below from failing with
    // an index or null pointer exception.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same resource-to-internal lookup as the single-view version: 0 for an unknown layout, 1
    // to 119 otherwise.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a known layout id leads to the tag check. An unknown id skips straight to the null
    // return.
    if(localizedLayoutId > 0) {
      // Only the first array element is checked. Tags on views[1] onward are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // This uses the same message and exception type as the single-view version, so an untagged
        // view fails the same way with either entry point.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached whether the layout is known or not, as long as no exception was thrown.
    return null;
  }

  /**
   * The reverse of the tag check: maps a tag string such as "layout/task_item_0" to
   * R.layout.task_item. It returns 0 for a null tag or for a tag that is not in the table, so 0 is
   * the one "not found" answer.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered before the table is touched, which also keeps InnerLayoutIdLookup
    // from being initialized for it.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initializer, so the 119-entry map is
    // built on first use rather than when this mapper class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key, and unboxing that null would throw a
    // NullPointerException. The conditional turns it into 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric binding property id to its name. For example, 40 gives "task" and 0 gives
   * "_all". Ids outside 0 to 45 give null, because SparseArray.get returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with the layout table, the first call here triggers InnerBrLookup's static initializer.
    // Later calls only read the filled array.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The value is returned unchanged, which includes null for an unknown id. Callers must handle
    // that case themselves.
    return tmpVal;
  }

  /**
   * Gives the caller one more mapper to consult: the one for the androidx base adapters. The list
   * holds exactly one element, and the outer mapper's own tables are not involved.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance of the dependency mapper is made on every call, so repeated calls return
    // equal but separate objects.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The caller gets a fresh ArrayList it can change without affecting later calls, since nothing
    // here keeps a reference to it.
    return result;
  }

  /**
   * Holder for the property-name table. Being a static nested class, its initializer runs only
   * when sKeys is first read, which happens in convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 46 matches the 46 puts below, keys 0 to 45.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(46);

    static {
      // Key 0 is the name "_all". The keys after it number the property names in sorted order, so
      // inserting a name shifts every key that follows it.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapterType");
      sKeys.put(2, "author");
      sKeys.put(3, "background");
      sKeys.put(4, "book");
      sKeys.put(5, "categoryModel");
      sKeys.put(6, "challenge");
      sKeys.put(7, "color");
      sKeys.put(8, "commentsCount");
      sKeys.put(9, "completedAt");
      sKeys.put(10, "creatorId");
      sKeys.put(11, "description");
      sKeys.put(12, "dialog");
      sKeys.put(13, "dislikedByMe");
      sKeys.put(14, "dislikesCount");
      sKeys.put(15, "friend");
      sKeys.put(16, "handler");
      sKeys.put(17, "handlers");
      sKeys.put(18, "hideLine");
      sKeys.put(19, "image");
      sKeys.put(20, "index");
      sKeys.put(21, "isCaps");
      sKeys.put(22, "isMinne");
      sKeys.put(23, "isSelected");
      sKeys.put(24, "likedByMe");
      sKeys.put(25, "likesCount");
      sKeys.put(26, "listener");
      sKeys.put(27, "member");
      sKeys.put(28, "message");
      // Key 29 is "model", while "viewModel" is key 44. The names are distinct entries, so
      // convertBrIdToString(29) and convertBrIdToString(44) return different strings.
      sKeys.put(29, "model");
      sKeys.put(30, "moduleIcon");
      sKeys.put(31, "moduleText");
      sKeys.put(32, "notification");
      sKeys.put(33, "notificationCount");
      sKeys.put(34, "onClicked");
      sKeys.put(35, "resId");
      sKeys.put(36, "resumeItem");
      sKeys.put(37, "selectedIndex");
      sKeys.put(38, "showing");
      sKeys.put(39, "submittedAs");
      // Key 40 is "task", and it is the example for convertBrIdToString: convertBrIdToString(40)
      // returns "task".
      sKeys.put(40, "task");
      sKeys.put(41, "title");
      sKeys.put(42, "typeOther");
      sKeys.put(43, "userModel");
      sKeys.put(44, "viewModel");
      // Key 45, "width", is the largest. convertBrIdToString(46) finds no entry and returns null.
      sKeys.put(45, "width");
    }
  }

  /**
   * Holder for the tag-to-resource table that getLayoutId uses. It is built on first access, just
   * like InnerBrLookup. Its keys are the same strings the helper methods compare against, so the
   * two sides must change together.
   */
  private static class InnerLayoutIdLookup {
    /**
     * There is one entry per bound layout, 119 in all. The initial capacity is only a sizing hint
     * and limits nothing: HashMap grows as needed.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(119);

    static {
      // Each key has the form "layout/<name>_0" and maps to R.layout.<name>. For example,
      // "layout/activity_add_task_0" maps to R.layout.activity_add_task, which
      // INTERNAL_LAYOUT_ID_LOOKUP in turn maps to internal id 1.
      sKeys.put("layout/activity_add_task_0", R.layout.activity_add_task);
      sKeys.put("layout/activity_addbook_0", R.layout.activity_addbook);
      sKeys.put("layout/activity_assignment_0", R.layout.activity_assignment);
      sKeys.put("layout/activity_assignment_detail_0", R.layout.activity_assignment_detail);
      sKeys.put("layout/activity_assignments_reports_0", R.layout.activity_assignments_reports);
      sKeys.put("layout/activity_blocked_users_0", R.layout.activity_blocked_users);
      sKeys.put("layout/activity_books_media_0", R.layout.activity_books_media);
      sKeys.put("layout/activity_books_resources_0", R.layout.activity_books_resources);
      sKeys.put("layout/activity_category_progress_details_0", R.layout.activity_category_progress_details);
      sKeys.put("layout/activity_chat_0", R.layout.activity_chat);
      sKeys.put("layout/activity_chats_friends_0", R.layout.activity_chats_friends);
      sKeys.put("layout/activity_checklist_0", R.layout.activity_checklist);
      sKeys.put("layout/activity_completed_assignments_0", R.layout.activity_completed_assignments);
      sKeys.put("layout/activity_completed_books_0", R.layout.activity_completed_books);
      sKeys.put("layout/activity_completed_media_0", R.layout.activity_completed_media);
      sKeys.put("layout/activity_completed_tasks_0", R.layout.activity_completed_tasks);
      sKeys.put("layout/activity_friends_picker_0", R.layout.activity_friends_picker);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_invitations_0", R.layout.activity_invitations);
      sKeys.put("layout/activity_member_detail_0", R.layout.activity_member_detail);
      sKeys.put("layout/activity_members_0", R.layout.activity_members);
      sKeys.put("layout/activity_my_challenges_0", R.layout.activity_my_challenges);
      sKeys.put("layout/activity_my_media_0", R.layout.activity_my_media);
      sKeys.put("layout/activity_notifications_0", R.layout.activity_notifications);
      sKeys.put("layout/activity_past_strategies_0", R.layout.activity_past_strategies);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_proof_detail_0", R.layout.activity_proof_detail);
      sKeys.put("layout/activity_proof_edit_0", R.layout.activity_proof_edit);
      sKeys.put("layout/activity_resume_0", R.layout.activity_resume);
      sKeys.put("layout/activity_search_friends_0", R.layout.activity_search_friends);
      sKeys.put("layout/activity_submit_proof_0", R.layout.activity_submit_proof);
      sKeys.put("layout/activity_team_dashboard_0", R.layout.activity_team_dashboard);
      sKeys.put("layout/bottom_nav_view_0", R.layout.bottom_nav_view);
      sKeys.put("layout/custom_adapter_books_item_0", R.layout.custom_adapter_books_item);
      sKeys.put("layout/custom_adapter_calendar_items_0", R.layout.custom_adapter_calendar_items);
      sKeys.put("layout/custom_adapter_challenge_items_0", R.layout.custom_adapter_challenge_items);
      sKeys.put("layout/custom_adapter_dashboard_items_0", R.layout.custom_adapter_dashboard_items);
      sKeys.put("layout/custom_adapter_friend_items_0", R.layout.custom_adapter_friend_items);
      sKeys.put("layout/custom_adapter_notes_items_0", R.layout.custom_adapter_notes_items);
      sKeys.put("layout/custom_adapter_proofs_items_0", R.layout.custom_adapter_proofs_items);
      sKeys.put("layout/custom_linear_progress_0", R.layout.custom_linear_progress);
      sKeys.put("layout/custom_three_linear_graph_0", R.layout.custom_three_linear_graph);
      sKeys.put("layout/custom_two_linear_graph_0", R.layout.custom_two_linear_graph);
      sKeys.put("layout/dashboard_task_remaining_0", R.layout.dashboard_task_remaining);
      sKeys.put("layout/dashboard_team_member_summary_0", R.layout.dashboard_team_member_summary);
      sKeys.put("layout/date_list_row_0", R.layout.date_list_row);
      sKeys.put("layout/dialog_add_update_resume_0", R.layout.dialog_add_update_resume);
      sKeys.put("layout/dialog_audiorecord_0", R.layout.dialog_audiorecord);
      sKeys.put("layout/dialog_congratulation_0", R.layout.dialog_congratulation);
      sKeys.put("layout/dialog_fab_0", R.layout.dialog_fab);
      sKeys.put("layout/dialog_pick_dashboard_color_0", R.layout.dialog_pick_dashboard_color);
      sKeys.put("layout/dialog_two_button_0", R.layout.dialog_two_button);
      sKeys.put("layout/fragment_assignments_0", R.layout.fragment_assignments);
      sKeys.put("layout/fragment_books_0", R.layout.fragment_books);
      sKeys.put("layout/fragment_checklist_0", R.layout.fragment_checklist);
      sKeys.put("layout/fragment_dashboard_0", R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_friends_0", R.layout.fragment_friends);
      sKeys.put("layout/fragment_full_screen_image_0", R.layout.fragment_full_screen_image);
      sKeys.put("layout/fragment_home_navigation_0", R.layout.fragment_home_navigation);
      sKeys.put("layout/fragment_media_0", R.layout.fragment_media);
      sKeys.put("layout/fragment_more_0", R.layout.fragment_more);
      sKeys.put("layout/fragment_planning_journal_0", R.layout.fragment_planning_journal);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_recentchats_0", R.layout.fragment_recentchats);
      sKeys.put("layout/fragment_reports_0", R.layout.fragment_reports);
      sKeys.put("layout/fragment_task_update_0", R.layout.fragment_task_update);
      sKeys.put("layout/fragment_week_calendar_0", R.layout.fragment_week_calendar);
      sKeys.put("layout/intro_checklist_add_task_first_0", R.layout.intro_checklist_add_task_first);
      sKeys.put("layout/intro_checklist_add_task_second_0", R.layout.intro_checklist_add_task_second);
      sKeys.put("layout/intro_checklist_add_task_third_0", R.layout.intro_checklist_add_task_third);
      sKeys.put("layout/intro_checklist_first_0", R.layout.intro_checklist_first);
      sKeys.put("layout/intro_dashboard_1_0", R.layout.intro_dashboard_1);
      sKeys.put("layout/item_blocked_user_0", R.layout.item_blocked_user);
      sKeys.put("layout/item_category_progress_details_0", R.layout.item_category_progress_details);
      sKeys.put("layout/item_chat_audio_0", R.layout.item_chat_audio);
      sKeys.put("layout/item_chat_day_0", R.layout.item_chat_day);
      sKeys.put("layout/item_chat_image_0", R.layout.item_chat_image);
      sKeys.put("layout/item_chat_loading_0", R.layout.item_chat_loading);
      sKeys.put("layout/item_chat_message_0", R.layout.item_chat_message);
      sKeys.put("layout/item_chat_video_0", R.layout.item_chat_video);
      sKeys.put("layout/item_friend_0", R.layout.item_friend);
      sKeys.put("layout/item_friend_invitation_0", R.layout.item_friend_invitation);
      sKeys.put("layout/item_goal_invitation_0", R.layout.item_goal_invitation);
      sKeys.put("layout/item_my_media_0", R.layout.item_my_media);
      sKeys.put("layout/item_notification_list_0", R.layout.item_notification_list);
      sKeys.put("layout/item_proof_comment_0", R.layout.item_proof_comment);
      sKeys.put("layout/item_proof_edit_image_0", R.layout.item_proof_edit_image);
      sKeys.put("layout/item_proof_image_0", R.layout.item_proof_image);
      sKeys.put("layout/item_team_member_0", R.layout.item_team_member);
      sKeys.put("layout/layout_custom_loader_0", R.layout.layout_custom_loader);
      sKeys.put("layout/layout_fab_assignments_0", R.layout.layout_fab_assignments);
      sKeys.put("layout/layout_fab_books_0", R.layout.layout_fab_books);
      sKeys.put("layout/layout_fab_challenges_0", R.layout.layout_fab_challenges);
      sKeys.put("layout/layout_fab_checklist_0", R.layout.layout_fab_checklist);
      sKeys.put("layout/layout_fab_friends_0", R.layout.layout_fab_friends);
      sKeys.put("layout/layout_fab_strategies_0", R.layout.layout_fab_strategies);
      sKeys.put("layout/layout_graphic_title_0", R.layout.layout_graphic_title);
      sKeys.put("layout/layout_load_more_0", R.layout.layout_load_more);
      sKeys.put("layout/layout_module_item_0", R.layout.layout_module_item);
      sKeys.put("layout/layout_no_assignments_0", R.layout.layout_no_assignments);
      sKeys.put("layout/layout_no_data_0", R.layout.layout_no_data);
      sKeys.put("layout/layout_no_internet_0", R.layout.layout_no_internet);
      sKeys.put("layout/layout_no_strategies_0", R.layout.layout_no_strategies);
      sKeys.put("layout/layout_no_tasks_0", R.layout.layout_no_tasks);
      sKeys.put("layout/list_item_dialog_0", R.layout.list_item_dialog);
      // "layout/loader_0" maps to R.layout.loader. Keys are matched whole, so
      // "layout/layout_custom_loader_0" is a separate entry that leads to another resource.
      sKeys.put("layout/loader_0", R.layout.loader);
      sKeys.put("layout/member_item_0", R.layout.member_item);
      sKeys.put("layout/navigation_bottom_sheet_layout_0", R.layout.navigation_bottom_sheet_layout);
      sKeys.put("layout/navigation_menu_item_0", R.layout.navigation_menu_item);
      sKeys.put("layout/resume_header_0", R.layout.resume_header);
      sKeys.put("layout/resume_item_0", R.layout.resume_item);
      sKeys.put("layout/resume_item_no_data_0", R.layout.resume_item_no_data);
      sKeys.put("layout/task_item_0", R.layout.task_item);
      sKeys.put("layout/toolbar_dashboard_0", R.layout.toolbar_dashboard);
      sKeys.put("layout/toolbar_transparent_0", R.layout.toolbar_transparent);
      sKeys.put("layout/toolbar_white_0", R.layout.toolbar_white);
      sKeys.put("layout/view_bottom_navigation_0", R.layout.view_bottom_navigation);
      sKeys.put("layout/view_categories_progress_0", R.layout.view_categories_progress);
      // This is the 119th and final key. A tag missing from this map makes getLayoutId return 0,
      // even when a helper method would accept that tag.
      sKeys.put("layout/view_categories_progress_dashboard_0", R.layout.view_categories_progress_dashboard);
    }
  }
}
