/*
 * Lets the user create a new event, view one, or edit one, and sends it to the server through
 * Retrofit before mirroring the result in the local database. onCreate wires the views, reads the
 * launch extras and, when extras are present, requests the event's details (apiType 2). Save
 * validates the form and sends a create (0) or update (1) request; all three paths go through
 * checkInternet and eventActionsApi. Start date, end date and reminder are picked through dialogs,
 * and the date picker fragment reads dateType and the start day, month and year from static
 * fields, then writes its choice back into this activity's text views. A successful save either
 * closes the screen or, if Invite was pressed first, opens the invite screen for the new event id.
 */
package com.belvolio.me.activities.planning_journal;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.method.LinkMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import com.belvolio.me.R;
import com.belvolio.me.activities.assignments.InviteFriendsActivity;
import com.belvolio.me.activities.basic_screens.BaseActivity;
import com.belvolio.me.database.DatabaseClass;
import com.belvolio.me.models.EventsModel;
import com.belvolio.me.network.requests.CreateEventRequest;
import com.belvolio.me.network.requests.UpdateEventRequest;
import com.belvolio.me.network.response.EventDetailResponse;
import com.belvolio.me.network.response.EventResponse;
import com.belvolio.me.utils.CategoryProgressManager;
import com.belvolio.me.utils.Func;
import com.belvolio.me.utils.NetworkUtil;
import com.belvolio.me.views.bottom_navigation.BottomNavigationView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen for creating, viewing or editing one event. The picker state is static because the
 * nested DatePickerFragment has no reference to this activity and reads and writes it directly;
 * the date fields are reached through its host activity. The static values therefore outlive
 * this instance and are shared by every open copy.
 */
public class CreateEvent extends BaseActivity implements View.OnClickListener {
    private Button save, btn_retry, btn_invite;
    private EditText edt_title, edt_place, edt_comments;
    public TextView tv_startDate, tv_endDate, tv_reminder;
    private String intent_type = "", strEventId = "", strTitle = "", strPlace = "", strComment = "";
    /**
     * Written by validateData and validateDialog and read by eventActionsApi, which rewrites the
     * two date strings in place into format 6 before a request is built.
     */
    public static String strStarData = "", strEndData = "", strReminder = "";
    private DatabaseClass sqlDB;
    private LinearLayout layout_form, no_internet;
    private static final String EXTRA_INTENT_TYPE = "intent_type";
    private static final String EXTRA_EVENT_ID = "eventId";
    private static final String INTENT_TYPE_EVENT = "event";
    private static final String INTENT_TYPE_REPORT = "report";
    private static final String EXTRA_BACK = "back";
    /**
     * dateType is 0 while the start date is picked and 1 for the end date. startMonth is
     * zero-based like Calendar.MONTH, so a month field of 03 is stored as 2; the fragment uses
     * these three values as the end date's earliest choice.
     */
    public static int dateType, startDay, startMonth, startYear;
    // apiType: 0 = create, 1 = update, 2 = load details
    private int apiType, back, goToInvite;

    public static void start(Context context) {
        Intent intent = new Intent(context, CreateEvent.class);
        context.startActivity(intent);
    }

    public static void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, CreateEvent.class);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Opens an existing event: the id drives the detail request, and a type of report makes the
     * screen read-only with Save and Invite hidden.
     */
    public static void start(Activity activity, String eventId, String intentType, int requestCode) {
        Intent intent = new Intent(activity, CreateEvent.class);
        intent.putExtra(EXTRA_EVENT_ID, eventId);
        intent.putExtra(EXTRA_INTENT_TYPE, intentType);
        activity.startActivityForResult(intent, requestCode);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_event);

        // Order matters: initialize must run before getData, which hides buttons and may disable
        // views, and getData must run before setToolbar, whose title depends on the event id it
        // reads.
        initialize();
        getData();
        setToolbar();
        implementListeners();
    }

    /**
     * Whenever extras exist, apiType becomes 2 and the details are requested at once; offline,
     * checkInternet decides whether the local database can be used instead.
     */
    private void getData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            back = extras.getInt(EXTRA_BACK, 0);
            strEventId = extras.getString(EXTRA_EVENT_ID, "");
            intent_type = extras.getString(EXTRA_INTENT_TYPE);
            //noinspection ConstantConditions
            if (null != intent_type && intent_type.equalsIgnoreCase(INTENT_TYPE_REPORT)) {
                // A report is view-only: both actions are hidden and the fields disabled before
                // the details arrive.
                btn_invite.setVisibility(View.GONE);
                save.setVisibility(View.GONE);
                enableViews(false);
            }
            apiType = 2;
            checkInternet();
        }
    }

    private void setToolbar() {
        Func.set_title_to_actionbar(strEventId.equalsIgnoreCase("") ? getString(R.string.create_an_event) : getString(R.string.event_detail), this, findViewById(R.id.toolbar), true);
    }

    private void initialize() {
        sqlDB = new DatabaseClass(this);

        save = findViewById(R.id.save);
        edt_title = findViewById(R.id.edt_title);
        edt_place = findViewById(R.id.edt_place);
        btn_retry = findViewById(R.id.btn_retry);
        btn_invite = findViewById(R.id.btn_invite);
        tv_endDate = findViewById(R.id.tv_endDate);
        layout_form = findViewById(R.id.layout_form);
        no_internet = findViewById(R.id.no_internet);
        tv_reminder = findViewById(R.id.tv_reminder);
        tv_startDate = findViewById(R.id.tv_startDate);
        edt_comments = findViewById(R.id.edt_comments);
        // The keyboard offers a Done action, and LinkMovementMethod lets links inside the comment
        // text be tapped.
        edt_comments.setImeOptions(EditorInfo.IME_ACTION_DONE);
        edt_comments.setRawInputType(InputType.TYPE_CLASS_TEXT);
        edt_comments.setMovementMethod(LinkMovementMethod.getInstance());
        //noinspection unchecked
        ((BottomNavigationView) findViewById(R.id.home_bottom_nav_view)).setOnNavigationItemSelectedListener(getOnNavigationItemSelectedListener());
        // strEventId still holds its empty initial value here because getData runs later, so this
        // branch runs on every launch and pre-fills today's date; setDataInViews overwrites it
        // once details load.
        if (strEventId.equalsIgnoreCase("")) {
            String currentDate = Func.getCurrentDateTime(2);
            String date = Func.convertDateFormat(currentDate, 5);
            tv_startDate.setText(date);
            // The raw date is split as year-month-day and the month reduced by one for Calendar; a
            // string with fewer than three parts leaves the previous static values untouched.
            String[] data = currentDate.split("-");
            if (data.length >= 3) {
                startDay = Integer.parseInt(data[2]);
                startMonth = Integer.parseInt(data[1]) - 1;
                startYear = Integer.parseInt(data[0]);
            }
        }
    }

    private void implementListeners() {
        save.setOnClickListener(this);
        btn_retry.setOnClickListener(this);
        btn_invite.setOnClickListener(this);
        tv_endDate.setOnClickListener(this);
        tv_reminder.setOnClickListener(this);
        tv_startDate.setOnClickListener(this);
    }

    /**
     * For the start date (type 0), a new event opens the picker directly, while a loaded or
     * updated one goes through CompareDate, which refuses dates already past. The end date (type
     * 1) needs a start date, whose text is stored in strStarData before the picker opens.
     */
    private void validateDialog(int type) {
        if (type == 0) {
            dateType = type;
            if (apiType == 0) {
                datePicker();
            } else {
                CompareDate(tv_startDate.getText().toString());
            }
        } else {
            dateType = 1;
            strStarData = tv_startDate.getText().toString();
            if (strStarData.length() > 0) {
                datePicker();
            } else {
                showSnackBar(getString(R.string.please_select_start_date_first));
            }
        }
    }

    private void datePicker() {
        DialogFragment newFragment = new DatePickerFragment();
        newFragment.show(getSupportFragmentManager(), DatePickerFragment.TAG);
    }

    /**
     * Opens a 12-hour time dialog preset to the current time. The chosen time is appended to the
     * end date text and compared with the current moment via Func.Calculate_beforedate; only a
     * false result sets the reminder, otherwise a past-time message is shown. Any exception is
     * printed and leaves the reminder unchanged.
     */
    private void TimePicker() {
        final Calendar c = Calendar.getInstance();
        TimePickerDialog.OnTimeSetListener listener = (view, hourOfDay, minute) -> {
            try {
                // Zero-padded, so hour 9 and minute 5 give 09:05:00.
                String sTime = String.format(Locale.getDefault(), "%02d", hourOfDay) + ":" + String.format(Locale.getDefault(), "%02d", minute) + ":00";
                String sTillDate = tv_endDate.getText() + " " + sTime;
                String sCurrentDate = new SimpleDateFormat("MM-dd-yyyy HH:mm:00", Locale.getDefault()).format(Calendar.getInstance().getTime());
                boolean CompareAnotherTime = Func.Calculate_beforedate(sTillDate, sCurrentDate);
                if (!CompareAnotherTime) {
                    tv_reminder.setText(String.format(getString(R.string.format_hour_minute), hourOfDay, minute));
                } else {
                    showSnackBar(getString(R.string.time_cannot_be_the_past_time));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        };
        // The final false argument selects a 12-hour clock.
        TimePickerDialog timePickerDialog = new TimePickerDialog(this, R.style.datepicker, listener, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), false);
        timePickerDialog.show();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.save:
                // Resets goToInvite so a plain save closes the screen even if an earlier Invite
                // press set it to 1.
                goToInvite = 0;
                validateData();
                break;
            case R.id.btn_retry:
                apiType = 2;
                checkInternet();
                break;
            case R.id.btn_invite:
                goToInviteFriends();
                break;
            case R.id.tv_startDate:
                validateDialog(0);
                break;
            case R.id.tv_endDate:
                validateDialog(1);
                break;
            case R.id.tv_reminder:
                // A reminder time is checked against the end date, so the dialog opens only after
                // one is chosen.
                if (tv_endDate != null && !tv_endDate.getText().toString().equalsIgnoreCase("")) {
                    TimePicker();
                } else {
                    showSnackBar(getString(R.string.please_select_end_date_first));
                }
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_layout, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        } else return super.onOptionsItemSelected(item);
    }

    private void setIntent() {
        // Reports RESULT_CANCELED with an empty intent; when back is 1, finishAffinity also closes
        // the activities below this one in the task that share its affinity.
        setResult(RESULT_CANCELED, new Intent());
        if (back == 1) finishAffinity();
        else finish();
    }

    /**
     * Reads every field, trims all but the comment, and converts the reminder to UTC with
     * Func.deviceTimetoUTC before any check. Title, start date, end date and place are required
     * and checked in that order, so only the first missing one is reported; comment and reminder
     * may be empty. Passing all checks picks update (1) when an event id is known, else create
     * (0).
     */
    private void validateData() {
        strTitle = edt_title.getText().toString().trim();
        strStarData = tv_startDate.getText().toString().trim();
        strEndData = tv_endDate.getText().toString().trim();
        strReminder = tv_reminder.getText().toString().trim();
        strPlace = edt_place.getText().toString().trim();
        strComment = edt_comments.getText().toString();

        strReminder = Func.deviceTimetoUTC(strReminder, 0);
        if (!Func.ValidateEditText(strTitle)) {
            showSnackBar(getString(R.string.please_enter_title));
        } else if (!Func.ValidateEditText(strStarData)) {
            showSnackBar(getString(R.string.please_select_start_date));
        } else if (!Func.ValidateEditText(strEndData)) {
            showSnackBar(getString(R.string.please_select_end_date));
        } else if (!Func.ValidateEditText(strPlace)) {
            showSnackBar(getString(R.string.please_enter_place));
        } else {
            apiType = !strEventId.equalsIgnoreCase("") ? 1 : 0;
            checkInternet();
        }
    }

    /**
     * Offline source for the detail view; an id not found locally leaves the form as initialized.
     */
    private void getDataFromDB() {
        EventsModel eventsModel = sqlDB.getEvent(strEventId);
        if (eventsModel != null) {
            setDataInViews(eventsModel);
        }
    }

    /**
     * Single gate for all three requests: with a connection, eventActionsApi runs whatever apiType
     * selects.
     */
    private void checkInternet() {
        boolean NetworkEnable = NetworkUtil.checkInternetConnection();
        if (NetworkEnable) {
            eventActionsApi();
        } else {
            // Offline, only a detail load whose type extra is empty but not null reads from the
            // local database; creates, updates and other loads just show a message.
            if (apiType == 2 && intent_type != null && intent_type.equalsIgnoreCase("")) {
                getDataFromDB();
            } else {
                showSnackBar(findViewById(R.id.main), "No Internet Connection");
            }
        }
    }

    private void showData() {
        layout_form.setVisibility(View.VISIBLE);
        no_internet.setVisibility(View.GONE);
    }

    /**
     * Converts the static start and end strings in place into format 6 for the request, leaving
     * empty ones alone. reminder_toggle is 1 when strReminder is null and 0 otherwise. The loader
     * shown here is hidden by each callback, on response or failure.
     */
    private void eventActionsApi() {
        if (strStarData.length() > 0) {
            strStarData = Func.convertDateFormat(strStarData, 6);
        }
        if (strEndData.length() > 0) {
            strEndData = Func.convertDateFormat(strEndData, 6);
        }
        int reminder_toggle;
        reminder_toggle = strReminder == null ? 1 : 0;
        showLoaderDialog();
        if (apiType == 0) {
            createEvent(reminder_toggle);
        } else if (apiType == 1) {
            updateEvent(reminder_toggle);
        } else getEvenDetail(strEventId);
    }


    /**
     * On success the returned event replaces the local copy and commonIntent decides whether to
     * close or go on to invites; a false response code shows the server's message.
     * setAssignmentsToDone runs after any response but not on a network failure.
     */
    private void updateEvent(int reminder_toggle) {
        Call<EventResponse> call = api.eventUpdateAPI(new UpdateEventRequest(sp.getUserId(), strEventId, strTitle,
                strStarData, strEndData, strPlace, strComment, strReminder, String.valueOf(reminder_toggle)).toMap());
        call.enqueue(new Callback<EventResponse>() {
            @Override
            public void onResponse(Call<EventResponse> call, Response<EventResponse> response) {
                hideLoaderDialog();
                if (response.isSuccessful() && response.body() != null) {
                    EventResponse res = response.body();
                    if (res.isResponseCode()) {
                        sqlDB.updateCalenderEvent(res.getEventsModel());
                        commonIntent(res.getMessageWhatHappen(), res.getEventsModel().getId());
                    } else {
                        showSnackBar(res.getMessageWhatHappen());
                    }
                } else {
                    showSnackBar("Server isn't responding. Please try after some time.");
                }
                CategoryProgressManager.getInstance().setAssignmentsToDone();
            }

            @Override
            public void onFailure(Call<EventResponse> call, Throwable t) {
                showSnackBar("Server isn't responding. Please try after some time.");
                hideLoaderDialog();
            }
        });
    }

    /**
     * Same flow as updateEvent, but the returned event is inserted locally with flag 1, and its
     * server-assigned id is what commonIntent hands to the invite screen.
     */
    private void createEvent(int reminder_toggle) {
        Call<EventResponse> call = api.createEventAPI(new CreateEventRequest(sp.getUserId(), strTitle,
                strStarData, strEndData, strPlace, strComment, strReminder, String.valueOf(reminder_toggle), "").toMap());
        call.enqueue(new Callback<EventResponse>() {
            @Override
            public void onResponse(Call<EventResponse> call, Response<EventResponse> response) {
                hideLoaderDialog();
                if (response.isSuccessful() && response.body() != null) {
                    EventResponse res = response.body();
                    if (res.isResponseCode()) {
                        sqlDB.insertCalender(res.getEventsModel(), "1");
                        commonIntent(res.getMessageWhatHappen(), res.getEventsModel().getId());
                    } else {
                        showSnackBar(res.getMessageWhatHappen());
                    }
                } else {
                    showSnackBar("Server isn't responding. Please try after some time.");
                }
                CategoryProgressManager.getInstance().setAssignmentsToDone();
            }

            @Override
            public void onFailure(Call<EventResponse> call, Throwable t) {
                showSnackBar("Server isn't responding. Please try after some time.");
                hideLoaderDialog();
            }
        });
    }

    /**
     * Fills the form from the server's copy via setDataInViews; on any failure only a message is
     * shown and the layouts keep their visibility.
     */
    private void getEvenDetail(String strEventId) {
        Call<EventDetailResponse> call = api.eventDetailAPI(strEventId);
        call.enqueue(new Callback<EventDetailResponse>() {
            @Override
            public void onResponse(Call<EventDetailResponse> call, Response<EventDetailResponse> response) {
                hideLoaderDialog();
                if (response.isSuccessful() && response.body() != null) {
                    EventDetailResponse res = response.body();
                    if (res.isResponseCode()) {
                        setDataInViews(res.getEventsModel());
                    } else {
                        showSnackBar(res.getMessageWhatHappen());
                    }
                } else {
                    showSnackBar("Server isn't responding. Please try after some time.");
                }
                CategoryProgressManager.getInstance().setAssignmentsToDone();
            }

            @Override
            public void onFailure(Call<EventDetailResponse> call, Throwable t) {
                showSnackBar("Server isn't responding. Please try after some time.");
                hideLoaderDialog();
            }
        });
    }

    /**
     * goToInvite 0 means Save was pressed: toast and close. 1 means Invite was pressed before the
     * event existed, so the id from the response is stored and goToInviteFriends now finds it and
     * opens the invite screen.
     */
    private void commonIntent(String getMessageWhatHappen, String id) {
        if (goToInvite == 0) {
            Toast.makeText(this, getMessageWhatHappen, Toast.LENGTH_SHORT).show();
            setIntent();
        } else {
            strEventId = id;
            goToInviteFriends();
        }
    }

    /**
     * With an id, opens invites for it and closes this screen. Without one the event must be saved
     * first: goToInvite is set to 1 and validateData starts the save, whose success comes back
     * here through commonIntent.
     */
    private void goToInviteFriends() {
        if (!strEventId.equalsIgnoreCase("")) {
            InviteFriendsActivity.start(this, InviteFriendsActivity.ItemType.EVENT, strEventId);
            finish();
        } else {
            goToInvite = 1;
            validateData();
        }
    }

    /**
     * Converts both dates with format 5 for display and the reminder to device time, and re-seeds
     * the static start day, month and year from the year-month-day start date so the end picker
     * starts there. The owner gets an editable form only when no type extra was given; anyone else
     * sees it read-only with Save hidden.
     */
    private void setDataInViews(EventsModel eventsModel) {
        strEventId = eventsModel.getId();
        edt_title.setText(eventsModel.getEventTitle());
        edt_comments.setText(eventsModel.getEventComment());
        edt_place.setText(eventsModel.getEventPlace());
        String sDate = Func.convertDateFormat(eventsModel.getStartDate(), 5);
        String eDate = Func.convertDateFormat(eventsModel.getEndDate(), 5);
        tv_startDate.setText(sDate);
        tv_endDate.setText(eDate);
        if (eventsModel.getReminder() != null && !eventsModel.getReminder().equalsIgnoreCase("")) {
            String sTime = Func.deviceTime(eventsModel.getReminder(), 0);
            tv_reminder.setText(sTime);
        }

        String[] data = eventsModel.getStartDate().split("-");
        if (data.length >= 3) {
            startDay = Integer.parseInt(data[2]);
            startMonth = Integer.parseInt(data[1]);
            startMonth--;
            startYear = Integer.parseInt(data[0]);
        }
        showData();
        if (sp.getUserId().equalsIgnoreCase(eventsModel.getUserId())) {
            if (intent_type == null) {
                enableViews(true);
            }

        } else {
            enableViews(false);
            save.setVisibility(View.GONE);

        }
    }

    /**
     * Toggles every input together and retitles the toolbar to match. The comments box is handled
     * differently: when disabled it stops taking focus but becomes clickable.
     */
    void enableViews(boolean enable) {
        edt_title.setEnabled(enable);
        edt_comments.setFocusable(enable);
        edt_comments.setClickable(!enable);
        edt_place.setEnabled(enable);
        tv_startDate.setEnabled(enable);
        tv_endDate.setEnabled(enable);
        tv_reminder.setEnabled(enable);
        Func.set_title_to_actionbar(enable ? getString(R.string.create_an_event) : getString(R.string.event_detail), this, findViewById(R.id.toolbar), true);

    }

    /**
     * Parses today and the given text with the same month-day-year pattern, so time of day is
     * ignored. The picker opens only when the date is today or later; otherwise a toast says the
     * event has already started. Text that doesn't parse is printed and no picker opens.
     */
    public void CompareDate(String date) {
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd-yyyy", Locale.getDefault());
            String strTodayDate = dateFormat.format(new Date());
            Date todayDate = dateFormat.parse(strTodayDate);
            Date dateGet = dateFormat.parse(date);
            if (todayDate.before(dateGet) || (todayDate.equals(dateGet))) {
                datePicker();
            } else {
                Toast.makeText(this, getString(R.string.already_started_cannot_modify), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Mirrors setIntent: when launched with back 1, leaving closes the whole affinity.
        if (back == 1) finishAffinity();
        else super.onBackPressed();
    }


    /**
     * As a static nested class it reaches the screen only through the static fields and
     * getActivity().
     */
    public static class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {
        static final String TAG = "DatePickerFragment";
        DatePickerDialog picker;

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            final Calendar c = Calendar.getInstance();
            // For the end date the calendar starts at the chosen start day, which also becomes the
            // earliest selectable date; for the start date it starts at the current moment.
            if (dateType == 1) {
                c.set(startYear, startMonth, startDay);
            }
            final int year = c.get(Calendar.YEAR);
            final int month = c.get(Calendar.MONTH);
            final int day = c.get(Calendar.DAY_OF_MONTH);
            picker = new DatePickerDialog(getActivity(), this, year, month, day);
            // Both branches allow exactly one year past the minimum: an end picker starting on day
            // 5 of month index 2 allows up to day 5 of month index 2 a year later.
            if (dateType == 0) {
                picker.getDatePicker().setMinDate(c.getTime().getTime());
                c.add(Calendar.YEAR, 1);
                picker.getDatePicker().setMaxDate(c.getTime().getTime());
            } else {
                picker.getDatePicker().setMinDate(c.getTime().getTime());
                c.add(Calendar.YEAR, 1);
                picker.getDatePicker().setMaxDate(c.getTime().getTime());
            }
            return picker;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            // Only a start pick updates the shared fields later used as the end picker's minimum.
            if (dateType == 0) {
                startDay = day;
                startMonth = month;
                startYear = year;
            }
            // DatePicker months are zero-based, so month 2 and day 5 become -03-05 after the year.
            String strDate = year + "-" + (String.format(Locale.getDefault(), "%02d", month + 1)) + "-"
                    + String.format(Locale.getDefault(), "%02d", day);
            CreateEvent activity = (CreateEvent) getActivity();
            // getActivity() is null once the fragment is detached; the choice is then dropped.
            if (activity == null) return;
            if (dateType == 0) {
                activity.tv_startDate.setText(Func.convertDateFormat(strDate, 5));
                // A new start date clears the end date, so the end must be picked again against
                // the new minimum.
                activity.tv_endDate.setText("");
            } else {
                activity.tv_endDate.setText(Func.convertDateFormat(strDate, 5));
            }
        }
    }
}
