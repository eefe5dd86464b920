/*
 * Screen for creating, viewing and editing a goal with a title, a date range, a time budget and a
 * list of rules; it sends each change to the server and copies the results into the local
 * database. The launch extras pick the mode: with no goal id it edits a new draft that is restored
 * from and saved back to stored draft values, and with a goal id it loads that goal's detail,
 * read-only in report mode or when the user is not its creator. The apiType field is one mode
 * flag: 0 adds a goal, 1 updates it, 2, 3 and 4 add, edit or delete one rule, and 5 loads the
 * detail. checkInternet dispatches on apiType and the response handlers read it again, so it must
 * stay unchanged until its response arrives. For a new goal, rules stay in memory and go out
 * together as a JSON array on save; for an existing goal each rule change is its own request.
 */
package com.belvolio.me.activities.planning_journal;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.belvolio.me.R;
import com.belvolio.me.activities.assignments.InviteFriendsActivity;
import com.belvolio.me.activities.basic_screens.BaseActivity;
import com.belvolio.me.activities.checklist.AddTaskActivity;
import com.belvolio.me.activities.members.MembersActivity;
import com.belvolio.me.adapters.checklist.TAsksNotesNewAdapter;
import com.belvolio.me.database.DatabaseClass;
import com.belvolio.me.dialogs.OnDialogButtonsClickListener;
import com.belvolio.me.dialogs.TimePickerFragment;
import com.belvolio.me.dialogs.TwoButtonDialog;
import com.belvolio.me.interfaces.OnItemClickListener3;
import com.belvolio.me.models.GoalsModel;
import com.belvolio.me.models.MainResponse;
import com.belvolio.me.models.NotesModel;
import com.belvolio.me.models.Task;
import com.belvolio.me.network.response.TaskResponse;
import com.belvolio.me.utils.CategoryProgressManager;
import com.belvolio.me.utils.Func;
import com.belvolio.me.utils.NetworkUtil;
import com.belvolio.me.views.bottom_navigation.BottomNavigationView;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements OnItemClickListener3 so the rules adapter can report edit and delete taps back
 * through onItemClick.
 */
public class AddStrategyActivity extends BaseActivity implements View.OnClickListener, OnItemClickListener3 {
    /**
     * The nested date picker fragments write the picked dates into these fields of their host
     * activity.
     */
    public TextView tv_startDate;
    public TextView tv_endDate;
    /**
     * Static so the nested static date picker fragments can read and write them. Month is
     * zero-based as in Calendar, dateType is 0 while the start date is picked and 1 for the end
     * date, and maxHours is 24 times the number of days in the range, counting both ends.
     */
    public static int startDay, startMonth, startYear, maxHours, dateType;
    /**
     * Dates as shown in the text views; addUpdateGoals later rewrites them in place to the format
     * the API takes.
     */
    public static String strStarData = "", strEndData = "";

    private TextView tv_invite, tv_stepsInfo, tvTime;
    private EditText edt_title, edt_rules;
    private RecyclerView lv_rules;
    private LinearLayout linear_add_item;
    private ArrayList<NotesModel> rulesList = new ArrayList<>();
    private TAsksNotesNewAdapter rulesAdapter;
    /**
     * Toggle state for setAddRulesView: true right after the add-rule row was shown and its input
     * cleared.
     */
    private boolean isVisible;
    /**
     * An empty strGoalId means a goal not yet created, and most branches below test it that way. A
     * non-null intent_type means the screen opened a goal's detail.
     */
    private String intent_type = "", strGoalId = "", strTitle = "", strRules = "", creatorId;
    private NestedScrollView scrollView;
    private DatabaseClass sqlDB;
    /**
     * Filled by convertDataToJson just before a new goal is sent; only the add-goal request reads
     * it.
     */
    private JSONArray jsonArray;
    private Button save, btnMembers;
    private ImageButton btn_add;
    /**
     * hours and mins are the parsed or loaded duration parts and totalMins is their sum in
     * minutes, for example 2 hours and 30 minutes give 150. Both the requests and the share text
     * read these fields.
     */
    private int apiType = 0, hours = 0, mins = 0, totalMins = 0;
    /**
     * 1 while saving a new goal only so the invite screen can open afterwards; commonIntent reads
     * it to choose between finishing and going to invites.
     */
    private int goToInvite = 0;

    private static final String INTENT_TYPE_REPORT = "report";

    private static final String EXTRA_GOAL_ID = "goalId";
    private static final String EXTRA_INTENT_TYPE = "intent_type";
    private static final String ACTION_EDIT = "edit";
    private static final String ACTION_DELETE = "delete";

    public static void start(Activity c) {
        c.startActivity(new Intent(c, AddStrategyActivity.class));
    }

    public static void start(Activity c, int requestCode) {
        c.startActivityForResult(new Intent(c, AddStrategyActivity.class), requestCode);
    }

    /**
     * Passes a goal id and intent type, so getData switches to detail mode and onCreate loads the
     * goal.
     */
    public static void start(Activity c, String goalId, String intentType, int requestCode) {
        Intent intent = new Intent(c, AddStrategyActivity.class);
        intent.putExtra(EXTRA_GOAL_ID, goalId);
        intent.putExtra(EXTRA_INTENT_TYPE, intentType);
        c.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: getData sets strGoalId and apiType, which setToolbar and initialize read,
        // and the detail load must come last because it fills views and may use sqlDB.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_goals);

        getData();
        setToolbar();
        initialize();
        implementListeners();
        if (apiType == 5) checkInternet();
    }

    private void getData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Any non-null intent type, even an empty one, turns on detail loading.
            intent_type = bundle.getString(EXTRA_INTENT_TYPE);
            strGoalId = bundle.getString(EXTRA_GOAL_ID);

            if (intent_type != null) {
                // The detail is loaded at the end of onCreate, once the views and sqlDB are set up.
                apiType = 5;
            }
        }
    }

    private void setToolbar() {
        // The title depends only on whether a goal id was passed; enableViews may replace it after
        // the detail loads.
        String title = strGoalId.equalsIgnoreCase("")
                ? getString(R.string.add_strategy)
                : getString(R.string.strategy_details);

        Toolbar toolbar = findViewById(R.id.toolbar);
        Func.set_title_to_actionbar(title, this, toolbar, true);
    }

    private void initialize() {
        sqlDB = new DatabaseClass(this);

        save = findViewById(R.id.save);
        btn_add = findViewById(R.id.btn_add);
        lv_rules = findViewById(R.id.lv_rules);
        edt_title = findViewById(R.id.edt_title);
        edt_rules = findViewById(R.id.edt_rules);
        scrollView = findViewById(R.id.scrollView);
        tv_invite = findViewById(R.id.tv_invite);
        tv_endDate = findViewById(R.id.tv_endDate);
        tv_startDate = findViewById(R.id.tv_startDate);
        tv_stepsInfo = findViewById(R.id.tv_steps_info);
        btnMembers = findViewById(R.id.btn_members);
        tvTime = findViewById(R.id.tv_time);

        LinearLayout rules_layout = findViewById(R.id.rules_layout);
        linear_add_item = findViewById(R.id.linear_add_item);

        BottomNavigationView bottomNavigationView = findViewById(R.id.home_bottom_nav_view);
        bottomNavigationView.setSelectedIndex(BottomNavigationView.MenuItems.CHECKLIST);
        bottomNavigationView.setOnNavigationItemSelectedListener(getOnNavigationItemSelectedListener());

        tv_stepsInfo.setPaintFlags(tv_stepsInfo.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        tv_invite.setPaintFlags(tv_invite.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        lv_rules.setLayoutManager(new LinearLayoutManager(this));
        lv_rules.setNestedScrollingEnabled(false);

        // A new strategy resumes the draft that was saved when the user last left this screen
        // without saving.
        if (strGoalId.equalsIgnoreCase("")) {
            edt_title.setText(sp.getNewStrategyName());

            tv_startDate.setText(sp.getNewStrategyStartDate());
            tv_endDate.setText(sp.getNewStrategyEndDate());
            tvTime.setText(sp.getNewStrategyTime());

            // The current date is split as year-month-day and kept as the default start for the
            // end date picker; the month goes down by one because Calendar months start at 0.
            String date = Func.getCurrentDateTime(2);
            String[] a = date.split("-");
            if (a.length >= 3) {
                startDay = (Integer.parseInt(a[2]));
                startMonth = (Integer.parseInt(a[1]) - 1);
                startYear = (Integer.parseInt(a[0]));
            }
        }

        // Report mode is view only: no save, no invite, fields disabled. In other modes the rule
        // entry layout is shown.
        if (intent_type != null && intent_type.equalsIgnoreCase(INTENT_TYPE_REPORT)) {
            save.setVisibility(View.GONE);
            tv_invite.setVisibility(View.GONE);
            enableViews(false);
        } else {
            rules_layout.setVisibility(View.VISIBLE);
        }

        // First call on a fresh screen, with isVisible false, so it shows the add-rule row with an
        // empty input.
        setAddRulesView();
    }

    private void implementListeners() {
        save.setOnClickListener(this);
        btn_add.setOnClickListener(this);
        tv_invite.setOnClickListener(this);
        tv_endDate.setOnClickListener(this);
        tv_startDate.setOnClickListener(this);
        tvTime.setOnClickListener(v -> showTimePickerDialog());
        // creatorId is set only when the goal detail loads, so it is null before then.
        btnMembers.setOnClickListener(v -> MembersActivity.start(this, strGoalId, creatorId));

        // Keep the parent from intercepting touches while the scroll view is being used.
        scrollView.setOnTouchListener((v, event) -> {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        });
    }

    /**
     * Puts the picked time into the text form validateData parses, for example 2 hours and 5
     * minutes become "2 Hr 5 Min".
     */
    private void showTimePickerDialog() {
        TimePickerFragment newFragment = new TimePickerFragment();
        newFragment.setOnTimePickedListener((hours, minutes) -> {
            String time = String.format(Locale.getDefault(), "%d Hr %d Min", hours, minutes);
            tvTime.setText(time);
        });
        newFragment.show(getSupportFragmentManager(), "timePicker");
    }

    /**
     * Offline fallback for detail mode: reads the goal and its steps from the local database and
     * shows them only if the goal row exists.
     */
    private void getDataFromDB() {
        GoalsModel model = sqlDB.getGoal(strGoalId);
        rulesList = sqlDB.getStepList(strGoalId);
        if (model != null) {
            model.setRules(rulesList);
            setDataInViews(model);
        }
    }

    /**
     * Type 0 picks the start date. Type 1 picks the end date and needs a start date first, because
     * the picker uses the start date as its earliest day.
     */
    private void validateDialog(int type) {

        if (type == 0) {
            dateType = (type);
            datePicker();
        } else {
            dateType = (1);
            strStarData = tv_startDate.getText().toString();
            if (strStarData.length() > 0) {
                datePicker();
            } else {
                showDefaultAlertDialog(getString(R.string.please_select_start_date_first));
            }
        }
    }

    private void datePicker() {
        DialogFragment newFragment = new DatePickerFragment();
        newFragment.show(getSupportFragmentManager(), "datePicker");
    }

    private void timePicker() {
        // Used to instantiate the calendar with today's dateTime.
        final java.util.Calendar calendar = java.util.Calendar.getInstance();

        new TimePickerDialog(AddStrategyActivity.this, R.style.datepicker, (picker, hourOfDay, minuteOfHour) -> {
            try {
                String time = String.format(Locale.getDefault(), "%02d", hourOfDay)
                        + ":"
                        + String.format(Locale.getDefault(), "%02d", minuteOfHour)
                        + ":00";
                String dateStart = tv_endDate.getText() + " " + time;

                @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd-yyyy HH:mm:00", Locale.getDefault());
                String date = dateFormat.format(java.util.Calendar.getInstance().getTime());
                boolean isPast = Func.Calculate_beforedate(dateStart, date);

                if (isPast) {
                    showSnackBar(getString(R.string.time_cannot_be_the_past_time));

                } else {
                    tvTime.setText(String.format(getString(R.string.format_hour_minute), hourOfDay, minuteOfHour));
                }

            } catch (Exception exception) {
                exception.printStackTrace();
            }

        }, calendar.get(java.util.Calendar.HOUR_OF_DAY), calendar.get(java.util.Calendar.MINUTE), false).show();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.save:
                // A plain save resets the invite flag so a save that fails after an invite attempt
                // does not jump to the invite screen.
                goToInvite = 0;
                validateData();
                break;

            case R.id.tv_startDate:
                validateDialog(0);
                break;

            case R.id.tv_endDate:
                validateDialog(1);
                break;

            case R.id.tv_invite:
                goToInviteFriends();
                break;

            case R.id.btn_add:
                validateRulesData();
                break;
        }
    }

    /**
     * Runs after a successful-looking save of a new strategy so the next new one starts empty,
     * with today's date as start.
     */
    private void clearSavedStrategyData() {
        sp.saveNewStrategyName("");
        sp.saveNewStrategyStartDate(Func.convertDateFormat(Func.getCurrentDateTime(2), 5));
        sp.saveNewStrategyEndDate("");
        sp.saveNewStrategyTime("");
    }

    private void saveStrategyData() {
        sp.saveNewStrategyName(edt_title.getText().toString());
        sp.saveNewStrategyStartDate(tv_startDate.getText().toString());
        sp.saveNewStrategyEndDate(tv_endDate.getText().toString());
        sp.saveNewStrategyTime(tvTime.getText().toString());
    }

    /**
     * An existing goal goes straight to the invite screen. A new goal must be saved first:
     * goToInvite is set, validateData saves it, and commonIntent then stores the new id and calls
     * this method again, which takes the first branch.
     */
    private void goToInviteFriends() {
        if (!strGoalId.equalsIgnoreCase("")) {
            InviteFriendsActivity.start(this, InviteFriendsActivity.ItemType.GOAL, strGoalId);
            finish();
        } else {
            goToInvite = 1;
            validateData();
        }
    }

    /**
     * Alternates between two states on each call. From hidden it shows the add row and clears its
     * input; from shown it only reveals the list when it has rules. The add row itself is never
     * hidden here.
     */
    void setAddRulesView() {
        if (!isVisible) {
            linear_add_item.setVisibility(View.VISIBLE);
            edt_rules.setText("");
            isVisible = true;
        } else {
            if (!rulesList.isEmpty()) {
                lv_rules.setVisibility(View.VISIBLE);
            }
            isVisible = false;
        }
    }

    /**
     * Rules of an unsaved goal are kept in memory; rules of a saved goal are added on the server
     * at once through apiType 2.
     */
    private void validateRulesData() {
        strRules = edt_rules.getText().toString().trim();
        if (strRules.length() > 0) {
            if (strGoalId.equalsIgnoreCase("")) {
                setAdapterOffline(strRules);
            } else {
                apiType = 2;
                checkInternet();
            }
        } else {
            showSnackBar(getString(R.string.please_enter_rules_description));
        }
    }

    /**
     * The local id is one more than the current list size, so with three rules the new one gets
     * "4"; only the rule name reaches the server, through convertDataToJson. The adapter is
     * rebuilt on each add.
     */
    private void setAdapterOffline(String strRules) {
        NotesModel notesModel = new NotesModel();
        notesModel.setId("" + (rulesList.size() + 1));
        notesModel.setGoalId("0");
        notesModel.setUserId(sp.getUserId());
        notesModel.setRule_name(strRules);
        notesModel.setDate_created(Func.getCurrentDateTime(1));
        rulesList.add(notesModel);

        rulesAdapter = new TAsksNotesNewAdapter(this, rulesList, 1, intent_type);
        rulesAdapter.OnItemClickListener3(this);
        lv_rules.setAdapter(rulesAdapter);


        clearRules();
        setAddRulesView();
    }

    private void clearRules() {
        edt_rules.setText("");
    }

    /**
     * Builds one object per rule in list order, for example two rules give
     * [{"rule":"..."},{"rule":"..."}]. An empty list gives an empty array. A JSONException is only
     * logged and leaves a partly filled array.
     */
    private void convertDataToJson() {
        JSONObject jsonObject;
        jsonArray = new JSONArray();

        try {
            if (rulesList.size() > 0) {
                for (int i = 0; i < rulesList.size(); i++) {
                    jsonObject = new JSONObject();
                    jsonObject.put("rule", rulesList.get(i).getRule_name());
                    jsonArray.put(i, jsonObject);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the form, works out the duration and the day limit, then checks the fields in order
     * and shows only the first problem found.
     */
    private void validateData() {
        strTitle = edt_title.getText().toString().trim();
        strStarData = tv_startDate.getText().toString();
        strEndData = tv_endDate.getText().toString();

        String time = tvTime.getText().toString();
        if (TextUtils.isEmpty(time)) {

        } else {
            // Split text like "2 Hr 30 Min" into its hour and minute numbers.
            String digitHours = time.split("\\s*[a-zA-Z]+\\s*")[0];
            String digitMins = time.split("\\s*[a-zA-Z]+\\s*")[1];

            if (!digitHours.equalsIgnoreCase("")) {
                hours = Integer.parseInt(digitHours);
            }

            if (!digitMins.equalsIgnoreCase("")) {
                mins = Integer.parseInt(digitMins);
            }
        }

        totalMins = hours * 60 + mins;

        // The range counts both ends, so a difference of 2 days gives 3 days and maxHours 72.
        // Without both dates it falls back to one day.
        if (strStarData.equalsIgnoreCase("") || strEndData.equalsIgnoreCase("")) {
            maxHours = 24;
        } else {
            int noOfDays = Integer.parseInt(Func.dateDifferenceInDays(strStarData, strEndData)) + 1;
            maxHours = 24 * noOfDays;
        }

        Log.e("maxHours", "" + maxHours);

        // Only a new goal sends its rules in the request; an existing goal's rules were already
        // sent one by one.
        if (strGoalId.equalsIgnoreCase("")) {
            convertDataToJson();
        }

        if (!Func.ValidateEditText(strTitle)) {
            showSnackBar(getString(R.string.please_enter_goal_title));
        } else if (!Func.ValidateEditText(strStarData)) {
            showSnackBar(getString(R.string.please_select_start_date));
        } else if (!Func.ValidateEditText(strEndData)) {
            showSnackBar(getString(R.string.please_select_end_date));
        } else if (tvTime.getText().toString().equalsIgnoreCase("")) {
            showSnackBar(getString(R.string.please_enter_hours));
        } else if ((mins == 0 && hours > maxHours) || (mins > 0 && (hours > (maxHours - 1)))) {
            showSnackBar(getString(R.string.number_of_hours_exceeds_from_selected_date_range));
        } else {
            apiType = strGoalId.equalsIgnoreCase("") ? 0 : 1;
            // Checklist tasks are synced and the draft cleared before the goal request is sent,
            // and not at all when saving for the invite flow or when offline.
            if (goToInvite == 0 && NetworkUtil.checkInternetConnection()) {
                saveTasksToChecklist();
                clearSavedStrategyData();
            }
            checkInternet();
        }
    }

    /**
     * Goal operations (0, 1, 5) and rule operations (2, 3, 4) go to separate request builders.
     * Offline, only detail mode with an empty intent type falls back to the local database; every
     * other case shows an error.
     */
    private void checkInternet() {
        if (NetworkUtil.checkInternetConnection()) {
            if (apiType == 0 || apiType == 1 || apiType == 5) {
                addUpdateGoals();
            } else {
                addUpdateDeleteRules(0, "");
            }
        } else {
            if (apiType == 5 && intent_type != null && intent_type.equalsIgnoreCase("")) {
                getDataFromDB();
            } else {
                showSnackBar(findViewById(R.id.main), "No Internet Connection");
            }
        }
    }

    /**
     * Runs on a background executor because call.execute blocks. It fetches the user's task list
     * and hands a successful response to saveTasks; an IOException is only logged.
     */
    private void saveTasksToChecklist() {
        AsyncTask.execute(() -> {
            try {
                final Call<TaskResponse> call;
                call = api.getTaskList(sp.getUserId());
                final Response<TaskResponse> response = call.execute();

                if (response.code() == 200 && response.isSuccessful()) {
                    saveTasks(response);
                }

            } catch (IOException exception) {
                Log.e("CreateStrategy", "Error. Can't load tasks: " + exception.getMessage());
            }
        });
    }

    /**
     * Adds each rule flagged as a checklist task unless a task with exactly the same name already
     * exists. The name match is case-sensitive.
     */
    private void saveTasks(Response<TaskResponse> response) {
        if (response.body() == null) {
            return;
        }

        List<Task> taskList = response.body().getTaskListResponse();

        for (NotesModel notesModel : rulesList) {
            if (notesModel.isChecklistTask()) {
                boolean is_checklist_task_already_saved = false;
                for (Task taskFromList : taskList) {
                    if (taskFromList.getTaskName().equals(notesModel.getRule_name())) {
                        is_checklist_task_already_saved = true;
                        break;
                    }
                }
                if (!is_checklist_task_already_saved) {
                    saveTask(notesModel.getRule_name());
                }
            }
        }
    }

    /**
     * Runs on the same background thread as saveTasks; each new task comes back from the server
     * and is inserted into the local task table.
     */
    private void saveTask(String taskName) {
        final Call<TaskResponse> call;
        try {
            call = api.addTask(sp.getUserId(), taskName, String.valueOf(AddTaskActivity.TaskType.PERSONAL.ordinal()));
            final Response<TaskResponse> response = call.execute();
            if (response.isSuccessful()) {
                if (response.body() == null) {
                    return;
                }
                Task task = response.body().getNewTask();
                sqlDB.insertTask(task);
            }
        } catch (Exception exception) {
            Log.e("CreateStrategy", "Error. Can't add new task: " + exception.getMessage());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_done, menu);
        MenuItem menuItem = menu.findItem(R.id.done);
        MenuItem shareItem = menu.findItem(R.id.share);

        // The share action is shown only in report mode, and the done action is always hidden.
        if (null != intent_type && intent_type.equalsIgnoreCase(INTENT_TYPE_REPORT)) {
            shareItem.setVisible(true);
        }
        menuItem.setVisible(false);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Leaving through the toolbar keeps a new strategy's unsaved fields as a draft,
                // the same as the back button.
                if (strGoalId.equalsIgnoreCase("")) {
                    saveStrategyData();
                }
                setResult(Activity.RESULT_CANCELED);
                finish();
                return true;
            case R.id.share:
                createDoc();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds simple HTML and then turns it into plain text with Html.fromHtml, so the tags only
     * shape line breaks and emphasis. The duration comes from the hours and mins fields, and the
     * rule rows follow the closing table tag.
     */
    private void createDoc() {
        StringBuilder sb = new StringBuilder();
        sb.append("<H1>").append("Goal Details :").append("</H1>");
        sb.append("\n");

        sb.append("<table>");
        sb.append("<tr>");
        sb.append("<td>").append("Title : ").append("</td>");
        sb.append("<td>").append("<strong>").append(edt_title.getText().toString()).append("</strong>").append("</td>");
        sb.append("</tr>");
        sb.append("<br/>");
        sb.append("<tr>");
        sb.append("<td>").append("Start Date : ").append("</td>");
        sb.append("<td>").append("<strong>").append(tv_startDate.getText().toString()).append("</strong>").append("</td>");
        sb.append("</tr>");
        sb.append("<br/>");
        sb.append("<tr>");
        sb.append("<td>").append("End Date : ").append("</td>");
        sb.append("<td>").append("<strong>").append(tv_endDate.getText().toString()).append("</strong>").append("</td>");
        sb.append("</tr>");
        sb.append("<br/>");
        sb.append("<tr>");
        sb.append("<td>").append("Task Duration : ").append("</td>");
        sb.append("<td>").append("<strong>").append(hours + " hours " + mins + " mins").append("</strong>").append("</td>");
        sb.append("</tr>");
        sb.append("<br/>");
        sb.append("</table>");
        for (int i = 0; i < rulesList.size(); i++) {
            sb.append("<tr>");
            sb.append("<td>").append("Rules : \n ").append("</td>");
            sb.append("<td>").append("<strong>").append(rulesList.get(i).getRule_name()).append("</strong>").append("</td>");
            sb.append("</tr>");
            sb.append("<br/>");

        }

        shareIntent(String.valueOf(Html.fromHtml(sb.toString())));

    }

    @Override
    public void onItemClick(int pos, String action) {

        // The action strings come from the rules adapter; any other value is ignored.
        if (action.equalsIgnoreCase(ACTION_DELETE)) {
            deleteRulesDialog(pos);

        } else if (action.equalsIgnoreCase(ACTION_EDIT)) {
            updateRulesDialog(pos);
        }
    }

    @Override
    public void onBackPressed() {
        if (strGoalId.equalsIgnoreCase("")) {
            saveStrategyData();
        }

        super.onBackPressed();
    }

    /**
     * Turns the two date fields to the API format in place, shows the loader and builds the
     * request that matches apiType. Detail loading (5) leaves empty dates untouched. The loader is
     * hidden by the response handler or by onFailure.
     */
    private void addUpdateGoals() {

        if (strStarData.length() > 0) {
            strStarData = Func.convertDateFormat(strStarData, 6);
        }
        if (strEndData.length() > 0) {
            strEndData = Func.convertDateFormat(strEndData, 6);
        }
        showLoaderDialog();

        if (apiType == 0) {
            // New goals send the duration in minutes and all rules as the JSON array built by
            // convertDataToJson.
            call = api.addGoalsAPI(
                    getString(R.string.base_url) + "addGoals",
                    sp.getUserId(),
                    strTitle,
                    strStarData,
                    strEndData,
                    "" + totalMins,
                    "",
                    jsonArray.toString()
            );

        } else if (apiType == 1) {
            call = api.updateGoalsAPI(
                    sp.getUserId(),
                    strGoalId,
                    strTitle,
                    strStarData,
                    strEndData,
                    "" + totalMins
            );

        } else if (apiType == 5) {
            call = api.goalDetailAPI(sp.getUserId(), strGoalId);
        }

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                onGoalActionCompleted(response);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.e("apiError addNotesToTask", String.valueOf(t.getMessage()));
                hideLoaderDialog();
            }
        });

    }

    /**
     * A non-200 code shows a server message and returns. A success flag in the body then leads to
     * a local insert or update and a finish or invite for save requests, or to filling the views
     * for detail loading. Any exception in parsing or storing shows a generic error, and the
     * loader is hidden in every case.
     */
    private void onGoalActionCompleted(Response<ResponseBody> response) {
        try {
            if (response.code() != 200) {
                showSnackBar("Server isn't responding. Please try after some time.");
                return;
            }

            if (response.body() != null) {
                Gson gson = new Gson();
                MainResponse mainResponse = gson.fromJson(response.body().string(), MainResponse.class);

                if (mainResponse.isResponseCode()) {
                    if (apiType == 0) {
                        // Mirrors the new goal into the local table with the server's id and
                        // dates, then stores every returned rule as a step linked to it.
                        sqlDB.insertCalender(
                                mainResponse.getGoalsResponse().getId(),
                                mainResponse.getGoalsResponse().getTitle(),
                                "",
                                mainResponse.getGoalsResponse().getDate_created(),
                                mainResponse.getGoalsResponse().getStart_date(),
                                mainResponse.getGoalsResponse().getEnd_date(),
                                "",
                                "0",
                                sp.getUserId(),
                                "",
                                "",
                                mainResponse.getGoalsResponse().getTotal_time()
                        );

                        ArrayList<NotesModel> notesModels = mainResponse.getRuleresponse();
                        for (int j = 0; j < notesModels.size(); j++) {
                            NotesModel notesModel = notesModels.get(j);
                            sqlDB.insertSteps(
                                    notesModel.getId(),
                                    sp.getUserId(),
                                    notesModel.getGoalId(),
                                    notesModel.getRule_name(),
                                    notesModel.getDate_created()
                            );
                        }

                        commonIntent(mainResponse.getMessageWhatHappen(), mainResponse.getGoalsResponse().getId());

                    } else if (apiType == 1) {
                        sqlDB.updatecalenderGoal(
                                mainResponse.getGoalsResponse().getId(),
                                mainResponse.getGoalsResponse().getTitle(),
                                mainResponse.getGoalsResponse().getStart_date(),
                                mainResponse.getGoalsResponse().getEnd_date(),
                                "" + totalMins
                        );

                        // Rules returned with the update are written back by id; rules not in the
                        // response keep their local rows.
                        ArrayList<NotesModel> notesModels = mainResponse.getRuleresponse();
                        for (int j = 0; j < notesModels.size(); j++) {
                            NotesModel notesModel = notesModels.get(j);
                            sqlDB.updateStep(notesModel.getId(), notesModel.getRule_name());
                        }

                        commonIntent(mainResponse.getMessageWhatHappen(), mainResponse.getGoalsResponse().getId());

                    } else if (apiType == 5) {
                        GoalsModel goalsModel = mainResponse.getDetailGoalsResponse();
                        setDataInViews(goalsModel);
                    }

                } else {
                    showSnackBar(mainResponse.getMessageWhatHappen());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            showSnackBar("Something went wrong. Please try again after some time.");
        } finally {
            hideLoaderDialog();
        }
    }

    /**
     * For a normal save, shows the server message and finishes with RESULT_OK. In the invite flow,
     * keeps the new goal id so goToInviteFriends opens invites instead of saving again.
     */
    private void commonIntent(String msg, String goalId) {
        if (goToInvite == 0) {
            Toast.makeText(AddStrategyActivity.this, msg, Toast.LENGTH_SHORT).show();
            setIntent();
        } else {
            this.strGoalId = goalId;
            goToInviteFriends();
        }
    }

    /**
     * apiType chooses the request: 2 adds strRules to the goal, 3 renames the rule at position,
     * and anything else deletes it. The position must still point at the same rule when the
     * response arrives.
     */
    private void addUpdateDeleteRules(int position, String rule) {
        showLoaderDialog();

        if (apiType == 2) {
            call = api.addGoalRulesAPI(strGoalId, strRules, sp.getUserId());
        } else if (apiType == 3) {
            call = api.updateGoalRulesAPI(sp.getUserId(), rulesList.get(position).getId(), rule);
        } else {
            call = api.deleteGoalRulesAPI(sp.getUserId(), rulesList.get(position).getId());
        }

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                onRulesActionCompleted(response, position, rule);
                // Runs after every response, including non-200 ones.
                CategoryProgressManager.getInstance().setPlaningJournalToDone();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.e("apiError addNotesToTask", String.valueOf(t.getMessage()));
                hideLoaderDialog();
            }
        });

    }

    /**
     * A non-200 code returns silently and only hides the loader. On success the local table,
     * rulesList and the adapter are changed the same way the server was, chosen by apiType.
     */
    private void onRulesActionCompleted(Response<ResponseBody> response, int position, String rule) {
        try {
            if (response.code() != 200) {
                return;
            }
            if (!response.isSuccessful()) {
                showSnackBar("Server isn't responding. Please try after some time.");
                return;
            }

            if (response.body() != null) {
                Gson gson = new Gson();
                MainResponse mainResponse = gson.fromJson(response.body().string(), MainResponse.class);

                if (mainResponse.isResponseCode()) {
                    showSnackBar(findViewById(R.id.main), mainResponse.getMessageWhatHappen());

                    if (apiType == 2) {
                        sqlDB.insertSteps(
                                mainResponse.getRuleResponse().getId(),
                                sp.getUserId(),
                                mainResponse.getRuleResponse().getGoalId(),
                                mainResponse.getRuleResponse().getRule_name(),
                                mainResponse.getRuleResponse().getDate_created()
                        );

                        // The server's copy is added, so the list item carries the server id used
                        // by later edit and delete requests.
                        rulesList.add(mainResponse.getRuleResponse());

                        if (rulesList.size() > 0) {
                            updateRulesAdapter();
                            lv_rules.setVisibility(View.VISIBLE);
                        } else {
                            if (rulesAdapter != null) {
                                rulesAdapter.notifyDataSetChanged();
                            }
                        }

                        setAddRulesView();

                    } else if (apiType == 3) {
                        // The local row is updated, and the list item keeps its server fields.
                        sqlDB.updateStep(rulesList.get(position).getId(), rule);
                        NotesModel notesModel = rulesList.get(position);
                        notesModel.setRule_name(rule);

                        rulesList.set(position, notesModel);
                        if (rulesAdapter != null) {
                            rulesAdapter.notifyDataSetChanged();
                        }

                    } else if (apiType == 4) {
                        sqlDB.delete_Step(rulesList.get(position).getId());
                        rulesList.remove(position);

                        if (rulesAdapter != null) {
                            rulesAdapter.notifyDataSetChanged();
                        }

                        // Hides the list once the last rule is gone, so no empty list area stays
                        // on screen.
                        if (rulesList.size() == 0) {
                            lv_rules.setVisibility(View.GONE);
                        }
                    }

                } else {
                    showSnackBar(mainResponse.getMessageWhatHappen());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            showSnackBar("Something went wrong. Please try again after some time.");
        } finally {
            hideLoaderDialog();
        }
    }

    /**
     * Fills the form from a goal, used both for the server detail and the local fallback. It also
     * sets the picker's start fields, the duration fields used by createDoc, the creator id and
     * the editability.
     */
    private void setDataInViews(GoalsModel goalsModel) {
        edt_title.setText(goalsModel.getTitle());
        tv_startDate.setText(Func.convertDateFormat(goalsModel.getStart_date(), 5));
        tv_endDate.setText(Func.convertDateFormat(goalsModel.getEnd_date(), 5));

        // Only the part before the first whitespace is parsed as year-month-day; the month goes
        // down by one for Calendar.
        String date = goalsModel.getStart_date().split("\\s")[0];
        String[] a = date.split("-");

        if (a.length >= 3) {
            startDay = Integer.parseInt((a[2]));
            startMonth = Integer.parseInt((a[1]));
            --startMonth;
            startYear = Integer.parseInt((a[0]));
        }

        // The stored total is in minutes, for example 150 gives 2 hours and 30 minutes. Empty or
        // "0" shows the no-time text and leaves hours and mins unchanged.
        if (!goalsModel.getTotal_time().equalsIgnoreCase("") && !goalsModel.getTotal_time().equalsIgnoreCase("0")) {
            int totalHours = Integer.parseInt(goalsModel.getTotal_time());

            totalMins = totalHours;
            hours = totalHours / 60;
            mins = totalHours % 60;

            String displayTime = String.format(Locale.getDefault(), getString(R.string.hr_min), hours, mins);

            tvTime.setText(displayTime);
        } else {
            tvTime.setText(getString(R.string.no_time));
        }

        creatorId = goalsModel.getUserId();

        Log.e("creator", sp.getUserId() + " " + creatorId);
        // Only the creator may edit, and only outside report mode, when intent_type is null.
        // Anyone else gets a disabled form without a save button.
        if (sp.getUserId().equalsIgnoreCase(goalsModel.getUserId())) {
            if (intent_type == null)
                enableViews(true);
        } else {
            enableViews(false);
            save.setVisibility(View.GONE);
        }

        // Replaces the list object, so later adds and removes work on the goal's own rules list;
        // with no rules the old adapter stays attached.
        rulesList = goalsModel.getRules();
        if (rulesList.size() > 0) {
            lv_rules.setVisibility(View.VISIBLE);
            rulesAdapter = new TAsksNotesNewAdapter(this, rulesList, 1, intent_type);
            rulesAdapter.OnItemClickListener3(this);
            lv_rules.setAdapter(rulesAdapter);
        }
    }

    /**
     * Builds a new adapter on the current list instead of notifying the old one, so a list
     * replaced by setDataInViews is shown too.
     */
    private void updateRulesAdapter() {
        rulesAdapter = new TAsksNotesNewAdapter(this, rulesList, 1, intent_type);
        rulesAdapter.OnItemClickListener3(this);
        lv_rules.setAdapter(rulesAdapter);
    }

    /**
     * Also sets the toolbar title to match: enabled fields use the add title, disabled ones the
     * details title.
     */
    private void enableViews(boolean isEnable) {
        String title = isEnable
                ? getString(R.string.add_strategy)
                : getString(R.string.strategy_details);

        edt_title.setEnabled(isEnable);
        tv_startDate.setEnabled(isEnable);
        tv_endDate.setEnabled(isEnable);
        tvTime.setEnabled(isEnable);

        Toolbar toolbar = findViewById(R.id.toolbar);
        Func.set_title_to_actionbar(title, this, toolbar, true);
    }

    private void setIntent() {
        Intent intent = new Intent();
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Edits one rule in a dialog. For an unsaved goal the list item is renamed in place. For a
     * saved goal a request is sent and the dialog closes at once, so the list changes only when
     * the response arrives; offline the dialog stays open.
     */
    private void updateRulesDialog(final int position) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_add_sub_item);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        final EditText edt_item = dialog.findViewById(R.id.edt_item);
        Button btn_add = dialog.findViewById(R.id.btn_add);
        ImageView img_close = dialog.findViewById(R.id.img_close);


        btn_add.setText(getString(R.string.update));
        // append instead of setText puts the cursor after the existing rule text.
        edt_item.append(rulesList.get(position).getRule_name());

        btn_add.setOnClickListener(view -> {
            String rule = edt_item.getText().toString().trim();
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            if (rule.length() > 0) {
                if (strGoalId.equalsIgnoreCase("")) {
                    rulesList.get(position).setRule_name(rule);
                    rulesAdapter.notifyDataSetChanged();
                    dialog.dismiss();
                } else {
                    if (NetworkUtil.checkInternetConnection()) {
                        apiType = 3;
                        addUpdateDeleteRules(position, rule);
                        dialog.dismiss();
                    } else {
                        Toast.makeText(AddStrategyActivity.this, "No Internet Connection", Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                Toast.makeText(AddStrategyActivity.this, getString(R.string.please_enter_rules_description), Toast.LENGTH_SHORT).show();
            }
        });

        img_close.setOnClickListener(view -> dialog.dismiss());
    }

    /**
     * After confirmation, an unsaved goal's rule is removed from memory. A saved goal's rule is
     * deleted on the server first and removed locally in onRulesActionCompleted.
     */
    private void deleteRulesDialog(final int position) {
        final TwoButtonDialog twoButtonDialog = TwoButtonDialog.newInstance(getString(R.string.do_you_really_want_to_delete_this_rule));
        twoButtonDialog.setOnDialogButtonsClickListener(new OnDialogButtonsClickListener() {
            @Override
            public void onPositiveButtonClick() {
                twoButtonDialog.dismiss();
                if (strGoalId.equalsIgnoreCase("")) {
                    rulesList.remove(position);
                    rulesAdapter.notifyDataSetChanged();
                } else {
                    if (NetworkUtil.checkInternetConnection()) {
                        apiType = 4;
                        addUpdateDeleteRules(position, "");
                    } else {
                        Toast.makeText(AddStrategyActivity.this, "No Internet Connection", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onNegativeButtonClick() {
                twoButtonDialog.dismiss();
            }
        });
        twoButtonDialog.show(getSupportFragmentManager(), "TwoButtonDialog");
    }

    /**
     * Date dialog for both date fields: dateType, set by validateDialog before show, decides which
     * field it fills. Its numbers go through the outer static fields and its text through the host
     * activity.
     */
    public static class DatePickerFragment extends DialogFragment
            implements DatePickerDialog.OnDateSetListener {

        DatePickerDialog picker;

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            final Calendar c = Calendar.getInstance();

            // For the end date the calendar starts at the chosen start date, which then becomes
            // the earliest day allowed; for the start date today is the earliest.
            if (dateType == 1) {
                c.set(startYear, startMonth, startDay);
            }

            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);

            picker = new DatePickerDialog(getActivity(), this, year, month, day);
            picker.getDatePicker().setMinDate(c.getTime().getTime());
            // The latest day allowed is one year after the earliest.
            c.add(Calendar.YEAR, 1);
            picker.getDatePicker().setMaxDate(c.getTime().getTime());
            return picker;
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            // Only a start date updates the start fields that the end date dialog reads later.
            if (dateType == 0) {
                startDay = day;
                startMonth = month;
                startYear = year;
            }

            // The month goes up by one and both parts are zero-padded, so month 0 and day 5 become
            // "01" and "05".
            String dateStr = year + "-" + String.format(Locale.getDefault(), "%02d", (month + 1)) + "-"
                    + String.format(Locale.getDefault(), "%02d", day);

            AddStrategyActivity activity = (AddStrategyActivity) getActivity();
            if (activity == null) return;
            if (dateType == 0) {
                activity.tv_startDate.setText(Func.convertDateFormat(dateStr, 5));
                // A new start date clears the end date, so the end must be picked again against
                // the new minimum.
                activity.tv_endDate.setText("");
            } else {
                activity.tv_endDate.setText(Func.convertDateFormat(dateStr, 5));
            }
            strStarData = activity.tv_startDate.getText().toString();
            strEndData = activity.tv_endDate.getText().toString();

            // Recomputes the day limit as soon as both dates exist, counting both ends: a
            // difference of 0 still allows 24 hours.
            if (!strStarData.equalsIgnoreCase("") && !strEndData.equalsIgnoreCase("")) {
                int noOfDays = Integer.parseInt(Func.dateDifferenceInDays(strStarData, strEndData)) + 1;
                maxHours = 24 * noOfDays;
                Log.e("maxHours", noOfDays + "  " + maxHours);
            }
        }

    }

    /**
     * Same date dialog as DatePickerFragment, with the same use of dateType, the start fields and
     * maxHours.
     */
    public static class StrategyDatePickerFragment extends DialogFragment
            implements DatePickerDialog.OnDateSetListener {
        DatePickerDialog picker;

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            final Calendar c = Calendar.getInstance();

            // When picking the end date, start from the selected start date.
            if (dateType == 1) {
                c.set(startYear, startMonth, startDay);
            }

            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);

            picker = new DatePickerDialog(getActivity(), this, year, month, day);
            picker.getDatePicker().setMinDate(c.getTime().getTime());
            c.add(Calendar.YEAR, 1);
            picker.getDatePicker().setMaxDate(c.getTime().getTime());
            return picker;
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            // As above, only the start date updates the shared start fields.
            if (dateType == 0) {
                startDay = day;
                startMonth = month;
                startYear = year;
            }

            String dateStr = year + "-" + String.format(Locale.getDefault(), "%02d", (month + 1)) + "-"
                    + String.format(Locale.getDefault(), "%02d", day);

            AddStrategyActivity activity = (AddStrategyActivity) getActivity();
            if (activity == null) return;
            if (dateType == 0) {
                activity.tv_startDate.setText(Func.convertDateFormat(dateStr, 5));
                // Clearing the end date forces it to be picked again after the start changes.
                activity.tv_endDate.setText("");
            } else {
                activity.tv_endDate.setText(Func.convertDateFormat(dateStr, 5));
            }
            strStarData = activity.tv_startDate.getText().toString();
            strEndData = activity.tv_endDate.getText().toString();

            // Same limit rule: (difference + 1) days times 24 hours.
            if (!strStarData.equalsIgnoreCase("") && !strEndData.equalsIgnoreCase("")) {
                int noOfDays = Integer.parseInt(Func.dateDifferenceInDays(strStarData, strEndData)) + 1;
                maxHours = 24 * noOfDays;
                Log.e("maxHours", noOfDays + "  " + maxHours);
            }
        }
    }

}
