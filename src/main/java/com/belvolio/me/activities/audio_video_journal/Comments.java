/*
 * Shows, adds, edits and deletes the text comments attached to one record, keeping a database
 * table and an in-memory list in step. onCreate reads the record id from the launching intent,
 * finds the views, wires the send button and the swipe menu, then loads every comment for that id
 * into commentsList behind a CommentsAdapter. Adding a comment writes a row and reloads the whole
 * list. Editing and deleting change the row by its id and then patch commentsList at the same
 * position, so list positions and adapter rows must stay aligned.
 */
package com.belvolio.me.activities.audio_video_journal;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.belvolio.me.R;
import com.belvolio.me.activities.basic_screens.BaseActivity;
import com.belvolio.me.adapters.comment.CommentsAdapter;
import com.belvolio.me.database.DatabaseClass;
import com.belvolio.me.dialogs.OnDialogButtonsClickListener;
import com.belvolio.me.dialogs.TwoButtonDialog;
import com.belvolio.me.models.CommentsModel;
import com.belvolio.me.swipe_list_view.SwipeMenuCreator;
import com.belvolio.me.swipe_list_view.SwipeMenuItem;
import com.belvolio.me.swipe_list_view.SwipeMenuListView;
import com.belvolio.me.utils.CategoryProgressManager;
import com.belvolio.me.utils.Func;
import com.belvolio.me.views.bottom_navigation.BottomNavigationView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;

public class Comments extends BaseActivity implements View.OnClickListener {

    /**
     * Intent extra key used by both start() and getData(), so the two stay in agreement only
     * through this one constant.
     */
    private static final String EXTRA_RECORD_ID = "recordId";
    /**
     * Stays empty only when the intent carries no extras at all; a bundle without this key makes
     * getString return null instead.
     */
    private String recordId = "";
    private DatabaseClass sqlDB;
    private SwipeMenuListView lv_comments;
    private ImageView img_send;
    private ArrayList<CommentsModel> commentsList = new ArrayList<>();
    private CommentsAdapter commentsAdapter;
    private EditText edt_comments;

    /**
     * Launches this screen for the given record. The id becomes the filter for every comment load
     * and the owner of every new comment.
     */
    public static void start(Context context, String recordId) {
        Intent intent = new Intent(context, Comments.class);
        intent.putExtra(EXTRA_RECORD_ID, recordId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comments);
        Func.set_title_to_actionbar(getString(R.string.screen_comments), this, findViewById(R.id.toolbar), true);
        // getData must run before getDataFromDB, since the load filters by recordId. initialize
        // must run before implementListeners, which attaches listeners to the views that
        // initialize finds.
        getData();
        initialize();
        implementListeners();
        getDataFromDB();
        createSwipeMenu();
    }

    /**
     * get data from intent
     */
    void getData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            recordId = bundle.getString(EXTRA_RECORD_ID);
        }
    }

    /**
     * initialize the things
     */
    void initialize() {
        sqlDB = new DatabaseClass(this);
        lv_comments = findViewById(R.id.lv_comments);
        ImageView img_droawer_profile = findViewById(R.id.img_profile);
        img_send = findViewById(R.id.img_send);
        edt_comments = findViewById(R.id.edt_comments);
        // Focuses the input so the user can start typing a comment at once.
        edt_comments.requestFocus();
        BottomNavigationView navView = findViewById(R.id.home_bottom_nav_view);
        navView.setOnNavigationItemSelectedListener(getOnNavigationItemSelectedListener());
        // load user image
        Func.setCircularImageView(img_droawer_profile, sp.getProfilePic(), this, R.drawable.ic_profile_big);
    }

    /**
     * implement the events
     */
    void implementListeners() {
        img_send.setOnClickListener(this);
        // The swipe index follows the order in which createSwipeMenu adds items: 0 is the edit
        // item and 1 the delete item. Any other index does nothing.
        lv_comments.setOnMenuItemClickListener((position, menu, index) -> {

            switch (index) {
                case 0:
                    updateCommentDialog(position);
                    break;
                case 1:
                    deleteCommentsDialog(position);
                    break;
            }
            return false;
        });
    }

    /*
     *
     * get Data from DB
     * */
    void getDataFromDB() {
        commentsList.clear();
        // Replaces the list with a fresh query for recordId. The positions passed to edit and
        // delete index into this list.
        commentsList = sqlDB.getAllComments(recordId);
        setAdapter();
    }

    /*
     *
     * create option menus on swipe
     * */
    void createSwipeMenu() {
        // Each row gets the same two-item menu, both items 60 dp wide after dp2px. Adding or
        // reordering items here shifts the indexes handled in implementListeners.
        SwipeMenuCreator creator = menu -> {
            SwipeMenuItem editItem = new SwipeMenuItem(this);
            editItem.setBackground(new ColorDrawable(Color.rgb(0x1D, 0xA2,
                    0xBB)));
            editItem.setWidth(dp2px(60));
            editItem.setIcon(R.drawable.ic_edit_white);
            menu.addMenuItem(editItem);

            // create "delete" item
            SwipeMenuItem deleteItem = new SwipeMenuItem(this);
            deleteItem.setBackground(new ColorDrawable(Color.rgb(0xDE,
                    0x4B, 0x39)));
            deleteItem.setWidth(dp2px(60));
            deleteItem.setIcon(R.drawable.ic_delete);
            menu.addMenuItem(deleteItem);
        };
        lv_comments.setMenuCreator(creator);
    }

    /*
     *
     * set adapter to list view
     * */
    void setAdapter() {
        // An empty result builds no adapter, so commentsAdapter stays null and the list view keeps
        // whatever adapter it had. Edit and delete only run from swipes on shown rows, so the
        // adapter exists by then.
        if (commentsList.size() > 0) {
            commentsAdapter = new CommentsAdapter(this, commentsList);
            lv_comments.setAdapter(commentsAdapter);
        }
    }

    /*
     *
     * insert the comment record to database
     * */
    void insertComments(String comments) {
        Calendar c = Calendar.getInstance();
        // The current device time is formatted with this pattern and passed through
        // Func.deviceTimetoUTC. The returned string is stored as the comment's timestamp.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        String formattedDate = Func.deviceTimetoUTC(df.format(c.getTime()), 1);
        sqlDB.insertComments(recordId, comments, formattedDate);
        // Clearing the field and reloading from the database shows the new row with the id the
        // database gave it, which later edits and deletes look up.
        edt_comments.setText("");
        getDataFromDB();
    }

    /*
     *
     * validations for insertion
     * */
    void validateData() {
        // Trimming means input of only spaces, such as "   ", becomes empty and shows the snackbar
        // instead of saving.
        String comments = edt_comments.getText().toString().trim();
        if (comments.length() > 0) {
            insertComments(comments);
        } else {
            showSnackBar(getString(R.string.please_enter_comments));
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_send) {
            validateData();
        }
    }

    /*
     *
     * show dialog box for delete the comment
     * */
    void deleteCommentsDialog(final int position) {

        String message = getString(R.string.dialog_message_delete_assignment);
        final TwoButtonDialog twoButtonDialog = TwoButtonDialog.newInstance(message);
        twoButtonDialog.setOnDialogButtonsClickListener(new OnDialogButtonsClickListener() {
            @Override
            public void onPositiveButtonClick() {
                twoButtonDialog.dismiss();
                deleteComment(position);

            }

            @Override
            public void onNegativeButtonClick() {
                twoButtonDialog.dismiss();
            }
        });

        twoButtonDialog.show(getSupportFragmentManager(), "TwoButtonDialog");
    }

    /*
     *
     * delete the comment from database and update the list
     * */
    void deleteComment(final int position) {
        // The id is read before the list entry is removed, because remove shifts every later row
        // down one place. The database, the list and the adapter are updated together, so no
        // reload is needed.
        sqlDB.deleteComment(commentsList.get(position).getId());
        commentsList.remove(position);
        commentsAdapter.notifyDataSetChanged();
        // Each delete also reports to the shared CategoryProgressManager instance.
        CategoryProgressManager.getInstance().setMediaToDone();
    }

    /*
     *
     * update comment dialog
     * */
    void updateCommentDialog(final int position) {
        // Reuses the add-sub-item layout as an edit box, prefilled with the comment at this
        // position. It closes on back, on an outside touch or on the close icon.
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
        edt_item.append(commentsList.get(position).getComment());
        btn_add.setOnClickListener(v -> {
            String item = edt_item.getText().toString().trim();
            // An empty trimmed entry shows a toast and leaves the dialog open for another try.
            if (item.length() > 0) {
                CategoryProgressManager.getInstance().setMediaToDone();
                updateComment(position, item);
                dialog.dismiss();
            } else {
                Toast.makeText(this, getString(R.string.please_enter_comments), Toast.LENGTH_SHORT).show();
            }
        });

        img_close.setOnClickListener(v -> dialog.dismiss());
    }

    /*
     *
     * update the comment record from database
     * */
    void updateComment(int position, String updatedComment) {
        // Writes the new text by comment id, then changes the same model in place so the adapter
        // can redraw without a fresh query.
        sqlDB.updateComment(commentsList.get(position).getId(), updatedComment);
        commentsList.get(position).setComment(updatedComment);
        commentsAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // The action bar's home arrow acts as the back button.
            case android.R.id.home:
                onBackPressed();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
