/*
 * Lets the user score one saved recording from 0 to 10 and stores that score in the local
 * database. start opens the screen for a result with the recording's model. onCreate reads that
 * model, builds the toolbar, loads any stored rating to preselect its number, and connects the
 * eleven number views and the Done button to onClick. Picking a number goes through validate,
 * which keeps exactly one view selected, records the choice in strRating and changes the message
 * and illustration. Done saves strRating under the recording's id, shows a snackbar, and a second
 * later returns RESULT_OK and finishes.
 */
package com.belvolio.me.activities.audio_video_journal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.belvolio.me.R;
import com.belvolio.me.activities.basic_screens.BaseActivity;
import com.belvolio.me.database.DatabaseClass;
import com.belvolio.me.models.FilesModel2;
import com.belvolio.me.utils.Func;
import com.belvolio.me.views.bottom_navigation.BottomNavigationView;

public class RateYourSelf extends BaseActivity implements View.OnClickListener {
    private static final String EXTRA_FILE_DETAILS = "fileDetails";
    private static final int UPDATE_RATING_DELAY = 1000;  // 1000 milliseconds
    /**
     * Request code passed to startActivityForResult; the calling activity can match it against the
     * RESULT_OK that setIntent sends back.
     */
    private static final int REQUEST_CODE_MY_MEDIA = 121;
    private TextView tv_rateZero, tv_rateOne, tv_rateTwo, tv_rateThree, tv_rateFour, tv_rateFive, tv_rateSix;
    private TextView tv_rateSeven, tv_rateEight, tv_rateNine, tv_rateTen;
    private Button btn_done;
    private ImageView rateImage;
    private TextView titleText;
    /**
     * The current choice as the digits shown on the selected view; empty until a stored rating is
     * loaded or a number is picked.
     */
    private String strRating = "";
    private DatabaseClass sqlDB;
    private Handler handler;
    private FilesModel2 fileDetails;

    /**
     * Takes an Activity rather than a Context because it uses startActivityForResult.
     */
    public static void start(Activity activity, FilesModel2 fileDetails) {
        Intent intent = new Intent(activity, RateYourSelf.class);
        intent.putExtra(EXTRA_FILE_DETAILS, fileDetails);
        activity.startActivityForResult(intent, REQUEST_CODE_MY_MEDIA);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rate_yourself);
        // getData must run before initialize, which reads fileDetails.getId() to load the stored
        // rating.
        getData();
        setToolbar();
        initialize();
        implementListeners();
    }

    void getData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            fileDetails = (FilesModel2) bundle.getSerializable(EXTRA_FILE_DETAILS);
        }
    }

    void setToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        Func.set_title_to_actionbar(getString(R.string.screen_rate_yourself), this, toolbar, true);
    }

    void initialize() {
        sqlDB = new DatabaseClass(this);
        tv_rateZero = findViewById(R.id.tv_rateZero);
        tv_rateOne = findViewById(R.id.tv_rateOne);
        tv_rateTwo = findViewById(R.id.tv_rateTwo);
        tv_rateThree = findViewById(R.id.tv_rateThree);
        tv_rateFour = findViewById(R.id.tv_rateFour);
        tv_rateFive = findViewById(R.id.tv_rateFive);
        tv_rateSix = findViewById(R.id.tv_rateSix);
        rateImage = findViewById(R.id.img_rate);

        tv_rateSeven = findViewById(R.id.tv_rateSeven);
        tv_rateEight = findViewById(R.id.tv_rateEight);
        tv_rateNine = findViewById(R.id.tv_rateNine);
        tv_rateTen = findViewById(R.id.tv_rateTen);
        titleText = findViewById(R.id.text);
        btn_done = findViewById(R.id.btn_done);
        BottomNavigationView navigation = findViewById(R.id.home_bottom_nav_view);
        navigation.setOnNavigationItemSelectedListener(getOnNavigationItemSelectedListener());
        // Used only for the delayed return after the rating is saved.
        handler = new Handler();

        strRating = sqlDB.getRecordingRate(fileDetails.getId());
        // A null or empty stored rating means none is saved yet: Done stays disabled and grey
        // until the user picks a number.
        if (strRating == null || strRating.equalsIgnoreCase("")) {
            btn_done.setEnabled(false);
            btn_done.setBackgroundColor(ContextCompat.getColor(this, R.color.darkgrey));
        } else {
            // Maps the stored text to its view. Any value outside "0" to "10" falls back to the
            // zero view, so "12" selects 0 and validate then sets strRating to "0".
            TextView rateTextView = strRating.equalsIgnoreCase("0")
                                    ? tv_rateZero
                                    : strRating.equalsIgnoreCase("1")
                                      ? tv_rateOne
                                      : strRating.equalsIgnoreCase("2")
                                        ? tv_rateTwo
                                        : strRating.equalsIgnoreCase("3")
                                          ? tv_rateThree
                                          : strRating.equalsIgnoreCase("4")
                                            ? tv_rateFour
                                            : strRating.equalsIgnoreCase("5")
                                              ? tv_rateFive
                                              : strRating.equalsIgnoreCase("6")
                                                ? tv_rateSix
                                                : strRating.equalsIgnoreCase("7")
                                                  ? tv_rateSeven
                                                  : strRating.equalsIgnoreCase("8")
                                                    ? tv_rateEight
                                                    : strRating.equalsIgnoreCase("9")
                                                      ? tv_rateNine
                                                      : strRating.equalsIgnoreCase("10")
                                                        ? tv_rateTen
                                                        : tv_rateZero;
            // validate both highlights the view and enables Done, so an existing rating can be
            // saved again without changes.
            validate(rateTextView);
        }
    }

    //set Listeners to components
    void implementListeners() {
        btn_done.setOnClickListener(this);
        tv_rateZero.setOnClickListener(this);
        tv_rateOne.setOnClickListener(this);
        tv_rateTwo.setOnClickListener(this);
        tv_rateThree.setOnClickListener(this);
        tv_rateFour.setOnClickListener(this);
        tv_rateFive.setOnClickListener(this);
        tv_rateSix.setOnClickListener(this);

        tv_rateSeven.setOnClickListener(this);
        tv_rateEight.setOnClickListener(this);
        tv_rateNine.setOnClickListener(this);
        tv_rateTen.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Done saves the rating; each number view passes itself to validate.
        switch (view.getId()) {
            case R.id.btn_done:
                updateRatings();
                break;
            case R.id.tv_rateZero:
                validate(tv_rateZero);
                break;
            case R.id.tv_rateOne:
                validate(tv_rateOne);
                break;
            case R.id.tv_rateTwo:
                validate(tv_rateTwo);
                break;
            case R.id.tv_rateThree:
                validate(tv_rateThree);
                break;
            case R.id.tv_rateFour:
                validate(tv_rateFour);
                break;
            case R.id.tv_rateFive:
                validate(tv_rateFive);
                break;
            case R.id.tv_rateSix:
                validate(tv_rateSix);
                break;
            case R.id.tv_rateSeven:
                validate(tv_rateSeven);
                break;
            case R.id.tv_rateEight:
                validate(tv_rateEight);
                break;
            case R.id.tv_rateNine:
                validate(tv_rateNine);
                break;
            case R.id.tv_rateTen:
                validate(tv_rateTen);
                break;
        }
    }

    // Update rating value in db
    void updateRatings() {
        // Done is enabled only after validate has filled strRating, so the value written here is
        // always one of the number labels.
        sqlDB.updateRecordingRate(strRating, fileDetails.getId());
        showSnackBar(findViewById(R.id.main), getString(R.string.rating_added));
        // Waits UPDATE_RATING_DELAY (1000 ms) before returning, so the snackbar shows for a second
        // before the screen closes.
        handler.postDelayed(this::setIntent, UPDATE_RATING_DELAY);
    }

    void setIntent() {
        // An empty intent with RESULT_OK tells the caller that a rating was stored.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    // On selecting any rating, perform required task
    void validate(TextView textView) {
        // Clears all eleven views first so that only the tapped one remains selected.
        tv_rateZero.setSelected(false);
        tv_rateOne.setSelected(false);
        tv_rateTwo.setSelected(false);
        tv_rateThree.setSelected(false);
        tv_rateFour.setSelected(false);
        tv_rateFive.setSelected(false);
        tv_rateSix.setSelected(false);
        tv_rateSeven.setSelected(false);
        tv_rateEight.setSelected(false);
        tv_rateNine.setSelected(false);
        tv_rateTen.setSelected(false);

        textView.setSelected(true);
        btn_done.setEnabled(true);
        btn_done.setBackground(ContextCompat.getDrawable(this, R.drawable.button_selector_blue));
        // The rating is taken from the view's label, so every label must be an integer text, or
        // parseInt throws NumberFormatException.
        strRating = textView.getText().toString();
        setTextByRating(Integer.parseInt(textView.getText().toString()));
    }

    // Set different images based on rating value
    private void setTextByRating(int i) {
        // Scores 0 to 8 show the keep-practising text and normal illustration; any other value
        // shows great job, so 8 gives keep practising and 9 gives great job.
        if (i >= 0 && i <= 8) {
            titleText.setText(getString(R.string.please_keep_practicing_until));
            rateImage.setImageResource(R.drawable.ic_normal_rate_illustration);
        } else {
            titleText.setText(getString(R.string.great_job));
            rateImage.setImageResource(R.drawable.ic_good_rate_illustration);
        }
    }

    /*  Android user interface event part  */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow arrives as android.R.id.home and acts like back; no result is set
        // on this path, so the caller gets RESULT_CANCELED.
        if (id == android.R.id.home) {
            this.onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
