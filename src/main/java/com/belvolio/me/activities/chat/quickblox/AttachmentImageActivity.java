/*
 * Loads the image at the URL passed to start() into a full-screen view, and closes when the image
 * is tapped.
 */
package com.belvolio.me.activities.chat.quickblox;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.belvolio.me.R;
import com.bumptech.glide.Glide;

/**
 * Shows an image attachment full screen.
 */
public class AttachmentImageActivity extends AppCompatActivity {

    /**
     * Key shared by start() and onCreate to pass the image URL.
     */
    private static final String EXTRA_URL = "url";

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, AttachmentImageActivity.class);
        intent.putExtra(EXTRA_URL, url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attachment_image);
        ImageView imageView = findViewById(R.id.image_full_view);
        String url = getIntent().getStringExtra(EXTRA_URL);
        // Glide loads the URL straight into the view; a tap on the image closes the screen.
        Glide.with(this).load(url).into(imageView);
        imageView.setOnClickListener(v -> finish());
    }
}
