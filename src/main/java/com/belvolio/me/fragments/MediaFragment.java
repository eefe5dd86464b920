/*
 * Lists the user's media recordings from a local database and lets the user record audio, capture
 * an image, record video or open completed items. Each capture button stores a media type on the
 * hosting BaseActivity (1 audio, 2 image, 3 video). checkPermissions then either launches the
 * action at once or requests a permission, and the action resumes in onRequestPermissionsResult.
 * Rename, delete and completion changes write the database and patch the adapter in place, while a
 * new audio recording is inserted and the whole list reloaded. The list is also rebuilt from the
 * database on every onResume, and every cast assumes the host is a BaseActivity.
 */
package com.belvolio.me.fragments;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.belvolio.me.R;
import com.belvolio.me.activities.audio_video_journal.Comments;
import com.belvolio.me.activities.audio_video_journal.CompletedMediaActivity;
import com.belvolio.me.activities.audio_video_journal.PlayAudioVideo;
import com.belvolio.me.activities.audio_video_journal.RateYourSelf;
import com.belvolio.me.activities.basic_screens.BaseActivity;
import com.belvolio.me.activities.basic_screens.HomeActivity;
import com.belvolio.me.adapters.audio_video_journal.MyMediaAdapter;
import com.belvolio.me.database.DatabaseClass;
import com.belvolio.me.databinding.FragmentMediaBinding;
import com.belvolio.me.dialogs.OnDialogButtonsClickListener;
import com.belvolio.me.dialogs.RecordAudioDialog;
import com.belvolio.me.dialogs.TwoButtonDialog;
import com.belvolio.me.models.FilesModel2;
import com.belvolio.me.utils.CategoryProgressManager;
import com.belvolio.me.views.bottom_navigation.BottomNavigationView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * A simple {@link Fragment} subclass.
 * to handle screen of media.
 */
public class MediaFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Request codes matched in onRequestPermissionsResult: CG selects the camera/storage branch,
     * MIC the audio branch.
     */
    public final int PERMISSION_REQUEST_CODE_CG = 4;
    public final int PERMISSION_REQUEST_CODE_MIC = 6;
    /**
     * Keys handed to alertDialogPermission to say which permission the explanation dialog is
     * about.
     */
    private static final String PERMISSION_TYPE_CAMERA = "camera";
    private static final String PERMISSION_TYPE_RECORD = "record";
    /**
     * Request code attached to the file chooser started by openGallery.
     */
    private static final int REQUEST_GALLERY_INTENT = 202;
    private FragmentMediaBinding mBinding;
    private MyMediaAdapter myMediaAdapter;
    private DatabaseClass sqlDB;
    /**
     * Filter passed to getAllRecordings; changeCompleted treats it as the completed state every
     * item in the visible list shares.
     */
    private Boolean showCompleted = false;

    public MediaFragment() {
        // Required empty public constructor
    }

    public static MediaFragment newInstance() {
        MediaFragment fragment = new MediaFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself; mBinding is kept for all later view access.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_media, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initialize();
        implementListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume, not only on creation, refreshes the list after returning from
        // the screens this fragment starts.
        getDataFromDB();
    }

    void initialize() {
        // The listener field is already set here, because field initialisers run in the
        // constructor, long before onViewCreated.
        myMediaAdapter = new MyMediaAdapter(listener);
        mBinding.rvFiles.setAdapter(myMediaAdapter);
        // getDataFromDB in onResume depends on sqlDB being set here, which the fragment lifecycle
        // orders before onResume.
        sqlDB = new DatabaseClass(requireActivity());
    }

    void implementListeners() {
        mBinding.btnRecordVideo.setOnClickListener(this);
        mBinding.btnSelectImage.setOnClickListener(this);
        mBinding.btnRecordAudio.setOnClickListener(this);
        mBinding.fabCompletedMedia.setOnClickListener(this);
    }

    void getDataFromDB() {
        ArrayList<FilesModel2> files = sqlDB.getAllRecordings(sp.getUserId(), 0, showCompleted);
        // Reversing shows the returned rows in opposite order: rows returned as A, B, C are
        // displayed C, B, A.
        Collections.reverse(files);
        setAdapter(files);
    }

    /**
     * On an empty list the adapter is cleared and the placeholder is shown.
     */
    void setAdapter(List<FilesModel2> files) {
        myMediaAdapter.setItems(files);
        if (files.size() > 0) {
            mBinding.containerNoData.getRoot().setVisibility(View.GONE);
        } else {
            mBinding.containerNoData.getRoot().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // The media type is stored on the host activity before checkPermissions, since both
        // checkPermissions and the permission callback read it back to decide what to launch.
        switch (v.getId()) {
            case R.id.btn_record_audio:
                ((BaseActivity) requireActivity()).setMediaType(1);
                checkPermissions();
                break;
            case R.id.btn_record_video:
                ((BaseActivity) requireActivity()).setMediaType(3);
                checkPermissions();
                break;
            case R.id.btn_select_image:
                ((BaseActivity) requireActivity()).setMediaType(2);
                checkPermissions();
                break;
            case R.id.fab_completed_media:
                CompletedMediaActivity.startFromScreen(requireActivity(), BottomNavigationView.MenuItems.BOOKS.label);
                break;
        }
    }

    //to check required permission
    void checkPermissions() {
        // Type 1 needs the microphone permission; types 2, 3 and 4 need the camera/storage one.
        // When it is already granted the action runs now; otherwise a request is made and the
        // action continues in onRequestPermissionsResult.
        if (((BaseActivity) requireActivity()).getMediaType() == 1) {
            if (((BaseActivity) requireActivity()).checkPermissionMIC()) {
                recordAudioDialog();
            } else {
                ((BaseActivity) requireActivity()).requestPermissionMIC();
            }
        } else if (((BaseActivity) requireActivity()).getMediaType() == 2) {
            if (((BaseActivity) requireActivity()).checkPermissionCG()) {
                ((BaseActivity) requireActivity()).captureImage();
            } else {
                ((BaseActivity) requireActivity()).requestPermissionCG();
            }
        } else if (((BaseActivity) requireActivity()).getMediaType() == 3) {
            if (((BaseActivity) requireActivity()).checkPermissionCG()) {
                ((BaseActivity) requireActivity()).recordVideo();
            } else {
                ((BaseActivity) requireActivity()).requestPermissionCG();
            }
        } else if (((BaseActivity) requireActivity()).getMediaType() == 4) {
            if (((BaseActivity) requireActivity()).checkPermissionCG()) {
                openGallery();
            } else {
                ((BaseActivity) requireActivity()).requestPermissionCG();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE_CG:
                // An empty grantResults array, as on an interrupted request, counts as a denial;
                // only the first result is examined.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Any media type other than 2 or 3 falls through to the file chooser.
                    if (((BaseActivity) requireActivity()).getMediaType() == 2) {
                        ((BaseActivity) requireActivity()).captureImage();
                    } else if (((BaseActivity) requireActivity()).getMediaType() == 3) {
                        ((BaseActivity) requireActivity()).recordVideo();
                    } else {
                        openGallery();
                    }
                } else {
                    // The explanation dialog is used only when the rationale flag is true for all
                    // three permissions; if any one is false, for example after a permanent
                    // denial, the deny dialog is shown instead.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.CAMERA) &&
                            ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) &&
                            ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        alertDialogPermission(PERMISSION_TYPE_CAMERA);
                    } else {
                        alertDialogDeny(getString(R.string.camera));
                    }
                }
                break;
            case PERMISSION_REQUEST_CODE_MIC:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    recordAudioDialog();
                } else {
                    // The test is inverted relative to the camera branch: no rationale leads to
                    // the deny dialog, a rationale to the explanation dialog.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.RECORD_AUDIO)) {
                        alertDialogDeny(getString(R.string.record));
                    } else {
                        alertDialogPermission(PERMISSION_TYPE_RECORD);
                    }
                }
                break;
        }
    }

    //to show audio recording dialog
    void recordAudioDialog() {
        RecordAudioDialog dialog = RecordAudioDialog.newInstance();
        // The dialog's second callback value arrives in saveRecordedFile as duration and becomes
        // the suffix of the stored name.
        dialog.setListener((path, fileName) -> saveRecordedFile(path, fileName));
        dialog.show(getChildFragmentManager(), "RecordAudioDialog");
    }

    //to open the gallery of phone
    private void openGallery() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        startActivityForResult(Intent.createChooser(intent, "File"), REQUEST_GALLERY_INTENT);
    }

    //to save recorded file into database
    private void saveRecordedFile(String path, String duration) {
        //insert file into database
        sqlDB.insertRecording(sp.getUserId(), "1", getString(R.string.file_name_prefix_audio) + duration, path, "");
        // Reloading from the database, rather than adding to the adapter, places the new row in
        // the same order getDataFromDB uses for every other row.
        getDataFromDB();
        // As after rename, delete, share and completion changes, the new recording also marks
        // media as done in CategoryProgressManager.
        CategoryProgressManager.getInstance().setMediaToDone();
    }

    //to delete the file from database and storage
    void deleteAudioFile(FilesModel2 filesModel) {
        // The row is removed first and the file only if it still exists, so a file already gone
        // from storage still leaves no row behind.
        sqlDB.deleteRecording(filesModel.getId());
        String path = filesModel.getFilePath();

        File audioFile = new File(path);
        if (audioFile.exists()) audioFile.delete();
        CategoryProgressManager.getInstance().setMediaToDone();
    }

    //to execute rename of file dialog
    void renameFileDialog(FilesModel2 filesModel, int position) {
        Dialog dialog = new Dialog(requireActivity());
        dialog.setCancelable(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // requireNonNull fails fast if the dialog has no window; the later getWindow calls rely on
        // that same window.
        Objects.requireNonNull(dialog.getWindow()).setFormat(PixelFormat.TRANSLUCENT);
        dialog.setCanceledOnTouchOutside(false);
        // A black drawable with alpha 0 is fully transparent, so only the layout's own background
        // shows around the content.
        ColorDrawable colorDrawable = new ColorDrawable(Color.BLACK);
        colorDrawable.setAlpha(0);
        dialog.getWindow().setBackgroundDrawable(colorDrawable);
        dialog.setContentView(R.layout.dialog_rename_file);
        // The keyboard is asked to appear with the dialog so the new name can be typed at once.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        EditText edtName = dialog.findViewById(R.id.edt_name);
        TextView tvMessage = dialog.findViewById(R.id.tv_message);
        Button btnCancel = dialog.findViewById(R.id.btn_cancel);
        Button btnSubmit = dialog.findViewById(R.id.btn_submit);
        tvMessage.setText(String.format(getString(R.string.enter_the_name_you_want_to_change_for), filesModel.getFileName()));
        btnCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        btnSubmit.setOnClickListener(v -> {
            // Input is trimmed, so a name of only spaces counts as empty and shows the
            // please-enter-name toast while the dialog stays open.
            String newName = edtName.getText().toString().trim();
            if (newName.length() > 0) {
                checkFileNameExist(newName, filesModel, position, dialog);
                CategoryProgressManager.getInstance().setMediaToDone();
            } else {
                Toast.makeText(requireContext(), getString(R.string.please_enter_name), Toast.LENGTH_SHORT).show();
            }
        });
        dialog.show();
    }

    //to rename the file if the name is free, else show a message
    void checkFileNameExist(String newName, FilesModel2 filesModel, int position, Dialog dialog) {
        // Uniqueness is checked only within the record type, so an audio and an image may share a
        // name; on a clash the dialog stays open so the user can try another.
        boolean isExist = sqlDB.checkFileNameExist(filesModel.getRecordType(), newName);
        if (!isExist) {
            dialog.dismiss();
            renameFile(newName, filesModel, position);
        } else {
            Toast.makeText(requireContext(), getString(R.string.file_name_already_exist), Toast.LENGTH_SHORT).show();
        }
    }

    //to rename the file on storage, in database and in the list
    void renameFile(String newName, FilesModel2 filesModel, int position) {
        String recordType = filesModel.getRecordType();
        String oldFile = filesModel.getFilePath();

        // An empty stored path skips the rename entirely, with no message.
        if (oldFile.length() > 0) {
            String type;
            String oldFormat;
            // Record type picks the folder segment and format string: 1 audio, 2 picture, anything
            // else video.
            if (recordType.equalsIgnoreCase("1")) {
                type = "Audios/";
                oldFormat = getString(R.string.format_3gpp);
            } else if (recordType.equalsIgnoreCase("2")) {
                type = "Pictures/";
                oldFormat = getString(R.string.format_jpg);
            } else {
                type = "Videos/";
                oldFormat = getString(R.string.format_mp4);
            }

            // The new path keeps everything before the first folder segment and swaps the name.
            // For example, /x/Audios/a1 with newName talk becomes /x/Audios/talk followed by the
            // audio format string.
            String newFile = oldFile.split(type)[0] + type + newName + oldFormat;
            File audioFile = new File(oldFile);
            File newAudioFile = new File(newFile);

            // The database and list change only after renameTo succeeds, so a failed move leaves
            // the old name in both, and a missing file does nothing, not even a toast.
            if (audioFile.exists()) {
                boolean success = audioFile.renameTo(newAudioFile);
                Toast.makeText(requireContext(), success ? getString(R.string.file_renamed) : "Something went wrong. Please try again after some time.", Toast.LENGTH_SHORT).show();
                if (success) {
                    sqlDB.updateFileNamePath(filesModel.getId(), newName, newFile);
                    // The adapter item is patched and changeItem refreshes just that row instead
                    // of reloading from the database.
                    FilesModel2 itemAt = myMediaAdapter.getItem(position);
                    itemAt.setFileName(newName);
                    itemAt.setFilePath(newFile);
                    myMediaAdapter.changeItem(position, itemAt);
                    CategoryProgressManager.getInstance().setMediaToDone();
                }
            }

        }
    }

    //listener for adapter events
    private MyMediaAdapter.OnAdapterEventListener listener = new MyMediaAdapter.OnAdapterEventListener() {
        @Override
        public void onRateClick(FilesModel2 filesModel) {
            RateYourSelf.start(requireActivity(), filesModel);
        }

        @Override
        public void onShareClick() {
            CategoryProgressManager.getInstance().setMediaToDone();
            // Sharing goes through HomeActivity with a sharetype extra of 1, after marking media
            // as done.
            startActivity(new Intent(requireActivity(), HomeActivity.class).putExtra("sharetype", 1));
        }

        @Override
        public void onCommentClick(String postId) {
            Comments.start(requireActivity(), postId);
        }

        @Override
        public void onRenameClick(int position) {
            FilesModel2 filesModel = myMediaAdapter.getItem(position);
            // A null item at this position is ignored instead of opening the dialog.
            if (filesModel != null)
                renameFileDialog(filesModel, position);
        }

        @Override
        public void onDeleteClick(int position) {
            FilesModel2 filesModel = myMediaAdapter.getItem(position);
            String recordType = filesModel.getRecordType();

            String strTitle;
            // The confirmation text follows the record type the same way renameFile picks folders:
            // 1 audio, 2 image, else video.
            if (recordType.equalsIgnoreCase("1"))
                strTitle = getString(R.string.do_you_really_want_to_delete_this_audio);
            else if (recordType.equalsIgnoreCase("2"))
                strTitle = getString(R.string.do_you_really_want_to_delete_this_image);
            else strTitle = getString(R.string.do_you_really_want_to_delete_this_video);
            TwoButtonDialog dialog = TwoButtonDialog.newInstance(strTitle);
            dialog.setOnDialogButtonsClickListener(new OnDialogButtonsClickListener() {
                @Override
                public void onPositiveButtonClick() {
                    // The row and file are removed, then the adapter item at the position captured
                    // when the dialog was built. The placeholder reappears when the last item
                    // goes.
                    dialog.dismiss();
                    deleteAudioFile(filesModel);
                    myMediaAdapter.remove(position);
                    if (myMediaAdapter.getItemCount() == 0)
                        mBinding.containerNoData.getRoot().setVisibility(View.VISIBLE);
                }

                @Override
                public void onNegativeButtonClick() {
                    dialog.dismiss();
                }
            });
            dialog.show(getChildFragmentManager(), "TwoButtonDialog");
        }

        @Override
        public void changeCompleted(FilesModel2 filesModel) {
            CategoryProgressManager.getInstance().setMediaToDone();
            // The flag is flipped before saving, so the database receives the new state.
            filesModel.setCompleted(!filesModel.isCompleted());
            sqlDB.updateRecordingCompleted(filesModel);
            // An item leaves the list when its new state no longer matches the view. With
            // showCompleted false, an item just marked completed is removed; with it true, an item
            // just unmarked is removed.
            if ((showCompleted && !filesModel.isCompleted()) || (!showCompleted && filesModel.isCompleted()))
                myMediaAdapter.remove(filesModel);
            if (myMediaAdapter.getItemCount() == 0)
                mBinding.containerNoData.getRoot().setVisibility(View.VISIBLE);
        }

        @Override
        public void onItemClicked(FilesModel2 filesModel) {
            // Tapping a row opens the player screen for that file.
            PlayAudioVideo.start(requireActivity(), filesModel);
        }
    };


}
