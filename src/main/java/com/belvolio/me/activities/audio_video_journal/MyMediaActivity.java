/*
 * Shows the user's saved audio, photo and video entries from the local database, and lets the user
 * add, rename, delete, complete, rate, comment on and play them. A button click sets mediaType (1
 * audio, 2 image, 3 video). checkPermissions then opens the audio recorder dialog or a camera
 * intent, or requests permission first, and onRequestPermissionsResult resumes the same choice
 * once it is granted. Camera results come back through onActivityResult, which inserts a row built
 * from the mediaFilePath and currentTimeStamp that createMediaFile set before launch; these values
 * are saved across recreation. The tabs switch showCompleted, and every change reloads or edits
 * the adapter list.
 */
package com.belvolio.me.activities.audio_video_journal;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.content.PermissionChecker;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayout;
import com.belvolio.me.R;
import com.belvolio.me.activities.basic_screens.BaseActivity;
import com.belvolio.me.activities.basic_screens.HomeActivity;
import com.belvolio.me.adapters.audio_video_journal.MyMediaAdapter;
import com.belvolio.me.database.DatabaseClass;
import com.belvolio.me.databinding.ActivityMyMediaBinding;
import com.belvolio.me.dialogs.OnDialogButtonsClickListener;
import com.belvolio.me.dialogs.RecordAudioDialog;
import com.belvolio.me.dialogs.TwoButtonDialog;
import com.belvolio.me.models.FilesModel2;
import com.belvolio.me.utils.CategoryProgressManager;
import com.belvolio.me.utils.Func;
import com.belvolio.me.utils.MyApplication;
import com.belvolio.me.utils.ViewUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class MyMediaActivity extends BaseActivity implements View.OnClickListener,
        MyMediaAdapter.OnAdapterEventListener {

    /**
     * A result returning with this code only reloads the list from the database.
     */
    private static final int REQUEST_CODE = 121;
    /**
     * Image and video capture share this code, so onActivityResult tells them apart by mediaType.
     */
    private static final int REQUEST_CAMERA_INTENT = 200;
    /**
     * Extra key holding an OpenType, read by getData to start a capture as soon as the screen
     * opens.
     */
    private static final String EXTRA_OPEN_TYPE = "openType";
    /**
     * Passed to alertDialogPermission to pick which rationale dialog to show.
     */
    private static final String PERMISSION_TYPE_CAMERA = "camera";
    private static final String PERMISSION_TYPE_RECORD = "record";
    /**
     * Request code for the file chooser started by openGallery.
     */
    private static final int REQUEST_GALLERY_INTENT = 202;
    /**
     * These three keys carry the pending capture state through onSaveInstanceState, so a result
     * that arrives after the activity is recreated still finds its type, path and name.
     */
    private static final String STATE_MEDIA_TYPE = "mediaType";
    private static final String STATE_MEDIA_FILE_PATH = "mediaFilePath";
    private static final String STATE_TIME_STAMP = "currentTimeStamp";

    private ActivityMyMediaBinding mBinding;
    private MyMediaAdapter myMediaAdapter;
    private DatabaseClass sqlDB;
    /**
     * 1 audio, 2 image, 3 video, 4 gallery; it is stored as the record type string when a captured
     * file is inserted.
     */
    private int mediaType;
    /**
     * Absolute path of the file handed to the camera app, set by createMediaFile and read back in
     * onActivityResult.
     */
    private String mediaFilePath;

    /**
     * False shows the To Do tab and true the Completed tab; it is passed to the query and used by
     * changeCompleted to drop items that no longer match. It is not saved, so after recreation it
     * starts as false again.
     */
    private Boolean showCompleted = false;

    /**
     * Timestamp text from the last createMediaFile call, reused as the display name on insert.
     */
    private String currentTimeStamp = "";

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, MyMediaActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_media);
        // State is restored here, before onActivityResult runs, so a capture started before
        // recreation is recorded with the right type and path.
        if (savedInstanceState != null) {
            mediaType = savedInstanceState.getInt(STATE_MEDIA_TYPE);
            mediaFilePath = savedInstanceState.getString(STATE_MEDIA_FILE_PATH);
            currentTimeStamp = savedInstanceState.getString(STATE_TIME_STAMP, "");
        }

        // initialize must run first, because it creates the adapter and sqlDB that getDataFromDB
        // and the tab listener use.
        initialize();
        getData(getIntent());
        setToolbar();
        implementListeners();
        setUpTabLayout();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_MEDIA_TYPE, mediaType);
        outState.putString(STATE_MEDIA_FILE_PATH, mediaFilePath);
        outState.putString(STATE_TIME_STAMP, currentTimeStamp);
    }

    /**
     * Only selection changes are handled; reselecting the current tab does not reload.
     */
    private void setUpTabLayout() {
        ViewUtil.setTabsCapsFalse(mBinding.tabLayout);

        TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 is To Do and 1 is Completed; any other position leaves showCompleted
                // unchanged but still reloads.
                switch (tab.getPosition()) {
                    case 0:
                        showCompleted = false;
                        mBinding.tvTodo.setText(getResources().getString(R.string.checklistTabToDo));
                        break;

                    case 1:
                        showCompleted = true;
                        mBinding.tvTodo.setText(getResources().getString(R.string.checklistTabCompleted));
                        break;
                }
                getDataFromDB();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        };
        mBinding.tabLayout.addOnTabSelectedListener(onTabSelectedListener);
    }

    /**
     * Loads the list once at start; showCompleted is false here, so this load shows the To Do
     * list.
     */
    void initialize() {
        myMediaAdapter = new MyMediaAdapter(this);
        mBinding.rvFiles.setAdapter(myMediaAdapter);
        sqlDB = new DatabaseClass(this);
        mBinding.homeBottomNavView.setOnNavigationItemSelectedListener(getOnNavigationItemSelectedListener());
        getDataFromDB();
    }

    private void setToolbar() {
        Func.set_title_to_actionbar(getString(R.string.my_media), MyMediaActivity.this,
                mBinding.whiteToolbar.toolbar, true);
    }

    /**
     * A missing bundle, missing extra or LIST leaves the screen as a plain list.
     */
    void getData(Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            OpenType openType = (OpenType) bundle.getSerializable(EXTRA_OPEN_TYPE);
            if (openType != null) {
                switch (openType) {
                    case AUDIO:
                        // Posting delays the click until onCreate has returned, by which point
                        // implementListeners has attached the click listener; a direct
                        // performClick here would reach a button with no listener yet.
                        new Handler().post(() -> mBinding.btRecordAudio.performClick());
                        break;

                    case PHOTO:
                        new Handler().post(() -> mBinding.btSelectImage.performClick());
                        break;

                    case VIDEO:
                        new Handler().post(() -> mBinding.btRecordVideo.performClick());
                        break;
                }
            }
        }
    }

    void implementListeners() {
        mBinding.btRecordVideo.setOnClickListener(this);
        mBinding.btSelectImage.setOnClickListener(this);
        mBinding.btRecordAudio.setOnClickListener(this);
    }

    /**
     * The list is reversed, so it shows in the opposite order to the one the database returns.
     */
    void getDataFromDB() {
        ArrayList<FilesModel2> audioFilesList = sqlDB.getAllRecordings(sp.getUserId(), 0, showCompleted);
        Collections.reverse(audioFilesList);
        setAdapter(audioFilesList);
    }

    /**
     * An empty list shows emptyView in place of the rows.
     */
    void setAdapter(List<FilesModel2> audioFilesList) {
        myMediaAdapter.setItems(audioFilesList);
        if (audioFilesList.size() > 0) {
            mBinding.emptyView.setVisibility(View.GONE);
        } else {
            mBinding.emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // Each button only sets mediaType; the actual start always goes through checkPermissions.
        switch (v.getId()) {
            case R.id.btRecordAudio:
                mediaType = 1;
                checkPermissions();
                break;
            case R.id.btRecordVideo:
                mediaType = 3;
                checkPermissions();
                break;
            case R.id.btSelectImage:
                mediaType = 2;
                checkPermissions();
                break;
        }
    }

    /** Check Permissions for Audio/Image/Video/Gallery **/
    void checkPermissions() {
        // Audio needs the microphone permission, and image, video and gallery share the camera and
        // storage permission; an unknown mediaType does nothing.
        if (mediaType == 1) {
            if (checkPermissionMIC())
                recordAudioDialog();
            else
                requestPermissionMIC();
        } else if (mediaType == 2) {
            if (checkPermissionCG())
                captureImage();
            else
                requestPermissionCG();
        } else if (mediaType == 3) {
            if (checkPermissionCG())
                recordVideo();
            else
                requestPermissionCG();
        } else if (mediaType == 4) {
            if (checkPermissionCG())
                openGallery();
            else
                requestPermissionCG();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        switch (requestCode) {
            // camera and storage permission request
            case 4:
                // Only the first grant result is checked. Once it is granted, mediaType 2 captures
                // an image, 3 records video, and anything else opens the gallery.
                if (grantResults.length > 0 && grantResults[0] == PermissionChecker.PERMISSION_GRANTED)
                    if (mediaType == 2)
                        captureImage();
                    else if (mediaType == 3)
                        recordVideo();
                    else
                        openGallery();
                else {
                    // Rationale is shown only if all three permissions report it; if any one
                    // returns false, the deny dialog is shown.
                    boolean showRationale = ActivityCompat.shouldShowRequestPermissionRationale
                            (MyMediaActivity.this, Manifest.permission.CAMERA) &&
                            ActivityCompat.shouldShowRequestPermissionRationale
                                    (MyMediaActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) &&
                            ActivityCompat.shouldShowRequestPermissionRationale
                                    (MyMediaActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

                    if (showRationale)
                        alertDialogPermission(PERMISSION_TYPE_CAMERA);
                    else
                        alertDialogDeny(getString(R.string.camera));
                }
                break;

            // microphone permission request
            case 6:
                // Case 6 goes straight to the recorder once the first result is granted.
                if (grantResults.length > 0 && grantResults[0] == PermissionChecker.PERMISSION_GRANTED)
                    recordAudioDialog();
                else {
                    boolean showRationale = ActivityCompat.shouldShowRequestPermissionRationale
                            (MyMediaActivity.this, android.Manifest.permission.RECORD_AUDIO);

                    if (showRationale)
                        alertDialogPermission(PERMISSION_TYPE_RECORD);
                    else
                        alertDialogDeny(getString(R.string.record));
                }
                break;
        }
    }

    /**
     * When the dialog reports a finished recording, saveRecordedFile stores its path and name.
     */
    void recordAudioDialog(){
        RecordAudioDialog recordAudioDialog = RecordAudioDialog.newInstance();
        recordAudioDialog.setListener((filePath, recordingName) -> saveRecordedFile(filePath, recordingName));
        recordAudioDialog.show(getSupportFragmentManager(), "RecordAudioDialog");
    }

    @Override
    public void captureImage() {
        // Nothing happens if no app handles image capture; the output file is created only after
        // that check, so no empty file is left behind.
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            File photoFile = createMediaFile(2);
            // The authority must match the FileProvider declared for the app, or getUriForFile
            // throws.
            Uri photoURI = FileProvider.getUriForFile(this, "com.belvolio.me.fileprovider", photoFile);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);

            // On API 21 and below, the write grant is attached through ClipData and flags so the
            // camera app can write to the content URI.
            if (Build.VERSION.SDK_INT <= 21) {
                takePictureIntent.setClipData(ClipData.newRawUri("", photoURI));
                takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION |
                        Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            startActivityForResult(takePictureIntent, REQUEST_CAMERA_INTENT);
        }
    }

    @Override
    public void recordVideo() {
        // Unlike captureImage, the file is created and mediaFilePath set before checking that a
        // camera app exists.
        File videoFile = createMediaFile(3);
        Log.e("fileSize", "" + videoFile.length());
        Uri videoURI = FileProvider.getUriForFile(this, "com.belvolio.me.fileprovider", videoFile);

        Intent videoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        videoIntent.putExtra(MediaStore.EXTRA_OUTPUT, videoURI);

        if (Build.VERSION.SDK_INT <= 21) {
            videoIntent.setClipData(ClipData.newRawUri("", videoURI));
            videoIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION |
                    Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        if (videoIntent.resolveActivity(getPackageManager()) != null)
            startActivityForResult(videoIntent, REQUEST_CAMERA_INTENT);
    }

    private void openGallery() {
        // Any openable file of any MIME type can be picked through a system chooser.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        startActivityForResult(Intent.createChooser(intent,"File"), REQUEST_GALLERY_INTENT);
    }

    /** Create File to hold the captured image or recorded video **/
    private File createMediaFile(int type) {
        // Files go under the app-specific external files folder, in a subfolder chosen by type: 2
        // for pictures, anything else for videos. requireNonNull throws if that folder is
        // unavailable.
        File storageDir = new File(Objects.requireNonNull(MyApplication.getAppContext()
                .getExternalFilesDir(null)).getAbsolutePath(),
                getString(type == 2 ? R.string.folder_pictures : R.string.folder_videos));

        if (!storageDir.exists())
            storageDir.mkdirs();

        // The stamp has one-second resolution, so two captures in the same second get the same
        // file name.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HHmmss", Locale.getDefault());
        currentTimeStamp = sdf.format(new Date());
        File imgFile = new File(storageDir, type == 2 ?
                getString(R.string.file_name_prefix_image) + currentTimeStamp + getString(R.string.format_jpg) :
                getString(R.string.file_name_prefix_video) + currentTimeStamp + getString(R.string.format_mp4));

        // This side effect, together with currentTimeStamp, is what onActivityResult relies on to
        // record the capture.
        mediaFilePath = imgFile.getAbsolutePath();
        return imgFile;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The stored name is the prefix plus the timestamp without an extension, and the record
        // type is mediaType as text.
        if (requestCode == REQUEST_CAMERA_INTENT) {
            if (resultCode == RESULT_OK) {
                sqlDB.insertRecording(sp.getUserId(), mediaType + "",
                        mediaType == 2 ? getString(R.string.file_name_prefix_image) + currentTimeStamp :
                                getString(R.string.file_name_prefix_video) + currentTimeStamp, mediaFilePath, "");
                getDataFromDB();
            } else if (resultCode == RESULT_CANCELED)
                Toast.makeText(
                        this,
                        mediaType == 2
                                ? getString(R.string.image_capturing_cancelled)
                                : getString(R.string.video_recording_cancelled),
                        Toast.LENGTH_SHORT
                ).show();
            else
                Toast.makeText(
                        this,
                        mediaType == 2
                                ? getString(R.string.failed_to_capture_image)
                                : getString(R.string.failed_to_record_video),
                        Toast.LENGTH_SHORT
                ).show();
        } else if (requestCode == REQUEST_CODE)
            getDataFromDB();
    }

    /** Saves Recorded File **/
    private void saveRecordedFile(String filePath, String fileName) {
        // Audio rows always use record type "1", and the user's name for the recording gets the
        // audio prefix.
        sqlDB.insertRecording(sp.getUserId(), "1",
                getString(R.string.file_name_prefix_audio) + fileName, filePath, "");
        getDataFromDB();
        CategoryProgressManager.getInstance().setMediaToDone();
    }

    /** Deletes Saved Media File **/
    void deleteAudioFile(FilesModel2 audioFilesModel) {
        // The database row is removed before the file; the caller removes the item from the
        // adapter.
        sqlDB.deleteRecording(audioFilesModel.getId());
        String filePath = audioFilesModel.getFilePath();
        File file = new File(filePath);
        if (file.exists())
            file.delete();
        CategoryProgressManager.getInstance().setMediaToDone();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Clearing the text through the close button changes the query, so onQueryTextChange
        // refilters with an empty string.
        getMenuInflater().inflate(R.menu.menu_search, menu);
        //finding the searchItem from the menu
        MenuItem searchItem = menu.findItem(R.id.search);
        //using it as SearchView
        SearchView searchView = (SearchView) searchItem.getActionView();
        final TextView searchET = searchView.findViewById(R.id.search_src_text);

        //finding the close button of the SearchView and clearing the text on click
        View cancelBtn = searchView.findViewById(R.id.search_close_btn);
        cancelBtn.setOnClickListener(v -> searchET.setText(""));

        search(searchView);
        return true;
    }
    /** Implements Search Operation **/
    private void search(SearchView searchView) {
        // The text and hint colors are set on the SearchView's inner EditText so they follow the
        // app's text color.
        EditText searchET = searchView.findViewById(R.id.search_src_text);
        searchET.setTextColor(ContextCompat.getColor(this, R.color.textColor));
        searchET.setHint(getString(R.string.search_view_hint));
        searchET.setHintTextColor(ContextCompat.getColor(this, R.color.textColor));

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                myMediaAdapter.filterAdapter(s);
                // Returning false leaves the SearchView's default submit handling in place after
                // filtering.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                myMediaAdapter.filterAdapter(s);
                // Every keystroke refilters the adapter.
                return true;
            }
        });
    }

    /** Rename File Dialog **/
    void renameFileDialog(FilesModel2 audioFilesModel, int pos) {
        // The window background is fully transparent, so only the dialog_rename_file layout is
        // visible.
        final Dialog dialog = new Dialog(this);
        dialog.setCancelable(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setFormat(PixelFormat.TRANSLUCENT);
        // Touching outside does not close the dialog, but Back does, because it is still
        // cancelable.
        dialog.setCanceledOnTouchOutside(false);
        Drawable d = new ColorDrawable(Color.BLACK);
        d.setAlpha(0);
        dialog.getWindow().setBackgroundDrawable(d);
        dialog.setContentView(R.layout.dialog_rename_file);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        EditText edt_name = dialog.findViewById(R.id.edt_name);
        TextView tv_message = dialog.findViewById(R.id.tv_message);
        Button btn_cancel = dialog.findViewById(R.id.btn_cancel);
        Button btn_submit = dialog.findViewById(R.id.btn_submit);

        tv_message.setText(String.format(getString(R.string.enter_the_name_you_want_to_change_for), audioFilesModel.getFileName()));

        btn_cancel.setOnClickListener(v -> dialog.dismiss());
        btn_submit.setOnClickListener(v -> {
            // The name is trimmed first, so a blank or whitespace-only entry shows the prompt
            // toast.
            String s = edt_name.getText().toString().trim();
            if (s.length() > 0) {
                checkFileNameExist(s, audioFilesModel, pos, dialog);
                // This runs whether or not the name was free.
                CategoryProgressManager.getInstance().setMediaToDone();
            }
            else
                Toast.makeText(MyMediaActivity.this, getString(R.string.please_enter_name), Toast.LENGTH_SHORT).show();
        });
        dialog.show();
    }

    /** Checks the File Name already Exists or Not **/
    void checkFileNameExist(String s, FilesModel2 audioFilesModel, int pos, Dialog dialog) {
        // Names are checked only among records of the same type; on a clash the dialog stays open
        // for another try.
        boolean isFileNameExist = sqlDB.checkFileNameExist(audioFilesModel.getRecordType(), s);
        if (!isFileNameExist) {
            dialog.dismiss();
            renameFile(s, audioFilesModel, pos);
        } else
            Toast.makeText(MyMediaActivity.this, getString(R.string.file_name_already_exist), Toast.LENGTH_SHORT).show();
    }

    /** Renames the File **/
    void renameFile(String s, FilesModel2 audioFilesModel, int pos) {
        // Renaming changes only the file's base name; the folder and the extension come from the
        // record type.
        String recordType = audioFilesModel.getRecordType();
        String oldPath = audioFilesModel.getFilePath();
        if (oldPath.length() > 0) {
            String dir = "";
            if (recordType.equalsIgnoreCase("1"))
                dir = "Audios/";
            else if (recordType.equalsIgnoreCase("2"))
                dir = "Pictures/";
            else dir = "Videos/";

            String format = "";
            if (recordType.equalsIgnoreCase("1"))
                format = getString(R.string.format_3gpp);
            else if (recordType.equalsIgnoreCase("2"))
                format = getString(R.string.format_jpg);
            else
                format = getString(R.string.format_mp4);

            // Everything before the first occurrence of the folder name is kept. For example,
            // oldPath "/x/Videos/a" with type "3" and name "trip" gives "/x/Videos/trip" plus the
            // mp4 format string.
            String newPath = oldPath.split(dir)[0] + dir + s + format;
            File oldFile = new File(oldPath);
            File newFile = new File(newPath);
            // If the old file is missing, neither the database nor the list is changed and no
            // message is shown.
            if (oldFile.exists()) {
                boolean res = oldFile.renameTo(newFile);
                Toast.makeText(MyMediaActivity.this, res ? getString(R.string.file_renamed)
                        : "Something went wrong. Please try again after some time.", Toast.LENGTH_SHORT).show();
                if (res) {
                    // The database is updated only after the disk rename succeeds, and then the
                    // adapter item at pos is updated in place instead of reloading.
                    sqlDB.updateFileNamePath(audioFilesModel.getId(), s, newPath);
                    FilesModel2 newAudioFilesModel = myMediaAdapter.getItem(pos);
                    newAudioFilesModel.setFileName(s);
                    newAudioFilesModel.setFilePath(newPath);

                    myMediaAdapter.changeItem(pos, newAudioFilesModel);
                    CategoryProgressManager.getInstance().setMediaToDone();
                }
            }
        }
    }

    @Override
    public void onRateClick(FilesModel2 audioFilesModel) {
        // Opens the rating screen for this item.
        RateYourSelf.start(this, audioFilesModel);
    }

    @Override
    public void onShareClick() {
        // Opens HomeActivity with a sharetype extra of 1.
        CategoryProgressManager.getInstance().setMediaToDone();
        Intent intent = new Intent(this, HomeActivity.class);
        intent.putExtra("sharetype", 1);
        startActivity(intent);
    }

    @Override
    public void onCommentClick(String fileId) {
        Comments.start(this, fileId);
    }

    @Override
    public void onRenameClick(int position) {
        // A null item, for a position the adapter cannot resolve, is ignored.
        FilesModel2 audioFilesModel = myMediaAdapter.getItem(position);
        if (audioFilesModel != null)
            renameFileDialog(audioFilesModel, position);
    }

    @Override
    public void onDeleteClick(int pos) {
        FilesModel2 audioFilesModel = myMediaAdapter.getItem(pos);
        String recordType = audioFilesModel.getRecordType();
        // The confirmation text is chosen by record type: "1" audio, "2" image, anything else
        // video.
        TwoButtonDialog twoButtonDialog = TwoButtonDialog.newInstance(recordType.equalsIgnoreCase("1") ?
                getString(R.string.do_you_really_want_to_delete_this_audio) :
                (recordType.equalsIgnoreCase("2") ? getString(R.string.do_you_really_want_to_delete_this_image)
                        : getString(R.string.do_you_really_want_to_delete_this_video)));
        twoButtonDialog.setOnDialogButtonsClickListener(new OnDialogButtonsClickListener() {
            @Override
            public void onPositiveButtonClick() {
                twoButtonDialog.dismiss();
                // The row and file are deleted before the list item at pos is removed.
                deleteAudioFile(audioFilesModel);
                myMediaAdapter.remove(pos);
            }

            @Override
            public void onNegativeButtonClick() {
                twoButtonDialog.dismiss();
            }
        });
        twoButtonDialog.show(getSupportFragmentManager(), "TwoButtonDialog");
    }

    @Override
    public void changeCompleted(FilesModel2 mediaItem) {
        CategoryProgressManager.getInstance().setMediaToDone();
        // Toggles the flag and saves it. For example, on the To Do tab (showCompleted false), an
        // item toggled to completed is removed from the visible list.
        mediaItem.setCompleted(!mediaItem.isCompleted());
        sqlDB.updateRecordingCompleted(mediaItem);
        if ((showCompleted && !mediaItem.isCompleted()) || (!showCompleted && mediaItem.isCompleted()))
            myMediaAdapter.remove(mediaItem);
    }

    @Override
    public void onItemClicked(FilesModel2 audioFilesModel) {
        // Opens the player for the tapped item.
        PlayAudioVideo.start(this, audioFilesModel);
    }

    /**
     * AUDIO, PHOTO and VIDEO make getData press the matching button on open; LIST only shows the
     * list.
     */
    public enum OpenType {
        LIST, AUDIO, VIDEO, PHOTO
    }
}
