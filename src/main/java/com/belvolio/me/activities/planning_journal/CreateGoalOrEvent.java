/*
 * Shows a full-screen chooser whose visible section depends on the intentType extra: calender
 * reveals the event options and proof the camera and gallery options. Camera and gallery return
 * RESULT_OK to the caller with the choice as the result's data URI. The goal, event and purpose
 * options start their screen with request code RC_INTENT and immediately finish this one. Slide-up
 * and slide-down transitions play on resume and on close or back.
 */
package com.belvolio.me.activities.planning_journal;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvolio.me.R;

import java.util.Objects;

public class CreateGoalOrEvent extends Activity implements View.OnClickListener {
    private ImageButton imb_close;
    private LinearLayout layout_event, layout_proof;
    private TextView tv_addGoal, tv_createEvent, tv_purpose, tv_camera, tv_gallery;
    private static final int RC_INTENT = 111;
    private static final String EXTRA_INTENT_TYPE = "intentType";
    private Intent data;

    public static void start(Activity activity, String intentType, int requestCode) {
        Intent intent = new Intent(activity, CreateGoalOrEvent.class);
        intent.putExtra(EXTRA_INTENT_TYPE, intentType);
        activity.startActivityForResult(intent, requestCode);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window flags are set before the layout is inflated.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_create_goal_or_event);
        initialize();
        getData();
        implementListeners();
    }

    private void initialize() {
        data = new Intent();
        layout_event = findViewById(R.id.layout_event);
        layout_proof = findViewById(R.id.layout_proof);
        tv_addGoal = findViewById(R.id.tv_addGoal);
        tv_createEvent = findViewById(R.id.tv_createEvent);
        tv_purpose = findViewById(R.id.tv_purpose);
        tv_camera = findViewById(R.id.tv_camera);
        tv_gallery = findViewById(R.id.tv_gallery);
        imb_close = findViewById(R.id.imb_close);
    }

    private void getData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String goalOrEvent = extras.getString(EXTRA_INTENT_TYPE);
            // requireNonNull throws when extras exist without this key; any other value leaves
            // both sections as the layout defines them.
            if (Objects.requireNonNull(goalOrEvent).equalsIgnoreCase("calender")) {
                layout_event.setVisibility(View.VISIBLE);
            } else if (goalOrEvent.equalsIgnoreCase("proof")) {
                layout_proof.setVisibility(View.VISIBLE);
            }
        }
    }

    private void implementListeners() {
        // layout_event gets a listener, but onClick has no case for its id, so tapping it outside
        // its options does nothing.
        layout_event.setOnClickListener(this);
        tv_addGoal.setOnClickListener(this);
        tv_createEvent.setOnClickListener(this);
        tv_purpose.setOnClickListener(this);
        tv_camera.setOnClickListener(this);
        tv_gallery.setOnClickListener(this);
        imb_close.setOnClickListener(this);
    }

    /**
     * Puts the choice, camera or gallery, in the intent's data as a URI, sets RESULT_OK and
     * closes.
     */
    private void setResult(String type) {
        data.setData(Uri.parse(type));
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imb_close:
                overridePendingTransition(R.anim.slide_in_down, R.anim.stays);
                finish();
                break;
            case R.id.tv_camera:
                setResult("camera");
                break;
            case R.id.tv_gallery:
                setResult("gallery");
                break;
            case R.id.tv_addGoal:
                // The new screen is started for a result and this chooser finishes straight away.
                AddStrategyActivity.start(this, RC_INTENT);
                finish();
                break;
            case R.id.tv_createEvent:
                CreateEvent.start(this, RC_INTENT);
                finish();
                break;
            case R.id.tv_purpose:
                MyPurpose.start(this, RC_INTENT);
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the slide-up transition also plays when coming back to this
        // screen.
        overridePendingTransition(R.anim.slide_in_up, R.anim.stays);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back and the close button play the same slide-down transition.
        overridePendingTransition(R.anim.slide_in_down, R.anim.stays);
    }
}
