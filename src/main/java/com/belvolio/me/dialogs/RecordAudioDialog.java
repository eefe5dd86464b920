/*
 * Records one microphone clip to a 3GPP file under the app's external files directory, lets the
 * user replay it, and hands the file path and its timestamp to an OnDialogEventListener. The
 * isRecording and fewMoment flags gate both buttons: for the first BUTTON_DISABLING_DELAY ms after
 * a start, stop and close attempts only show a toast. Stopping with the start button reports the
 * file at once and keeps the dialog open for playback. Closing while recording stops the clip and
 * then asks through a TwoButtonDialog whether to keep or delete the file.
 */
package com.belvolio.me.dialogs;

import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.belvolio.me.R;
import com.belvolio.me.databinding.DialogAudiorecordBinding;
import com.belvolio.me.utils.MyApplication;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public class RecordAudioDialog extends DialogFragment {

    public static final String TAG = "RecordAudioDialog";
    /**
     * Milliseconds after a start during which stopping or closing is refused.
     */
    private static final int BUTTON_DISABLING_DELAY = 2000;
    /**
     * Second resolution, so two recordings begun within the same second get the same file path.
     */
    private static final String TIME_FORMAT = "yyyy-MM-dd-HHmmss";
    private DialogAudiorecordBinding mBinding;
    private MediaRecorder myRecorder;
    private MediaPlayer myPlayer;
    private boolean isRecording = false;
    /**
     * True from each start until the delayed reset posted by disableButton runs.
     */
    private boolean fewMoment = false;
    /**
     * Full path of the current clip, set by createOutFile and read by playback and the listener;
     * null before the first start.
     */
    private String outputFile = null;
    private String currentTimeStamp = "";
    /**
     * Bound to the thread that creates the fragment; used only to clear fewMoment after the delay.
     */
    private Handler recordHandler = new Handler();
    private OnDialogEventListener mListener;

    /**
     * The arguments bundle stays empty; the listener has to be passed separately through
     * setListener.
     */
    public static RecordAudioDialog newInstance() {
        Bundle bundle = new Bundle();
        RecordAudioDialog fragment = new RecordAudioDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Kept only in this field, not in arguments or saved state, so a recreated dialog has a null
     * listener and its save calls are skipped.
     */
    public void setListener(OnDialogEventListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.CongratulationDialogTheme);
        // With cancelling off, back presses and outside touches do nothing, so the dialog closes
        // only through the close control or the save prompt.
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_audiorecord, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Creates the audio folder before any button can start a recording.
        checkFolder();
        initListeners();
    }

    private void initListeners() {
        mBinding.tvClose.setOnClickListener(v -> {
            // Inside the first 2000 ms of a recording, closing only shows a toast.
            if (isRecording && fewMoment) {
                Toast.makeText(getContext(), getString(R.string.please_wait_a_moment), Toast.LENGTH_SHORT).show();
            } else if (isRecording) {
                stopRecording();
                dialogSave();
                isRecording = false;
            } else {
                // Not recording: close at once, and stop and release any playback still running.
                dismiss();
                if (myPlayer != null) {
                    myPlayer.stop();
                    myPlayer.release();
                    myPlayer = null;
                }
                isRecording = false;
            }
        });

        mBinding.btnPlay.setOnClickListener(v -> playRecording());

        mBinding.btnStart.setOnClickListener(v -> {
            // Idle: hide the nextRound view and begin a new recording.
            if (!isRecording) {
                mBinding.nextRound.setVisibility(View.GONE);
                startRecording();
            } else {
                // Recording but still inside the guard window, so the stop is refused.
                if (fewMoment) {
                    Toast.makeText(getContext(), getString(R.string.too_early_to_stop), Toast.LENGTH_SHORT).show();
                } else {
                    // Stopping here reports the file straight away with no prompt and leaves the
                    // dialog open; stopRecording hides this button, so only one clip is made per
                    // dialog.
                    stopRecording();
                    if (mListener != null) {
                        mListener.saveRecordedFile(outputFile, currentTimeStamp);
                    }
                }
            }
        });
    }

    private void checkFolder() {
        // Sits under the app-specific external files directory; requireNonNull throws when that
        // storage is unavailable, since getExternalFilesDir can return null.
        File folder = new File(Objects.requireNonNull(MyApplication.getAppContext().getExternalFilesDir(null)).getAbsolutePath(), getString(R.string.root_audio));
        if (!folder.exists()) {
            // mkdirs also creates any missing parent folders; an existing folder is left
            // untouched.
            folder.mkdirs();
        }
    }

    private void playRecording() {
        // The button stays disabled and grey until playback completes or fails, so repeated taps
        // cannot start overlapping players.
        mBinding.btnPlay.setEnabled(false);
        mBinding.btnPlay.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.grey));
        try {
            // Frees the player from an earlier playback before a new one is built.
            if (myPlayer != null) {
                myPlayer.release();
            }
            myPlayer = new MediaPlayer();
            myPlayer.setDataSource(outputFile);
            // prepare runs synchronously on the calling thread; anything it throws lands in the
            // catch below.
            myPlayer.prepare();
            // Playback end puts the button back to its enabled, blue state.
            myPlayer.setOnCompletionListener(mp -> {
                mBinding.btnPlay.setEnabled(true);
                mBinding.btnPlay.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.button_selector_blue));
            });
            myPlayer.start();
            Toast.makeText(getContext(), getString(R.string.playing_recording), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
            if (myPlayer != null) {
                myPlayer.release();
                myPlayer = null;
            }
            mBinding.btnPlay.setEnabled(true);
            mBinding.btnPlay.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.button_selector_blue));
        }

    }

    private void startRecording() {
        // Kept so the label can be restored if the start fails.
        CharSequence startText = mBinding.btnStart.getText();
        mBinding.btnStart.setText(getString(R.string.stop));
        isRecording = true;
        // Armed before the try; the delayed reset runs whether or not the start succeeds.
        disableButton();
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat(TIME_FORMAT, Locale.getDefault());
            // The timestamp is set first because createOutFile builds the name from it, and
            // removeOutFile and the listener reuse it.
            currentTimeStamp = dateFormat.format(new Date());

            createOutFile();

            // MediaRecorder needs this call order: audio source, then output format, then encoder
            // and output file, then prepare and start.
            myRecorder = new MediaRecorder();
            // setting input device, microphone
            myRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            // setting format of audio file
            myRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
            // set encoder
            myRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            // set output file
            myRecorder.setOutputFile(outputFile);
            // The timer counts from now and is stopped again in the catch if setup fails.
            mBinding.timer.setBase(SystemClock.elapsedRealtime());
            mBinding.timer.start();
            myRecorder.prepare();
            myRecorder.start();
        } catch (RuntimeException | IOException ise) {
            ise.printStackTrace();
            if (myRecorder != null) {
                myRecorder.release();
                myRecorder = null;
            }
            mBinding.timer.stop();
            mBinding.btnStart.setText(startText);
            isRecording = false;
        }
    }

    private void createOutFile() {
        // Path is external files dir + "/" + folder string + prefix + timestamp + extension; the
        // resource strings are joined exactly as written.
        outputFile = Objects.requireNonNull(MyApplication.getAppContext().getExternalFilesDir(null)).getAbsolutePath() + "/"
                + getString(R.string.folder_audio) + getString(R.string.file_name_prefix_audio) + currentTimeStamp + getString(R.string.format_3gpp);
        new File(MyApplication.getAppContext().getFilesDir() + "/" + getString(R.string.folder_audio)).mkdirs();

    }

    private void stopRecording() {
        // Start is hidden and play shown, so after one clip the dialog only offers replay.
        mBinding.btnStart.setVisibility(View.GONE);
        mBinding.btnPlay.setVisibility(View.VISIBLE);
        isRecording = false;
        // Both callers reach this only when isRecording is true and fewMoment is false, so the
        // recorder did start and stop() runs at least BUTTON_DISABLING_DELAY ms later;
        // MediaRecorder.stop throws a RuntimeException when no valid audio was received.
        myRecorder.stop();
        myRecorder.release();
        mBinding.timer.stop();
        myRecorder = null;
    }

    private void disableButton() {
        // Set synchronously here and cleared by the handler after 2000 ms.
        fewMoment = true;
        recordHandler.postDelayed(() -> fewMoment = false, BUTTON_DISABLING_DELAY);
    }

    private void dialogSave() {
        // Hosted by this dialog's child fragment manager, so the prompt is tied to this dialog's
        // lifecycle.
        final TwoButtonDialog twoButtonDialog = TwoButtonDialog.newInstance(getString(R.string.do_you_want_to_save_this_recording));

        twoButtonDialog.setOnDialogButtonsClickListener(new OnDialogButtonsClickListener() {
            @Override
            public void onPositiveButtonClick() {
                if (mListener != null) {
                    mListener.saveRecordedFile(outputFile, currentTimeStamp);
                }
                twoButtonDialog.dismiss();
                RecordAudioDialog.this.dismiss();
            }

            @Override
            public void onNegativeButtonClick() {
                removeOutFile();
                RecordAudioDialog.this.dismiss();
                twoButtonDialog.dismiss();
            }
        });
        twoButtonDialog.show(getChildFragmentManager(), "TwoButtonDialog");
    }

    private void removeOutFile() {
        // Rebuilds the clip path from the same timestamp and resource strings instead of reading
        // outputFile.
        File file = new File(Objects.requireNonNull(MyApplication.getAppContext().getExternalFilesDir(null)).getAbsolutePath() + getString(R.string.folder_audio) + getString(R.string.file_name_prefix_audio) + currentTimeStamp + getString(R.string.format_3gpp));
        // A missing file is simply skipped; the result of delete is not checked.
        if (file.exists()) file.delete();
    }

    /**
     * Receives the full clip path and the yyyy-MM-dd-HHmmss stamp used in its name.
     */
    public interface OnDialogEventListener {
        void saveRecordedFile(String filePath, String timeStamp);
    }
}
