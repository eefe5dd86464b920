/*
 * Shows one journal recording full screen, choosing how by the record type and path carried in the
 * launching intent. onCreate runs setToolbar, getData, initialize and implementListeners in that
 * order, so the type and path are known before initialize picks the audio panel, a compressed
 * photo or the video view. For audio, setAudioPlayer creates the MediaPlayer and fills the name
 * and time labels. The play button then toggles playback through playAudio, which starts
 * UpdateSongTime on the shared handler to refresh the position every 100 ms. onDestroy stops and
 * releases the player and drops any pending handler callbacks.
 */
package com.belvolio.me.activities.audio_video_journal;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.widget.Toolbar;

import com.belvolio.me.R;
import com.belvolio.me.activities.basic_screens.BaseActivity;
import com.belvolio.me.models.FilesModel2;
import com.belvolio.me.utils.Func;
import com.belvolio.me.utils.ImageUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class PlayAudioVideo extends BaseActivity implements View.OnClickListener {
    private RelativeLayout audioPlayer;
    private VideoView videoView;
    private ImageView img_capture;
    private TextView tv_name, tv_current, tv_final;
    private SeekBar seekBar;
    private ImageView img_play;
    private MediaPlayer mediaPlayer;
    private static final String EXTRA_FILE_DETAILS = "fileDetails";
    private FilesModel2 fileDetails; // Details of the file to show

    private static final int UPDATE_DELAY = 100;
    /**
     * Playback position and duration in milliseconds, held as doubles and cast to long for the
     * mm:ss text and to int for the seek bar.
     */
    private double startTime = 0;
    private double finalTime = 0;
    /**
     * Set to 1 after the first play so the seek bar maximum is taken from finalTime only once.
     */
    public int oneTimeOnly = 0;

    /**
     * Built with no Looper argument while the activity is constructed, so it posts to the main
     * thread and UpdateSongTime may touch views.
     */
    private Handler myHandler = new Handler();
    /**
     * True while playAudio has started the player; cleared on pause and when playback completes.
     */
    boolean isPlaying;
    /**
     * Start as empty strings rather than null so the equalsIgnoreCase checks in initialize still
     * run when no details arrived.
     */
    private String fileType = "", filePath = "";

    /**
     * @param activity   - source activity
     * @param fileDetail - details of file which we want to play
     */
    public static void start(Activity activity, FilesModel2 fileDetail) {
        // The model goes in as a Serializable extra under EXTRA_FILE_DETAILS, the same key getData
        // reads it back with.
        Intent intent = new Intent(activity, PlayAudioVideo.class);
        intent.putExtra(EXTRA_FILE_DETAILS, fileDetail);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Remove notification bar
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                                  WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_play_audio_video);
        setToolbar();
        getData();
        initialize();
        implementListeners();
    }

    void setToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        Func.set_title_to_actionbar("", this, toolbar, true);
        toolbar.setNavigationIcon(R.drawable.ic_cross_white);
        setStatusBarColor(1);
    }

    void getData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras only a toast is shown; fileType and filePath stay empty, so initialize
        // falls through to its own error toast as well.
        if (bundle != null) {
            fileDetails = (FilesModel2) bundle.getSerializable(EXTRA_FILE_DETAILS);
            if (fileDetails != null) {
                fileType = fileDetails.getRecordType();
                filePath = fileDetails.getFilePath();
            }
        } else {
            Toast.makeText(this, getString(R.string.unable_to_play_the_file), Toast.LENGTH_SHORT).show();
        }
    }

    void initialize() {
        audioPlayer = findViewById(R.id.audioPlayer);
        videoView = findViewById(R.id.videoView);
        tv_name = findViewById(R.id.tv_name);
        tv_current = findViewById(R.id.tv_current);
        tv_final = findViewById(R.id.tv_final);
        seekBar = findViewById(R.id.seekBar);
        img_play = findViewById(R.id.img_play);
        img_capture = findViewById(R.id.img_capture);

        // Record type: "1" audio, "2" photo, "3" video
        if (fileType.equalsIgnoreCase("1") && !filePath.equalsIgnoreCase("")) {
            setAudioPlayer();
        } else if (fileType.equalsIgnoreCase("2") && !filePath.equalsIgnoreCase("")) {
            // Photos are only displayed, decoded at reduced size; no MediaPlayer is created, so a
            // press on the play button returns at once in playAudio.
            Bitmap bitmap = ImageUtils.getInstant().getCompressedBitmap(filePath);
            img_capture.setImageBitmap(bitmap);
        } else if (fileType.equalsIgnoreCase("3") && !filePath.equalsIgnoreCase("")) {
            setVideoPlayer();
        } else {
            Toast.makeText(this, "Something went wrong. Please try again after some time.", Toast.LENGTH_SHORT).show();
        }
    }

    /*  Save bitmap to the file and show it  */
    void setImage(Bitmap image) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        File destination = new File(filePath);
        try {
            destination.createNewFile();
            FileOutputStream fo = new FileOutputStream(destination);
            // PNG is lossless, so the quality value 30 has no effect on the written image.
            image.compress(Bitmap.CompressFormat.PNG, 30, fo);
            fo.write(bytes.toByteArray());
            fo.close();
            filePath = destination.getAbsolutePath();
            Uri imgUri = Uri.fromFile(new File(filePath, ""));
            img_capture.setImageURI(imgUri);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // Play video file
    void setVideoPlayer() {
        showVideoPlayer();
        //Set the Media Controller in the activity
        videoView.setVideoPath(filePath);
        // The MediaController supplies play, pause and seeking for video; the activity's own seek
        // bar and labels belong to the audio panel only.
        videoView.setMediaController(new MediaController(this));
        videoView.requestFocus();
        // Video starts at once, whereas audio waits for the play button.
        videoView.start();
    }

    // Play audio file
    void setAudioPlayer() {
        showAudioPlayer();
        // MediaPlayer.create returns a prepared player, or null when the path cannot be opened; on
        // null the method returns early and mediaPlayer stays null, which makes playAudio do
        // nothing.
        mediaPlayer = MediaPlayer.create(this, Uri.parse(filePath));
        if (mediaPlayer == null) {
            Toast.makeText(this, getString(R.string.unable_to_play_the_file), Toast.LENGTH_SHORT).show();
            return;
        }
        seekBar.setClickable(false);
        tv_name.setText(fileDetails.getFileName());
        finalTime = mediaPlayer.getDuration();
        startTime = mediaPlayer.getCurrentPosition();
        // Formats milliseconds as mm:ss: for 125000 ms, toMinutes gives 2 and toSeconds gives 125,
        // minus 120 leaves 5, shown as 02:05.
        tv_current.setText(String.format(Locale.getDefault(), "%02d:%02d",
                                         TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                                         TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                         TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
        tv_final.setText(String.format(Locale.getDefault(), "%02d:%02d",
                                       TimeUnit.MILLISECONDS.toMinutes((long) finalTime),
                                       TimeUnit.MILLISECONDS.toSeconds((long) finalTime) -
                                       TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime))));

    }

    //set Listeners to components
    void implementListeners() {
        img_play.setOnClickListener(this);
    }

    private void showVideoPlayer() {
        videoView.setVisibility(View.VISIBLE);
        audioPlayer.setVisibility(View.GONE);
    }

    private void showAudioPlayer() {
        videoView.setVisibility(View.GONE);
        audioPlayer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_play:
                playAudio();
                break;
        }
    }

    // Play audio file here
    private void playAudio() {
        if (mediaPlayer == null) {
            return;
        }
        // Toggles on the isPlaying flag rather than asking the player, so the flag must be kept in
        // step with every start, pause and completion.
        if (!isPlaying) {
            img_play.setImageResource(R.drawable.ic_pause_button);
            isPlaying = true;
            mediaPlayer.start();
            // On completion only the button icon and the flag are reset, so the next press starts
            // playback again.
            mediaPlayer.setOnCompletionListener(mediaPlayer -> {
                img_play.setImageResource(R.drawable.ic_play_button);
                isPlaying = false;
            });
            if (oneTimeOnly == 0) {
                seekBar.setMax((int) finalTime);
                oneTimeOnly = 1;
            }
            // startTime holds the last position UpdateSongTime read, so after a pause the bar
            // resumes from where it stopped.
            seekBar.setProgress((int) startTime);
            myHandler.postDelayed(UpdateSongTime, UPDATE_DELAY);
        } else {
            mediaPlayer.pause();
            img_play.setImageResource(R.drawable.ic_play_button);
            isPlaying = false;
        }
    }

    // Periodically update the current playback time and seek bar
    private Runnable UpdateSongTime = new Runnable() {
        @Override
        public void run() {
            // Reads the live position in ms, shows it as mm:ss and moves the bar (whose maximum is
            // the duration), then reposts itself every UPDATE_DELAY ms until onDestroy clears the
            // handler.
            startTime = mediaPlayer.getCurrentPosition();
            tv_current.setText(String.format(Locale.getDefault(), "%02d:%02d",
                                             TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                                             TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                             TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
            seekBar.setProgress((int) startTime);
            myHandler.postDelayed(this, UPDATE_DELAY);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is null when audio was never set up: photo, video, or a failed create.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }

        if (myHandler != null) {
            // A null token removes every pending callback, ending the UpdateSongTime loop so it
            // cannot read the released player.
            myHandler.removeCallbacksAndMessages(null);
        }
    }

    /*  Android user interface part  */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's cross icon arrives as android.R.id.home and acts like the back button.
        if (id == android.R.id.home) {
            this.onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
}
