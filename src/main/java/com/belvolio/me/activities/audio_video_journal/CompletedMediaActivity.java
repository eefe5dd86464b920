/*
 * Lists the current user's recordings from a query on completed media, in reverse of the database
 * order, and lets the user play, rate, comment on, share, rename, delete or toggle the completed
 * flag of each one. A single listener field receives every adapter event. Some events open other
 * screens, while rename, delete and the completed toggle change the database, the file on storage
 * where relevant, and the adapter item at the same position. The list is reloaded on each
 * onResume, so changes made while another screen was on top appear on return. The no-data
 * placeholder is shown whenever the adapter ends up empty.
 */
package com.belvolio.me.activities.audio_video_journal;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belvolio.me.R;
import com.belvolio.me.activities.basic_screens.BaseActivity;
import com.belvolio.me.activities.basic_screens.HomeActivity;
import com.belvolio.me.adapters.audio_video_journal.MyMediaAdapter;
import com.belvolio.me.database.DatabaseClass;
import com.belvolio.me.databinding.ActivityCompletedMediaBinding;
import com.belvolio.me.dialogs.OnDialogButtonsClickListener;
import com.belvolio.me.dialogs.TwoButtonDialog;
import com.belvolio.me.models.FilesModel2;
import com.belvolio.me.utils.CategoryProgressManager;
import com.belvolio.me.utils.Func;
import com.belvolio.me.views.bottom_navigation.BottomNavigationView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class CompletedMediaActivity extends BaseActivity {
    private static final String KEY_EXTRA_FROM_SCREEN = "KEY_EXTRA_FROM_SCREEN";
    private ActivityCompletedMediaBinding mBinding;
    private DatabaseClass sqlDB;
    private String fromScreen = "";

    private MyMediaAdapter myMediaAdapter;
    /**
     * Created with the activity, but it reads myMediaAdapter and sqlDB only when a callback fires,
     * and by then initialize has set both.
     */
    private final MyMediaAdapter.OnAdapterEventListener listener = new MyMediaAdapter.OnAdapterEventListener() {
        @Override
        public void onRateClick(FilesModel2 item) {
            RateYourSelf.start(CompletedMediaActivity.this, item);
        }

        @Override
        public void onShareClick() {
            CategoryProgressManager.getInstance().setMediaToDone();
            // Sharing reports progress first, then opens HomeActivity with the sharetype extra set
            // to 1.
            startActivity(new Intent(CompletedMediaActivity.this,
                    HomeActivity.class).putExtra("sharetype", 1));
        }

        @Override
        public void onCommentClick(String recordId) {
            Comments.start(CompletedMediaActivity.this, recordId);
        }

        @Override
        public void onRenameClick(int position) {
            FilesModel2 filesModel = myMediaAdapter.getItem(position);
            if (filesModel != null) {
                renameFileDialog(filesModel, position);
            }
        }

        @Override
        public void onDeleteClick(final int position) {
            final FilesModel2 filesModel = myMediaAdapter.getItem(position);
            String recordType = filesModel.getRecordType();
            // Record type "1" picks the audio message, "2" picks the image message, and any other
            // value picks the video message.
            String message = recordType.equalsIgnoreCase("1") ?
                    getString(R.string.do_you_really_want_to_delete_this_audio) :
                    recordType.equalsIgnoreCase("2") ?
                            getString(R.string.do_you_really_want_to_delete_this_image) :
                            getString(R.string.do_you_really_want_to_delete_this_video);
            final TwoButtonDialog twoButtonDialog = TwoButtonDialog.newInstance(message);
            twoButtonDialog.setOnDialogButtonsClickListener(new OnDialogButtonsClickListener() {
                @Override
                public void onPositiveButtonClick() {
                    twoButtonDialog.dismiss();
                    // The recording is removed from the database and from storage first, then from
                    // the adapter at the same position. Removing the last item brings back the
                    // no-data placeholder.
                    deleteAudioFile(filesModel); // delete audio
                    myMediaAdapter.remove(position);
                    if (myMediaAdapter.getItemCount() == 0) {
                        mBinding.containerNoData.getRoot().setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onNegativeButtonClick() {
                    twoButtonDialog.dismiss();
                }
            });

            twoButtonDialog.show(getSupportFragmentManager(), "TwoButtonDialog");
        }

        @Override
        public void changeCompleted(FilesModel2 item) {
            CategoryProgressManager.getInstance().setMediaToDone();
            // Flips and saves the completed flag. An item turned to not completed leaves this list
            // at once, while one turned to completed stays.
            item.setCompleted(!item.isCompleted());
            sqlDB.updateRecordingCompleted(item);
            if (!item.isCompleted()) {
                myMediaAdapter.remove(item);
                if (myMediaAdapter.getItemCount() == 0) {
                    mBinding.containerNoData.getRoot().setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public void onItemClicked(FilesModel2 file) {
            PlayAudioVideo.start(CompletedMediaActivity.this, file);
        }
    };

    public static void start(Context context) {
        Intent starter = new Intent(context, CompletedMediaActivity.class);
        context.startActivity(starter);
    }

    /**
     * Passes a label that initBottomNavigationView maps to the bottom bar item shown as selected.
     */
    public static void startFromScreen(Context context, String fromScreen) {
        Intent starter = new Intent(context, CompletedMediaActivity.class);
        starter.putExtra(KEY_EXTRA_FROM_SCREEN, fromScreen);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_completed_media);
        // getData runs before initialize because initBottomNavigationView reads fromScreen. The
        // first load happens in onResume, which runs after onCreate has created sqlDB.
        getData();
        setToolbar();
        initialize();
    }

    private void getData() {
        if (getIntent() != null) {
          // getStringExtra returns null when the extra is missing, and TextUtils.isEmpty later
          // treats that like an empty label.
          fromScreen =  getIntent().getStringExtra(KEY_EXTRA_FROM_SCREEN);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume picks up changes made while another screen opened from this
        // list was on top.
        getDataFromDB();
    }

    private void setToolbar() {
        Func.set_title_to_actionbar(getString(R.string.screen_completed_media), this, mBinding.whitetoolbar.toolbar, true);
    }

    private void initialize() {
        initBottomNavigationView();
        myMediaAdapter = new MyMediaAdapter(listener);
        mBinding.rvCompletedMedia.setAdapter(myMediaAdapter);
        mBinding.rvCompletedMedia.setLayoutManager(new LinearLayoutManager(this));
        sqlDB = new DatabaseClass(this);

    }

    private void initBottomNavigationView() {
        BottomNavigationView navView = findViewById(R.id.home_bottom_nav_view);
        if (!TextUtils.isEmpty(fromScreen)) {
            // A label with no matching menu item returns null and leaves the bar's default
            // selection.
            BottomNavigationView.MenuItems menuItem = BottomNavigationView.MenuItems.valueOfLabel(fromScreen);
            if (menuItem != null){
                navView.setSelectedIndex(menuItem);
            }
        }
        navView.setOnNavigationItemSelectedListener(getOnNavigationItemSelectedListener());
    }

    /*
     *
     * get records from database
     * */
    void getDataFromDB() {
        // Loads the current user's recordings with the arguments 0 and true, then reverses the
        // order so the last row returned is shown first.
        ArrayList<FilesModel2> fileList = sqlDB.getAllRecordings(sp.getUserId(), 0, true);
        Collections.reverse(fileList);
        setAdapter(fileList);
    }

    /*
     *
     * set records to the adapter
     * */
    void setAdapter(List<FilesModel2> list) {
        // An empty result clears the adapter and shows the placeholder.
        myMediaAdapter.setItems(list);
        if (list.size() > 0) {
            mBinding.containerNoData.getRoot().setVisibility(View.GONE);
        } else {
            mBinding.containerNoData.getRoot().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /*
     *
     * open file name edit dialog
     * */
    void renameFileDialog(final FilesModel2 filesModel, final int position) {
        // The dialog closes on back or on the cancel button but not on an outside touch. Its
        // window gets a fully transparent background and asks for the soft keyboard when shown.
        final Dialog dialog = new Dialog(this);
        dialog.setCancelable(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setFormat(PixelFormat.TRANSLUCENT);
        dialog.setCanceledOnTouchOutside(false);
        ColorDrawable colorDrawable = new ColorDrawable(Color.BLACK);
        colorDrawable.setAlpha(0);
        dialog.getWindow().setBackgroundDrawable(colorDrawable);
        dialog.setContentView(R.layout.dialog_rename_file);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        final EditText edt_name = dialog.findViewById(R.id.edt_name);
        TextView tv_message = dialog.findViewById(R.id.tv_message);
        Button btn_cancel = dialog.findViewById(R.id.btn_cancel);
        Button btn_submit = dialog.findViewById(R.id.btn_submit);
        // The prompt names the file's current name.
        tv_message.setText(String.format(getString(R.string.enter_the_name_you_want_to_change_for), filesModel.getFileName()));
        btn_cancel.setOnClickListener(v -> dialog.dismiss());
        btn_submit.setOnClickListener(v -> {
            String fileName = edt_name.getText().toString().trim();
            if (fileName.length() > 0) {
                // Progress is reported on every non-empty submit, whether or not the name turns
                // out to be taken.
                checkFileNameExist(fileName, filesModel, position, dialog);
                CategoryProgressManager.getInstance().setMediaToDone();
            } else {
                Toast.makeText(this, getString(R.string.please_enter_name), Toast.LENGTH_SHORT).show();
            }
        });

        dialog.show();
    }

    /*
     *
     * check the inputted file name is already exixt or not
     * */
    void checkFileNameExist(final String fileName, final FilesModel2 filesModel, int position, final Dialog dialog) {
        // The check gets the record type and the new name. A taken name shows a toast and keeps
        // the dialog open so the user can try another.
        boolean check = sqlDB.checkFileNameExist(filesModel.getRecordType(), fileName);
        if (!check) {
            dialog.dismiss();
            renameFile(fileName, filesModel, position);
        } else {
            Toast.makeText(this, getString(R.string.file_name_already_exist), Toast.LENGTH_SHORT).show();
        }
    }

    /*
     *
     * set the renamed file name to the file
     * */
    void renameFile(String newFileName, FilesModel2 filesModel, int position) {
        String audiotype = filesModel.getRecordType();
        String filePath = filesModel.getFilePath();
        // An empty stored path makes the rename do nothing, with no message.
        if (filePath.length() > 0) {
            // The folder segment and the extension resource follow the record type: "1" gives
            // Audios with 3gpp, "2" gives Pictures with jpg, and anything else gives Videos with
            // mp4.
            String fileTobeDelete = audiotype.equalsIgnoreCase("1") ? "Audios/" : audiotype.equalsIgnoreCase("2") ? "Pictures/" : "Videos/";
            String format;
            if (audiotype.equalsIgnoreCase("1")) {
                format = getString(R.string.format_3gpp);
            } else {
                format = audiotype.equalsIgnoreCase("2") ? getString(R.string.format_jpg) : getString(R.string.format_mp4);
            }
            // The path is cut before the first occurrence of the folder segment and the segment is
            // put back. For example, /x/Audios/old with the new name abc gives /x/Audios/abc
            // followed by the 3gpp format string. Anything after that segment in the old path is
            // dropped.
            String firstPart = filePath.split(fileTobeDelete)[0] + fileTobeDelete;
            String newFileFullPath = firstPart + newFileName + format;
            File newfile = new File(newFileFullPath);
            File oldfile = new File(filePath);
            // If the old file is gone, nothing is renamed and nothing is shown.
            if (oldfile.exists()) {
                boolean check = oldfile.renameTo(newfile);
                String message = check ? getString(R.string.file_renamed) : "Something went wrong. Please try again after some time.";
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                // Only a successful rename updates the database row and the adapter item, so the
                // stored path keeps matching the file on storage.
                if (check) {
                    sqlDB.updateFileNamePath(filesModel.getId(), newFileName, newFileFullPath);
                    FilesModel2 file = myMediaAdapter.getItem(position);
                    file.setFileName(newFileName);
                    file.setFilePath(newFileFullPath);
                    myMediaAdapter.changeItem(position, file);
                    CategoryProgressManager.getInstance().setMediaToDone();
                }
            }

        }

    }

    /*
     *
     * get file path of the file need to be deleted and delete it from database and storage also
     * */
    void deleteAudioFile(final FilesModel2 filesModel) {
        // The database row is deleted even when the file no longer exists on storage; only an
        // existing file is removed.
        sqlDB.deleteRecording(filesModel.getId());
        String filePath = filesModel.getFilePath();
        File file = new File(filePath);
        if (file.exists()) {
            file.delete();
        }
        CategoryProgressManager.getInstance().setMediaToDone();
    }

}
