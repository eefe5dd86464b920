/*
 * Plays a remote or local video whose path comes from the launching intent, using a VideoView with
 * a MediaController attached. A loader dialog covers the wait and is hidden once the player
 * reports it is prepared and playing. It also supplies a spinner progress dialog for the legacy
 * dialog id progress_bar_type.
 */
package com.belvolio.me.activities.chat.quickblox;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import com.belvolio.me.R;
import com.belvolio.me.activities.basic_screens.BaseActivity;

public class MediaPlayerActivity extends BaseActivity {

    public final static int progress_bar_type = 0;
    private static final String EXTRA_URL = "url";
    /**
     * Stays empty when the intent carries no extras at all.
     */
    private String mUrl = "";

    private VideoView videoView;

    public static void start(Context context, String attachedFileUrl) {
        Intent intent = new Intent(context, MediaPlayerActivity.class);
        intent.putExtra(EXTRA_URL, attachedFileUrl);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_media_player);


        //get url from intent
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mUrl = extras.getString(EXTRA_URL);
        }

        prepareVideoView();
    }


    private void prepareVideoView() {
        MediaController mediaController = new MediaController(this);
        videoView = findViewById(R.id.videoView);

        showLoaderDialog();


        mediaController.setAnchorView(videoView);
        videoView.setMediaController(mediaController);
        videoView.setVideoPath(mUrl);
        // Playback is requested before the prepared listener is attached; the listener starts it
        // again once the media is ready.
        videoView.start();

        videoView.setOnPreparedListener(mp -> {
            videoView.requestFocus();
            mp.start();

            // If playback has not begun at this point, the loader dialog is left showing.
            if (mp.isPlaying()) {
                hideLoaderDialog();
            }
        });
    }


    @Override
    protected Dialog onCreateDialog(int id) {
        // Only dialog id 0 is handled; any other id returns null, so no dialog is created.
        if (id == progress_bar_type) {
            ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getString(R.string.message_loading_file));
            progressDialog.setIndeterminate(false);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setCancelable(true);
            progressDialog.show();
            return progressDialog;
        }
        return null;
    }
}
