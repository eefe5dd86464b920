/*
 * Shows one kind of report (tasks, goals, challenges or books) for a date range. It reads the
 * report type, dates and category titles from the launching intent, requests the report from the
 * API, parses the JSON reply into model lists and binds them to a RecyclerView. Each list has an
 * unfiltered copy, so the toolbar search can rebuild the visible list in place and notify the
 * adapter. The reply's PDF link is kept in report_link, which drives the share menu item and the
 * download started from tv_link. Pull-to-refresh and the retry button repeat the whole request.
 */
package com.belvolio.me.activities.reports;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.belvolio.me.R;
import com.belvolio.me.activities.assignments.AssignmentDetail;
import com.belvolio.me.activities.basic_screens.BaseActivity;
import com.belvolio.me.activities.books_resources.BookDescriptionActivity;
import com.belvolio.me.activities.planning_journal.AddStrategyActivity;
import com.belvolio.me.activities.planning_journal.CreateEvent;
import com.belvolio.me.adapters.books.Book1Adapter;
import com.belvolio.me.adapters.checklist.TaskReportAdapter;
import com.belvolio.me.adapters.reports.ChallengesAdapter;
import com.belvolio.me.interfaces.OnItemClickListener;
import com.belvolio.me.interfaces.OnItemClickListener3;
import com.belvolio.me.models.BookListModel;
import com.belvolio.me.models.ChallengesModel;
import com.belvolio.me.models.GoalReportModel;
import com.belvolio.me.models.MainResponse;
import com.belvolio.me.models.TasksReportModel;
import com.belvolio.me.utils.DownloadService;
import com.belvolio.me.utils.Func;
import com.belvolio.me.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.Objects;
import java.util.TimeZone;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReportsList extends BaseActivity implements View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener, OnItemClickListener, OnItemClickListener3 {

    /**
     * Request code passed to AssignmentDetail.start when a challenge row is opened from this
     * report.
     */
    private static final int RC_REPORT_ITEM_DETAIL = 111;
    private static final String INTENT_TYPE_REPORT = "report";
    private static final String ACTION_CLICK = "click";
    private static final String EXTRA_URL = "url";
    private static final String EXTRA_REPORT_TYPE = "report_type";
    private static final String EXTRA_START_DATE = "start_date";
    private static final String EXTRA_END_DATE = "end_date";
    private static final String EXTRA_CATEGORY_TITLES = "categories";


    //flag to check type(Task, Book, Goal, Challenge)
    public enum ReportItemType {
        /**
         * getReports sends ordinal()+1 as the report type, so TASK=1, BOOK=2, GOAL=3, CHALLENGE=4;
         * reordering these constants changes what the server is asked for.
         */
        TASK, BOOK, GOAL, CHALLENGE;
    }

    private RecyclerView rv_reports, rv_books;
    /**
     * Chooses which parser, adapter, filter and click handling the rest of the class uses; it is
     * set only from the intent in getData.
     */
    private ReportItemType reportItemType;
    private TaskReportAdapter taskAdapter;
    private MenuItem mi_share;
    private TextView tv_link, dates, tvNoData;
    private Button btn_retry;
    /**
     * report_link starts as an empty string, so the share check and onCreateOptionsMenu's isEmpty
     * test work before any reply has arrived.
     */
    private String report_name, start_date, end_date, report_link = "";
    private Book1Adapter booksAdapter;
    private ArrayList<TasksReportModel> taskList = new ArrayList<>();
    private ArrayList<GoalReportModel> goalList = new ArrayList<>();
    private ArrayList<BookListModel> booksList = new ArrayList<>();
    private ChallengesAdapter challengeAdapter;
    private ArrayList<ChallengesModel> challengeList = new ArrayList<>();

    //Unfiltered copies of the lists, used by the search filter
    private ArrayList<TasksReportModel> filterTaskList = new ArrayList<>();
    private ArrayList<GoalReportModel> filterGoalList = new ArrayList<>();
    private ArrayList<BookListModel> filterBookList = new ArrayList<>();
    private ArrayList<ChallengesModel> filterChallengeList = new ArrayList<>();

    private SwipeRefreshLayout swipeRefreshLayout;
    private LinearLayout no_data;

    /**
     * Category titles from the intent; setToolbar reads indexes 0 to 3, so the list needs at least
     * four entries.
     */
    private ArrayList<String> dataList;

    /**
     * Static launcher that bundles the report type (as a Serializable enum), the date strings and
     * the category titles. The caller gets a result callback under requestCode. categoryList must
     * be ordered task, goal, challenge, book to match the indexes used in setToolbar.
     */
    public static void start(Activity launchingActivity, ReportItemType reportItemType, String startDate, String endDate, ArrayList<String> categoryList, int requestCode) {
        Intent starter = new Intent(launchingActivity, ReportsList.class);
        starter.putExtra(EXTRA_REPORT_TYPE, reportItemType);
        starter.putExtra(EXTRA_START_DATE, startDate);
        starter.putExtra(EXTRA_END_DATE, endDate);
        starter.putExtra(EXTRA_CATEGORY_TITLES, categoryList);
        launchingActivity.startActivityForResult(starter, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reports_list);

        // getData must run first because setToolbar and checkInternet read reportItemType,
        // dataList and the dates. initialize must come before implementListener and checkInternet,
        // which use the views it looks up.
        getData();
        initialize();
        setToolbar();
        implementListener();
        checkInternet();

    }

    /*
     * Get data from intent
     * */
    private void getData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The enum travels as a Serializable extra, so it is read back with getSerializable
            // and cast.
            reportItemType = (ReportItemType) bundle.getSerializable(EXTRA_REPORT_TYPE);
            start_date = bundle.getString(EXTRA_START_DATE);
            end_date = bundle.getString(EXTRA_END_DATE);
            // This is read straight from the intent rather than from bundle, but both refer to the
            // same extras.
            dataList = (ArrayList<String>) getIntent().getSerializableExtra(EXTRA_CATEGORY_TITLES);

        }
    }

    /*
     * Initialize views
     * */
    private void initialize() {
        no_data = findViewById(R.id.no_data);
        rv_reports = findViewById(R.id.rv_reports);
        rv_books = findViewById(R.id.rv_books);
        // rv_books holds only book reports; the other three types share rv_reports.
        rv_books.setLayoutManager(new LinearLayoutManager(this));
        btn_retry = findViewById(R.id.btn_retry);
        dates = findViewById(R.id.dates);
        tvNoData = findViewById(R.id.tv_nodata);
        tv_link = findViewById(R.id.tv_link);
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        Func.setSwipeRefreshLayout(swipeRefreshLayout, this);

        // The list's size does not depend on its adapter contents, which lets RecyclerView skip
        // full relayouts when the data changes.
        rv_reports.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_reports.setLayoutManager(llm);

    }

    /*Implement click events*/
    private void implementListener() {
        tv_link.setOnClickListener(this);
        btn_retry.setOnClickListener(this);
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    /*
     * Set Tool bar
     * */
    private void setToolbar() {
        //set reports title according to report type
        switch (reportItemType) {
            case TASK:
                // The title index order (task 0, goal 1, challenge 2, book 3) differs from the
                // enum order. A BOOK report therefore uses dataList.get(3). report_name is also
                // sent to the API and used in the share subject.
                report_name = dataList.get(0);
                break;
            case GOAL:
                report_name = dataList.get(1);
                break;
            case CHALLENGE:
                report_name = dataList.get(2);
                break;
            case BOOK:
                report_name = dataList.get(3);
                break;
            default:
                report_name = "";
                break;
        }
        Func.set_title_to_actionbar(report_name, ReportsList.this, findViewById(R.id.toolbar), true);

    }

    /*
     * Check for internet connection
     * */
    private void checkInternet() {
        if (NetworkUtil.checkInternetConnection()) {
            // The header shows both dates converted by Func.convertDateFormat with mode 0, joined
            // by "- ".
            String str_date = Func.convertDateFormat(start_date, 0) + "- " + Func.convertDateFormat(end_date, 0);
            dates.setText(str_date);
            // Without a connection, no request is made and the lists and views keep their previous
            // state.
            getReports();
        } else
            showSnackBar(findViewById(R.id.main), "No Internet Connection");
    }

    /*
     * Get Reports of selected options by api call
     * */
    private void getReports() {
        // The list area stays hidden until a parser sees ResponseCode true. After a failed call or
        // a non-200 code it remains hidden, and only the loader is dismissed.
        swipeRefreshLayout.setVisibility(View.GONE);
        showLoaderDialog();
        // Both the visible and unfiltered lists are emptied, so a refresh never appends to results
        // from an earlier request.
        taskList.clear();
        filterTaskList.clear();
        booksList.clear();
        filterBookList.clear();
        goalList.clear();
        challengeList.clear();
        filterChallengeList.clear();
        filterGoalList.clear();

        TimeZone tz = TimeZone.getDefault();

        // The device time zone ID (for example "Europe/Berlin") is sent with the request. The call
        // is stored in the inherited call field before enqueue.
        call = api.getReportsApi(sp.getUserId(), String.valueOf(reportItemType.ordinal()+1), report_name, start_date, end_date, tz.getID());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                onReportsGot(response);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.e("apiError getReports", String.valueOf(t.getMessage()));
                hideLoaderDialog();
            }
        });
    }

    /*
     * Get server response after Report api
     * */
    private void onReportsGot(Response<ResponseBody> response) {
        try {
            // Only HTTP 200 reaches the parsers. Any other code shows the server snackbar.
            if (response.code() == 200) {
                if (response.isSuccessful()) {
                    switch (reportItemType) {
                        case TASK:
                            showTasks(response);
                            break;
                        case BOOK:
                            showBooks(response);
                            break;
                        case GOAL:
                            showGoals(response);
                            break;
                        case CHALLENGE:
                            showChallenges(response);
                            break;
                    }

                }
            } else {
                showSnackBar("Server isn't responding. Please try after some time.");
            }
        } catch (Exception e) {
            e.printStackTrace();
            showSnackBar("Something went wrong. Please try again after some time.");
        } finally {
            hideLoaderDialog();
        }
    }

    /*
     * Parse the challenge report JSON and display it in the list
     * */
    private void showChallenges(Response<ResponseBody> response) throws Exception {
        // Clears both lists again, so a challenge reply is built from empty lists even if this
        // parser is called on its own.
        challengeList.clear();
        filterChallengeList.clear();
        if (response.body() == null)
            return;

        // ResponseBody.string() consumes the body, so it is read once and parsed from the saved
        // string.
        String responseBody = response.body().string();
        JSONObject loginObject = new JSONObject(responseBody);
        if (loginObject.getBoolean("ResponseCode")) {
            swipeRefreshLayout.setVisibility(View.VISIBLE);
            JSONArray jsonArray = loginObject.getJSONArray("challengeListResponse");
            for (int i = 0; i < jsonArray.length(); i++) {
                ChallengesModel challengesModel = new ChallengesModel();
                // Each field is read with getString, which throws if the key is absent. One
                // malformed row aborts the whole parse and skips setAdapter.
                challengesModel.setChallengeId(jsonArray.getJSONObject(i).getString("id"));
                // The same "userId" value fills both the detail's user ID and the model's from-ID.
                challengesModel.getDetail().setUserId(jsonArray.getJSONObject(i).getString("userId"));
                challengesModel.setFromId(jsonArray.getJSONObject(i).getString("userId"));
                challengesModel.getDetail().setFullName(jsonArray.getJSONObject(i).getString("fullname"));
                challengesModel.getDetail().setTitle(jsonArray.getJSONObject(i).getString("title"));
                challengesModel.getDetail().setDescription(jsonArray.getJSONObject(i).getString("description"));
                challengesModel.setStartDate(jsonArray.getJSONObject(i).getString("startDate"));
                challengesModel.setEndDate(jsonArray.getJSONObject(i).getString("endDate"));
                challengesModel.getDetail().setType(jsonArray.getJSONObject(i).getString("type"));
                challengesModel.setTotal(jsonArray.getJSONObject(i).getString("total"));
                challengesModel.setStatus(jsonArray.getJSONObject(i).getString("status"));

                // Duplicate challenge IDs keep only the first row. For IDs [7, 9, 7],
                // challengeList ends as [7, 9].
                if (!isIdConstraint(challengesModel.getChallengeId()))
                    challengeList.add(challengesModel);
            }

            // report_link is updated only when at least one challenge remains. On an empty result
            // it is cleared and the share item is hidden.
            if (challengeList.size() > 0) {
                // The unfiltered copy is taken after de-duplication, so search works over the same
                // rows the adapter shows.
                filterChallengeList.addAll(challengeList);
                report_link = loginObject.getString("pdfLinkResponse");
                setAdapter();
            } else {
                // setViews would hide dates anyway, because noDataVisibility is VISIBLE.
                dates.setVisibility(View.GONE);
                setViews(View.GONE, View.GONE, View.VISIBLE);
            }
        } else
            showSnackBar(loginObject.getString("MessageWhatHappen"));
    }

    /**
     * Parses a goal report. goalList is only appended to here; it relies on getReports having
     * cleared it before the request.
     */
    private void showGoals(Response<ResponseBody> response) throws Exception {
        filterGoalList.clear();
        if (response.body() == null)
            return;

        String responseBody = response.body().string();
        JSONObject loginObject = new JSONObject(responseBody);
        // When ResponseCode is false, the server's "MessageWhatHappen" text is shown and the list
        // area stays hidden.
        if (loginObject.getBoolean("ResponseCode")) {
            swipeRefreshLayout.setVisibility(View.VISIBLE);
            JSONArray jsonArray = loginObject.getJSONArray("goaleventResponse");
            for (int i = 0; i < jsonArray.length(); i++) {
                GoalReportModel goalReportModel = new GoalReportModel();
                goalReportModel.setId(jsonArray.getJSONObject(i).getString("id"));
                goalReportModel.setType(jsonArray.getJSONObject(i).getString("type"));
                goalReportModel.setTaskName(jsonArray.getJSONObject(i).getString("task_name"));
                goalReportModel.setStartDate(jsonArray.getJSONObject(i).getString("start_date"));
                goalReportModel.setEndDate(jsonArray.getJSONObject(i).getString("end_date"));
                goalReportModel.setDateCreated(jsonArray.getJSONObject(i).getString("date_created"));
                // Every parsed row is kept; unlike challenges, no duplicate check is done.
                goalList.add(goalReportModel);
            }

            if (goalList.size() > 0) {
                filterGoalList.addAll(goalList);
                report_link = loginObject.getString("pdfLinkResponse");
                setAdapter();
            } else
                setViews(View.GONE, View.GONE, View.VISIBLE);

        } else
            showSnackBar(loginObject.getString("MessageWhatHappen"));
    }

    /**
     * Parses a book report with Gson into MainResponse instead of walking the JSON by hand.
     */
    private void showBooks(Response<ResponseBody> response) throws Exception {
        if (response.body() == null) {
            return;
        }

        MainResponse res = new Gson().fromJson(response.body().string(), MainResponse.class);
        // There is no else branch. A false ResponseCode shows nothing and leaves the list area
        // hidden.
        if (res.isResponseCode()) {
            swipeRefreshLayout.setVisibility(View.VISIBLE);
            // A missing or empty book array is treated as an empty report.
            if (res.getBookResponse() == null || res.getBookResponse().size() <= 0) {
                setViews(View.GONE, View.GONE, View.VISIBLE);
            } else {
                filterBookList.clear();
                // booksList is replaced by the parsed list object. setAdapter then gives that same
                // object to Book1Adapter, which is the list the search filter later clears and
                // refills.
                booksList = res.getBookResponse();
                filterBookList.addAll(booksList);
                report_link = res.getPdfLinkResponse();
                setAdapter();
            }
        }
    }

    /*
     * Get Task Report  and display to list
     * */
    private void showTasks(Response<ResponseBody> response) throws Exception {
        if (response.body() == null)
            return;

        MainResponse res = new Gson().fromJson(response.body().string(), MainResponse.class);
        if (res.isResponseCode()) {
            swipeRefreshLayout.setVisibility(View.VISIBLE);
            // The task array is used without a null check, unlike the book array.
            if (res.getTaskResponse().size() > 0) {
                filterTaskList.clear();
                // taskList now refers to Gson's list, and setAdapter passes it to the adapter, so
                // in-place filtering stays visible to that adapter.
                taskList = res.getTaskResponse();
                filterTaskList.addAll(taskList);
                report_link = res.getPdfLinkResponse();
                setAdapter();
            } else
                setViews(View.GONE, View.GONE, View.VISIBLE);
        }
    }

    /**
     * Returns true when challengeList already holds a model with this ID. It is a linear scan per
     * row, so parsing n challenges costs O(n²) comparisons.
     */
    private boolean isIdConstraint(String getChallengeId) {
        boolean isId = false;
        for (ChallengesModel model : challengeList) {
            // equals is called on the stored ID, so a stored model with a null ID would throw
            // here.
            if (model.getChallengeId().equals(getChallengeId)) {
                isId = true;
                break;
            }
        }

        return isId;
    }

    /*
     * Check report item type and set corresponding adapter
     * */
    private void setAdapter() {
        switch (reportItemType) {
            case TASK:
                // Tasks and goals share TaskReportAdapter and differ only in the last argument, 1
                // for tasks and 3 for goals; both lists are passed either way.
                taskAdapter = new TaskReportAdapter(this, taskList, goalList, 1);
                taskAdapter.setOnItemClickListener(ReportsList.this);
                rv_reports.setAdapter(taskAdapter);
                setViews(View.VISIBLE, View.GONE, View.GONE);
                break;
            case BOOK:
                booksAdapter = new Book1Adapter(this, booksList, 1);
                booksAdapter.OnItemClickListener3(ReportsList.this);
                rv_books.setAdapter(booksAdapter);
                setViews(View.GONE, View.VISIBLE, View.GONE);
                break;
            case GOAL:
                taskAdapter = new TaskReportAdapter(this, taskList, goalList, 3);
                taskAdapter.setOnItemClickListener(ReportsList.this);
                rv_reports.setAdapter(taskAdapter);
                setViews(View.VISIBLE, View.GONE, View.GONE);
                break;
            case CHALLENGE:
                challengeAdapter = new ChallengesAdapter(this, challengeList, 1);
                challengeAdapter.OnItemClickListener(ReportsList.this);
                rv_reports.setAdapter(challengeAdapter);
                setViews(View.VISIBLE, View.GONE, View.GONE);
                break;

        }
        // The menu can be created before or after the reply arrives, so mi_share may still be null
        // here. onCreateOptionsMenu then uses report_link to set its visibility.
        if (mi_share != null)
            mi_share.setVisible(true);
    }

    /*
     * Display views according to condition
     * */
    private void setViews(int rvVisibility, int bookVisibility, int noDataVisibility) {
        rv_reports.setVisibility(rvVisibility);
        rv_books.setVisibility(bookVisibility);
        no_data.setVisibility(noDataVisibility);
        // The no-data text is reset on each call, whichever list is being shown.
        tvNoData.setText(getString(R.string.no_reports_found));
        dates.setVisibility(noDataVisibility==View.VISIBLE?View.GONE:View.VISIBLE);
        tv_link.setVisibility(noDataVisibility==View.VISIBLE?View.GONE:View.VISIBLE);
        // An empty report clears the link of an earlier one and hides the share item.
        if (noDataVisibility == View.VISIBLE) {
            report_link = "";
            if (mi_share != null)
                mi_share.setVisible(false);
        }
    }

    /*
     * Search Filter for list
     * */
    private void search(SearchView searchView) {
        // Reaches into the SearchView's internal text field to restyle its text and hint.
        EditText etSearch = searchView.findViewById(R.id.search_src_text);
        etSearch.setTextColor(ContextCompat.getColor(this, R.color.textColor));
        etSearch.setHint(getString(R.string.search_view_hint));
        etSearch.setHintTextColor(ContextCompat.getColor(this, R.color.textColor));

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                filterAdapter(s);
                // Returning false lets SearchView perform its default submit action after
                // filtering.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                filterAdapter(s);
                // Filtering runs on each keystroke, so the list follows the query as it is typed.
                return true;
            }
        });
    }


    /*
     * Filter adapter according to search
     * */
    private void filterAdapter(String s) {
        switch (reportItemType) {
            case TASK:
                filterAdapterTask(s);
                break;
            case BOOK:
                filterAdapterBooks(s);
                break;
            case GOAL:
                filterAdapterGoal(s);
                break;
            case CHALLENGE:
                filterAdapterChallenge(s);
                break;

        }

    }

    private void filterAdapterTask(String s) {
        taskList.clear();

        // Matching is a case-insensitive prefix test on the task name. Query "ru" keeps "Run 5k"
        // but not "Go run". An empty query restores every row.
        if (s.length() > 0) {
            for (int i=0;i<filterTaskList.size();i++)
                if (filterTaskList.get(i).getTaskName().toLowerCase().startsWith(s.toLowerCase()))
                    taskList.add(filterTaskList.get(i));
        } else
            taskList.addAll(filterTaskList);

        // The adapter is null until a report has loaded, so searching earlier only changes the
        // list.
        if (taskAdapter!=null)
            taskAdapter.notifyDataSetChanged();

    }

    private void filterAdapterBooks(String s) {
        booksList.clear();

        if (s.length() > 0) {
            for (int i=0;i<filterBookList.size();i++)
                if (filterBookList.get(i).getTitle().toLowerCase().startsWith(s.toLowerCase()))
                    booksList.add(filterBookList.get(i));
        } else
            booksList.addAll(filterBookList);

        if (booksAdapter!=null)
            booksAdapter.notifyDataSetChanged();
    }

    private void filterAdapterGoal(String s) {
        goalList.clear();

        if (s.length() > 0) {
            for (int i=0;i<filterGoalList.size();i++)
                if (filterGoalList.get(i).getTitle().toLowerCase().startsWith(s.toLowerCase()))
                    goalList.add(filterGoalList.get(i));

        } else
            goalList.addAll(filterGoalList);

        // Goals are shown by taskAdapter, so that adapter is the one notified.
        if (taskAdapter!=null)
            taskAdapter.notifyDataSetChanged();
    }

    private void filterAdapterChallenge(String s) {

        challengeList.clear();

        if (s.length() > 0) {
            for (int i=0;i<filterChallengeList.size();i++)
                if (filterChallengeList.get(i).getDetail().getTitle().toLowerCase().startsWith(s.toLowerCase()))
                    challengeList.add(filterChallengeList.get(i));
        } else
            challengeList.addAll(filterChallengeList);

        if (challengeAdapter!=null)
            challengeAdapter.notifyDataSetChanged();
    }

    /*
     * Click listener for views
     * */
    @Override
    public void onClick(View v) {
        // Views are compared by identity, since only these two views register this listener.
        if (v == btn_retry) {
            checkInternet();
        } else if (v == tv_link) {
            // The download starts only if read/write storage permission is already granted;
            // otherwise the permission is requested and nothing else happens in this method.
            checkPermissions();
        }
    }

    /*
     * Check permission of storage
     * */
    private void checkPermissions() {
        if (checkPermissionReadWrite()) {
            Toast.makeText(this, getString(R.string.message_please_wait), Toast.LENGTH_SHORT).show();
            openLink();
        } else
            requestPermissionReadWrite();
    }

    /*
     * Open link to download reports
     * */
    private void openLink() {
        Intent i = new Intent(this, DownloadService.class);
        // report_link is passed unchecked, so it holds "" when no report has loaded.
        i.putExtra(EXTRA_URL, report_link);
        Log.e("reportLink", report_link);
        startService(i);
    }

    /*
     * Back press and share
     * */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.share:
                // Sharing is skipped while no link is stored. The case breaks rather than
                // returning true, so super also sees the share item.
                if (!report_link.equalsIgnoreCase(""))
                    shareIntent(report_link);
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    /*
     * Share link intent
     * */
    @Override
    public void shareIntent(String link) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        // The subject combines report_name with the raw start and end date strings from the
        // intent, not the reformatted header text.
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "GAN App " + report_name + " Report for " + start_date + " to " + end_date);
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Hi, Please check the report \n \n" + link);
        startActivity(Intent.createChooser(sendIntent, "Share URL"));
    }

    /*
     * Search view layout
     * */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_reports, menu);

        final MenuItem myActionMenuItem = menu.findItem(R.id.search);
        mi_share = menu.findItem(R.id.share);
        // The share item starts hidden until a report with a link has loaded.
        mi_share.setVisible(!report_link.isEmpty());
        SearchView searchView = (SearchView) myActionMenuItem.getActionView();
        TextView text = searchView.findViewById(R.id.search_src_text);

        ImageView closeButton = searchView.findViewById(R.id.search_close_btn);
        // The close button only clears the text. That fires onQueryTextChange with an empty
        // string, and the filter then restores the full list.
        closeButton.setOnClickListener(view -> text.setText(""));

        search(searchView);

        return super.onCreateOptionsMenu(menu);
    }

    /*
     * Click listener for position of list
     * */
    @Override
    public void onItemClick(int pos) {

        if (reportItemType == ReportItemType.TASK)
            dialogTaskDetails(pos);
        else if (reportItemType == ReportItemType.GOAL) {
            // A goal row with type "0" opens AddStrategyActivity with a goalId. Any other type
            // opens CreateEvent with an eventId. Both are marked as coming from a report.
            if ("0".equalsIgnoreCase(goalList.get(pos).getType()))
                startActivity(new Intent(this, AddStrategyActivity.class).putExtra("goalId", goalList.get(pos).getId()).putExtra("intent_type", INTENT_TYPE_REPORT));
            else
                startActivity(new Intent(this, CreateEvent.class).putExtra("eventId", goalList.get(pos).getId()).putExtra("intent_type", INTENT_TYPE_REPORT));
        }

    }

    /*
     * Refresh listener called
     * */
    @Override
    public void onRefresh() {
        checkInternet();
    }

    /*
     * Dialog for Task details
     * */
    private void dialogTaskDetails(int pos) {
        Dialog dialog = new Dialog(ReportsList.this);
        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setFormat(PixelFormat.TRANSLUCENT);
        dialog.setCanceledOnTouchOutside(false);
        // A black drawable with alpha 0 makes the window background fully transparent, so only the
        // layout's own shapes are drawn.
        Drawable d = new ColorDrawable(Color.BLACK);
        d.setAlpha(0);
        dialog.getWindow().setBackgroundDrawable(d);
        dialog.setContentView(R.layout.dialog_task_update);

        EditText edtTaskTitle = dialog.findViewById(R.id.edt_title);
        EditText edtTaskDetails = dialog.findViewById(R.id.edt_desc);
        TextView text = dialog.findViewById(R.id.text);
        Button btn_update = dialog.findViewById(R.id.btn_update);
        ImageView img_close = dialog.findViewById(R.id.img_close);

        edtTaskTitle.setText(taskList.get(pos).getTaskName());
        String desc = taskList.get(pos).getDescription();
        // An empty description shows a placeholder string in a dimmer colour, but edtTaskDetails
        // is hidden below.
        edtTaskDetails.setText(desc.equalsIgnoreCase("") ? getString(R.string.no_description_available) : desc);
        edtTaskDetails.setTextColor(ContextCompat.getColor(this, desc.equalsIgnoreCase("") ? R.color.tabTextColor : R.color.textColor));


        edtTaskTitle.setEnabled(false);
        edtTaskDetails.setEnabled(false);
        btn_update.setVisibility(View.GONE);
        text.setVisibility(View.VISIBLE);
        edtTaskDetails.setVisibility(View.GONE);
        // The description actually shown is this scrollable TextView, which gets the raw text
        // without the placeholder.
        text.setText(taskList.get(pos).getDescription());
        text.setMovementMethod(new ScrollingMovementMethod());
        img_close.setOnClickListener(view -> dialog.dismiss());

        dialog.show();

    }

    /*
     * Click listener for position in list
     * */
    @Override
    public void onItemClick(int pos, String action) {
        if (action.equalsIgnoreCase(ACTION_CLICK)) {
            if (reportItemType == ReportItemType.BOOK) {
                // Books open their description screen with the source tag "report" and mode "2",
                // without a request code.
                BookDescriptionActivity.start(this, booksList.get(pos), "report", "2");
            } else if (reportItemType == ReportItemType.CHALLENGE) {
                // Challenges open AssignmentDetail for the row at pos in the filtered
                // challengeList, using RC_REPORT_ITEM_DETAIL as the request code.
                AssignmentDetail.start(this, challengeList.get(pos), 1, INTENT_TYPE_REPORT, RC_REPORT_ITEM_DETAIL);
            }
        }
    }
}
