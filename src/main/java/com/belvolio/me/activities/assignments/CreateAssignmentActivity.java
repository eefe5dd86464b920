/*
 * Form screen that creates an assignment, edits an existing one or shows an admin assignment
 * read-only, chosen by the challengeType extra: 0 edits, 1 creates from a saved draft and 2 fills
 * and locks the fields from a passed model. Submitting validates the fields, checks the network
 * and sends one of three server calls chosen by api_type. The edit path first loads details
 * (api_type 1), and that reply switches the form to update mode (api_type 2). Successful create or
 * update replies are written to the local database and open an assignment screen before this one
 * finishes. Start-date parts live in static fields so the static date-picker fragment can bound
 * its range.
 */
package com.belvolio.me.activities.assignments;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.snackbar.Snackbar;
import com.belvolio.me.R;
import com.belvolio.me.activities.basic_screens.BaseActivity;
import com.belvolio.me.database.DatabaseClass;
import com.belvolio.me.dialogs.OnDatePickedListener;
import com.belvolio.me.models.ChallengesModel;
import com.belvolio.me.models.GanChallengesModel;
import com.belvolio.me.utils.CategoryProgressManager;
import com.belvolio.me.utils.Func;
import com.belvolio.me.utils.NetworkUtil;
import com.belvolio.me.views.bottom_navigation.BottomNavigationView;

import java.util.Calendar;
import java.util.Locale;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreateAssignmentActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    private static final String EXTRA_GAN_DETAILS = "ganDetails";
    private static final String EXTRA_CHALLENGE_TYPE = "challengeType";
    private static final String EXTRA_CHALLENGE_ID = "challengeId";
    /**
     * setIntent compares this, ignoring case, with Func.getTimeLeftString of the start date to
     * choose the next screen.
     */
    private static final String IN_PROGRESS = "In Progress";

    private static final String ACTION_RETRY = "RETRY";
    private static final int RESULT_CODE = 111;

    /**
     * Static so DatePickerFragment, a static nested class, can read and write them; startMonth is
     * zero-based like Calendar.MONTH. dateType is 0 while a start date is picked and 1 for an end
     * date.
     */
    public static int startDay, startMonth, startYear, dateType;
    private TextView tv_endDate, tv_startDate;
    private EditText edt_title, edt_desc;
    /**
     * Hold the dates in the form validateData sends to the server; validateDialog also reuses
     * strStarData for the displayed start text.
     */
    private String strStarData = "", strEndData = "";
    private Spinner sp_challenge;
    private Button btn_invite, btn_start;
    private CheckBox evidence;
    private boolean evidence_check;
    /**
     * api_type selects the call in createChallenge: 0 creates, 1 loads details, 2 updates.
     * challengeType comes from the extras and is -1 when a bundle lacks it.
     */
    private int api_type = 0, challengeType = 0;
    /**
     * strType is set only by onItemSelected: "0" Billable, "1" Non-Billable, "2" for admin
     * assignments; it stays empty until the spinner reports a selection.
     */
    private String strType = "", strTitle = "", strDesc = "";
    private String title, challengeId;
    private DatabaseClass sqlDB;
    /**
     * The assignment being worked on: loaded from the database when editing, then replaced by the
     * model built from a create or update reply before setIntent reads it.
     */
    private ChallengesModel cm;
    private GanChallengesModel details;

    /**
     * Opens an admin assignment; pass type 2 so getData reads the model and setSpinner locks the
     * form.
     */
    public static void start(Context context, GanChallengesModel details, int type) {
        Intent intent = new Intent(context, CreateAssignmentActivity.class);
        intent.putExtra(EXTRA_GAN_DETAILS, details);
        intent.putExtra(EXTRA_CHALLENGE_TYPE, type);
        context.startActivity(intent);
    }

    /**
     * Starts with no extras, so getData leaves challengeType at 0 without loading anything and a
     * submit is sent as a create.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, CreateAssignmentActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Started for a result under request code 111; challengeType 1 restores the saved draft.
     */
    public static void start(Activity activity, int challengeType) {
        Intent intent = new Intent(activity, CreateAssignmentActivity.class);
        intent.putExtra(EXTRA_CHALLENGE_TYPE, challengeType);
        activity.startActivityForResult(intent, RESULT_CODE);
    }

    /**
     * Edit entry point: with challengeType 0, getData loads challengeId from the database and then
     * from the server.
     */
    public static void start(Activity activity, String challengeId, int challengeType, int resultCode) {
        Intent intent = new Intent(activity, CreateAssignmentActivity.class);
        intent.putExtra(EXTRA_CHALLENGE_ID, challengeId);
        intent.putExtra(EXTRA_CHALLENGE_TYPE, challengeType);
        activity.startActivityForResult(intent, resultCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_challenge);

        // initialize must run first because getData writes into the views it finds, and setToolbar
        // runs after getData because the title is chosen there.
        initialize();
        getData();
        setToolbar();
        implementListeners();
    }

    /**
     * Function to read the intent extras and fill the form according to the challenge type.
     */
    void getData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A bundle without the type gives -1, which matches no branch and leaves the Billable
            // list.
            challengeType = bundle.getInt(EXTRA_CHALLENGE_TYPE, -1);
            if (challengeType == 2) {
                // Must hold a model for type 2, because setSpinner, called below, reads it through
                // setDataInViews.
                details = (GanChallengesModel) bundle.getSerializable(EXTRA_GAN_DETAILS);
            } else if (challengeType == 0) {
                title = getString(R.string.screen_update_assignment);
                challengeId = bundle.getString(EXTRA_CHALLENGE_ID);
                // The form is filled from the database when the assignment is there; its details
                // are loaded from the server either way.
                getDataFromDB();
            } else if (challengeType == 1) {
                title = getString(R.string.screen_create_assignment);
                edt_title.setText(sp.getNewAssignmentTitle());
                edt_desc.setText(sp.getNewAssignmentDescription());
                // The draft start text is shown as saved, then converted with mode 6, whose result
                // is split as year-month-day, so the end-date picker starts from the draft's
                // start; a month part of 03 gives startMonth 2.
                String draftStart = sp.getNewAssignmentStartDate();
                tv_startDate.setText(draftStart);
                if (draftStart != null && draftStart.length() > 0) {
                    String[] draftParts = Func.convertDateFormat(draftStart, 6).split("-");
                    if (draftParts.length >= 3) {
                        startDay = Integer.parseInt(draftParts[2]);
                        startMonth = Integer.parseInt(draftParts[1]) - 1;
                        startYear = Integer.parseInt(draftParts[0]);
                    }
                }
                tv_endDate.setText(sp.getNewAssignmentEndDate());
            }
            // Rebuilds the spinner now that challengeType is known; the call in initialize ran
            // with the initial 0 and so showed the Billable list.
            setSpinner();
        }
    }

    void getDataFromDB() {
        // Precondition: getAssignmentDetail returns a model. A null challengeId on it means no
        // local row, so the id is copied in for challengeDetailAPI to ask for.
        cm = sqlDB.getAssignmentDetail(challengeId);
        if (cm.getChallengeId() != null) {
            // Filling the form from the row sets api_type to 2; the assignment below then sets it
            // to 1 for the detail load.
            setContent(0,
                    cm.getDetail().getTitle(),
                    cm.getDetail().getDescription(),
                    cm.getStartDate(),
                    cm.getEndDate());
        } else {
            cm.setChallengeId(challengeId);
        }
        // The local row keeps neither the type nor the evidence flag, so the details are loaded
        // from the server either way, or an update would reset both.
        api_type = 1;
        createChallenge();
    }

    /**
     * Fills the form from raw dates split as year-month-day and switches api_type to 2 so the next
     * submit updates. A month part of 07 gives startMonth 6, the zero-based value DatePickerDialog
     * expects. proof 1 checks the evidence box and any other value clears it.
     */
    private void setContent(int proof, String title, String description, String startDate,
                            String endDate) {
        edt_title.setText(title);
        edt_desc.setText(description);
        tv_startDate.setText(Func.convertDateFormat(startDate, 5));
        tv_endDate.setText(Func.convertDateFormat(endDate, 5));
        String[] strDate = startDate.split("-");
        if (strDate.length >= 3) {
            startDay = Integer.parseInt(strDate[2]);
            startMonth = Integer.parseInt(strDate[1]);
            startMonth -= 1;
            startYear = Integer.parseInt(strDate[0]);
        }
        evidence.setChecked(proof == 1);
        api_type = 2;
    }

    /**
     * Function to set Toolbar on the screen.
     */
    void setToolbar() {
        Func.set_title_to_actionbar(title, this, (Toolbar) findViewById(R.id.toolbar), true);
    }

    /**
     * Function to implement the views.
     */
    void initialize() {
        sqlDB = new DatabaseClass(this);
        evidence = findViewById(R.id.evidence);
        edt_desc = findViewById(R.id.edt_desc);
        edt_title = findViewById(R.id.edt_title);
        btn_start = findViewById(R.id.btn_start);
        btn_invite = findViewById(R.id.btn_invite);
        tv_endDate = findViewById(R.id.tv_endDate);
        sp_challenge = findViewById(R.id.sp_challenge);
        tv_startDate = findViewById(R.id.tv_startDate);

        BottomNavigationView navView = findViewById(R.id.home_bottom_nav_view);
        navView.setOnNavigationItemSelectedListener(getOnNavigationItemSelectedListener());

        // Defaults the start to today so a new form already has a start date and the end picker
        // has a lower bound; getData may overwrite both.
        String current_date = Func.getCurrentDateTime(2);
        tv_startDate.setText(Func.convertDateFormat(current_date, 5));
        String[] strDate = current_date.split("-");
        if (strDate.length >= 3) {
            startDay = Integer.parseInt(strDate[2]);
            startMonth = Integer.parseInt(strDate[1]);
            startMonth -= 1;
            startYear = Integer.parseInt(strDate[0]);
        }

        setSpinner();
    }

    /**
     * Function to implement the listeners.
     */
    void implementListeners() {
        btn_invite.setOnClickListener(this);
        btn_start.setOnClickListener(this);
        tv_startDate.setOnClickListener(this);
        tv_endDate.setOnClickListener(this);
        sp_challenge.setOnItemSelectedListener(this);
        evidence.setOnCheckedChangeListener((compoundButton, b) -> evidence_check = b);
    }

    /**
     * Function to set the DataSet of the Spinner.
     */
    void setSpinner() {

        ArrayAdapter<String> dataAdapter;
        // Type 2 gets a single locked entry, so onItemSelected sees position 0 and sets strType to
        // "2".
        if (challengeType == 2) {
            String[] strChallenge = {"Admin Assignment"};
            dataAdapter = new ArrayAdapter<>(this,
                    android.R.layout.simple_spinner_item, strChallenge);
            setDataInViews();
        } else {
            String[] strChallenge = {"Billable", "Non-Billable"};
            dataAdapter = new ArrayAdapter<>(this,
                    android.R.layout.simple_spinner_item, strChallenge);
        }


        // Drop down layout style - list view with radio button
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        sp_challenge.setAdapter(dataAdapter);
    }

    /**
     * Precondition: details is non-null, which holds only for type 2 started with a model.
     * Disabling the fields keeps the admin text unchanged.
     */
    void setDataInViews() {
        edt_title.setText(details.getTitle());
        edt_desc.setText(details.getDescription());

        edt_title.setEnabled(false);
        edt_desc.setEnabled(false);
        sp_challenge.setEnabled(false);
    }

    /**
     * Function to check if it the case of 'Start Date' or 'end date'.
     */
    void validateDialog(int type) {
        // Type 0 opens the start picker; any other value opens the end picker, but only after a
        // start date is shown, since the end range begins at the stored start.
        if (type == 0) {
            dateType = type;
            datePicker();
        } else {
            dateType = 1;
            strStarData = tv_startDate.getText().toString();
            if (strStarData.length() > 0) {
                datePicker();
            } else {
                showDefaultAlertDialog(getString(R.string.please_select_start_date_first));
            }
        }
    }

    /**
     * Function to validate the Input fields.
     */
    void validateData() {
        // Checks title, start date and end date in that order and stops at the first empty one;
        // the description may be empty. Dates are converted with mode 6 only when present, so an
        // empty field stays empty and fails its check.
        strTitle = edt_title.getText().toString().trim();
        strDesc = edt_desc.getText().toString().trim();
        strStarData = tv_startDate.getText().toString();
        strEndData = tv_endDate.getText().toString();

        if (strStarData.length() > 0) {
            strStarData = Func.convertDateFormat(strStarData, 6);
        }

        if (strEndData.length() > 0) {
            strEndData = Func.convertDateFormat(strEndData, 6);
        }

        if (!Func.ValidateEditText(strTitle)) {
            showSnackBar(getString(R.string.please_enter_title));
        } else if (!Func.ValidateEditText(strStarData)) {
            showSnackBar(getString(R.string.please_select_start_date));
        } else if (!Func.ValidateEditText(strEndData)) {
            showSnackBar(getString(R.string.please_select_end_date));
        } else {
            checkInternet();
        }
    }

    /**
     * Function to validate if there is an active internet connection.
     */
    void checkInternet() {
        // createChallenge uses whatever api_type is set: 0 for a new or admin form, 2 once details
        // were loaded for an edit.
        if (NetworkUtil.checkInternetConnection()) {
            createChallenge();
        } else {
            showSnack();
        }
    }

    /**
     * Function to show snackBar.
     */
    void showSnack() {
        Snackbar snackbar = Snackbar
                .make(findViewById(R.id.main), "No Internet Connection", Snackbar.LENGTH_LONG)
                .setAction(ACTION_RETRY, view -> checkInternet());

        snackbar.setActionTextColor(Color.WHITE);
        snackbar.show();
    }

    /**
     * Function to open the date picker.
     */
    void datePicker() {
        DatePickerFragment datePickerFragment = new DatePickerFragment(new OnDatePickedListener() {
            @Override
            public void onStartDatePicked(String date) {
                tv_startDate.setText(date);
                // Picking a new start clears the end date, so an end chosen against the old range
                // has to be picked again.
                tv_endDate.setText("");
            }

            @Override
            public void onEndDatePicked(String date) {
                tv_endDate.setText(date);
            }
        });
        datePickerFragment.show(getSupportFragmentManager(), "datePicker");
    }

    void setIntent() {
        // A start date that Func.getTimeLeftString reports as In Progress opens the detail screen,
        // others the status screen; finish then removes this form from the back stack.
        if (Func.getTimeLeftString(cm.getStartDate()).equalsIgnoreCase(IN_PROGRESS)) {
            AssignmentDetail.start(this, cm.getChallengeId(), 0, "");
        } else {
            AssignmentStatusActivity.start(this, cm, 0);
        }
        finish();
    }

    /**
     * Function to call the API to create the challenge, load its details, or update it.
     */
    void createChallenge() {
        // The loader is hidden in getChallenge or in onFailure, so every path through the callback
        // ends it.
        showLoaderDialog();

        if (api_type == 0) {
            // Sends the fields read in validateData and the evidence box as 1 or 0.
            call = api.createChallengeAPI(
                    sp.getUserId(),
                    strType,
                    strTitle,
                    strDesc,
                    strStarData,
                    strEndData,
                    evidence.isChecked() ? 1 : 0);
        } else if (api_type == 1) {
            // Needs only the id; the reply is handled by the api_type 1 branch of getChallenge.
            call = api.challengeDetailAPI(sp.getUserId(), cm.getChallengeId());
        } else if (api_type == 2) {
            call = api.UpdateChallengeAPI(
                    sp.getUserId(),
                    strType,
                    strTitle,
                    strDesc,
                    strStarData,
                    strEndData,
                    evidence.isChecked() ? 1 : 0,
                    cm.getChallengeId());
        }

        // Retrofit runs the request in the background and, on Android, delivers these callbacks on
        // the main thread, so they can touch views.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                getChallenge(response);
                // Runs after every reply, whether or not it reports success, but not on a
                // transport failure.
                CategoryProgressManager.getInstance().setAssignmentsToDone();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.e("apiError CreateChallen", String.valueOf(t.getMessage()));
                hideLoaderDialog();
            }
        });
    }

    /**
     * Function to handle the CreateChallengeAPI or challengeDetailAPI response.
     */
    private void getChallenge(Response<ResponseBody> response) {
        try {
            if (response.isSuccessful()) {
                if (response.body() == null) {
                    hideLoaderDialog();
                    return;
                }

                // The body stream can be read only once, so its text is kept in str.
                String str = response.body().string();
                JSONObject jsonObject = new JSONObject(str);
                if (jsonObject.getBoolean("ResponseCode")) {
                    if (api_type == 1) {
                        // Loading details neither stores nor navigates: setContent fills the form
                        // and moves api_type to 2, so the next submit sends an update.
                        JSONObject jsonobj = jsonObject.getJSONObject("chalengeDetailResponse");
                        setContent(jsonobj.getInt("chlnge_proof"),
                                jsonobj.getString("title"),
                                jsonobj.getString("description"),
                                jsonobj.getString("startDate"),
                                jsonobj.getString("endDate"));
                        // Type "1" is the spinner's second entry, Non-Billable.
                        sp_challenge.setSelection("1".equals(jsonobj.optString("type")) ? 1 : 0);
                    } else {
                        // Create and update replies share the challengeResponse shape; status and
                        // total are fixed to "1" for the local row.
                        JSONObject jsonObject1 = jsonObject.getJSONObject("challengeResponse");
                        cm = new ChallengesModel();
                        cm.setChallengeId(jsonObject1.getString("id"));
                        cm.getDetail().setUserId(jsonObject1.getString("userId"));
                        cm.getDetail().setType(jsonObject1.getString("type"));
                        cm.getDetail().setTitle(jsonObject1.getString("title"));
                        cm.getDetail().setDescription(jsonObject1.getString("description"));
                        cm.setStartDate(jsonObject1.getString("startDate"));
                        cm.setEndDate(jsonObject1.getString("endDate"));
                        cm.setStatus("1");
                        cm.setTotal("1");
                        // api_type 0 inserts a row; the else branch is the update path and
                        // rewrites only title, description and dates.
                        if (api_type == 0) {
                            sqlDB.insertassignment(
                                    "0",
                                    sp.getUserId(),
                                    cm.getDetail().getUserId(),
                                    cm.getDetail().getTitle(),
                                    cm.getDetail().getDescription(),
                                    sp.getFullName(),
                                    cm.getChallengeId(),
                                    cm.getStartDate(),
                                    cm.getEndDate(),
                                    cm.getTotal(),
                                    cm.getStatus());
                        } else {
                            sqlDB.updateAssignment(
                                    cm.getDetail().getTitle(),
                                    cm.getDetail().getDescription(),
                                    cm.getChallengeId(),
                                    cm.getStartDate(),
                                    cm.getEndDate());
                        }
                        setIntent();
                    }
                } else {
                    // A false ResponseCode shows the server's own message from MessageWhatHappen.
                    showSnackBar(jsonObject.getString("MessageWhatHappen"));
                }
            } else {
                showSnackBar("Server isn't responding. Please try after some time.");
            }
        } catch (Exception e) {
            e.printStackTrace();
            showSnackBar("Something went wrong. Please try again after some time.");
        }
        // Reached on every path except the null-body return, which hides the loader itself.
        hideLoaderDialog();
    }

    /**
     * Function containing implementation of click listeners.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_invite:
            // Both buttons submit the same way.
            case R.id.btn_start:
                validateData();
                // The draft is reset after each press, with its start set to today in display
                // form, so a later create screen starts fresh.
                clearSavedAssignmentData();
                break;

            case R.id.tv_endDate:
                validateDialog(1);
                break;

            case R.id.tv_startDate:
                validateDialog(0);
                break;
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        if (challengeType == 2) {
            strType = "2";
        } else {
            // Position 0 is Billable and sends "0"; position 1 is Non-Billable and sends "1", the
            // same mapping getChallenge uses to restore the spinner.
            strType = i == 0 ? "0" : "1";
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Only the create flow keeps a draft; the toolbar's home button also passes through here.
        if (challengeType == 1) {
            saveAssignmentData();
        }
        super.onBackPressed();
    }

    private void saveAssignmentData() {
        // Saves the displayed text as it is, so dates are stored in display form, which getData
        // converts back with mode 6.
        sp.saveNewAssignmentTitle(edt_title.getText().toString());
        sp.saveNewAssignmentDescription(edt_desc.getText().toString());
        sp.saveNewAssignmentStartDate(tv_startDate.getText().toString());
        sp.saveNewAssignmentEndDate(tv_endDate.getText().toString());
    }

    private void clearSavedAssignmentData() {
        sp.saveNewAssignmentTitle("");
        sp.saveNewAssignmentDescription("");
        // Keeps today's date as the draft start so a fresh create form matches initialize's
        // default.
        sp.saveNewAssignmentStartDate(Func.convertDateFormat(Func.getCurrentDateTime(2), 5));
        sp.saveNewAssignmentEndDate("");
    }


    /**
     * An class to handle the date picker.
     */
    public static class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

        /**
         * Null when the fragment is built through the no-arg constructor, as the framework does on
         * recreation; onDateSet then ignores the pick.
         */
        private OnDatePickedListener onDatePickedListener;

        public DatePickerFragment() {
        }

        DatePickerFragment(OnDatePickedListener onDatePickedListener) {
            this.onDatePickedListener = onDatePickedListener;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // A start dialog opens on today, an end dialog on the stored start; either way the
            // minimum is that day and the maximum one year later, so the two branches below differ
            // only through c.
            final Calendar c = Calendar.getInstance();

            if (dateType == 1) {
                c.set(startYear, startMonth, startDay);
            }

            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);

            DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), this, year, month, day);

            if (dateType == 0) {
                datePickerDialog.getDatePicker().setMinDate(c.getTime().getTime());
                c.add(Calendar.YEAR, 1);
                datePickerDialog.getDatePicker().setMaxDate(c.getTime().getTime());
            } else {
                datePickerDialog.getDatePicker().setMinDate(c.getTime().getTime());
                c.add(Calendar.YEAR, 1);
                datePickerDialog.getDatePicker().setMaxDate(c.getTime().getTime());
            }

            return datePickerDialog;
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            if (onDatePickedListener == null) {
                return;
            }
            if (dateType == 0) {
                // Stored only for start dates, so a later end picker uses this day as its lower
                // bound.
                startDay = dayOfMonth;
                startMonth = month;
                startYear = year;
            }

            // DatePicker months are zero-based; adding 1 and padding to two digits gives
            // year-month-day text, so month 2 and day 5 give -03-05, which mode 5 converts for
            // display.
            month += 1;
            String date = year + "-" + String.format(Locale.getDefault(), "%02d", month) +
                    "-" + String.format(Locale.getDefault(), "%02d", dayOfMonth);

            if (dateType == 0) {
                onDatePickedListener.onStartDatePicked(Func.convertDateFormat(date, 5));
            } else {
                onDatePickedListener.onEndDatePicked(Func.convertDateFormat(date, 5));
            }
        }
    }
}
