/*
 * Holds the files picked for the next chat message and uploads each as soon as it is added. The
 * files list sets the rows and their order, and three maps keyed by the same File keep each
 * upload's progress, finished attachment or error. Every upload callback writes only while its
 * file is still in the list, so a file removed mid-upload is not brought back by a late result.
 * Adding or removing a file also reports the new count, and getUploadedAttachments gives the
 * finished attachments for sending.
 */
package com.belvolio.me.activities.chat.quickblox;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.belvolio.me.R;
import com.belvolio.me.chat_utils.chat.ChatHelper;
import com.bumptech.glide.Glide;
import com.quickblox.chat.model.QBAttachment;
import com.quickblox.core.QBEntityCallback;
import com.quickblox.core.exception.QBResponseException;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Files waiting to be sent with the next message. Each added file is uploaded at once and shows
 * its progress; a click on a file whose upload failed drops it and reports the error.
 */
public class AttachmentPreviewAdapter extends BaseAdapter {

    private static final String TYPE_IMAGE = "image";
    private static final String TYPE_AUDIO = "audio";
    private static final String TYPE_VIDEO = "video";

    /**
     * Called after every add and remove with the current number of files, uploaded or not.
     */
    public interface OnAttachmentCountChangedListener {
        void onAttachmentCountChanged(int count);
    }

    public interface OnAttachmentUploadErrorListener {
        void onAttachmentUploadError(QBResponseException e);
    }

    private final LayoutInflater inflater;
    private final OnAttachmentCountChangedListener countChangedListener;
    private final OnAttachmentUploadErrorListener errorListener;
    private final List<File> files = new ArrayList<>();
    /**
     * Linked so values come back in insertion order, which is the order in which uploads
     * succeeded.
     */
    private final Map<File, QBAttachment> uploadedAttachments = new LinkedHashMap<>();
    private final Map<File, Integer> uploadProgress = new HashMap<>();
    private final Map<File, QBResponseException> uploadErrors = new HashMap<>();

    public AttachmentPreviewAdapter(Context context, OnAttachmentCountChangedListener countChangedListener,
                                    OnAttachmentUploadErrorListener errorListener) {
        this.inflater = LayoutInflater.from(context);
        this.countChangedListener = countChangedListener;
        this.errorListener = errorListener;
    }

    public void add(final File file) {
        files.add(file);
        // Progress starts at 0 so the row shows an empty bar until the first progress callback
        // arrives.
        uploadProgress.put(file, 0);
        notifyChanged();
        ChatHelper.getInstance().loadFileAsAttachment(file, getAttachmentType(file), new QBEntityCallback<QBAttachment>() {
            @Override
            public void onSuccess(QBAttachment attachment, Bundle bundle) {
                // A file removed before its upload finished is no longer in files, so its result
                // is dropped.
                if (files.contains(file)) {
                    uploadedAttachments.put(file, attachment);
                    notifyDataSetChanged();
                }
            }

            @Override
            public void onError(QBResponseException e) {
                if (files.contains(file)) {
                    uploadErrors.put(file, e);
                    notifyDataSetChanged();
                }
            }
        }, progress -> {
            // Same guard for progress reports, whose value goes straight to the row's ProgressBar.
            if (files.contains(file)) {
                uploadProgress.put(file, progress);
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Matches by reference, so only the same QBAttachment instance held in the map is found; an
     * unknown attachment is a no-op. Returning right after the removal ends the loop before the
     * changed map is iterated further.
     */
    public void remove(QBAttachment attachment) {
        for (Map.Entry<File, QBAttachment> entry : uploadedAttachments.entrySet()) {
            if (entry.getValue() == attachment) {
                remove(entry.getKey());
                return;
            }
        }
    }

    /**
     * Clears the file from all four collections, so a later callback for it fails the
     * files.contains check.
     */
    private void remove(File file) {
        files.remove(file);
        uploadedAttachments.remove(file);
        uploadProgress.remove(file);
        uploadErrors.remove(file);
        notifyChanged();
    }

    /**
     * The attachments whose upload finished, in the order their files were added.
     */
    public Collection<QBAttachment> getUploadedAttachments() {
        // Returns a new list of the map's values, in the order the uploads succeeded.
        return new ArrayList<>(uploadedAttachments.values());
    }

    @Override
    public int getCount() {
        return files.size();
    }

    @Override
    public File getItem(int position) {
        return files.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the row it is given; AttachmentPreviewAdapterView passes its existing child at
        // this position.
        View view = convertView != null ? convertView
                : inflater.inflate(R.layout.item_attachment_preview, parent, false);
        final File file = getItem(position);
        ImageView preview = view.findViewById(R.id.image_attachment_preview);
        ProgressBar progressBar = view.findViewById(R.id.progress_attachment_upload);
        TextView failed = view.findViewById(R.id.text_attachment_failed);
        View delete = view.findViewById(R.id.button_attachment_delete);

        Glide.with(preview).load(file).into(preview);
        boolean uploaded = uploadedAttachments.containsKey(file);
        final QBResponseException error = uploadErrors.get(file);
        Integer progress = uploadProgress.get(file);
        progressBar.setProgress(progress != null ? progress : 0);
        // The bar shows only while the upload is pending. For example, a file at progress 40 with
        // no result shows the bar at 40 and hides the failed label; once its error arrives, the
        // bar is hidden and the label shown.
        progressBar.setVisibility(uploaded || error != null ? View.GONE : View.VISIBLE);
        failed.setVisibility(error != null ? View.VISIBLE : View.GONE);
        delete.setOnClickListener(v -> remove(file));
        // The error is read when the row is bound, and each map change rebinds all rows; a click
        // on a row without an error does nothing.
        view.setOnClickListener(v -> {
            if (error != null) {
                remove(file);
                errorListener.onAttachmentUploadError(error);
            }
        });
        return view;
    }

    private void notifyChanged() {
        notifyDataSetChanged();
        countChangedListener.onAttachmentCountChanged(files.size());
    }

    /**
     * Uses the MIME type's prefix: "audio/mpeg" gives audio, "video/mp4" gives video, and anything
     * else, such as "application/pdf", is sent as image.
     */
    private static String getAttachmentType(File file) {
        String mimeType = ChatHelper.getContentType(file);
        if (mimeType.startsWith(TYPE_AUDIO)) {
            return TYPE_AUDIO;
        } else if (mimeType.startsWith(TYPE_VIDEO)) {
            return TYPE_VIDEO;
        }
        return TYPE_IMAGE;
    }
}
