/*
 * Builds a dashboard of four graph views from the local database for the user id in SharedPref:
 * tasks, assignments, planning journal and books. initData calls the four get*Data methods in
 * order, and each reads counts or lists from DatabaseClass, derives more counts by scanning those
 * lists and passes them to an init*Graph method. Each init*Graph builds a CustomLinearGraph and
 * appends it to binding.contentList, so the call order is the on-screen order. All reads run on
 * the main thread in onCreate, and nothing in this class refreshes the graphs afterwards.
 */
package com.belvolio.me.activities.basic_screens;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.belvolio.me.R;
import com.belvolio.me.database.DatabaseClass;
import com.belvolio.me.databinding.ActivityTeamDashboardBinding;
import com.belvolio.me.models.BookListModel;
import com.belvolio.me.models.ChallengesModel;
import com.belvolio.me.models.EventGoalModel;
import com.belvolio.me.utils.SharedPref;
import com.belvolio.me.views.CustomLinearGraph;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class TeamDashboardActivity extends AppCompatActivity {

    private ActivityTeamDashboardBinding binding;
    private SharedPref sharedPref;
    private DatabaseClass sqlDB;

    public static void start(Context context) {
        context.startActivity(new Intent(context, TeamDashboardActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Data binding inflates the layout and gives access to ibBack and contentList, the
        // container every graph is added to.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_team_dashboard);

        binding.ibBack.setOnClickListener(view -> finish());

        // Both are created before initData because each get*Data method reads the user id and the
        // database.
        sqlDB = new DatabaseClass(this);
        sharedPref = new SharedPref(this);
        initData();
    }

    private void initData() {
        getTasksData();
        getAssignmentsData();
        getPlaningJournalData();
        getBooksData();
    }

    private void getTasksData() {
        // Tasks are counted by the status values "0" and "1", shown as remaining and completed.
        int remaining = sqlDB.getTaskListCount(sharedPref.getUserId(), "0");
        int completed = sqlDB.getTaskListCount(sharedPref.getUserId(), "1");
        initTaskGraph(remaining, completed);
    }

    private void getAssignmentsData() {
        // In-progress is counted with filter 0; the list for filter 1 is split into declined
        // (status "2") and new invitations (all the others), so 5 items with 2 declined give 3 new
        // invitations.
        int inProgress = sqlDB.getAssignmentsCount(sharedPref.getUserId(),0);
        List<ChallengesModel> challengesModelList = sqlDB.getAssignments(sharedPref.getUserId(),1);
        int declined = getDeclinedCount(challengesModelList);
        int newInvitations = challengesModelList.size() - declined;
        initAssignmentsGraph(inProgress, newInvitations, declined);
    }

    private void getPlaningJournalData() {
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        // Today's date in yyyy-MM-dd form selects the events; the pattern has no explicit locale,
        // so the default locale formats it.
        String date = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
        List<EventGoalModel> eventGoalModelList = sqlDB.getCalenderData(date, 0L, "", "", null);
        // Strategies are events of type "0" within today's list, so the events count passed below
        // includes them.
        int strategies = getStrategyCount(eventGoalModelList);
        // Purposes are counted directly in the database, not from today's events.
        int purposes = sqlDB.getPurposeCount(sharedPref.getUserId());
        initPlanningJournalGraph(eventGoalModelList.size(), strategies, purposes);
    }

    private void getBooksData() {
        List<BookListModel> bookListModelList = sqlDB.getAllBooks(sharedPref.getUserId());
        // The three counts overlap: completed is the total minus status "0", and open counts empty
        // shared names in any status; 4 books with 1 pending and 2 unshared give pending 1, open
        // 2, completed 3.
        int pending = getBooksPendingCount(bookListModelList);
        int open = getOpenBooks(bookListModelList);
        int completed = bookListModelList.size() - pending;
        initBooksGraph(pending, open, completed);
    }

    private int getOpenBooks(List<BookListModel> bookListModelList) {
        int open = 0;
        for (BookListModel model : bookListModelList){
            // TextUtils.isEmpty treats both null and "" as not shared.
            if (TextUtils.isEmpty(model.getShared_name())) open++;
        }
        return open;
    }

    private int getStrategyCount(List<EventGoalModel> eventGoalModelList) {
        int strategy = 0;
        for (EventGoalModel model : eventGoalModelList)
            if (model.getType().equals("0")) strategy++;
        return strategy;
    }

    private void initBooksGraph(int pending, int open, int completed) {
        // GraphType.THREE matches the three items set below; the task graph uses TWO for its two
        // items.
        CustomLinearGraph linearGraph = new CustomLinearGraph(this, CustomLinearGraph.GraphType.THREE);
        linearGraph.setLayoutTitle("Books");
        linearGraph.setFirstItem("Pending",
                getResources().getColor(R.color.books_pending),
                pending);
        linearGraph.setSecondItem("Open",
                getResources().getColor(R.color.books_open),
                open);
        linearGraph.setThirdItem("Completed",
                getResources().getColor(R.color.books_completed),
                completed);
        linearGraph.setLayoutParams(getLinearLayoutParams());
        binding.contentList.addView(linearGraph);
    }

    private int getDeclinedCount(List<ChallengesModel> challengesModelList) {
        int declined = 0;
        for (ChallengesModel model : challengesModelList){
            if (model.getStatus().equals("2")) declined++;
        }
        return declined;
    }

    private int getBooksPendingCount(List<BookListModel> bookListModelList) {
        int pending = 0;
        for (BookListModel model : bookListModelList){
            if (model.getStatus().equals("0")) pending++;
        }
        return pending;
    }

    private void initAssignmentsGraph(int inProgress, int newInvitations, int declined) {
        CustomLinearGraph linearGraph = new CustomLinearGraph(this, CustomLinearGraph.GraphType.THREE);
        linearGraph.setLayoutTitle(getResources().getString(R.string.assignments));
        linearGraph.setFirstItem("In progress",
                getResources().getColor(R.color.assignments_total_in_progress),
                inProgress);
        linearGraph.setSecondItem("New Invitations",
                getResources().getColor(R.color.assignments_new_invitations),
                newInvitations);
        linearGraph.setThirdItem("Declined",
                getResources().getColor(R.color.assignments_new_activities),
                declined);
        linearGraph.setLayoutParams(getLinearLayoutParams());
        binding.contentList.addView(linearGraph);
    }

    private void initPlanningJournalGraph(int eventsToday, int strategies, int purposes) {
        CustomLinearGraph linearGraph = new CustomLinearGraph(this, CustomLinearGraph.GraphType.THREE);
        linearGraph.setLayoutTitle("Planning Journal");
        linearGraph.setFirstItem("Events",
                getResources().getColor(R.color.planning_journal_events_today),
                eventsToday);
        linearGraph.setSecondItem("Strategies",
                getResources().getColor(R.color.planning_journal_strategies),
                strategies);
        linearGraph.setThirdItem("Purposes",
                getResources().getColor(R.color.planning_journal_new_notifications),
                purposes);
        linearGraph.setLayoutParams(getLinearLayoutParams());
        binding.contentList.addView(linearGraph);
    }

    private void initTaskGraph(int remainingCount, int completedCount) {
        CustomLinearGraph linearGraph = new CustomLinearGraph(this, CustomLinearGraph.GraphType.TWO);
        linearGraph.setLayoutTitle("Tasks");
        linearGraph.setFirstItem("Remaining",
                getResources().getColor(R.color.tasks_remaining_color),
                remainingCount);
        linearGraph.setSecondItem("Completed",
                getResources().getColor(R.color.tasks_competed_color),
                completedCount);
        linearGraph.setLayoutParams(getLinearLayoutParams());
        binding.contentList.addView(linearGraph);
    }

    /**
     * A new params object is made for each graph, full width and content height; weight 1 shares
     * spare space between graphs when the parent is a LinearLayout.
     */
    private LinearLayout.LayoutParams getLinearLayoutParams() {
        LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        lParams.weight = 1;
        return lParams;
    }

}
