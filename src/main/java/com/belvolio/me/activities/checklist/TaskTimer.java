/*
 * Runs a per-task timer screen that works either as a stopwatch or as a fixed countdown of 5
 * minutes, 25 minutes or 1 hour, and lets the user mark the task completed on the server. Clicks
 * go through onClick to checkTimerType, which takes a wake lock and then starts either the
 * self-reposting stopwatch runnable or a CountDownTimer; pauseResumeTimer toggles whichever one is
 * active. The goBack field records why dialogStopTimer was opened (0 end button, 1 back or close,
 * 2 countdown finished) and decides what the dialog's second button does. A countdown that
 * finishes in the background posts a notification that relaunches this activity with extras that
 * reopen the dialog, and setIntent releases the wake lock and finishes with RESULT_OK.
 */
package com.belvolio.me.activities.checklist;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.PowerManager;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.belvolio.me.R;
import com.belvolio.me.activities.basic_screens.BaseActivity;
import com.belvolio.me.activities.basic_screens.HomeActivity;
import com.belvolio.me.models.TasksReportModel;
import com.belvolio.me.utils.NetworkUtil;

import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TaskTimer extends BaseActivity implements View.OnClickListener {

    //Extra
    private static final String EXTRA_TASK_DETAIL = "taskDetails", EXTRA_TASK_TYPE = "type", EXTRA_COUNTDOWN_TYPE = "countDownType";

    //Variables
    private TasksReportModel taskDetails;
    private Handler timerHandler;
    private CountDownTimer countDownTimer;
    /**
     * MillisecondTime is the elapsed time of the current stopwatch run, or the duration a
     * countdown was started with; TimeBuff adds up stopwatch time from runs before each pause;
     * MillisLeft is the remaining countdown time as of the last tick; TotalMillis is the full
     * countdown length, used as the progress maximum.
     */
    private long MillisecondTime, StartTime, TimeBuff, MillisLeft, TotalMillis;
    /**
     * timerType is 0 for the stopwatch and 1 for a countdown; countDownType 0, 1 and 2 select 5
     * minutes, 25 minutes and 1 hour (any other value also falls to 1 hour); goBack holds the
     * dialog reason described in the overview.
     */
    private int timerType, goBack, countDownType;
    /**
     * startedOnce decides whether back or close may finish straight away; isFinished makes the
     * next stopwatch start continue from the countdown length instead of from zero.
     */
    private boolean isPaused = false, isRunning = false, startedOnce = false, isFinished = false;

    //Views
    private TextView tv_title, tv_desc, tv_timer, tv_setTimerOne, tv_setTimerTwo, tv_setTimerThree;
    private Button btn_start, btn_pause, btn_end;
    private ProgressBar progress_timer;
    private LinearLayout layout_timers, layout_buttons;
    private ImageButton imb_close;

    /**
     * Created lazily on the first timer start and kept non-reference-counted, so one release frees
     * it no matter how many times it was acquired.
     */
    private PowerManager.WakeLock wl = null;

    //Start Activity
    public static void start(Activity activity, TasksReportModel taskDetails, int requestCode) {
        // The caller receives RESULT_OK through onActivityResult only when setIntent finishes the
        // screen.
        Intent intent = new Intent(activity, TaskTimer.class);
        intent.putExtra(EXTRA_TASK_DETAIL, taskDetails);
        activity.startActivityForResult(intent, requestCode);
    }
//Override Activity Functions
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flag is set before setContentView so the layout is inflated into the
        // fullscreen window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_task_timer);
        // The views must be bound before getData, because getData may open the dialog and writes
        // the title into tv_title.
        initialize();
        getData();
        implementListeners();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only a running stopwatch is persisted, because its display can be rebuilt from StartTime
        // alone; a countdown or a paused stopwatch clears the saved state, so onResume will not
        // restart anything for them.
        if (timerType == 0 && isRunning) {
            Log.e("onTimerPause", isRunning + "   " + timerType + "   " + StartTime);
            sp.saveTimer(isRunning, timerType, StartTime);
        } else {
            sp.saveTimer(false, 0, 0);
            Log.e("onTimerPause", isRunning + "   " + timerType + "   " + StartTime);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        overridePendingTransition(R.anim.slide_in_up, R.anim.stays);
        progress_timer = findViewById(R.id.progress_timer);

        // Restores the stopwatch from the values saved in onPause: the saved StartTime replaces
        // the field and the runnable is posted again, so elapsed time keeps being measured against
        // the original start.
        if (sp.getIsRunning()) {
            btn_start.setVisibility(View.GONE);
            layout_buttons.setVisibility(View.VISIBLE);
            StartTime = sp.getStartTime();
            Log.e("onTimerResume", sp.getIsRunning() + "   " + sp.getTimerType() + "   " + StartTime);
            if (sp.getTimerType() == 0) {
                timerHandler.postDelayed(runnable, 0);
            } else {
                Log.e("timer", "none");
            }
        } else {
            Log.e("onTimerResume", sp.getIsRunning() + "   " + sp.getTimerType() + "   " + StartTime);
        }

    }

    @Override
    protected void onDestroy() {
        releaseWakeLock();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        goBack();
    }

    //Listeners
    @Override
    public void onClick(View v) {
        // The three preset views choose countdown mode with their own length, while btn_start
        // chooses stopwatch mode; the end button first pauses a running timer so that the dialog's
        // continue button can resume it through the same toggle.
        switch (v.getId()) {
            case R.id.tv_setTimerOne:
                timerType = 1;
                countDownType = 0;
                checkTimerType();
                break;
            case R.id.tv_setTimerTwo:
                timerType = 1;
                countDownType = 1;
                checkTimerType();
                break;
            case R.id.tv_setTimerThree:
                timerType = 1;
                countDownType = 2;
                checkTimerType();
                break;
            case R.id.btn_start:
                timerType = 0;
                checkTimerType();
                break;
            case R.id.btn_pause:
                pauseResumeTimer();
                break;
            case R.id.btn_end:
                // goBack 0 makes the dialog's second button read continue and resume the timer.
                goBack = 0;
                if (!isPaused) {
                    pauseResumeTimer();
                }
                dialogStopTimer();
                break;
            case R.id.imb_close:
                goBack();
                break;
        }
    }

//Get Data From Intent
    private void getData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            taskDetails = (TasksReportModel) extras.getSerializable(EXTRA_TASK_DETAIL);

            // A non-null type extra means this instance was opened from the finished-countdown
            // notification, so it starts in the finished state and shows the completion dialog at
            // once, with goBack 2 offering to keep counting as a stopwatch.
            if (extras.getString(EXTRA_TASK_TYPE) != null) {
                goBack = 2;
                isFinished = true;
                // Falls back to the current field value, which is 0 (5 minutes) on a fresh
                // instance, when the extra is missing.
                countDownType = extras.getInt(EXTRA_COUNTDOWN_TYPE, countDownType);
                dialogStopTimer();
            }

            setDataInViews();
        }
    }
//Initialize Views
    @SuppressLint("SetTextI18n")
    private void initialize() {
        tv_title = findViewById(R.id.tv_title);
        tv_timer = findViewById(R.id.tv_timer);
        tv_desc = findViewById(R.id.tv_desc);
        tv_setTimerOne = findViewById(R.id.tv_setTimerOne);
        tv_setTimerTwo = findViewById(R.id.tv_setTimerTwo);
        tv_setTimerThree = findViewById(R.id.tv_setTimerThree);
        progress_timer = findViewById(R.id.progress_timer);
        layout_timers = findViewById(R.id.layout_timers);
        layout_buttons = findViewById(R.id.layout_buttons);
        imb_close = findViewById(R.id.imb_close);
        btn_start = findViewById(R.id.btn_start);
        btn_pause = findViewById(R.id.btn_pause);
        btn_end = findViewById(R.id.btn_end);
        timerHandler = new Handler();

        int textColor = ContextCompat.getColor(this, R.color.white);
        // Spans cover only the first two characters, the digits, making them twice the size and
        // white while the unit below stays as styled by the layout.
        SpannableString ss1 = new SpannableString("05\nmin");
        ss1.setSpan(new RelativeSizeSpan(2f), 0, 2, 0);
        ss1.setSpan(new ForegroundColorSpan(textColor), 0, 2, 0);
        tv_setTimerOne.setText(ss1);

        SpannableString ss2 = new SpannableString("25\nmin");
        ss2.setSpan(new RelativeSizeSpan(2f), 0, 2, 0);
        ss2.setSpan(new ForegroundColorSpan(textColor), 0, 2, 0);
        tv_setTimerTwo.setText(ss2);

        SpannableString ss3 = new SpannableString("01\nhour");
        ss3.setSpan(new RelativeSizeSpan(2f), 0, 2, 0);
        ss3.setSpan(new ForegroundColorSpan(textColor), 0, 2, 0);
        tv_setTimerThree.setText(ss3);
    }
//Implement Listeners
    private void implementListeners() {
        tv_setTimerOne.setOnClickListener(this);
        tv_setTimerTwo.setOnClickListener(this);
        tv_setTimerThree.setOnClickListener(this);
        btn_start.setOnClickListener(this);
        btn_pause.setOnClickListener(this);
        btn_end.setOnClickListener(this);
        imb_close.setOnClickListener(this);
    }
//Set Data In Views
    private void setDataInViews() {
        tv_title.setText(taskDetails.getTaskName());
    }
//Check Timer Type
    private void checkTimerType() {
        // The wake lock is taken on every start path that goes through here, before either timer
        // type begins.
        enableWakeLock();
        if (timerType == 0) startTimer();
        else setCountDownTimer();
    }
//Start Stopwatch
    private void startTimer() {
        startedOnce = true;
        // After a finished countdown the stopwatch is backdated by the countdown length so its
        // display goes on from there; for example after the 25 minute preset StartTime is now
        // minus 1,500,000 ms and the first tick shows 00:25:00.
        if (isFinished) {
            long valueToSet = 0;
            if (countDownType == 0) {
                valueToSet = TimeUnit.MINUTES.toMillis(5);
            } else if (countDownType == 1) {
                valueToSet = TimeUnit.MINUTES.toMillis(25);
            } else {
                valueToSet = TimeUnit.HOURS.toMillis(1);
            }

            StartTime = SystemClock.uptimeMillis() - valueToSet;
        } else {
            StartTime = SystemClock.uptimeMillis();
            isRunning = true;
        }

        // A zero delay runs the first update on the next pass of the main looper, after which the
        // runnable keeps reposting itself.
        timerHandler.postDelayed(runnable, 0);
        setTimerDesc(1);
        setButtonViews(View.GONE, View.VISIBLE);
        // For the stopwatch this sets the progress maximum to 60, matching the seconds value the
        // runnable writes as secondary progress.
        setProgressBarValues();
    }

//Pause Resume Timer
    private void pauseResumeTimer() {
        // Stopwatch pause folds the current run into TimeBuff, and resume sets a new StartTime, so
        // the paused interval is never counted; for example 10 s running, a 5 s pause and 3 s more
        // shows 00:00:13.
        if (timerType == 0 && !isPaused) {
            TimeBuff += MillisecondTime;
            timerHandler.removeCallbacks(runnable);
            btn_pause.setText(getString(R.string.resume));
            isPaused = true;
            isRunning = false;
            setTimerDesc(0);
        } else if (timerType == 0) {
            StartTime = SystemClock.uptimeMillis();
            timerHandler.postDelayed(runnable, 0);
            btn_pause.setText(getString(R.string.pause));
            isPaused = false;
            isRunning = true;
            setTimerDesc(1);
        } else if (timerType == 1 && !isPaused) {
            countDownTimer.cancel();
            btn_pause.setText(getString(R.string.resume));
            isPaused = true;
            isRunning = false;
            setTimerDesc(0);
        } else if (timerType == 1) {
            // isPaused is still true at this point, which is what makes setCountDownTimer start
            // from MillisLeft rather than from the full length; clearing it first would restart
            // the countdown.
            setCountDownTimer();
            btn_pause.setText(getString(R.string.pause));
            isPaused = false;
            isRunning = true;
            setTimerDesc(1);
        }
    }
//Set Screen Message According To Timer State
    private void setTimerDesc(int state) {
        tv_desc.setText((state == 1) ? getString(R.string.message_timer_is_running) : getString(R.string.message_timer_is_paused));
        tv_desc.setVisibility(View.VISIBLE);
    }

//Set Countdown Timer (5mint, 25mint and 1hr)
    private void setCountDownTimer() {
        long millisInFuture;
        if (countDownType == 0) {
            millisInFuture = TimeUnit.MINUTES.toMillis(5);
        } else if (countDownType == 1) {
            millisInFuture = TimeUnit.MINUTES.toMillis(25);
        } else {
            millisInFuture = TimeUnit.HOURS.toMillis(1);
        }

        // TotalMillis stays the full preset length even when resuming, so the progress bar keeps
        // measuring against the whole countdown.
        TotalMillis = millisInFuture;
        MillisecondTime = isPaused ? MillisLeft : millisInFuture;
        startedOnce = true;
        setTimerDesc(1);
        setProgressBarValues();

        // A 1000 ms tick interval updates the display about once a second.
        countDownTimer = new CountDownTimer(MillisecondTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                MillisLeft = millisUntilFinished;
                // Splits the remaining milliseconds into hours, minutes within the hour and
                // seconds within the minute; for example 1,499,000 ms gives 0 h, 24 min, 59 s and
                // is shown as 00:24:59.
                @SuppressLint("DefaultLocale") String hms = String.format(Locale.getDefault(), "%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                tv_timer.setText(hms);
                // Secondary progress is the elapsed part of the countdown, the full length minus
                // what is left, against a maximum of TotalMillis.
                int secondaryProgress = (int) (TotalMillis - MillisLeft);
                progress_timer.setSecondaryProgress(secondaryProgress);
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onFinish() {
                tv_timer.setText("00:00:00");
                MillisLeft = 0;
                int secondaryProgress = (int) (TotalMillis - MillisLeft);
                progress_timer.setSecondaryProgress(secondaryProgress);
                // Marking the countdown finished makes a later startTimer from the dialog continue
                // from the countdown length.
                isFinished = true;
                isRunning = false;

                Toast.makeText(TaskTimer.this, getString(R.string.message_time_finished), Toast.LENGTH_SHORT).show();
                setButtonViews(View.VISIBLE, View.GONE);
                goBack = 2;
                // A dialog cannot be useful while the app is not visible, so the user is notified
                // instead and the dialog appears when the notification relaunches this screen.
                if (isAppIsInBackground(TaskTimer.this)) {
                    localNotification();
                } else {
                    dialogStopTimer();
                }
            }
        }.start();
        setButtonViews(View.GONE, View.VISIBLE);
    }

//Check if application is in background
    private boolean isAppIsInBackground(Context context) {
        // Starts as true and turns false only when a process of foreground importance lists this
        // app's package, so an empty process list counts as background.
        boolean isInBackground = true;
        ActivityManager am = Objects.requireNonNull((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> runningProcesses = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo processInfo : runningProcesses) {
            if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                for (String activeProcess : processInfo.pkgList) {
                    if (activeProcess.equals(context.getPackageName())) {
                        isInBackground = false;
                    }
                }
            }
        }

        return isInBackground;
    }

//Show Local Notification
    private void localNotification() {
        Bitmap bigPic = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_app_icon);
        Intent i = new Intent(this, HomeActivity.class);
        i.putExtra("clicked", "Notification Clicked");
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // Builds the alert with the default notification sound and auto-cancel, so tapping it also
        // removes it.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this);
        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        mBuilder.setContentTitle("GAN");
        mBuilder.setContentText("The task time is over");
        mBuilder.setTicker("New Timer Alert!");
        mBuilder.setSmallIcon(R.mipmap.ic_notify);
        mBuilder.setLargeIcon(bigPic);
        mBuilder.setSound(alarmSound);
        mBuilder.setAutoCancel(true);

        // The relaunch intent carries the task, the countdown length and the type marker that
        // getData checks for.
        Intent targetIntent = new Intent(this, TaskTimer.class);
        targetIntent.putExtra(EXTRA_TASK_TYPE, "notification");
        targetIntent.putExtra(EXTRA_COUNTDOWN_TYPE, countDownType);
        targetIntent.putExtra(EXTRA_TASK_DETAIL, taskDetails);
        PendingIntent pendingIntent;
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        // addParentStack adds the parent activities declared for TaskTimer, so back from the
        // relaunched screen goes through them instead of leaving the app.
        stackBuilder.addParentStack(TaskTimer.class);
        stackBuilder.addNextIntent(targetIntent);
        // FLAG_CANCEL_CURRENT replaces any earlier pending intent for request code 0, so the
        // newest extras are delivered.
        pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_CANCEL_CURRENT);

        mBuilder.setContentIntent(pendingIntent);
        NotificationManager mNotifyMgr = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (mNotifyMgr != null) {
            // The fixed id 999 makes a later alert replace an earlier one instead of stacking.
            mNotifyMgr.notify(999, mBuilder.build());
        }
    }

//Stopwatch Runnable
    public Runnable runnable = new Runnable() {
        public void run() {
            // Elapsed time is measured on the uptime clock from StartTime and added to TimeBuff;
            // for example 3,725,000 ms is shown as 01:02:05.
            MillisecondTime = SystemClock.uptimeMillis() - StartTime;
            long updateTime = TimeBuff + MillisecondTime;

            int hours = (int) (TimeUnit.MILLISECONDS.toHours(updateTime));
            int mins = (int) (TimeUnit.MILLISECONDS.toMinutes(updateTime) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(updateTime)));
            int secs = (int) (TimeUnit.MILLISECONDS.toSeconds(updateTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(updateTime)));
            @SuppressLint("DefaultLocale") String time = "" + String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, mins, secs);

            tv_timer.setText(time);
            progress_timer = findViewById(R.id.progress_timer);
            // The bar shows only the seconds within the current minute, so it fills over each
            // minute against the maximum of 60 and starts again.
            progress_timer.setSecondaryProgress(secs);
            // Reposting with zero delay reruns the update as soon as the main looper is free, not
            // once per second, until removeCallbacks stops it.
            timerHandler.postDelayed(this, 0);
        }
    };

//Set Buttons
    private void setButtonViews(int start, int buttons) {
        btn_start.setVisibility(start);
        layout_buttons.setVisibility(buttons);
        // The preset choices are hidden in every case, so once a mode is chosen it cannot be
        // switched on this screen.
        layout_timers.setVisibility(View.GONE);
    }


//Dialog For Stop Timer
    private void dialogStopTimer() {
        final Dialog dialog = new Dialog(this);
        // The dialog cannot be cancelled with back or an outside touch; only its three controls
        // close it, and the close icon leaves the timer as it was, for example paused.
        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setFormat(PixelFormat.TRANSLUCENT);
        dialog.setCanceledOnTouchOutside(false);
        Drawable d = new ColorDrawable(Color.BLACK);
        d.setAlpha(0);
        dialog.getWindow().setBackgroundDrawable(d);
        dialog.setContentView(R.layout.dialog_task_completed);

        Button btn_yes = dialog.findViewById(R.id.btn_yes);
        Button btn_no = dialog.findViewById(R.id.btn_no);
        ImageView img_close = dialog.findViewById(R.id.img_close);

        // Only the back and close path (goBack 1) labels the second button as giving up; the end
        // button and the finished countdown both label it continue.
        String no = (goBack == 1) ? getString(R.string.message_give_up) : getString(R.string.message_continue);
        btn_no.setText(no);

        img_close.setOnClickListener(v -> dialog.dismiss());

        btn_yes.setOnClickListener(v -> {
            // The completion request is sent only with a network connection; otherwise the dialog
            // stays open so the user can retry.
            if (NetworkUtil.checkInternetConnection()) {
                markCompleted();
                dialog.dismiss();
            } else {
                Toast.makeText(this, "No Internet Connection", Toast.LENGTH_SHORT).show();
            }
        });

        btn_no.setOnClickListener(v -> {
            // Continue resumes the timer paused by the end button, continue after a finished
            // countdown starts the stopwatch from the countdown length, and giving up finishes the
            // screen with RESULT_OK without marking the task.
            if (goBack == 0) {
                pauseResumeTimer();
            } else if (goBack == 2) {
                timerType = 0;
                startTimer();
            } else {
                setIntent();
            }
            dialog.dismiss();
        });
        dialog.show();
    }

//Finish Activity Without Close Task
    private void finishActivity() {
        // Used only when no timer has ever been started, so there is no wake lock or result to
        // deal with.
        overridePendingTransition(R.anim.slide_in_down, R.anim.stays);
        finish();
    }

    private void goBack() {
        if (!startedOnce) {
            finishActivity();
        } else {
            // A started timer is paused before the give-up dialog appears, so it does not keep
            // counting while the user decides.
            goBack = 1;
            if (!isPaused) {
                pauseResumeTimer();
            }
            dialogStopTimer();
        }
    }

//Mark As Completed Task Api
    private void markCompleted() {
        showLoaderDialog();
        // Sends the task ids with the value "1"; the loader shown above is hidden in onFailure or
        // after the response is handled.
        call = api.markCompletedAPI(taskDetails.getIds(), "1");
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                onTaskMarkedAsCompleted(response);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.e("apiError addNotesToTask", String.valueOf(t.getMessage()));
                Toast.makeText(TaskTimer.this, "Something went wrong. Please try again after some time.", Toast.LENGTH_SHORT).show();
                hideLoaderDialog();
            }
        });
    }

//On Success Task Marked As Completed
    private void onTaskMarkedAsCompleted(Response<ResponseBody> response) {
        try {
            // Any status other than 200 shows an error message.
            if (response.code() == 200) {
                if (response.body() == null) return;

                // The body can be read only once, so it is parsed into a single JSONObject here.
                JSONObject json = new JSONObject(response.body().string());
                // Despite the name, a true ResponseCode is the success case that updates the local
                // task.
                boolean errorCode = json.getBoolean("ResponseCode");

                if (errorCode) {
                    JSONObject taskDetails = json.getJSONObject("response");
                    String id = taskDetails.getString("id");
                    String taskName = taskDetails.getString("task_name");
                    String description = taskDetails.getString("description");
                    String endDate = taskDetails.getString("end_date");
                    String status = taskDetails.getString("status");

                    sqlDB.updateTask(id, taskName, description, endDate, status);
                    // The dashboard item with key "1" has its count lowered by one for the
                    // completed task, and the screen then finishes with RESULT_OK.
                    int newCount = sqlDB.getDashBoardItem("1").getCount() - 1;
                    sqlDB.updateDashboardCount("1", newCount);

                    setIntent();
                } else {
                    Toast.makeText(this, "Server isn't responding. Please try after some time.", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "Server isn't responding. Please try after some time.", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Something went wrong. Please try again after some time.", Toast.LENGTH_SHORT).show();
        }

        hideLoaderDialog();
    }

//----------------------------------------------WAKE LOCK FUNCTIONS-------------------------------------------------
    private void enableWakeLock() {
        // The first call creates and acquires the lock; later calls only re-acquire it if it is no
        // longer held, so repeated starts never stack acquisitions.
        if (wl == null) {
            Log.d("WakeLock", "Creating and acquiring wake lock...");
            PowerManager pm = Objects.requireNonNull((PowerManager) getSystemService(Context.POWER_SERVICE));
            wl = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "ProgressTracker:timerWakeLock");
            wl.setReferenceCounted(false);
            if (!wl.isHeld()) {
                wl.acquire();
                Log.i("WakeLock", "Acquired wake lock!");
            }
        } else {
            if (!wl.isHeld()) {
                Log.d("WakeLock", "Wake lock not held...Acquiring wake lock...");
                wl.acquire();
            }
        }
    }

    private void releaseWakeLock() {
        // Safe to call when no timer was ever started, since the lock is then still null.
        if (wl != null) {
            Log.i("WakeLock", "wl is not null");
            if (wl.isHeld()) {
                wl.release();
                Log.i("WakeLock", "We have a wake lock....Releasing wake lock...");
            }
        }
    }

//Release Wake Lock And Finish With Result
    private void setIntent() {
        // The wake lock is released here, and in onDestroy otherwise. Every path that finishes after a timer was started
        // goes through this method, except finishActivity, which is used only before any start.
        releaseWakeLock();
        // Clearing isRunning makes the coming onPause save a stopped timer, so a later visit to
        // this screen does not resume this stopwatch.
        isRunning = false;
        StartTime = 0;
        overridePendingTransition(R.anim.slide_in_down, R.anim.stays);
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();
    }
    private void setProgressBarValues() {
        // The stopwatch bar counts seconds within a minute, while a countdown bar is scaled in
        // milliseconds, for example a maximum of 3,600,000 for the hour preset.
        if (timerType == 0) {
            progress_timer.setMax(60);
            progress_timer.setProgress(60);
        } else {
            progress_timer.setMax((int) TotalMillis);
            progress_timer.setProgress((int) TotalMillis);
        }
    }
}
