/*
 * Shows one book's details, cover images and completion state, and lets the user mark it completed
 * on the server, share it or open its member list. The static start helpers put the book, intent
 * type, mode and optional source screen into extras. onCreate reads these extras, binds the views
 * and fills them. onCreateOptionsMenu copies the book's status into a field, and the completed
 * item then runs markBookAsCompleted, checkInternet, confirm_dialog and completeBook in turn.
 * onBookMarkedAsCompleted then updates the local database and the dashboard count, and finishes
 * with RESULT_OK.
 */
package com.belvolio.me.activities.books_resources;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.belvolio.me.R;
import com.belvolio.me.activities.assignments.InviteFriendsActivity;
import com.belvolio.me.activities.basic_screens.BaseActivity;
import com.belvolio.me.database.DatabaseClass;
import com.belvolio.me.dialogs.OnDialogButtonsClickListener;
import com.belvolio.me.dialogs.TwoButtonDialog;
import com.belvolio.me.fragments.FullScreenImageDialog;
import com.belvolio.me.models.Book;
import com.belvolio.me.models.BookListModel;
import com.belvolio.me.models.MainResponse;
import com.belvolio.me.utils.Blurrtransform;
import com.belvolio.me.utils.Func;
import com.belvolio.me.utils.MyApplication;
import com.belvolio.me.utils.NetworkUtil;
import com.belvolio.me.views.bottom_navigation.BottomNavigationView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BookDescriptionActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Replaces a null or empty file URL in setDataInViews, so both image loaders get a non-empty
     * path.
     */
    private static final String NO_IMAGE = "no_image";
    /**
     * When the intent type equals this value, the share action builds a text summary instead of
     * opening the invite screen.
     */
    private static final String INTENT_TYPE_REPORT = "report";

    private TextView desc, tv_desc, tv_markComp;
    private ImageView img_book, img_cover;

    private DatabaseClass sqlDB;
    private Button btnMembers;
    private MenuItem mi_completed;

    private BookListModel bookDetails;
    /**
     * Starts empty and is set only in onCreateOptionsMenu. Until the menu exists,
     * markBookAsCompleted sees "" and shows the already-completed message.
     */
    private String status = "";
    private String bookType;
    /**
     * Holds the bottom navigation label to highlight, and is passed on to the members screen. It
     * stays null when the activity is opened through a helper that takes no source screen.
     */
    private String fromScreen = null;
    private String intentType;

    private static final String EXTRA_BOOK_DETAILS = "bookDetails";
    private static final String EXTRA_BOOK_TYPE = "book_type";
    private static final String EXTRA_FROM_SCREEN = "extra_from_screen";
    private static final String EXTRA_INTENT_TYPE = "type";

    /**
     * Used by the first two start helpers. The BookListModel helpers either take their own request
     * code or use startActivity, in which case no result is delivered.
     */
    private static final int RC_BOOK_ACTIVITY = 111;

    public static void start(Activity context, Book bookDetails, String intentType, String mode) {
        Intent intent = new Intent(context, BookDescriptionActivity.class);
        intent.putExtra(EXTRA_BOOK_DETAILS, bookDetails);
        intent.putExtra(EXTRA_INTENT_TYPE, intentType);
        intent.putExtra(EXTRA_BOOK_TYPE, mode);
        context.startActivityForResult(intent, RC_BOOK_ACTIVITY);
    }

    public static void startFromScreen(Activity context, Book bookDetails, String intentType, String mode,
                                       String fromScreen) {
        Intent intent = new Intent(context, BookDescriptionActivity.class);
        intent.putExtra(EXTRA_BOOK_DETAILS, bookDetails);
        intent.putExtra(EXTRA_INTENT_TYPE, intentType);
        intent.putExtra(EXTRA_BOOK_TYPE, mode);
        intent.putExtra(EXTRA_FROM_SCREEN, fromScreen);
        context.startActivityForResult(intent, RC_BOOK_ACTIVITY);
    }

    public static void start(Activity context, BookListModel bookDetails, String intentType, String mode, int requestCode) {
        Intent intent = new Intent(context, BookDescriptionActivity.class);
        intent.putExtra(EXTRA_BOOK_DETAILS, bookDetails);
        intent.putExtra(EXTRA_INTENT_TYPE, intentType);
        intent.putExtra(EXTRA_BOOK_TYPE, mode);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * Because this uses startActivity, the RESULT_OK set after completing the book never reaches
     * the opener.
     */
    public static void start(Activity context, BookListModel bookDetails, String intentType, String mode) {
        Intent intent = new Intent(context, BookDescriptionActivity.class);
        intent.putExtra(EXTRA_BOOK_DETAILS, bookDetails);
        intent.putExtra(EXTRA_INTENT_TYPE, intentType);
        intent.putExtra(EXTRA_BOOK_TYPE, mode);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_description);

        // Must run first: initialize reads fromScreen through initBottomNavigationView, and
        // setToolbar and setDataInViews both dereference bookDetails.
        getData();
        initialize();
        setToolbar();
        implementListeners();
        setDataInViews();
    }

    private void getData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            intentType = bundle.getString(EXTRA_INTENT_TYPE);
            bookType = bundle.getString(EXTRA_BOOK_TYPE);
            Book bd = bundle.getParcelable(EXTRA_BOOK_DETAILS);
            // The parcelable Book is wrapped in a BookListModel. A missing book extra makes
            // requireNonNull throw right here.
            bookDetails = new BookListModel(Objects.requireNonNull(bd));
            fromScreen = bundle.getString(EXTRA_FROM_SCREEN);
        }
    }

    private void setToolbar() {
        Func.set_title_to_actionbar(bookDetails.getTitle(), this, findViewById(R.id.toolbar),
                true);
    }

    private void initialize() {
        sqlDB = new DatabaseClass(this);

        desc = findViewById(R.id.desc);
        tv_desc = findViewById(R.id.tv_desc);

        img_book = findViewById(R.id.img_book);
        img_cover = findViewById(R.id.img_cover);
        tv_markComp = findViewById(R.id.tv_markComp);
        btnMembers = findViewById(R.id.btn_listmembers);

        initBottomNavigationView();
    }

    private void initBottomNavigationView() {
        BottomNavigationView bottomNavigationView = findViewById(R.id.home_bottom_nav_view);
        // The label is mapped back to a menu item. An unknown label gives null and leaves the
        // default selection unchanged.
        if (!TextUtils.isEmpty(fromScreen)) {
            BottomNavigationView.MenuItems selectedItem = BottomNavigationView.MenuItems.valueOfLabel(fromScreen);
            if (selectedItem != null) bottomNavigationView.setSelectedIndex(selectedItem);
        }
        bottomNavigationView.setOnNavigationItemSelectedListener(getOnNavigationItemSelectedListener());
    }

    private void implementListeners() {
        tv_markComp.setOnClickListener(this);
        btnMembers.setOnClickListener(this);

        // The full-screen viewer opens only when the book has a usable image URL, as checked in
        // showFullScreenDialog.
        img_book.setOnClickListener(v -> showFullScreenDialog());
    }

    private void showFullScreenDialog() {
        String imgUrl = bookDetails.getFile();
        // the bare base URL means the book has no image
        if (!TextUtils.isEmpty(imgUrl) && !imgUrl.equals("http://app.example/admin/")) {
            FullScreenImageDialog fullScreenImageDialog = FullScreenImageDialog.newInstance(imgUrl);
            fullScreenImageDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_HomeNavigation);
            fullScreenImageDialog.show(getSupportFragmentManager(), "fullScreenImageDialog");
        }
    }

    private void setDataInViews() {
        String imgUrl = bookDetails.getFile();
        // Both image views load from this same value, and the cover copy is blurred through
        // Blurrtransform.
        if (imgUrl == null || imgUrl.equalsIgnoreCase("")) {
            imgUrl = NO_IMAGE;
        }
        Func.setSquareImageView(img_book, imgUrl, this, R.drawable.ic_dummy_books);
        Picasso.with(this).load(imgUrl).
                transform(new Blurrtransform(this)).into(img_cover);
        // With no description, the description heading is hidden and a fallback string is shown in
        // its place.
        if (bookDetails.getDescription() == null || bookDetails.getDescription().equalsIgnoreCase("")) {
            desc.setVisibility(View.GONE);
            tv_desc.setText(getString(R.string.no_description_available));
        } else {
            tv_desc.setText(bookDetails.getDescription());
        }
        // A status of "1" marks the book as completed. The completion badge then parses
        // getCompleteDate, which must match the format expected in setMarkCompleted.
        if (bookDetails.getStatus() != null && bookDetails.getStatus().equalsIgnoreCase("1"))
            setMarkCompleted(bookDetails.getCompleteDate());
    }

    private void markBookAsCompleted() {
        // Only status "0" can be completed. Any other value, including "1" or the initial "", only
        // shows the already-completed snackbar.
        if (status.equalsIgnoreCase("0"))
            checkInternet();
        else
            showSnackBar(findViewById(R.id.main), getString(R.string.book_already_completed));
    }

    private void checkInternet() {
        boolean isInternetAvailable = NetworkUtil.checkInternetConnection();

        if (isInternetAvailable) {
            confirm_dialog();
        } else {
            showSnackBar(findViewById(R.id.main), "No Internet Connection");
        }
    }

    private void confirm_dialog() {
        final TwoButtonDialog twoButtonDialog = TwoButtonDialog.
                newInstance(getString(R.string.dialog_message_mark_book_as_completed));
        twoButtonDialog.setOnDialogButtonsClickListener(new OnDialogButtonsClickListener() {
            @Override
            public void onPositiveButtonClick() {
                twoButtonDialog.dismiss();
                // Connectivity is checked again after confirmation, because it may have changed
                // while the dialog was open.
                boolean isInternetAvailable = NetworkUtil.checkInternetConnection();
                if (isInternetAvailable) {
                    completeBook();
                } else {
                    Toast.makeText(MyApplication.getAppContext(), "No Internet Connection", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNegativeButtonClick() {
                twoButtonDialog.dismiss();
            }
        });
        twoButtonDialog.show(getSupportFragmentManager(), "TwoButtonDialog");
    }

    private void completeBook() {
        showLoaderDialog();
        // call, api and sp are not declared here, so they come from BaseActivity. The request
        // sends the user id, the book ids, status "1" and the current time converted to UTC.
        call = api.markBookCompleted(sp.getUserId(), bookDetails.getIds(),
                "1", Func.current_timetoUTC());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                onBookMarkedAsCompleted(response);
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                // A network failure only logs and hides the loader, so the user gets no message.
                Log.e("apiError completedBook", String.valueOf(t.getMessage()));
                hideLoaderDialog();
            }
        });
    }

    private void onBookMarkedAsCompleted(Response<ResponseBody> response) {
        try {
            // The local update happens only for HTTP 200 with a body whose parsed response code is
            // true. Other codes fall through silently to the finally block.
            if (response.code() == 200) {
                if (response.isSuccessful()) {
                    Gson gson = new Gson();

                    if (response.body() != null) {
                        // Reading string() consumes the body and may throw an IOException, which
                        // the catch below turns into a generic snackbar.
                        MainResponse resposne = gson.fromJson(response.body().string(), MainResponse.class);

                        if (resposne.isResponseCode()) {
                            showSnackBar(findViewById(R.id.main), resposne.getMessageWhatHappen());
                            // mi_completed is assigned in onCreateOptionsMenu, so this relies on
                            // the menu having been created before the response arrives.
                            mi_completed.setIcon(R.drawable.ic_tick_list_blue);
                            sqlDB.updatebookCompleteTime(bookDetails.getIds(), bookDetails.getTitle(), bookDetails.getDescription(), bookDetails.getFile(), "1", Func.current_timetoUTC());
                            setMarkCompleted(Func.current_timetoUTC());
                            // The dashboard entry keyed "5" is lowered by one; for example, a
                            // count of 3 becomes 2 and is written back.
                            int count = sqlDB.getDashBoardItem("5").getCount() - 1;
                            sqlDB.updateDashboardCount("5", count);

                            // An empty intent with RESULT_OK is returned to an opener that used
                            // startActivityForResult, and the screen then closes.
                            Intent intent = new Intent();
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            showSnackBar(resposne.getMessageWhatHappen());
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            showSnackBar("Something went wrong. Please try again after some time.");
        } finally {
            // Runs on every path, success, rejection or exception, so the loader shown in
            // completeBook is always dismissed.
            hideLoaderDialog();
        }
    }

    private void setMarkCompleted(String date) {
        tv_markComp.setBackground(ContextCompat.getDrawable(this, R.drawable.custom_background_mc));

        // Input must look like "yyyy-MM-dd HH:mm:ss". If parsing fails, tdate stays null and the
        // requireNonNull call below throws.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Date tdate = null;

        // Output uses the full month name, the day and the year in the default locale, and is
        // substituted into the completed_on string.
        SimpleDateFormat postFotmatter = new SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault());

        try {
            tdate = formatter.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        String newDate = postFotmatter.format(Objects.requireNonNull(tdate));
        String actualDate = String.format(getString(R.string.completed_on), newDate);

        int color_blue = ContextCompat.getColor(this, R.color.blue_app);
        int color_grey = ContextCompat.getColor(this, R.color.darkgrey);

        SpannableString spannable = new SpannableString(actualDate);
        // The first 12 characters are drawn grey and the rest blue and bold. The spans assume the
        // formatted text is at least 12 characters long.
        spannable.setSpan(new ForegroundColorSpan(color_grey), 0, 12, 0); // set color
        spannable.setSpan(new ForegroundColorSpan(color_blue), 12, actualDate.length(), 0); // set color
        spannable.setSpan(new StyleSpan(Typeface.BOLD), 12, actualDate.length(), 0);// set String BOLD
        tv_markComp.setText(spannable);
    }

    private void createDoc() {
        // Null fields are concatenated as the text "null". Html.fromHtml renders the markup, and
        // String.valueOf then keeps only its plain text for sharing.
        String sb = "<H1>Book Details :</H1>\n" +
                "<table><tr><td>Title : </td><td><strong>" + bookDetails.getTitle() + "</strong></td></tr><br/>" +
                "<tr><td>Description : </td><td><strong>" + bookDetails.getDescription() + "</strong></td></tr><br/>" +
                "<tr><td>Complete Date : </td><td><strong>" + bookDetails.getCompleteDate() +
                "</strong></td></tr><br/></table>";
        shareIntent(String.valueOf(Html.fromHtml(sb)));
    }

    @Override
    public void onClick(View view) {
        // Only the members button is acted on here; it opens the member list for this book's ids
        // and carries fromScreen along.
        if (view == btnMembers) {
            BookMembersActivity.startFromScreen(this, bookDetails.getIds(), fromScreen);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_done, menu);
        mi_completed = menu.findItem(R.id.completed);
        MenuItem share = menu.findItem(R.id.share);

        // The shared menu layout is reused, so the done item is hidden while share and completed
        // are shown.
        menu.findItem(R.id.done).setVisible(false);
        share.setVisible(true);
        mi_completed.setVisible(true);

        // This is the only place status is set, so markBookAsCompleted depends on this menu having
        // been built.
        status = bookDetails.getStatus() != null ? bookDetails.getStatus() : "";
        mi_completed.setIcon(status.equalsIgnoreCase("1") ? R.drawable.ic_tick_list_blue :
                R.drawable.ic_tick_list_grey);

        // Mode "2" hides the completed action entirely, so such books cannot be marked from this
        // screen.
        if (bookType != null && bookType.equalsIgnoreCase("2"))
            mi_completed.setVisible(false);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (itemId == R.id.completed)
            markBookAsCompleted();
        else if (itemId == R.id.share) {
            // The report intent type shares an HTML-derived text summary. Any other type opens the
            // invite screen for this book under the books navigation label.
            if (intentType.equalsIgnoreCase(INTENT_TYPE_REPORT))
                createDoc();
            else {
                InviteFriendsActivity.startFromScreen(this,
                        InviteFriendsActivity.ItemType.BOOK,
                        bookDetails.getIds(), BottomNavigationView.MenuItems.BOOKS.label);
            }
        }

        // Home returns true above; completed and share fall through to the superclass handler
        // after running.
        return super.onOptionsItemSelected(item);
    }
}
